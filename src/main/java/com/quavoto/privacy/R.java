package com.quavoto.privacy;

public final class R {
  private R() {}

  public static final class color {
    public static int dark_blue=0x7f050031;

    public static int dialog_title=0x7f050058;

    private color() {}
  }

  public static final class drawable {
    public static int native_button_rounded_corners_shape=0x7f070133;

    public static int native_flag_rounded_corners_shape=0x7f070134;

    public static int nav_back=0x7f070135;

    public static int popup_full_bright_emui=0x7f070143;

    private drawable() {}
  }

  public static final class id {
    public static int agree_text=0x7f08004c;

    public static int agree_tip=0x7f08004d;

    public static int base_cancelBtn=0x7f080062;

    public static int base_okBtn=0x7f080063;

    public static int cancel_btn=0x7f08007a;

    public static int center_content=0x7f080080;

    public static int center_layout=0x7f080082;

    public static int nav_back=0x7f0801d6;

    public static int ok_btn=0x7f0801e6;

    public static int pro_webview=0x7f0801f9;

    public static int prompt_check_box=0x7f0801fc;

    public static int title=0x7f08028c;

    public static int title_parent=0x7f08028e;

    public static int uniform_dialog_title=0x7f0802ad;

    public static int webview=0x7f0802bc;

    private id() {}
  }

  public static final class layout {
    public static int dialog_protocol=0x7f0b0031;

    public static int protocol_base_dialog_bottom=0x7f0b00a8;

    public static int protocol_content=0x7f0b00a9;

    public static int protocol_dialog_content=0x7f0b00aa;

    public static int web_activity_layout=0x7f0b00b2;

    private layout() {}
  }

  public static final class string {
    public static int ad_flag=0x7f0f001b;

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
