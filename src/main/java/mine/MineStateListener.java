package mine;

/**
 * Reports cancellation and visibility changes. isVisible carries the visibility being reported.
 */
public interface MineStateListener {
    void onCancel();

    void onVisibilityChanged(boolean isVisible);
}
