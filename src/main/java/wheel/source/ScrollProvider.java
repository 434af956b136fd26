package wheel.source;

/**
 * Supplies the scroll distance for a position and the id of the view that scrolls.
 */
public interface ScrollProvider {
    int getScrollDistance(int position);

    int getScrollViewId();
}
