// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a vertical wheel of text
// items that scrolls and flings with the finger, settles on the nearest item and reports it.
// Its handler takes the messages the app's wheel tasks send (1000 redraw, 2000 settle, 3000 selected).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1000) invalidate();
            else if (msg.what == 2000) settle();
            else if (msg.what == 3000) onSettled();
        }
    };
    private final Runnable tick = this::tick;

    private List<String> items = new ArrayList<>();
    private String label;
    private boolean centerLabel;
    private boolean loop;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisible = 7;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem = -1;
    /** 0 idle, 1 flinging, 2 settling on an item. */
    private int mode;
    private float settleTarget;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                setTotalScrollY(clamp(totalScrollY + dy));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scrollBy(vy);
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        int current = getCurrentItem();
        setCurrentItem(Math.max(0, Math.min(current, this.items.size() - 1)));
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = Math.max(0, index);
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int n = items.size();
        if (n == 0) return 0;
        int index = Math.round(initPosition + totalScrollY / getItemHeight());
        return loop ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTypeface(Typeface font) {
        paint.setTypeface(font);
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        return (textHeight > 0 ? textHeight : paint.getTextSize()) * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Flings the wheel with the given vertical velocity (px/s), then settles on an item. */
    public void scrollBy(float velocityY) {
        cancelFuture();
        mode = 1;
        int min = loop ? Integer.MIN_VALUE / 2 : (int) minScroll();
        int max = loop ? Integer.MAX_VALUE / 2 : (int) maxScroll();
        scroller.fling(0, Math.round(totalScrollY), 0, Math.round(-velocityY), 0, 0, min, max);
        handler.postDelayed(tick, 16);
    }

    /** Stops a running fling or settle. */
    public void cancelFuture() {
        scroller.forceFinished(true);
        handler.removeCallbacks(tick);
        mode = 0;
    }

    private void tick() {
        if (scroller.computeScrollOffset()) {
            totalScrollY = scroller.getCurrY();
            invalidate();
            handler.postDelayed(tick, 16);
            return;
        }
        int finished = mode;
        mode = 0;
        if (finished == 1) {
            settle();
        } else if (finished == 2) {
            totalScrollY = settleTarget;
            invalidate();
            onSettled();
        }
    }

    private void settle() {
        float ih = getItemHeight();
        float target = Math.round(clamp(totalScrollY) / ih) * ih;
        if (Math.abs(target - totalScrollY) < 1f) {
            totalScrollY = target;
            invalidate();
            onSettled();
            return;
        }
        settleTarget = target;
        mode = 2;
        scroller.startScroll(0, Math.round(totalScrollY), 0, Math.round(target - totalScrollY), 200);
        handler.postDelayed(tick, 16);
    }

    /**
     * The listener is called at once, and only when the centred index differs from the last one
     * reported, while the library's wheel posts it 200 ms after every settle.
     */
    private void onSettled() {
        int index = getCurrentItem();
        if (index != selectedItem) {
            selectedItem = index;
            if (listener != null) listener.onItemSelected(index);
        }
    }

    private float minScroll() {
        return -initPosition * getItemHeight();
    }

    private float maxScroll() {
        return (items.size() - 1 - initPosition) * getItemHeight();
    }

    private float clamp(float y) {
        if (loop || items.isEmpty()) return y;
        return Math.max(minScroll(), Math.min(y, maxScroll()));
    }

    /**
     * A quick tap only settles on the current item here, while the library's wheel also scrolls a
     * tapped item above or below the centre into the middle.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelFuture();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestures.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mode == 0) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) Math.ceil(getItemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    /**
     * Items are drawn flat at even spacing in one text size, unlike the library's wheel, which
     * bends them as on a drum and shrinks those far from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        float ih = getItemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        if (n > 0) {
            float pos = initPosition + totalScrollY / ih;
            int base = (int) Math.floor(pos);
            int half = itemsVisible / 2 + 1;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float shift = -(fm.ascent + fm.descent) / 2f;
            paint.setTextAlign(Paint.Align.CENTER);
            for (int j = base - half; j <= base + half + 1; j++) {
                int idx = loop ? ((j % n) + n) % n : j;
                if (idx < 0 || idx >= n) continue;
                boolean center = Math.abs(j - pos) < 0.5f;
                paint.setColor(center ? textColorCenter : textColorOut);
                String text = items.get(idx);
                if (label != null && !centerLabel) text += label;
                canvas.drawText(text, cx, cy + (j - pos) * ih + shift, paint);
            }
            if (label != null && centerLabel) {
                paint.setColor(textColorCenter);
                paint.setTextAlign(Paint.Align.LEFT);
                float textWidth = paint.measureText(items.get(getCurrentItem()));
                canvas.drawText(label, cx + textWidth / 2f + 6, cy + shift, paint);
            }
        }
        dividerPaint.setColor(dividerColor);
        float left = 0, right = getWidth();
        if (dividerType != DividerType.FILL && n > 0) {
            float w = paint.measureText(items.get(getCurrentItem())) + ih / 2;
            left = cx - w / 2;
            right = cx + w / 2;
        }
        if (dividerType == DividerType.CIRCLE) {
            dividerPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, Math.max(right - left, ih) / 2, dividerPaint);
        } else {
            canvas.drawLine(left, cy - ih / 2, right, cy - ih / 2, dividerPaint);
            canvas.drawLine(left, cy + ih / 2, right, cy + ih / 2, dividerPaint);
        }
    }
}
