package com.umeng;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int umeng_socialize_back_icon = 0x7f07023e;
    public static final int umeng_socialize_btn_bg = 0x7f07023f;
    public static final int umeng_socialize_copy = 0x7f070240;
    public static final int umeng_socialize_copyurl = 0x7f070241;
    public static final int umeng_socialize_delete = 0x7f070242;
    public static final int umeng_socialize_edit_bg = 0x7f070243;
    public static final int umeng_socialize_menu_default = 0x7f070245;
    public static final int umeng_socialize_more = 0x7f070246;
    public static final int umeng_socialize_share_music = 0x7f070249;
    public static final int umeng_socialize_share_video = 0x7f07024a;
    public static final int umeng_socialize_share_web = 0x7f07024b;
  }

  public static final class id {
    private id() {
    }

    public static final int progress_bar_parent = 0x7f08025b;
    public static final int root = 0x7f080289;
    public static final int socialize_image_view = 0x7f0802c7;
    public static final int socialize_text_view = 0x7f0802c8;
    public static final int umeng_back = 0x7f0804c7;
    public static final int umeng_del = 0x7f0804c8;
    public static final int umeng_image_edge = 0x7f0804c9;
    public static final int umeng_share_btn = 0x7f0804ca;
    public static final int umeng_share_icon = 0x7f0804cb;
    public static final int umeng_socialize_follow = 0x7f0804cc;
    public static final int umeng_socialize_follow_check = 0x7f0804cd;
    public static final int umeng_socialize_share_bottom_area = 0x7f0804ce;
    public static final int umeng_socialize_share_edittext = 0x7f0804cf;
    public static final int umeng_socialize_share_titlebar = 0x7f0804d0;
    public static final int umeng_socialize_share_word_num = 0x7f0804d1;
    public static final int umeng_socialize_titlebar = 0x7f0804d2;
    public static final int umeng_title = 0x7f0804d3;
    public static final int umeng_web_title = 0x7f0804d4;
    public static final int webView = 0x7f0804f1;
  }

  public static final class layout {
    private layout() {
    }

    public static final int socialize_share_menu_item = 0x7f0b00db;
    public static final int umeng_socialize_oauth_dialog = 0x7f0b013a;
    public static final int umeng_socialize_share = 0x7f0b013b;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 0x7f0f0029;
    public static final int umeng_socialize_sharetodouban = 0x7f0f0122;
    public static final int umeng_socialize_sharetolinkin = 0x7f0f0123;
    public static final int umeng_socialize_sharetorenren = 0x7f0f0124;
    public static final int umeng_socialize_sharetosina = 0x7f0f0125;
    public static final int umeng_socialize_sharetotencent = 0x7f0f0126;
    public static final int umeng_socialize_sharetotwitter = 0x7f0f0127;
  }

  public static final class style {
    private style() {
    }

    public static final int Theme_UMDefault = 0x7f10017f;
    public static final int umeng_socialize_popup_dialog = 0x7f10022f;
  }
}
