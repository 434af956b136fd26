/*
 * Turns three data sources (publish drafts, works-API DynamicListBean entries and
 * MineRedesignWorkItem entries) into one immutable card model for the "my works" list. The mappers
 * live on the Companion singleton and are reached through the static fromDraft, fromDynamicBean
 * and fromWorkItem forwarders. Each mapper picks a cover, a title, an author name with a "回应用户"
 * fallback where it builds one, a height-to-width aspect ratio, and a status label with its
 * drawable and colour resources. Every mapper builds through the mask constructor, which swaps
 * selected arguments for defaults. equals, hashCode and toString cover all seventeen fields, and
 * copy and copyWithDefaults produce modified instances.
 */
package com.ixtezo.huiying.ui.mine;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.bean.PublishDraftBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import mine.MineRedesignWorkItem;

import org.json.JSONArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 我的作品页使用的 UI 模型，既能承接接口作品，也能承接草稿箱数据。
 */
public final class MineWorksItem {

    /**
     * Single shared Companion instance. It holds no state, so every static forwarder below
     * delegates to this same object.
     */
    public static final Companion Companion = new Companion(null);

    /** The Companion's mappers as static members, so Kotlin callers reach them as MineWorksItem.fromX(...) */
    public static MineWorksItem fromDraft(PublishDraftBean draft, String userName, String userAvatarUrl) { return Companion.fromDraft(draft, userName, userAvatarUrl); }
    public static MineWorksItem fromDynamicBean(DynamicListBean item) { return Companion.fromDynamicBean(item); }
    public static MineWorksItem fromWorkItem(MineRedesignWorkItem item, String userAvatarUrl) { return Companion.fromWorkItem(item, userAvatarUrl); }

    /**
     * Card identifier: the topic id for API works, the hash of getId() for redesign items, and -1
     * for every draft.
     */
    public final int id;
    /**
     * Cover path. It is null when a source has none, and fromWorkItem always leaves it null.
     */
    public final String coverUrl;
    /**
     * Drawable resource id. The draft and API mappers end up with R.drawable.ic_mine_header here
     * because their masks default this slot, while fromWorkItem passes the item's own cover
     * resource.
     */
    public final int fallbackCoverRes;
    public final String title;
    public final String authorName;
    public final String authorAvatarUrl;
    public final String userTxt;
    /**
     * Original API bean. Only fromDynamicBean sets it; drafts and redesign items leave it null.
     */
    public final DynamicListBean sourceBean;
    public final int likeCount;
    /**
     * Cover height divided by width, e.g. 1920 / 1080 = 1.7777778 for a portrait cover. The draft
     * and API mappers fall back to 1.3333334 (4/3) when a dimension is zero or negative.
     */
    public final float aspectRatio;
    /**
     * Status label. It is null for API works that are neither rejected, pending nor private, while
     * the two style resources still hold the pending defaults.
     */
    public final String statusText;
    public final int statusBackgroundRes;
    public final int statusTextColorRes;
    public final boolean isVideo;
    public final int videoViews;
    public final boolean liked;
    /**
     * True only for items built by fromDraft.
     */
    public final boolean isDraft;

    public MineWorksItem(
        int id,
        String coverUrl,
        int fallbackCoverRes,
        String title,
        String authorName,
        String authorAvatarUrl,
        String userTxt,
        DynamicListBean sourceBean,
        int likeCount,
        float aspectRatio,
        String statusText,
        int statusBackgroundRes,
        int statusTextColorRes,
        boolean isVideo,
        int videoViews,
        boolean liked,
        boolean isDraft
    ) {
        // Only title and authorName must be non-null, and Kotlin's checker throws if either is
        // null. hashCode relies on this because it dereferences both without null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        this.id = id;
        this.coverUrl = coverUrl;
        this.fallbackCoverRes = fallbackCoverRes;
        this.title = title;
        this.authorName = authorName;
        this.authorAvatarUrl = authorAvatarUrl;
        this.userTxt = userTxt;
        this.sourceBean = sourceBean;
        this.likeCount = likeCount;
        this.aspectRatio = aspectRatio;
        this.statusText = statusText;
        this.statusBackgroundRes = statusBackgroundRes;
        this.statusTextColorRes = statusTextColorRes;
        this.isVideo = isVideo;
        this.videoViews = videoViews;
        this.liked = liked;
        this.isDraft = isDraft;
    }

    public final int getId() { return this.id; }

    public final String getCoverUrl() { return this.coverUrl; }

