package com.quavoto.plugins.module;

public final class R {
  private R() {}

  public static final class color {
    public static int dialog_title=0x7f050058;

    private color() {}
  }

  public static final class drawable {
    public static int app_icon=0x7f070079;

    public static int ic_unlike=0x7f0700f0;

    public static int native_button_rounded_corners_shape=0x7f070133;

    public static int native_flag_rounded_corners_shape=0x7f070134;

    public static int popup_full_bright_emui=0x7f070143;

    private drawable() {}
  }

  public static final class id {
    public static int ad_call_to_action=0x7f080046;

    public static int ad_flag=0x7f080047;

    public static int ad_media=0x7f080048;

    public static int ad_source=0x7f080049;

    public static int ad_title=0x7f08004a;

    public static int background=0x7f080060;

    public static int left_bottom_view=0x7f08018e;

    public static int native_video_view=0x7f0801d5;

    public static int right_bottom_view=0x7f080204;

    public static int right_top=0x7f080207;

    public static int unlike_iv=0x7f0802af;

    private id() {}
  }

  public static final class layout {
    public static int native_small_template=0x7f0b00a1;

    private layout() {}
  }

  public static final class string {
    public static int ad_flag=0x7f0f001b;

    public static int agree_tip=0x7f0f005f;

    public static int app_name=0x7f0f0061;

    public static int cancel=0x7f0f0074;

    public static int copy_right=0x7f0f0079;

    public static int logo_name=0x7f0f0146;

    public static int notip=0x7f0f01a7;

    public static int ok=0x7f0f01a8;

    public static int protocol_content=0x7f0f01ae;

    public static int protocol_title=0x7f0f01af;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=0x7f10000c;

    public static int dialog=0x7f100460;

    private style() {}
  }
}
