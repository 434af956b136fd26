/*
 * Builds a cover image and reads metadata for a video given as a content URI, file URI or file
 * path. extractCover grabs the frame at time 0 and, for vertical videos, center-crops it to 9:16.
 * It then shrinks the longest edge to at most 1280, writes a JPEG into the cache folder
 * video_covers and returns its path, or null on any failure. getDurationSeconds and
 * isPortraitVideo each open and release their own MediaMetadataRetriever. Crop and scale may
 * return their input bitmap, so recycling goes through recycleUnused, which compares by identity.
 */
package com.ixtezo.huiying.ui.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 视频封面提取与裁切工具。
 */
public final class VideoCoverHelper {

    /**
     * Shared instance with no fields; each call creates and releases its own retriever.
     */
    public static final VideoCoverHelper INSTANCE = new VideoCoverHelper();

    // =========================================================
    // 1) 封面截取
    // =========================================================
    /**
     * 读取视频第 0us 帧作为封面（最终会被压缩成 JPEG 并返回封面文件路径）。
     *
     * <p>内部使用 {@link android.media.MediaMetadataRetriever}，同步阻塞直至帧提取完成。</p>
     */
    public String extractCover(Context context, String videoPath, boolean isVertical) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        File coverFile = null;
        Bitmap bitmap = null;
        Bitmap processedBitmap = null;
        Bitmap scaledBitmap = null;
        try {
            retriever.setDataSource(context, parseVideoUri(videoPath));
            // OPTION_CLOSEST asks for the frame nearest time 0, not just a sync frame. A null
            // result means no frame could be read; null is returned and the finally block still
            // releases the retriever.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
            if (bitmap == null) {
                return null;
            }
            // processedBitmap and scaledBitmap can be the same object as bitmap when no crop or
            // scaling is needed. The finally block depends on identity checks to handle this.
            processedBitmap = isVertical ? cropToPortrait(bitmap) : bitmap;
            scaledBitmap = scaleDown(processedBitmap);
            File cacheDir = new File(context.getCacheDir(), "video_covers");
            // The folder is created on demand; if it is missing and cannot be made, the method
            // returns null.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                return null;
            }
            coverFile = new File(cacheDir, "video_cover_" + System.currentTimeMillis() + ".jpg");
            boolean saved;
            try (FileOutputStream output = new FileOutputStream(coverFile)) {
                // JPEG quality is 92. When compress reports failure, the partly written file is
                // deleted and null is returned.
                saved = scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 92, output);
            }
            if (!saved) {
                coverFile.delete();
                return null;
            }
            return coverFile.getAbsolutePath();
        } catch (Throwable ignore) {
            if (coverFile != null) {
                coverFile.delete();
            }
            return null;
        } finally {
            // Runs in this order, after compress has finished. scaledBitmap is recycled unless it
            // is processedBitmap or bitmap. processedBitmap is recycled unless it is bitmap.
            // bitmap goes last, so a shared instance is recycled exactly once.
            recycleUnused(scaledBitmap, processedBitmap, bitmap);
            recycleUnused(processedBitmap, bitmap);
            recycleUnused(bitmap);
            releaseRetriever(retriever);
        }
    }

    // =========================================================
    // 2) 元信息读取
    // =========================================================
    public int getDurationSeconds(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, parseVideoUri(videoPath));
            String durationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A value that is not a number makes Long.valueOf throw, which the catch turns into 0.
            long durationMs = durationValue != null ? (Long.valueOf(durationValue).longValue()) : 0L;
            // Rounds to the nearest second, half up: 1499 ms gives 1 and 1500 ms gives 2.
            return Math.max(0, (int) ((durationMs + 500L) / 1000L));
        } catch (Throwable ignore) {
            return 0;
        } finally {
            releaseRetriever(retriever);
        }
    }

    public boolean isPortraitVideo(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, parseVideoUri(videoPath));
            String widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // 无法解析的元信息按 0 处理
            Integer parsedWidth = widthValue != null ? StringsKt.toIntOrNull(widthValue) : null;
            Integer parsedHeight = heightValue != null ? StringsKt.toIntOrNull(heightValue) : null;
            Integer parsedRotation = rotationValue != null ? StringsKt.toIntOrNull(rotationValue) : null;
            int width = parsedWidth != null ? parsedWidth : 0;
            int height = parsedHeight != null ? parsedHeight : 0;
            int rotation = parsedRotation != null ? parsedRotation : 0;
            // Brings any rotation into 0..359, so -90 becomes 270 and 450 becomes 90.
            rotation = ((rotation % 360) + 360) % 360;
            // A quarter turn swaps the sides to display orientation. For example, 1920x1080 stored
            // with rotation 90 is passed as 1080x1920.
            if (rotation == 90 || rotation == 270) {
                int swappedWidth = height;
                height = width;
                width = swappedWidth;
            }
            return DynamicImageHelper.INSTANCE.isNineSixteen(width, height);
        } catch (Throwable ignore) {
            return false;
        } finally {
            releaseRetriever(retriever);
        }
    }

    // =========================================================
    // 3) 裁切/压缩
    // =========================================================
    public Bitmap cropToPortrait(Bitmap bitmap) {
        float targetRatio = 9f / 16f;
        float originRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (Math.abs(originRatio - targetRatio) <= 0.01f) {
            return bitmap;
        }

        int cropWidth;
        int cropHeight;
        if (originRatio > targetRatio) {
            cropHeight = bitmap.getHeight();
            cropWidth = RangesKt.coerceIn(MathKt.roundToInt(cropHeight * targetRatio), 1, bitmap.getWidth());
        } else {
            cropWidth = bitmap.getWidth();
            cropHeight = RangesKt.coerceIn(MathKt.roundToInt(cropWidth / targetRatio), 1, bitmap.getHeight());
        }

        int offsetX = RangesKt.coerceAtLeast((bitmap.getWidth() - cropWidth) / 2, 0);
        int offsetY = RangesKt.coerceAtLeast((bitmap.getHeight() - cropHeight) / 2, 0);
        return Bitmap.createBitmap(bitmap, offsetX, offsetY, cropWidth, cropHeight);
    }

    /**
     * Caps the longest edge at 1280 and keeps the aspect ratio, so 1920x1080 becomes 1280x720. A
     * bitmap already within the limit comes back as the same instance.
     */
    public Bitmap scaleDown(Bitmap bitmap) {
        int maxEdge = 1280;
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        int longestEdge = Math.max(originWidth, originHeight);
        if (longestEdge <= maxEdge) {
            return bitmap;
        }

        float ratio = maxEdge / (float) longestEdge;
        int targetWidth = RangesKt.coerceAtLeast(MathKt.roundToInt(originWidth * ratio), 1);
        int targetHeight = RangesKt.coerceAtLeast(MathKt.roundToInt(originHeight * ratio), 1);
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    // =========================================================
    // 4) 小工具：视频 URI 解析、Bitmap 回收
    // =========================================================
    public Uri parseVideoUri(String videoPath) {
        // The prefix match ignores case. Anything else, including a relative path, is wrapped as a
        // file.
        if (StringsKt.startsWith(videoPath, "content://", true)) {
            return Uri.parse(videoPath);
        }
        if (StringsKt.startsWith(videoPath, "file://", true)) {
            return Uri.parse(videoPath);
        }
        return Uri.fromFile(new File(videoPath));
    }

    /**
     * 尽量安全地回收不会再使用的 Bitmap：与“转换目标 bitmap/保留的 bitmap”保持同一对象时跳过。
     */
    public void recycleUnused(Bitmap bitmap, Bitmap... keepBitmaps) {
        // Compares by reference, not equals. Null and already-recycled bitmaps are skipped, so
        // recycling one object through several calls is harmless.
        if (bitmap == null) {
            return;
        }
        boolean keep = false;
        for (Bitmap keepBitmap : keepBitmaps) {
            if (keepBitmap == bitmap) {
                keep = true;
                break;
            }
        }
        if (!keep && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * release() 在新版 SDK 上声明了受检异常，这里不声明地原样抛出。
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        // Runs inside finally blocks, so any throwable from release escapes and replaces the
        // caller's return value or earlier exception.
        try {
            retriever.release();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without being declared. The RuntimeException return type only lets callers write "throw
        // rethrow(e)"; the method never returns.
        throw (T) thrown;
    }
}