    public final int getFallbackCoverRes() { return this.fallbackCoverRes; }

    public final String getTitle() { return this.title; }

    public final String getAuthorName() { return this.authorName; }

    public final String getAuthorAvatarUrl() { return this.authorAvatarUrl; }

    public final String getUserTxt() { return this.userTxt; }

    public final DynamicListBean getSourceBean() { return this.sourceBean; }

    public final int getLikeCount() { return this.likeCount; }

    public final String getStatusText() { return this.statusText; }

    public final int getStatusBackgroundRes() { return this.statusBackgroundRes; }

    public final int getStatusTextColorRes() { return this.statusTextColorRes; }

    public final boolean isVideo() { return this.isVideo; }

    public final int getVideoViews() { return this.videoViews; }

    public final boolean isLiked() { return this.liked; }

    public final boolean isDraft() { return this.isDraft; }

    /**
     * Builds a fresh instance with every value given explicitly, repeating the same non-null
     * checks on title and authorName.
     */
    public final MineWorksItem copy(int id, String coverUrl, int fallbackCoverRes, String title, String authorName, String authorAvatarUrl, String userTxt, DynamicListBean sourceBean, int likeCount, float aspectRatio, String statusText, int statusBackgroundRes, int statusTextColorRes, boolean isVideo, int videoViews, boolean liked, boolean isDraft) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        return new MineWorksItem(id, coverUrl, fallbackCoverRes, title, authorName, authorAvatarUrl, userTxt, sourceBean, likeCount, aspectRatio, statusText, statusBackgroundRes, statusTextColorRes, isVideo, videoViews, liked, isDraft);
    }

    /**
     * Partial copy driven by a bitmask. Each set bit, from 1 for id up to 65536 for isDraft in
     * field order, replaces the passed argument with item's current value before copy is called.
     * For example, mask 1024 | 256 keeps item's statusText and likeCount and takes every other
     * field from the arguments. The marker argument is not read.
     */
    public static MineWorksItem copyWithDefaults(MineWorksItem item, int id, String coverUrl, int fallbackCoverRes, String title, String authorName, String authorAvatarUrl, String userTxt, DynamicListBean sourceBean, int likeCount, float aspectRatio, String statusText, int statusBackgroundRes, int statusTextColorRes, boolean isVideo, int videoViews, boolean liked, boolean isDraft, int mask, Object marker) {
        if ((mask & 1) != 0) id = item.id;
        if ((mask & 2) != 0) coverUrl = item.coverUrl;
        if ((mask & 4) != 0) fallbackCoverRes = item.fallbackCoverRes;
        if ((mask & 8) != 0) title = item.title;
        if ((mask & 16) != 0) authorName = item.authorName;
        if ((mask & 32) != 0) authorAvatarUrl = item.authorAvatarUrl;
        if ((mask & 64) != 0) userTxt = item.userTxt;
        if ((mask & 128) != 0) sourceBean = item.sourceBean;
        if ((mask & 256) != 0) likeCount = item.likeCount;
        if ((mask & 512) != 0) aspectRatio = item.aspectRatio;
        if ((mask & 1024) != 0) statusText = item.statusText;
        if ((mask & 2048) != 0) statusBackgroundRes = item.statusBackgroundRes;
        if ((mask & 4096) != 0) statusTextColorRes = item.statusTextColorRes;
        if ((mask & 8192) != 0) isVideo = item.isVideo;
        if ((mask & 16384) != 0) videoViews = item.videoViews;
        if ((mask & 32768) != 0) liked = item.liked;
        if ((mask & 65536) != 0) isDraft = item.isDraft;
        return item.copy(id, coverUrl, fallbackCoverRes, title, authorName, authorAvatarUrl, userTxt, sourceBean, likeCount, aspectRatio, statusText, statusBackgroundRes, statusTextColorRes, isVideo, videoViews, liked, isDraft);
    }

    /**
     * Mask-driven constructor in which each set bit swaps the matching argument for a default. Bit
     * 4 gives R.drawable.ic_mine_header. Bits 0x40, 0x80 and 0x400 give null userTxt, sourceBean
     * and statusText. Bits 0x800 and 0x1000 give the pending status drawable and colour. Bits
     * 0x2000 to 0x10000 give false or 0 for isVideo, videoViews, liked and isDraft. No bit changes
     * id, coverUrl, title, the author fields, likeCount or aspectRatio.
     */
    public MineWorksItem(int id, String coverUrl, int fallbackCoverRes, String title, String authorName, String authorAvatarUrl, String userTxt, DynamicListBean sourceBean, int likeCount, float aspectRatio, String statusText, int statusBackgroundRes, int statusTextColorRes, boolean isVideo, int videoViews, boolean liked, boolean isDraft, int defaultMask, DefaultConstructorMarker marker) {
        this(
            id,
            coverUrl,
            (defaultMask & 4) != 0 ? R.drawable.ic_mine_header : fallbackCoverRes,
            title,
            authorName,
            authorAvatarUrl,
            (defaultMask & 0x40) != 0 ? null : userTxt,
            (defaultMask & 0x80) != 0 ? null : sourceBean,
            likeCount,
            aspectRatio,
            (defaultMask & 0x400) != 0 ? null : statusText,
            (defaultMask & 0x800) != 0 ? R.drawable.bg_mine_redesign_status_pending : statusBackgroundRes,
            (defaultMask & 0x1000) != 0 ? R.color.mine_redesign_status_pending_text : statusTextColorRes,
            (defaultMask & 0x2000) != 0 ? false : isVideo,
            (defaultMask & 0x4000) != 0 ? 0 : videoViews,
            (defaultMask & 0x8000) != 0 ? false : liked,
            (defaultMask & 0x10000) != 0 ? false : isDraft
        );
    }

    /**
     * Compares field by field in declaration order. Strings and sourceBean go through the
     * null-safe Intrinsics.areEqual, and sourceBean's own equals decides that comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MineWorksItem)) {
            return false;
        } else {
            MineWorksItem that = (MineWorksItem) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
                return false;
            } else if (this.fallbackCoverRes != that.fallbackCoverRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorName, that.authorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorAvatarUrl, that.authorAvatarUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userTxt, that.userTxt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceBean, that.sourceBean)) {
                return false;
            } else if (this.likeCount != that.likeCount) {
                return false;
            } else if (Float.compare(this.aspectRatio, that.aspectRatio) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusText, that.statusText)) {
                return false;
            } else if (this.statusBackgroundRes != that.statusBackgroundRes) {
                return false;
            } else if (this.statusTextColorRes != that.statusTextColorRes) {
                return false;
            } else if (this.isVideo != that.isVideo) {
                return false;
            } else if (this.videoViews != that.videoViews) {
                return false;
            } else if (this.liked != that.liked) {
                return false;
            } else {
                return this.isDraft == that.isDraft;
            }
        }
    }

    /**
     * Standard 31-multiplier hash over all seventeen fields in the same order as equals, with null
     * references contributing 0, so equal items always hash alike.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        String coverUrl = this.coverUrl;
        result = ((((result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31
            + Integer.hashCode(this.fallbackCoverRes)) * 31 + this.title.hashCode()) * 31
            + this.authorName.hashCode()) * 31;
        String authorAvatarUrl = this.authorAvatarUrl;
        result = (result + (authorAvatarUrl == null ? 0 : authorAvatarUrl.hashCode())) * 31;
        String userTxt = this.userTxt;
        result = (result + (userTxt == null ? 0 : userTxt.hashCode())) * 31;
        DynamicListBean sourceBean = this.sourceBean;
        result = (((result + (sourceBean == null ? 0 : sourceBean.hashCode())) * 31
            + Integer.hashCode(this.likeCount)) * 31 + Float.hashCode(this.aspectRatio)) * 31;
        String statusText = this.statusText;
        return ((((((result + (statusText != null ? statusText.hashCode() : 0)) * 31
            + Integer.hashCode(this.statusBackgroundRes)) * 31 + Integer.hashCode(this.statusTextColorRes)) * 31
            + Boolean.hashCode(this.isVideo)) * 31 + Integer.hashCode(this.videoViews)) * 31
            + Boolean.hashCode(this.liked)) * 31 + Boolean.hashCode(this.isDraft);
    }

    /**
     * Renders every field as name=value in declaration order; null references print as "null".
     */
    @Override
    public String toString() {
        int id = this.id;
        String coverUrl = this.coverUrl;
        int fallbackCoverRes = this.fallbackCoverRes;
        String title = this.title;
        String authorName = this.authorName;
        String authorAvatarUrl = this.authorAvatarUrl;
        String userTxt = this.userTxt;
        DynamicListBean sourceBean = this.sourceBean;
        int likeCount = this.likeCount;
        float aspectRatio = this.aspectRatio;
        String statusText = this.statusText;
        int statusBackgroundRes = this.statusBackgroundRes;
        int statusTextColorRes = this.statusTextColorRes;
        boolean isVideo = this.isVideo;
        int videoViews = this.videoViews;
        boolean liked = this.liked;
        boolean isDraft = this.isDraft;
        return (
            "MineWorksItem(id=" + id + ", coverUrl=" + coverUrl + ", fallbackCoverRes=" +
                fallbackCoverRes + ", title=" + title + ", authorName=" + authorName +
                ", authorAvatarUrl=" + authorAvatarUrl + ", userTxt=" + userTxt + ", sourceBean=" +
                sourceBean + ", likeCount=" + likeCount + ", aspectRatio=" + aspectRatio +
                ", statusText=" + statusText + ", statusBackgroundRes=" + statusBackgroundRes +
                ", statusTextColorRes=" + statusTextColorRes + ", isVideo=" + isVideo +
                ", videoViews=" + videoViews + ", liked=" + liked + ", isDraft=" + isDraft + ")"
        );
    }

    // 作品的状态、封面都有多种字段来源，这里把映射规则收口到一处。
    public static final class Companion {

        /**
         * This marker overload only forwards to the no-arg constructor; it is the constructor the
         * static Companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // 草稿箱数据统一映射成“草稿箱”状态。
        public final MineWorksItem fromDraft(PublishDraftBean draft, String userName, String userAvatarUrl) {
            // Maps a draft to a card with id -1, the draft's cover path and display title, the
            // given avatar, and the fixed "草稿箱" status with the draft drawable and colour. Likes
            // and views are always zero.
            Intrinsics.checkNotNullParameter(draft, "draft");
            // The 4:3 default is kept unless both cover dimensions are positive, so a 1080 x 0
            // draft stays at 1.3333334.
            float aspectRatio = 1.3333334F;
            if (draft.getCoverWidth() > 0 && draft.getCoverHeight() > 0) {
                aspectRatio = (float) draft.getCoverHeight() / draft.getCoverWidth();
            }

            String coverPath = draft.getCoverPath();
            String title = draft.getDisplayTitle();
            String name;
            // A null user name and an empty one both end at the "回应用户" default. A name made only
            // of spaces is kept as it is.
            if (userName == null) {
                name = "";
            } else {
                name = userName;
            }

            String authorName;
            if (name.length() == 0) {
                authorName = "回应用户";
            } else {
                authorName = name;
            }

            String userTxt = draft.getUserTxt();
            int statusBackgroundRes = R.drawable.bg_mine_redesign_status_draft;
            int statusTextColorRes = R.color.mine_redesign_status_draft_text;
            // Publish types 1 and 3 count as video, as does any draft with at least one live video
            // path.
            boolean isVideo = draft.getPublishType() == 1
                || draft.getPublishType() == 3
                || !draft.getLiveVideoPaths().isEmpty();
            int videoViews = 0;
            boolean liked = false;
            boolean isDraft = true;
            int fallbackCoverRes = 0;
            DynamicListBean sourceBean = null;
            int likeCount = 0;
            String statusText = "草稿箱";
            // Mask 49284 = 0x8000 | 0x4000 | 0x80 | 0x4. So liked becomes false, videoViews 0 and
            // sourceBean null, and fallbackCoverRes becomes R.drawable.ic_mine_header in place of
            // the 0 passed above.
            return new MineWorksItem(
                -1,
                coverPath,
                fallbackCoverRes,
                title,
                authorName,
                userAvatarUrl,
                userTxt,
                sourceBean,
                likeCount,
                aspectRatio,
                statusText,
                statusBackgroundRes,
                statusTextColorRes,
                isVideo,
                videoViews,
                liked,
                isDraft,
                49284,
                null
            );
        }

        // 作品列表数据映射：content 为空时回退到 title，昵称为空时使用默认名。
        public final MineWorksItem fromDynamicBean(DynamicListBean item) {
            // Maps one works-API bean and keeps it as sourceBean. The cover, title, author name
            // and status all come from the bean's own contents.
            Intrinsics.checkNotNullParameter(item, "item");
            // Cover priority: first entry of images, then first entry of live_videos, then the
            // trimmed file field if it is non-empty. Images "a.jpg,b.jpg" give "a.jpg" even when
            // live_videos is set.
            String coverUrl = (String) CollectionsKt.firstOrNull(this.parseStringList(item.getImages()));
            if (coverUrl == null) {
                coverUrl = (String) CollectionsKt.firstOrNull(this.parseStringList(item.getLive_videos()));
                if (coverUrl == null) {
                    String file = item.getFile();
                    if (file != null) {
                        file = StringsKt.trim(file).toString();
                        // file counts only when the trim result is non-empty; otherwise coverUrl
                        // stays null.
                        if (file.length() <= 0) {
                            file = null;
                        }

                        coverUrl = file;
                    } else {
                        coverUrl = null;
                    }
                }
            }

            // Same 4:3 default as drafts; a width of 720 and a height of 960 give 1.3333334 as
            // well.
            float aspectRatio = 1.3333334F;
            if (item.getWidth() > 0 && item.getHeight() > 0) {
                aspectRatio = (float) item.getHeight() / item.getWidth();
            }

            // The checks run in a fixed order, so an item that is both rejected and private shows
            // "未通过审核". Each Triple holds the label, the background drawable and the text colour,
            // read back by position below.
            Triple status;
            if (DynamicListBeanKt.isRejected(item)) {
                status = new Triple(
                    "未通过审核",
                    R.drawable.bg_mine_redesign_status_reject,
                    R.color.mine_redesign_status_reject_text
                );
            } else if (DynamicListBeanKt.isPendingReview(item)) {
                status = new Triple(
                    "待审核",
                    R.drawable.bg_mine_redesign_status_pending,
                    R.color.mine_redesign_status_pending_text
                );
            } else if (DynamicListBeanKt.isOnlyVisibleToMe(item)) {
                status = new Triple(
                    "仅自己可见",
                    R.drawable.bg_mine_redesign_status_private,
                    R.color.mine_redesign_status_private_text
                );
            } else {
                status = null;
            }

            // The card id is the value DynamicListBeanKt.getTopicId derives from the bean.
            int id = DynamicListBeanKt.getTopicId(item);

            // The title is the trimmed content, falling back to the trimmed title when content is
            // null or blank. Content "  " with title " Hello " yields "Hello", and both missing
            // yield "".
            String title = item.getContent();
            if (title != null) {
                title = StringsKt.trim(title).toString();
            } else {
                title = null;
            }

            if (title == null) {
                title = "";
            }

            if (title.length() == 0) {
                title = item.getTitle();
                if (title != null) {
                    title = StringsKt.trim(title).toString();
                } else {
                    title = null;
                }

                if (title == null) {
                    title = "";
                }
            }

            UserInfoBean user = item.getUser();
            String authorName;
            if (user != null) {
                authorName = user.getNickname();
            } else {
                authorName = null;
            }

            if (authorName == null) {
                authorName = "";
            }

            // The nickname is not trimmed, so only a null user, a null nickname or an empty
            // nickname brings in the default name.
            String fallbackAuthorName = authorName;
            if (authorName.length() == 0) {
                fallbackAuthorName = "回应用户";
            }

            user = item.getUser();
            String authorAvatarUrl = user != null ? user.getAvatar() : null;
            String userTxt = item.getUser_txt();
            int likeCount = item.getPraise_num();
            String statusText;
            if (status != null) {
                statusText = (String) status.getFirst();
            } else {
                statusText = null;
            }

            // Without a status, both resources fall back to the pending drawable and colour while
            // statusText stays null.
            int statusBackgroundRes;
            if (status != null) {
                statusBackgroundRes = ((Number) status.getSecond()).intValue();
            } else {
                statusBackgroundRes = R.drawable.bg_mine_redesign_status_pending;
            }

            int statusTextColorRes = R.color.mine_redesign_status_pending_text;
            if (status != null) {
                statusTextColorRes = ((Number) status.getThird()).intValue();
            }

            Integer type = item.getType();
            boolean isVideo;
            // Type 3 always counts as video. Other types count only when live_videos is non-null
            // and passes the isBlank check.
            if (type == null || type.intValue() != 3) {
                String liveVideos = item.getLive_videos();
                isVideo = liveVideos != null && !StringsKt.isBlank(liveVideos);
            } else {
                isVideo = true;
            }

            // A missing read_num means 0 views, and liked is true only when is_praise is exactly
            // 1.
            Integer readNum = item.getRead_num();
            int videoViews = readNum != null ? readNum.intValue() : 0;
            boolean liked = item.is_praise() == 1;
            // Mask 65540 = 0x10000 | 0x4. So isDraft is forced false, and the 0 passed for
            // fallbackCoverRes becomes R.drawable.ic_mine_header.
            return new MineWorksItem(
                id,
                coverUrl,
                0,
                title,
                fallbackAuthorName,
                authorAvatarUrl,
                userTxt,
                item,
                likeCount,
                aspectRatio,
                statusText,
                statusBackgroundRes,
                statusTextColorRes,
                isVideo,
                videoViews,
                liked,
                false,
                65540,
                null
            );
        }

        /**
         * Maps a redesign work item that already carries its title, author, ratio, status text and
         * style. coverUrl is always null, and the item's drawable resource becomes
         * fallbackCoverRes.
         */
        public final MineWorksItem fromWorkItem(MineRedesignWorkItem item, String userAvatarUrl) {
            Intrinsics.checkNotNullParameter(item, "item");
            // When toIntOrNull returns null for getLikeCount(), the like count is 0.
            Integer likeCount;
            // The id is getId()'s hashCode. Like text "12" gives 12, while "1.2k" gives 0. Mask
            // 82112 = 0x10000 | 0x4000 | 0x80 | 0x40, which forces isDraft false and videoViews 0
            // and nulls sourceBean and userTxt. No bit touches fallbackCoverRes, so getCoverRes()
            // survives.
            return new MineWorksItem(
                item.getId()
                    .hashCode(),
                null,
                item.getCoverRes(),
                item.getTitle(),
                item.getAuthorName(),
                userAvatarUrl,
                null,
                null,
                (likeCount = StringsKt.toIntOrNull(item.getLikeCount())) != null
                    ? likeCount.intValue()
                    : 0,
                item.getAspectRatio(),
                item.getStatusText(),
                item.getStatusStyle()
                    .getBackgroundRes(),
                item.getStatusStyle()
                    .getTextColorRes(),
                item.isVideo(),
                0,
                item.isLiked(),
                false,
                82112,
                null
            );
        }

        // 兼容 JSON 数组和逗号分隔字符串两种格式。
        public final List parseStringList(String raw) {
            // Trimming first keeps surrounding whitespace from blocking the bracket check below,
            // so "  [\"a\"]  " still takes the JSON path.
            String trimmed;
            if (raw != null) {
                trimmed = StringsKt.trim(raw).toString();
            } else {
                trimmed = null;
            }

            // A null raw is treated like an empty string and returns emptyList() at once.
            String value = trimmed == null ? "" : trimmed;
            if (value.length() == 0) {
                return CollectionsKt.emptyList();
            }

            // Only a value that both starts with "[" and ends with "]" is parsed as JSON. "[a,b"
            // falls through to comma splitting and yields "[a" and "b".
            if (StringsKt.startsWith(value, "[", false) && StringsKt.endsWith(value, "]", false)) {
                Object result;
                try {
                    // For ["  a.jpg ", " ", 5] the loop yields ["a.jpg", "5"]: each element is
                    // read as text, trimmed, and dropped if blank.
                    JSONArray array = new JSONArray(value);
                    Iterable indices = RangesKt.until(0, array.length());
                    Collection items = new ArrayList<>();
                    Iterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        // optString yields text for any element type, so numeric entries come back
                        // as strings. Entries flagged by isBlank are dropped.
                        String element = array.optString(((IntIterator) iterator).nextInt());
                        Intrinsics.checkNotNullExpressionValue(element, "optString(...)");
                        String trimmedElement = StringsKt.trim(element).toString();
                        if (StringsKt.isBlank(trimmedElement)) {
                            trimmedElement = null;
                        }

                        if (trimmedElement != null) {
                            items.add(trimmedElement);
                        }
                    }

                    result = items;
                } catch (Throwable e) {
                    // Any Throwable from building or reading the array is caught here, and the
                    // caller gets an empty list.
                    result = null;
                }

                List emptyList = CollectionsKt.emptyList();
                return (List) (result == null ? emptyList : result);
            }

            // Parts are passed through trim one by one, then any part flagged by isBlank is
            // removed. This path returns a new ArrayList.
            Iterable parts = (Iterable) StringsKt.split(value, new char[]{','}, false, 0);
            // On the comma path, "a.jpg, ,b.jpg" splits into three parts, and after trimming and
            // dropping blanks the result is ["a.jpg", "b.jpg"].
            ArrayList trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(StringsKt.trim(part).toString());
            }

            ArrayList nonBlankParts = new ArrayList<>();
            Iterator iterator = trimmedParts.iterator();
            while (iterator.hasNext()) {
                Object part = iterator.next();
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }

            return nonBlankParts;
        }

        public Companion() {
        }
    }
}
