/*
 * Supplies the parts for querying images and videos from MediaStore: content Uris per external
 * volume, column projections, a fixed newest-first sort and a ladder of smaller projections.
 * Projections use RELATIVE_PATH on API 29+ and DATA below it. queryMedia combines includePending
 * and getSortOrder into one resolver query, and downgradeProjection gives the next smaller
 * projection so a query can be retried. Row values are normalized by getLongColumn, toSeconds and
 * maxTimestamp for times, and by normalizePath, getBaseFileName and getCleanName for paths and
 * names. isUserMediaPath and its helpers classify a row by its lowercased path and display name
 * against the static keyword lists.
 */
package com.ixtezo.huiying.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 媒体库查询辅助工具类。
 *
 * 统一管理 MediaStore Uri、列映射、PENDING 兼容策略，以及用户媒体过滤规则，
 * 供图片与视频查询复用。
 */
public final class MediaQueryUtils {

    /**
     * Shared instance; the class keeps no per-instance state, only the static keyword lists.
     */
    public static final MediaQueryUtils INSTANCE = new MediaQueryUtils();

    /**
     * Matched as substrings of the joined, lowercased relative and absolute path, so any row under
     * these directories is rejected before other rules run.
     */
    public static final List<String> excludedDirs = CollectionsKt.listOf("android/data", "android/media");

    /**
     * Lowercase substrings checked against both the joined path and the lowercased display name. A
     * match rejects the row only if the screenshot and gallery checks have not already accepted
     * it.
     */
    public static final List<String> messengerPathKeywords = CollectionsKt.listOf(
            "whatsapp",
            "telegram",
            "kuaishou",
            "douyin",
            "tiktok",
            "instagram",
            "facebook",
            "twitter",
            "browser",
            "tencent/micromsg",
            "/micromsg/",
            "tencent/qq",
            "/qq_images/");

    /**
     * isUserMediaPath tests this list against the lowercased display name. Lowercasing leaves the
     * Chinese entries unchanged, and a short entry such as qq matches any name that contains it.
     */
    public static final List<String> cameraKeywords = CollectionsKt.listOf(
            "camera",
            "dcim",
            "pictures",
            "gallery",
            "photo",
            "images",
            "screenshot",
            "screenshots",
            "weixin",
            "wei xin",
            "qq",
            "相机",
            "相册",
            "图库",
            "照片",
            "图片",
            "截屏",
            "截图",
            "微信",
            "相机胶卷");

    /**
     * 获取当前可用的外部存储卷 Uri 列表（包含主卷与附加卷）。
     *
     * @param context Context，用于访问 MediaStore volume 信息
     * @param isImage 是否取图片 Uri（false 则取视频 Uri）
     * @return 外部卷对应的 Uri 列表；若查询失败或结果为空则返回默认的外部主卷 Uri
     */
    public List<Uri> getVolumeUris(Context context, boolean isImage) {
        // From API 29 each external volume gets its own content Uri, so media on secondary storage
        // is included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Set<String> volumeNames;
            try {
                volumeNames = MediaStore.getExternalVolumeNames(context);
            } catch (Throwable e) {
                volumeNames = Collections.emptySet();
            }
            List<Uri> uris = new ArrayList<>(volumeNames.size());
            for (String volume : volumeNames) {
                uris.add(isImage ? MediaStore.Images.Media.getContentUri(volume) : MediaStore.Video.Media.getContentUri(volume));
            }
            if (!uris.isEmpty()) {
                return CollectionsKt.toList(uris);
            }
            // Used when no volume name was reported, so callers always get at least one Uri.
            return CollectionsKt.listOf(isImage ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Video.Media.getContentUri("external"));
        }
        return CollectionsKt.listOf(isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * 获取图片查询所需的 Uri 列表（主卷 + 附加卷）。
     */
    public List<Uri> getImageUris(Context context) {
        return getVolumeUris(context, true);
    }

    /**
     * 获取视频查询所需的 Uri 列表（主卷 + 附加卷）。
     */
    public List<Uri> getVideoUris(Context context) {
        return getVolumeUris(context, false);
    }

    /**
     * 构建图片查询的列投影。
     *
     * @param includeDataColumn API 28 及以下是否包含 DATA 列
     */
    public String[] getImageProjection(boolean includeDataColumn) {
        List<String> columns = CollectionsKt.mutableListOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        // RELATIVE_PATH exists only from API 29. Below that, DATA is added only when the caller
        // asks, so such a projection may have no path column at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            columns.add(MediaStore.Images.Media.RELATIVE_PATH);
        } else if (includeDataColumn) {
            columns.add(MediaStore.Images.Media.DATA);
        }
        return columns.toArray(new String[0]);
    }

