/*
 * Static helpers that give views a transparent look and build rounded state drawables, with every
 * color resolved from a resource through getThemeColor. applyTransparentTheme clears the root
 * background and then walks the whole view tree with applyTextColors. The drawable builders read
 * their corner radius and stroke width from dimension resources.
 */
package app.aop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtezo.huiying.R;
import com.noober.background.drawable.DrawableCreator;

import app.richtext.ResourcesKt;

/**
 * 主题颜色和透明样式工具类
 */
public final class ThemeColorHelper {

    /**
     * 把根视图背景设为透明，并把其子文本颜色设置为透明主题常用配色
     */
    public static void applyTransparentTheme(View root) {
        root.setBackgroundColor(Color.TRANSPARENT);
        applyTextColors(root);
    }

    /**
     * 递归对子视图文本应用透明主题配色
     */
    public static void applyTextColors(View view) {
        // EditText is tested before TextView because it is a TextView subclass; in the reverse
        // order the EditText branch would never run and hints would keep their old color.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            edit.setTextColor(getThemeColor(edit.getContext(), R.color.select_project_text_primary));
            edit.setHintTextColor(getThemeColor(edit.getContext(), R.color.select_project_text_secondary));
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(getThemeColor(textView.getContext(), R.color.select_project_text_primary));
        }
        // This is a separate check, not an else branch: every ViewGroup is descended into and each
        // child gets the same treatment recursively, so a leaf view ends the recursion.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ThemeColorHelper.INSTANCE.applyTextColors(group.getChildAt(i));
            }
        }
    }

    public static int getThemeColor(Context context, int colorRes) {
        return ResourcesKt.getColor(context, colorRes);
    }

    public static Drawable createSelectedDrawable(Context context,
                                           int solidColorRes,
                                           int strokeColorRes) {
        // When unselected, both the fill and the stroke use the surface color; when selected, they
        // switch to the given solid and stroke colors. The radius comes from dp_8 and the stroke
        // width from dp_1.
        int surfaceColor = getThemeColor(context, R.color.select_project_surface);
        return new DrawableCreator.Builder()
                .setCornersRadius(context.getResources().getDimension(R.dimen.dp_8))
                .setSelectedSolidColor(getThemeColor(context, solidColorRes), surfaceColor)
                .setStrokeWidth(context.getResources().getDimension(R.dimen.dp_1))
                .setSelectedStrokeColor(getThemeColor(context, strokeColorRes), surfaceColor)
                .build();
    }

    public static void setSecondaryTextColor(TextView textView) {
        textView.setTextColor(getThemeColor(textView.getContext(), R.color.select_project_text_secondary));
    }

    public static Drawable createSolidDrawable(Context context) {
        return new DrawableCreator.Builder()
                .setCornersRadius(context.getResources().getDimension(R.dimen.dp_12))
                .setSolidColor(getThemeColor(context, R.color.select_project_surface))
                .build();
    }

    /**
     * Shared instance; applyTextColors recurses through it, although a static method called this
     * way still binds statically.
     */
    public static final ThemeColorHelper INSTANCE = new ThemeColorHelper();
}
