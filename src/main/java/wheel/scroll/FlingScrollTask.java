/*
 * A repeating timer step that carries a wheel's fling. On the first run the starting velocity is
 * clamped to ±2000. Each run moves totalScrollY by velocity / 100, brings velocity 20 closer to
 * zero and posts message 1000 to the wheel's handler. On a non-looping wheel, reaching an end
 * clamps the position to that end and sets a small velocity that stops on the next run. Once the
 * speed is 20 or less, the task calls cancelFuture and posts message 2000.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {
    public final WheelView wheelView;

    public float velocity;
    public final float initialVelocity;

    public FlingScrollTask(WheelView wheelview, float initialVelocity) {
        this.wheelView = wheelview;
        this.initialVelocity = initialVelocity;
        // MAX_VALUE marks the velocity as not yet started; run replaces it on its first call.
        this.velocity = (float) Integer.MAX_VALUE;
    }

    @Override
    public void run() {
        float maxScrollY;
        float maxVelocity = 2000.0f;
        // Example: an initial velocity of 5000 becomes 2000, -3500 becomes -2000, and 800 stays
        // 800.
        if (this.velocity == ((float) Integer.MAX_VALUE)) {
            if (Math.abs(this.initialVelocity) <= maxVelocity) {
                this.velocity = this.initialVelocity;
            } else if (this.initialVelocity > 0.0f) {
                this.velocity = maxVelocity;
            } else {
                this.velocity = -2000.0f;
            }
        }
        float stopThreshold = (float) 20;
        // Motion continues while the speed is above 20; otherwise control falls through to the
        // stop branch.
        if (Math.abs(this.velocity) < 0.0f || Math.abs(this.velocity) > stopThreshold) {
            // Integer division: a velocity of 2000 moves 20 px per run. The offset is subtracted,
            // so a positive velocity lowers totalScrollY.
            int offset = (int) (this.velocity / 100.0f);
            WheelView wheelView = this.wheelView;
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - ((float) offset));
            if (!this.wheelView.isLoop()) {
                float itemHeight = this.wheelView.getItemHeight();
                // Bounds for a non-looping wheel. Example: itemHeight 40, initPosition 2 and 10
                // items give min -80 and max (9 - 2) * 40 = 280.
                float minScrollY = ((float) (-this.wheelView.getInitPosition())) * itemHeight;
                maxScrollY = ((float) ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition())) * itemHeight;
                // Within a quarter item of an end, that bound becomes the position from before
                // this step. A step that kept going past it is then pulled back by the clamp
                // below.
                if (((double) this.wheelView.getTotalScrollY()) - (((double) itemHeight) * 0.25d) < ((double) minScrollY)) {
                    minScrollY = this.wheelView.getTotalScrollY() + ((float) offset);
                } else if (((double) this.wheelView.getTotalScrollY()) + (((double) itemHeight) * 0.25d) > ((double) maxScrollY)) {
                    maxScrollY = this.wheelView.getTotalScrollY() + ((float) offset);
                }
                if (this.wheelView.getTotalScrollY() <= minScrollY) {
                    // After the clamp, the velocity is ±40. The decay below leaves ±20, so the
                    // next run stops.
                    this.velocity = 40.0f;
                    this.wheelView.setTotalScrollY((int) minScrollY);
                } else if (this.wheelView.getTotalScrollY() >= maxScrollY) {
                    this.wheelView.setTotalScrollY((int) maxScrollY);
                    this.velocity = -40.0f;
                }
            }
            float currentVelocity = this.velocity;
            // Example of the decay: 2000 reaches 20 after 99 runs, and the 100th run takes the
            // stop branch.
            if (currentVelocity < 0.0f) {
                this.velocity = currentVelocity + 20.0f;
            } else {
                this.velocity = currentVelocity - 20.0f;
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            return;
        }
        this.wheelView.cancelFuture();
        this.wheelView.getHandler().sendEmptyMessage(2000);
    }
}
