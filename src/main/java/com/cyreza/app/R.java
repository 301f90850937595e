package com.cyreza.app;

public final class R {
  private R() {}

  public static final class color {
    public static int accent = 2131034137;

    public static int background = 2131034142;

    public static int primary = 2131034860;

    public static int primary_dark = 2131034861;

    public static int text_primary = 2131034882;

    public static int text_secondary = 2131034883;

    private color() {}
  }

  public static final class drawable {
    public static int custom_progress = 2131165314;

    public static int ic_launcher_background = 2131165324;

    public static int ic_launcher_foreground = 2131165325;

    private drawable() {}
  }

  public static final class id {
    public static int btnRetry = 2131230818;

    public static int offlineLayout = 2131231038;

    public static int swipeRefresh = 2131231147;

    public static int webView = 2131231208;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131427356;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_round = 2131558401;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131689500;

    public static int offline_message = 2131689620;

    public static int offline_title = 2131689621;

    public static int retry = 2131689627;

    private string() {}
  }

  public static final class style {
    public static int Theme_AppWrapper = 2131755553;

    private style() {}
  }

  public static final class xml {
    public static int file_paths = 2131886080;

    private xml() {}
  }
}
