// Stand-in for BackgroundLibrary (com.noober.background): inject() hooks the activity's layout
// inflater so that any inflated view carrying bl_* attributes gets the background (and text
// colours) they describe; the BL* views apply the same attributes themselves.
package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import com.ixtezo.huiying.R;
import com.noober.background.drawable.DrawableCreator;

public class BackgroundLibrary {

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = context instanceof Activity
                ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        if (inflater.getFactory2() != null) return inflater;
        final AppCompatActivity compat = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                // AppCompat's own widget substitution still runs: its delegate creates the view
                View view = compat == null ? null : compat.getDelegate().createView(parent, name, ctx, attrs);
                if (view != null && !view.getClass().getName().startsWith("com.noober.background.")) {
                    apply(view, attrs);
                }
                return view;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                return onCreateView(null, name, ctx, attrs);
            }
        });
        return inflater;
    }

    /** Reads the bl_* attributes of a view and sets the background and text colours they give. */
    public static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.background);
        try {
            if (a.getIndexCount() == 0) return;
            DrawableCreator.Builder b = new DrawableCreator.Builder();
            boolean background = false;
            Integer selText = null, unSelText = null, unEnabledText = null;
            Integer gStart = null, gEnd = null;
            float radius = a.getDimension(R.styleable.background_bl_corners_radius, 0f);
            float[] corners = {radius, radius, radius, radius};
            Integer sel = null, unSel = null, selStroke = null, unSelStroke = null, pressed = null, unPressed = null;
            // Only the bl_* attributes handled below take effect in this stub. Others the library
            // supports, such as ripple, the checked colours and the pressed text colour, are
            // ignored.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.background_bl_shape) {
                    b.setShape(a.getInt(attr, 0));
                } else if (attr == R.styleable.background_bl_solid_color) {
                    b.setSolidColor(a.getColor(attr, 0)); background = true;
                } else if (attr == R.styleable.background_bl_corners_topLeftRadius) {
                    corners[2] = a.getDimension(attr, 0f);
                } else if (attr == R.styleable.background_bl_corners_topRightRadius) {
                    corners[3] = a.getDimension(attr, 0f);
                } else if (attr == R.styleable.background_bl_corners_bottomLeftRadius) {
                    corners[0] = a.getDimension(attr, 0f);
                } else if (attr == R.styleable.background_bl_corners_bottomRightRadius) {
                    corners[1] = a.getDimension(attr, 0f);
                } else if (attr == R.styleable.background_bl_stroke_color) {
                    b.setStrokeColor(a.getColor(attr, 0)); background = true;
                } else if (attr == R.styleable.background_bl_stroke_width) {
                    b.setStrokeWidth(a.getDimension(attr, 0f));
                } else if (attr == R.styleable.background_bl_gradient_startColor) {
                    gStart = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_gradient_endColor) {
                    gEnd = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_gradient_angle) {
                    b.setGradientAngle(a.getInt(attr, 0));
                } else if (attr == R.styleable.background_bl_pressed_solid_color) {
                    pressed = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_unPressed_solid_color) {
                    unPressed = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_selected_solid_color) {
                    sel = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_unSelected_solid_color) {
                    unSel = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_selected_stroke_color) {
                    selStroke = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_unSelected_stroke_color) {
                    unSelStroke = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_selected_textColor) {
                    selText = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_unSelected_textColor) {
                    unSelText = a.getColor(attr, 0);
                } else if (attr == R.styleable.background_bl_unEnabled_solid_color) {
                    b.setUnEnabledSolidColor(a.getColor(attr, 0)); background = true;
                } else if (attr == R.styleable.background_bl_unEnabled_textColor) {
                    unEnabledText = a.getColor(attr, 0);
                }
            }
            b.setCornersRadius(corners[0], corners[1], corners[2], corners[3]);
            if (gStart != null && gEnd != null) { b.setGradientColor(gStart, gEnd); background = true; }
            if (sel != null || unSel != null) {
                b.setSelectedSolidColor(sel != null ? sel : 0, unSel != null ? unSel : 0); background = true;
            }
            if (selStroke != null || unSelStroke != null) {
                b.setSelectedStrokeColor(selStroke != null ? selStroke : 0, unSelStroke != null ? unSelStroke : 0);
                background = true;
            }
            if (pressed != null) {
                b.setPressedSolidColor(pressed, unPressed != null ? unPressed : 0); background = true;
            }
            if (background) view.setBackground(b.build());
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                ColorStateList colors = DrawableCreator.textColors(selText, unSelText, unEnabledText, tv.getCurrentTextColor());
                if (colors != null) tv.setTextColor(colors);
            }
        } finally {
            a.recycle();
        }
    }
}
