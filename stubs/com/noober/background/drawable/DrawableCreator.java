// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background): builds shape
// backgrounds (solid, corners, stroke, gradient, selected/pressed/disabled states) and places
// compound drawables, as the app's code and the bl_* layout attributes ask for them.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

public class DrawableCreator {

    public enum DrawablePosition { Left, Top, Right, Bottom }

    /** Puts the drawable (at its intrinsic size) on the given side of the text; null clears that side. */
    public static void setDrawable(Drawable drawable, TextView view, DrawablePosition position) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        d[position.ordinal()] = drawable;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
    }

    public static class Builder {
        private int shape = GradientDrawable.RECTANGLE;
        private Integer solidColor, strokeColor;
        private float strokeWidth;
        private float topLeft, topRight, bottomLeft, bottomRight;
        private Integer gradientStart, gradientEnd;
        private int gradientAngle;
        private Integer selectedSolid, unSelectedSolid, selectedStroke, unSelectedStroke;
        private Integer pressedSolid, unPressedSolid, unEnabledSolid;

        public Builder setShape(int shape) { this.shape = shape; return this; }

        public Builder setSolidColor(int color) { solidColor = color; return this; }

        public Builder setStrokeColor(int color) { strokeColor = color; return this; }

        public Builder setStrokeWidth(float width) { strokeWidth = width; return this; }

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        /** Corners in the order bottom-left, bottom-right, top-left, top-right. */
        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
            this.topLeft = topLeft;
            this.topRight = topRight;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientStart = startColor;
            gradientEnd = endColor;
            return this;
        }

        public Builder setGradientAngle(int angle) { gradientAngle = angle; return this; }

        public Builder setSelectedSolidColor(int selected, int unSelected) {
            selectedSolid = selected;
            unSelectedSolid = unSelected;
            return this;
        }

        public Builder setSelectedStrokeColor(int selected, int unSelected) {
            selectedStroke = selected;
            unSelectedStroke = unSelected;
            return this;
        }

        public Builder setPressedSolidColor(int pressed, int unPressed) {
            pressedSolid = pressed;
            unPressedSolid = unPressed;
            return this;
        }

        public Builder setUnEnabledSolidColor(int color) { unEnabledSolid = color; return this; }

        public Drawable build() {
            boolean selectable = selectedSolid != null || selectedStroke != null;
            if (!selectable && pressedSolid == null && unEnabledSolid == null) {
                return shape(solidColor, strokeColor);
            }
            StateListDrawable states = new StateListDrawable();
            if (unEnabledSolid != null) {
                states.addState(new int[]{-android.R.attr.state_enabled}, shape(unEnabledSolid, strokeColor));
            }
            if (pressedSolid != null) {
                states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedSolid, strokeColor));
            }
            if (selectable) {
                states.addState(new int[]{android.R.attr.state_selected},
                        shape(or(selectedSolid, solidColor), or(selectedStroke, strokeColor)));
                states.addState(new int[]{}, shape(or(unSelectedSolid, or(unPressedSolid, solidColor)),
                        or(unSelectedStroke, strokeColor)));
            } else {
                states.addState(new int[]{}, shape(or(unPressedSolid, solidColor), strokeColor));
            }
            return states;
        }

        private static Integer or(Integer a, Integer b) { return a != null ? a : b; }

        private GradientDrawable shape(Integer solid, Integer stroke) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(shape);
            if (gradientStart != null && gradientEnd != null) {
                d.setOrientation(orientation(gradientAngle));
                d.setColors(new int[]{gradientStart, gradientEnd});
            } else if (solid != null) {
                d.setColor(solid);
            }
            if (stroke != null && strokeWidth > 0) {
                d.setStroke(Math.round(strokeWidth), stroke);
            }
            if (shape == GradientDrawable.RECTANGLE) {
                d.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                        bottomRight, bottomRight, bottomLeft, bottomLeft});
            }
            return d;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }

    /** Text colours for the selected/unselected and disabled states; null when none is given. */
    public static ColorStateList textColors(Integer selected, Integer unSelected, Integer unEnabled, int normal) {
        if (selected == null && unSelected == null && unEnabled == null) return null;
        int base = unSelected != null ? unSelected : normal;
        return new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                new int[]{unEnabled != null ? unEnabled : base, selected != null ? selected : base, base});
    }
}
