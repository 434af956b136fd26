/*
 * Immutable value for one work tile: an id, a cover resource, texts, an aspect ratio, an optional
 * status label with its style, and video and liked flags. A second constructor fills defaults from
 * a bit mask and then delegates to the main one. The main constructor's checks reject null for
 * every reference field except statusText. Equality and hashing use all ten fields.
 */
package mine;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 重设计个人页中的作品条目。
 */
public final class MineRedesignWorkItem {
    public final String id;
    public final int coverRes;
    public final String title;
    public final String authorName;
    public final String likeCount;
    public final float aspectRatio;
    public final String statusText;
    public final WorkStatusStyle statusStyle;
    public final boolean isVideo;
    public final boolean liked;

    /**
     * The null checks run before any assignment. statusText is the only reference allowed to be
     * null, and statusStyle must be non-null even when statusText is null.
     */
    public MineRedesignWorkItem(String id, int coverRes, String title, String authorName, String likeCount, float aspectRatio, String statusText, WorkStatusStyle statusStyle, boolean isVideo, boolean liked) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(likeCount, "likeCount");
        Intrinsics.checkNotNullParameter(statusStyle, "statusStyle");
        this.id = id;
        this.coverRes = coverRes;
        this.title = title;
        this.authorName = authorName;
        this.likeCount = likeCount;
        this.aspectRatio = aspectRatio;
        this.statusText = statusText;
        this.statusStyle = statusStyle;
        this.isVideo = isVideo;
        this.liked = liked;
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final int getCoverRes() {
        return coverRes;
    }

    public final String getId() {
        return id;
    }

    public final String getLikeCount() {
        return likeCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MineRedesignWorkItem)) {
            return false;
        } else {
            MineRedesignWorkItem item = (MineRedesignWorkItem)o;
            if (!Intrinsics.areEqual(id, item.id)) {
                return false;
            } else if (coverRes != item.coverRes) {
                return false;
            } else if (!Intrinsics.areEqual(title, item.title)) {
                return false;
            } else if (!Intrinsics.areEqual(authorName, item.authorName)) {
                return false;
            } else if (!Intrinsics.areEqual(likeCount, item.likeCount)) {
                return false;
            } else if (Float.compare(aspectRatio, item.aspectRatio) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(statusText, item.statusText)) {
                return false;
            } else if (statusStyle != item.statusStyle) {
                return false;
            } else if (isVideo != item.isVideo) {
                return false;
            } else if (liked != item.liked) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final boolean isLiked() {
        return liked;
    }

    public final WorkStatusStyle getStatusStyle() {
        return statusStyle;
    }

    public final String getStatusText() {
        return statusText;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + Integer.hashCode(coverRes);
        result = result * 31 + title.hashCode();
        result = result * 31 + authorName.hashCode();
        result = result * 31 + likeCount.hashCode();
        result = result * 31 + Float.hashCode(aspectRatio);
        // A null statusText contributes 0; it is the only term that tolerates null, because the
        // other references were checked in the constructor.
        result = result * 31 + (statusText == null ? 0 : statusText.hashCode());
        result = result * 31 + statusStyle.hashCode();
        result = result * 31 + Boolean.hashCode(isVideo);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping liked alone changes
        // the hash.
        return result * 31 + Boolean.hashCode(liked);
    }

    @Override
    public String toString() {
        return "MineRedesignWorkItem(id=" + this.id + ", coverRes=" + this.coverRes + ", title=" + this.title + ", authorName=" + this.authorName + ", likeCount=" + this.likeCount + ", aspectRatio=" + this.aspectRatio + ", statusText=" + this.statusText + ", statusStyle=" + this.statusStyle + ", isVideo=" + this.isVideo + ", liked=" + this.liked + ")";
    }

    // Default-arguments constructor: each set bit of mask replaces the matching parameter with its default.
    public MineRedesignWorkItem(String id, int coverRes, String title, String authorName, String likeCount, float aspectRatio, String statusText, WorkStatusStyle statusStyle, boolean isVideo, boolean liked, int mask, DefaultConstructorMarker marker) {
        // Bits 64, 128, 256 and 512 stand for statusText, statusStyle, isVideo and liked, which
        // default to null, DRAFT, false and true. Lower bits are ignored, because the first six
        // parameters have no default. For example, mask 704 = 512 + 128 + 64 gives null text,
        // DRAFT and liked true, while keeping the isVideo that was passed. Defaults are applied
        // before the main constructor's null check, so a null style passes when bit 128 is set.
        this(id, coverRes, title, authorName, likeCount, aspectRatio, (mask & 64) != 0 ? null : statusText, (mask & 128) != 0 ? WorkStatusStyle.DRAFT : statusStyle, (mask & 256) != 0 ? false : isVideo, (mask & 512) != 0 ? true : liked);
    }
}
