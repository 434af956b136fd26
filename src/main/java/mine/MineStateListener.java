package mine;

/**
 * Reports the parent page's pull-to-refresh and visibility changes. isVisible carries the
 * visibility being reported.
 */
public interface MineStateListener {
    void onParentRefresh();

    void onVisibilityChanged(boolean isVisible);
}
