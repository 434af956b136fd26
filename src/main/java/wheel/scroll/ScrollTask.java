/*
 * A repeating timer step that moves a wheel by a set amount in shrinking steps. initialVelocity is
 * used as the remaining amount. Each run moves totalScrollY by a tenth of what is left (at least 1
 * in its direction), subtracts that step and posts message 1000. When at most 1 is left, or a
 * non-looping wheel would reach an end, it calls cancelFuture and posts message 3000.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class ScrollTask extends TimerTask {
    public final WheelView wheelView;

    public ScrollTask(WheelView wheelview, int initialVelocity) {
        this.wheelView = wheelview;
        this.initialVelocity = initialVelocity;
        // MAX_VALUE means not started yet; the first run loads initialVelocity.
        velocity = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        // Example: 55 left gives a step of 5 and leaves 50. 9 left gives a step of 0, which is
        // raised to 1.
        step = (int) ((float) velocity * 0.1f);
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float minScrollY = ((float) (-wheelView.getInitPosition())) * itemHeight;
                float maxScrollY = ((float) ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition())) * itemHeight;
                // At or past an end, the last step is undone before stopping, which keeps
                // totalScrollY strictly inside the bounds.
                if (((float) wheelView.getTotalScrollY()) <= minScrollY || ((float) wheelView.getTotalScrollY()) >= maxScrollY) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(1000);
            velocity -= step;
        }
    }

    public int velocity;
    public int step;
    public int initialVelocity;
}
