package androidx.swiperefreshlayout;

public final class R {
  private R() {}

  public static final class styleable {
    public static int[] SwipeRefreshLayout = {2130903952};

    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor;

    private styleable() {}
  }
}
