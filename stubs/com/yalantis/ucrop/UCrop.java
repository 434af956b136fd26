// Stand-in for uCrop (com.yalantis.ucrop): UCrop.of(source, destination) with the Options the app
// sets makes the intent of the crop screen (UCropActivity), which crops the image and returns
// the output uri under the extra keys PictureSelector reads.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    static final String EXTRA_DATA_SOURCE = EXTRA_PREFIX + ".DataSource";

    /** The app's image loader for the crop screen, set by setImageEngine. */
    public static UCropImageEngine imageEngine;

    private final Intent cropIntent = new Intent();
    private final Bundle cropOptionsBundle = new Bundle();

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination, null);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
        if (dataSource != null) cropOptionsBundle.putStringArrayList(EXTRA_DATA_SOURCE, dataSource);
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public Intent getIntent(Context context) {
        cropIntent.setClass(context, UCropActivity.class);
        cropIntent.putExtras(cropOptionsBundle);
        return cropIntent;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(activity), requestCode);
    }

    /** The crop screen's settings. */
    public static class Options {
        static final String HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        static final String FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        static final String SHOW_CROP_FRAME = EXTRA_PREFIX + ".ShowCropFrame";
        static final String SHOW_CROP_GRID = EXTRA_PREFIX + ".ShowCropGrid";
        static final String CIRCLE_DIMMED_LAYER = EXTRA_PREFIX + ".CircleDimmedLayer";
        static final String ASPECT_RATIO_OPTIONS = EXTRA_PREFIX + ".AspectRatioOptions";
        static final String ASPECT_RATIO_SELECTED = EXTRA_PREFIX + ".AspectRatioSelectedByDefault";
        static final String OUTPUT_DIR = EXTRA_PREFIX + ".CropOutputPathDir";
        static final String DRAG_SMOOTH_TO_CENTER = EXTRA_PREFIX + ".DragSmoothToCenter";
        static final String SKIP_CROP_MIME_TYPE = EXTRA_PREFIX + ".SkipCropMimeType";
        static final String FORBID_CROP_GIF_WEBP = EXTRA_PREFIX + ".ForbidCropGifWebp";
        static final String FORBID_SKIP_MULTIPLE_CROP = EXTRA_PREFIX + ".ForbidSkipMultipleCrop";
        static final String MAX_SCALE_MULTIPLIER = EXTRA_PREFIX + ".MaxScaleMultiplier";
        static final String DARK_STATUS_BAR_BLACK = EXTRA_PREFIX + ".DarkStatusBarBlack";
        static final String STATUS_BAR_COLOR = EXTRA_PREFIX + ".StatusBarColor";
        static final String TOOLBAR_COLOR = EXTRA_PREFIX + ".ToolbarColor";
        static final String TOOLBAR_WIDGET_COLOR = EXTRA_PREFIX + ".ToolbarWidgetColor";

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(FREE_STYLE_CROP, enabled);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(SHOW_CROP_GRID, show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            optionBundle.putBoolean(CIRCLE_DIMMED_LAYER, circle);
        }

        /** The ratios offered on the crop screen, the given one picked first. */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            // Unlike uCrop, which throws IllegalArgumentException when selectedByDefault is not
            // below the number of ratios given, this stub stores any index.
            optionBundle.putInt(ASPECT_RATIO_SELECTED, selectedByDefault);
            optionBundle.putParcelableArrayList(ASPECT_RATIO_OPTIONS, new ArrayList<>(Arrays.asList(aspectRatios)));
            optionBundle.remove(EXTRA_ASPECT_RATIO_X);
            optionBundle.remove(EXTRA_ASPECT_RATIO_Y);
        }

        /** One fixed ratio x:y; 0:0 keeps the image's own ratio. */
        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
            optionBundle.remove(ASPECT_RATIO_OPTIONS);
        }

        public void setCropOutputPathDir(String dir) {
            optionBundle.putString(OUTPUT_DIR, dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            optionBundle.putBoolean(DRAG_SMOOTH_TO_CENTER, smooth);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            List<String> list = new ArrayList<>();
            for (String type : mimeTypes) if (type != null) list.add(type);
            optionBundle.putStringArrayList(SKIP_CROP_MIME_TYPE, new ArrayList<>(list));
        }

        public void isForbidCropGifWebp(boolean forbid) {
            optionBundle.putBoolean(FORBID_CROP_GIF_WEBP, forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            optionBundle.putBoolean(FORBID_SKIP_MULTIPLE_CROP, forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat(MAX_SCALE_MULTIPLIER, multiplier);
        }

        public void isDarkStatusBarBlack(boolean black) {
            optionBundle.putBoolean(DARK_STATUS_BAR_BLACK, black);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(TOOLBAR_WIDGET_COLOR, color);
        }
    }
}
