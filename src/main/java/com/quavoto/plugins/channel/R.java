package com.quavoto.plugins.channel;

public final class R {
  private R() {}

  public static final class style {
    public static int hw_quit_dialog=0x7f100461;

    private style() {}
  }
}
