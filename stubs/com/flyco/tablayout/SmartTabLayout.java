// Stand-in for SmartTabLayout (com.flyco.tablayout), a tab strip not found in any served release:
// one title tab per page of a ViewPager2, the current tab highlighted with an indicator under it
// that follows the paging; tapping a tab turns the pager, and the select listener hears each change.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;

import java.util.List;

public class SmartTabLayout extends HorizontalScrollView {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectColor;
    private final int unselectColor;
    private final float textSize;
    private final float indicatorWidth;
    private final float indicatorHeight;
    private ViewPager2 pager;
    private ViewPager2.OnPageChangeCallback pageCallback;
    private OnTabSelectListener listener;
    private int currentTab;
    private float scrollOffset;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        int primary = theme.getColor(0, 0xFF222222);
        int secondary = theme.getColor(1, 0xFF888888);
        theme.recycle();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartTabLayout);
        selectColor = a.getColor(R.styleable.SmartTabLayout_tl_textSelectColor, primary);
        unselectColor = a.getColor(R.styleable.SmartTabLayout_tl_textUnselectColor, secondary);
        textSize = a.getDimension(R.styleable.SmartTabLayout_tl_textsize, 15 * getResources().getDisplayMetrics().scaledDensity);
        indicatorPaint.setColor(a.getColor(R.styleable.SmartTabLayout_tl_indicator_color, selectColor));
        indicatorWidth = a.getDimension(R.styleable.SmartTabLayout_tl_indicator_width, 16 * dp);
        indicatorHeight = a.getDimension(R.styleable.SmartTabLayout_tl_indicator_height, 3 * dp);
        a.recycle();
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab per title, bound both ways to the pager's current page. */
    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        if (pager != null && pageCallback != null) pager.unregisterOnPageChangeCallback(pageCallback);
        pager = viewPager;
        strip.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        boolean spread = titles.size() <= 5;
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                if (index == currentTab) {
                    if (listener != null) listener.onTabReselect(index);
                } else {
                    setCurrentTab(index, true);
                }
            });
            strip.addView(tab, spread
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollOffset = position + positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.registerOnPageChangeCallback(pageCallback);
        currentTab = -1;
        select(viewPager.getCurrentItem());
    }

    public void bindViewPager(ViewPager2 viewPager, List<String> titles) {
        setViewPager(viewPager, titles);
    }

    public void setCurrentTab(int index, boolean smoothScroll) {
        if (pager != null) pager.setCurrentItem(index, smoothScroll);
        select(index);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        if (index < 0 || index >= strip.getChildCount()) return;
        boolean changed = index != currentTab;
        currentTab = index;
        scrollOffset = index;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setTextColor(i == index ? selectColor : unselectColor);
            tab.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        View tab = strip.getChildAt(index);
        post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        invalidate();
        if (changed && listener != null) listener.onTabSelect(index);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = strip.getChildCount();
        if (count == 0) return;
        int from = Math.max(0, Math.min((int) Math.floor(scrollOffset), count - 1));
        int to = Math.min(from + 1, count - 1);
        float fraction = scrollOffset - (float) Math.floor(scrollOffset);
        View a = strip.getChildAt(from);
        View b = strip.getChildAt(to);
        float center = (a.getLeft() + a.getRight()) / 2f * (1 - fraction) + (b.getLeft() + b.getRight()) / 2f * fraction;
        float bottom = getHeight() - indicatorHeight / 2;
        canvas.drawRoundRect(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2,
                bottom, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }
}