    /**
     * 构建视频查询所需的列投影。
     *
     * @param includeDataColumn API 28 及以下是否包含 DATA 列
     */
    public String[] getVideoProjection(boolean includeDataColumn) {
        List<String> columns = CollectionsKt.mutableListOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            columns.add(MediaStore.Video.Media.RELATIVE_PATH);
        } else if (includeDataColumn) {
            columns.add(MediaStore.Video.Media.DATA);
        }
        return columns.toArray(new String[0]);
    }

    /**
     * 获取媒体库的排序字符串（按更新时间降序）。
     */
    public String getSortOrder() {
        // Ties on modification time fall back to date added and then _ID, so rows with equal times
        // still come back in a fixed order.
        return MediaStore.MediaColumns.DATE_MODIFIED + " DESC, "
                + MediaStore.MediaColumns.DATE_ADDED + " DESC, "
                + MediaStore.MediaColumns._ID + " DESC";
    }

    /**
     * 取三个时间戳的最大值，统一为秒级。
     *
     * MediaStore 的 DATE_MODIFIED/DATE_ADDED 通常为秒，DATE_TAKEN 等可能为毫秒。
     */
    public long maxTimestamp(long first, long second, long third) {
        // Each value is converted to seconds first, so a millisecond DATE_TAKEN compares correctly
        // with dates in seconds: maxTimestamp(1_600_000_000, 0, 1_650_000_000_123) gives
        // 1_650_000_000.
        return Math.max(toSeconds(first), Math.max(toSeconds(second), toSeconds(third)));
    }

    /**
     * 安全读取 Cursor 列，避免列不存在时抛异常。
     */
    public long getLongColumn(Cursor cursor, String column) {
        // getColumnIndex returns -1 for a column not in the projection. Both that and a SQL NULL
        // give 0, which toSeconds keeps as 0, so it never wins in maxTimestamp.
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return 0L;
        }
        return cursor.getLong(index);
    }

    /**
     * 构建媒体查询用的 Cursor（包含 pending 兼容与统一排序）。
     *
     * @param resolver ContentResolver
     * @param baseUri 基础 Uri（主卷或附加卷）
     * @param projection 本次查询的投影列
     */
    public Cursor queryMedia(ContentResolver resolver, Uri baseUri, String[] projection) {
        Uri queryUri = includePending(baseUri);
        // The selection is null, so every row of the volume is returned, pending ones included on
        // API 29+; the resolver may return null.
        return resolver.query(queryUri, projection, null, null, getSortOrder());
    }

    /**
     * 最小化查询投影。
     */
    public String[] getMinProjection() {
        return new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_ADDED
        };
    }

    /**
     * 包含修改时间的投影列。
     */
    public String[] getDateModifiedProjection() {
        return new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED
        };
    }

    /**
     * 获取包含 take time 的投影。
     */
    public String[] getDateProjection() {
        return new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DATE_TAKEN
        };
    }

    /**
     * 获取基础投影（包含目录信息，不含 DATE_TAKEN）。
     */
    public String[] getBaseProjection() {
        List<String> columns = CollectionsKt.mutableListOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            columns.add(MediaStore.MediaColumns.RELATIVE_PATH);
        } else {
            columns.add(MediaStore.MediaColumns.DATA);
        }
        return columns.toArray(new String[0]);
    }

    /**
     * 获取完整投影（包含 DATE_TAKEN）。
     */
    public String[] getExtendedProjection() {
        List<String> columns = CollectionsKt.mutableListOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DATE_TAKEN,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            columns.add(MediaStore.MediaColumns.RELATIVE_PATH);
        } else {
            columns.add(MediaStore.MediaColumns.DATA);
        }
        return columns.toArray(new String[0]);
    }

    /**
     * 根据投影降级获取更安全的投影；无法匹配时返回完整投影，已是最小投影时返回 null。
     */
    public String[] downgradeProjection(String[] projection) {
        // The ladder goes extended, base, date, date-modified, minimal, then null. For example,
        // extended returns base and so drops DATE_TAKEN, while minimal returns null because
        // nothing is left to drop.
        String[] extended = getExtendedProjection();
        String[] base = getBaseProjection();
        String[] takeTime = getDateProjection();
        String[] modified = getDateModifiedProjection();
        String[] minimal = getMinProjection();

        if (Arrays.equals(projection, minimal)) {
            return null;
        }
        if (Arrays.equals(projection, modified)) {
            return minimal;
        }
        if (Arrays.equals(projection, takeTime)) {
            return modified;
        }
        if (Arrays.equals(projection, base)) {
            return takeTime;
        }
        if (Arrays.equals(projection, extended)) {
            return base;
        }
        // Arrays.equals compares order and length, so any other projection, including those from
        // getImageProjection or getVideoProjection, starts again at the extended one.
        return extended;
    }

    /**
     * 应用 MediaStore pending 兼容逻辑。
     */
    public Uri includePending(Uri baseUri) {
        Uri uri = baseUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29+ the Uri is marked to include rows still flagged pending; older versions
            // use the Uri unchanged.
            uri = MediaStore.setIncludePending(baseUri);
        }
        return uri;
    }

    /**
     * 将时间戳统一到秒级。
     */
    public long toSeconds(long value) {
        // Zero or negative values, such as a missing column read as 0, map to 0.
        if (value <= 0L) {
            return 0L;
        }
        // Values of 10_000_000_000 and above are treated as milliseconds: 1_650_000_000_123
        // becomes 1_650_000_000, while 1_650_000_000 stays as it is.
        if (value >= 10_000_000_000L) {
            return value / 1000L;
        }
        return value;
    }

    /**
     * 统一提取文件名作用：去路径、小写、截断后缀。
     */
    public String getBaseFileName(String value) {
        String name = "";
        if (value != null) {
            // Both kinds of separator are handled, so a backslash or mixed path still yields its
            // last segment.
            String afterSlash = StringsKt.substringAfterLast(value, '/', value);
            name = StringsKt.trim(StringsKt.substringAfterLast(afterSlash, '\\', afterSlash)).toString();
        }
        // Null, empty or whitespace-only input returns null.
        if (name.length() == 0) {
            return null;
        }
        // Only the last extension is cut, and a name with no dot is kept whole; a name like .jpg
        // gives an empty string, not null. Each suffix below is removed at most once and in this
        // order, so IMG_1234_MOTION.jpg yields img_1234, while x_live_mp yields x_live.
        String baseName = StringsKt.substringBeforeLast(name, '.', name).toLowerCase(Locale.ROOT);
        baseName = StringsKt.removeSuffix(baseName, "_motion");
        baseName = StringsKt.removeSuffix(baseName, "_live");
        baseName = StringsKt.removeSuffix(baseName, "_dynamic");
        baseName = StringsKt.removeSuffix(baseName, "_mp");
        return baseName;
    }

    /**
     * 统一路径格式化作用：转小写并去除多余分隔符。
     */
    public String normalizePath(String path) {
        // Null becomes empty, backslashes become slashes and trailing slashes are dropped, so
        // DCIM\Camera\ becomes dcim/camera; a leading slash is kept.
        path = StringsKt.trimEnd(StringsKt.trim(StringsKt.replace(path == null ? "" : path, '\\', '/', false)).toString(), '/');
        return path.toLowerCase(Locale.ROOT);
    }

    /**
     * 判断是否为相机常见目录。
     */
    public boolean isCameraPath(String relativePath, String displayName) {
        String path = normalizePath(relativePath);
        String name = (displayName == null ? "" : displayName).toLowerCase(Locale.ROOT);
        // dcim/100 matches any folder under DCIM whose name starts with 100. The name checks look
        // only for camera or 相机.
        return StringsKt.startsWith(path, "dcim/camera", false)
                || StringsKt.startsWith(path, "dcim/100", false)
                || StringsKt.contains(name, "camera", false)
                || StringsKt.contains(name, "相机", false);
    }

    /**
     * 判断是否为用户媒体作用：过滤应用内部目录与社交应用来源，路径未知时视为用户媒体。
     */
    public boolean isUserMediaPath(String relativePath, String displayName, String absolutePath) {
        String path = normalizePath(relativePath);
        String absolute = normalizePath(absolutePath);
        String name = (displayName == null ? "" : displayName).toLowerCase(Locale.ROOT);
        // With both paths empty the joined string is just "/", which matches no keyword in either
        // list.
        String fullPath = path + "/" + absolute;

        // The order of checks decides the result: exclusions first, then the two accept rules,
        // then messenger rejection, and last, acceptance only when both paths are empty.
        if (excludedDirs.stream().anyMatch(fullPath::contains)) {
            return false;
        }
        if (isScreenshotPath(path, absolute)) {
            return true;
        }
        // Receives the lowercased display name, so a name containing weixin or qq is accepted here
        // before the messenger rule can reject it.
        if (isGalleryFolder(name)) {
            return true;
        }
        // Example: relative path tencent/MicroMsg/WeiXin with name mmexport1.jpg matches none of
        // the checks above and is rejected here by tencent/micromsg.
        if (messengerPathKeywords.stream().anyMatch(keyword -> fullPath.contains(keyword) || name.contains(keyword))) {
            return false;
        }
        // Reached only when no rule matched, so a known path such as download returns false.
        return path.isEmpty() && absolute.isEmpty();
    }

    /**
     * 判断是否为截屏目录作用：优先纳入用户媒体。
     */
    public boolean isScreenshotPath(String relativePath, String absolutePath) {
        // Expects input already lowercased by normalizePath. The relative path is tested by prefix
        // and keyword, the absolute path by slash-delimited segments, so a folder named
        // photos_dcim does not match /dcim/.
        return StringsKt.startsWith(relativePath, "dcim", false)
                || StringsKt.startsWith(relativePath, "pictures", false)
                || StringsKt.contains(relativePath, "screenshot", false)
                || StringsKt.contains(relativePath, "截屏", false)
                || StringsKt.contains(relativePath, "截图", false)
                || StringsKt.contains(absolutePath, "/dcim/", false)
                || StringsKt.contains(absolutePath, "/pictures/", false)
                || StringsKt.contains(absolutePath, "/screenshot", false)
                || StringsKt.contains(absolutePath, "/截屏", false)
                || StringsKt.contains(absolutePath, "/截图", false);
    }

    /**
     * 判断名称是否包含相册相关关键字。
     */
    public boolean isGalleryFolder(String relativePath) {
        // Case-sensitive substring match, so the text passed in should be lowercase; empty input
        // returns false directly.
        if (relativePath.isEmpty()) {
            return false;
        }
        return cameraKeywords.stream().anyMatch(relativePath::contains);
    }

    /**
     * 获取素材原始名：去掉常见的相机文件名前缀。
     */
    public String getCleanName(String name) {
        // Builds on getBaseFileName, so the path, extension, case and motion suffixes are already
        // stripped.
        String baseName = getBaseFileName(name);
        if (baseName == null) {
            return null;
        }
        // Prefixes are removed in sequence, each at most once: img_dsc_5.jpg becomes dsc_5 and
        // then 5.
        String cleaned = StringsKt.removePrefix(baseName, "mvimg_");
        cleaned = StringsKt.removePrefix(cleaned, "vid_");
        cleaned = StringsKt.removePrefix(cleaned, "img_");
        cleaned = StringsKt.removePrefix(cleaned, "dsc_");
        cleaned = StringsKt.removePrefix(cleaned, "photo_");
        // If stripping leaves nothing, as with img_.jpg, the unstripped base name img_ is
        // returned.
        return StringsKt.isBlank(cleaned) ? baseName : cleaned;
    }
}
