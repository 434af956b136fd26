// Stand-in for BannerViewPager (com.zhpan.bannerview): the app's banner items as pages of a
// ViewPager2, with dot indicators, rounded corners, page clicks, and automatic paging that
// follows the host's lifecycle.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL_MS = 3000;
    private final ViewPager2 pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::nextPage;
    private BaseBannerAdapter<?> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private boolean playing;
    private float indicatorRadius;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorRadius = 3 * getResources().getDisplayMetrics().density;
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) start();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stop();
        });
        return this;
    }

    public BannerViewPager setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
        return this;
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stop();
        return this;
    }

    public BannerViewPager setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager setIndicatorRadius(int radius) {
        indicatorRadius = radius;
        invalidate();
        return this;
    }

    public BannerViewPager setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    /** Shows the items as pages from the first one, then pages on its own. */
    public void create(List<?> data) {
        refreshData(data);
        pager.setCurrentItem(0, false);
    }

    /** Sets the banner up with no pages yet; refreshData fills it later. */
    public void create() {
        create(new java.util.ArrayList<>());
    }

    /** Replaces the items, staying on the current page where it still exists. */
    public void refreshData(List<?> data) {
        if (adapter == null) return;
        stop();
        adapter.setData(data);
        invalidate();
        start();
    }

    public void start() {
        stop();
        if (!autoPlay || adapter == null || adapter.getItemCount() < 2) return;
        playing = true;
        handler.postDelayed(nextPage, INTERVAL_MS);
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    private void nextPage() {
        if (!playing || adapter == null || adapter.getItemCount() < 2) return;
        // After the last page this jumps back to page 0 without animation, unlike BannerViewPager,
        // which loops endlessly by default, so paging always moves forward.
        int next = (pager.getCurrentItem() + 1) % adapter.getItemCount();
        pager.setCurrentItem(next, next != 0);
        handler.postDelayed(nextPage, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) return;
        float gap = indicatorRadius * 3;
        float x = getWidth() / 2f - gap * (count - 1) / 2f;
        float y = getHeight() - indicatorRadius * 4;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == pager.getCurrentItem() ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + i * gap, y, indicatorRadius, dotPaint);
        }
    }
}
