package mine;

/**
 * Reports cancellation and visibility changes. isVisible carries the visibility being reported.
 */
public interface MineStateListener {
    void onCancel2();

    void onVisibilityChanged(boolean isVisible);
}
