/*
 * Gesture listener that turns a fling into a scroll of the wheel it was built for.
 */
package wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only the vertical velocity is forwarded, and returning true marks the fling as consumed.
        wheelView.scrollBy(velocityY);
        return true;
    }
}
