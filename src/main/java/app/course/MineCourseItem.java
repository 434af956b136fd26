/*
 * Holds one course row as an immutable value and supports building modified or partly defaulted
 * instances. copy takes every field explicitly; copy$default reads a bit mask and, for each set
 * bit, keeps the receiver's field instead of the argument before calling copy. The second
 * constructor also reads a mask, but fills fixed defaults for the last nine parameters before
 * delegating to the checking constructor. equals, hashCode and toString all cover the sixteen
 * fields in constructor order, comparing scene, status and fence by reference.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

public final class MineCourseItem {
    public final Object authorAvatar;
    public final String authorName;
    public final String category;
    public final Object cover;
    /**
     * Compared by reference in equals; the masked constructor substitutes CourseFence.FULL when
     * bit 0x8000 is set.
     */
    public final CourseFence fence;
    public final int id;
    public final String intro;
    /**
     * Rejected when null by the constructor and by copy; the masked constructor supplies an empty
     * string when bit 0x800 is set.
     */
    public final String exchangeTimeText;
    /**
     * Stored as given, not derived from any lesson list.
     */
    public final int lessonCount;
    public final int priceFen;
    public final int exchangeNum;
    public final int lastChapterId;
    public final int lastPosition;
    /**
     * May be null; hashCode then contributes 0 for it and toString prints "null".
     */
    public final CourseStatus status;
    public final CourseType scene;
    public final String title;

    /**
     * status and authorAvatar are the reference arguments not passed to checkNotNullParameter; equals, hashCode
     * and toString all accept null for them.
     */
    public MineCourseItem(int id, String title, String intro, Object cover, int lessonCount, String category, CourseType scene, String authorName, Object authorAvatar, CourseStatus status, int priceFen, String exchangeTimeText, int lastChapterId, int lastPosition, int exchangeNum, CourseFence fence) {
        // Checks run before any assignment, so a null argument throws before the object is built.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(intro, "intro");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(exchangeTimeText, "exchangeTimeText");
        Intrinsics.checkNotNullParameter(fence, "fence");
        this.id = id;
        this.title = title;
        this.intro = intro;
        this.cover = cover;
        this.lessonCount = lessonCount;
        this.category = category;
        this.scene = scene;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.status = status;
        this.priceFen = priceFen;
        this.exchangeTimeText = exchangeTimeText;
        this.lastChapterId = lastChapterId;
        this.lastPosition = lastPosition;
        this.exchangeNum = exchangeNum;
        this.fence = fence;
    }

    // Each bit of mask selects the current value of the matching field instead of the argument.
    public static MineCourseItem copy$default(MineCourseItem mineCourseItem, int id, String title, String intro, Object cover, int lessonCount, String category, CourseType scene, String authorName, Object authorAvatar, CourseStatus status, int priceFen, String exchangeTimeText, int lastChapterId, int lastPosition, int exchangeNum, CourseFence fence, int mask, Object obj) {
        // Bit k, counting from 0, covers the k-th field in constructor order, from 0x1 for id to
        // 0x8000 for fence; higher bits are ignored. Example: mask 0xFFFD sets every bit except
        // 0x2, so the result equals the receiver except that title comes from the argument. Masked
        // reference arguments are replaced before copy runs its checks, so null may be passed for
        // any of them.
        return mineCourseItem.copy((mask & 1) != 0 ? mineCourseItem.id : id, (mask & 2) != 0 ? mineCourseItem.title : title, (mask & 4) != 0 ? mineCourseItem.intro : intro,
                (mask & 8) != 0 ? mineCourseItem.cover : cover, (mask & 0x10) != 0 ? mineCourseItem.lessonCount : lessonCount, (mask & 0x20) != 0 ? mineCourseItem.category : category,
                (mask & 0x40) != 0 ? mineCourseItem.scene : scene, (mask & 0x80) != 0 ? mineCourseItem.authorName : authorName, (mask & 0x100) != 0 ? mineCourseItem.authorAvatar : authorAvatar,
                (mask & 0x200) != 0 ? mineCourseItem.status : status, (mask & 0x400) != 0 ? mineCourseItem.priceFen : priceFen, (mask & 0x800) != 0 ? mineCourseItem.exchangeTimeText : exchangeTimeText,
                (mask & 0x1000) != 0 ? mineCourseItem.lastChapterId : lastChapterId, (mask & 0x2000) != 0 ? mineCourseItem.lastPosition : lastPosition, (mask & 0x4000) != 0 ? mineCourseItem.exchangeNum : exchangeNum,
                (mask & 0x8000) != 0 ? mineCourseItem.fence : fence);
    }

    /**
     * Builds a new instance and leaves the receiver unchanged; it runs the same checkNotNullParameter checks as
     * the constructor.
     */
    public final MineCourseItem copy(int id, String title, String intro, Object cover, int lessonCount, String category, CourseType scene, String authorName, Object authorAvatar, CourseStatus status, int priceFen, String exchangeTimeText, int lastChapterId, int lastPosition, int exchangeNum, CourseFence fence) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(intro, "intro");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(exchangeTimeText, "exchangeTimeText");
        Intrinsics.checkNotNullParameter(fence, "fence");
        // Arguments pass through unchanged, so reference fields the caller took from the receiver
        // end up shared by both instances.
        return new MineCourseItem(id, title, intro, cover, lessonCount, category, scene, authorName, authorAvatar, status, priceFen, exchangeTimeText, lastChapterId, lastPosition, exchangeNum, fence);
    }

    public final Object getAuthorAvatar() {
        return this.authorAvatar;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * scene, status and fence use != rather than Intrinsics.areEqual, so they match only when they
     * are the same object. The remaining references use the null-tolerant Intrinsics.areEqual, and
     * a null or differently typed argument returns false at the instanceof test.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MineCourseItem)) {
            return false;
        }
        MineCourseItem mineCourseItem = (MineCourseItem) other;
        if (this.id != mineCourseItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mineCourseItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, mineCourseItem.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, mineCourseItem.cover)) {
            return false;
        }
        if (this.lessonCount != mineCourseItem.lessonCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, mineCourseItem.category)) {
            return false;
        }
        if (this.scene != mineCourseItem.scene) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorName, mineCourseItem.authorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorAvatar, mineCourseItem.authorAvatar)) {
            return false;
        }
        if (this.status != mineCourseItem.status) {
            return false;
        }
        if (this.priceFen != mineCourseItem.priceFen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangeTimeText, mineCourseItem.exchangeTimeText)) {
            return false;
        }
        if (this.lastChapterId != mineCourseItem.lastChapterId) {
            return false;
        }
        if (this.lastPosition != mineCourseItem.lastPosition) {
            return false;
        }
        if (this.exchangeNum != mineCourseItem.exchangeNum) {
            return false;
        }
        return this.fence == mineCourseItem.fence;
    }

    public final Object getCover() {
        return this.cover;
    }

    public final CourseFence getFence() {
        return this.fence;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Mixes the fields in equals order with the multiply-by-31 fold. authorAvatar and status add 0
     * when null; for example, a null status leaves the running value unchanged before it is
     * multiplied by 31 for priceFen. Other references are dereferenced directly, because the
     * constructor has rejected null for them.
     */
    @Override
    public int hashCode() {
        int iHashCode = ((((((((((((((Integer.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.intro.hashCode()) * 31) + this.cover.hashCode()) * 31) + Integer.hashCode(this.lessonCount)) * 31) + this.category.hashCode()) * 31) + this.scene.hashCode()) * 31) + this.authorName.hashCode()) * 31;
        Object obj = this.authorAvatar;
        int iHashCode2 = (iHashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        CourseStatus courseStatus = this.status;
        return ((((((((((((iHashCode2 + (courseStatus != null ? courseStatus.hashCode() : 0)) * 31) + Integer.hashCode(this.priceFen)) * 31) + this.exchangeTimeText.hashCode()) * 31) + Integer.hashCode(this.lastChapterId)) * 31) + Integer.hashCode(this.lastPosition)) * 31) + Integer.hashCode(this.exchangeNum)) * 31) + this.fence.hashCode();
    }

    public final String getIntro() {
        return this.intro;
    }

    public final int getLessonCount() {
        return this.lessonCount;
    }

    public final int getPriceFen() {
        return this.priceFen;
    }

    public final CourseType getScene() {
        return this.scene;
    }

    /**
     * May return null, because neither the constructor nor copy checks status.
     */
    public final CourseStatus getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Lists all sixteen fields in constructor order; a null authorAvatar or status prints as
     * "null".
     */
    @Override
    public String toString() {
        int id = this.id;
        String str = this.title;
        String str2 = this.intro;
        Object obj = this.cover;
        int lessonCount = this.lessonCount;
        String str3 = this.category;
        CourseType courseType = this.scene;
        String str4 = this.authorName;
        Object obj2 = this.authorAvatar;
        CourseStatus courseStatus = this.status;
        int priceFen = this.priceFen;
        String str5 = this.exchangeTimeText;
        int lastChapterId = this.lastChapterId;
        int lastPosition = this.lastPosition;
        int exchangeNum = this.exchangeNum;
        CourseFence courseFence = this.fence;
        return "MineCourseItem(id=" + id + ", title=" + str + ", intro=" + str2 + ", cover=" + obj + ", lessonCount=" + lessonCount + ", category=" + str3 + ", scene=" + courseType + ", authorName=" + str4 + ", authorAvatar=" + obj2 + ", status=" + courseStatus + ", priceFen=" + priceFen + ", exchangeTimeText=" + str5 + ", lastChapterId=" + lastChapterId + ", lastPosition=" + lastPosition + ", exchangeNum=" + exchangeNum + ", fence=" + courseFence + ")";
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public MineCourseItem(int id, String title, String intro, Object cover, int lessonCount, String category, CourseType scene, String authorName, Object authorAvatar, CourseStatus status, int priceFen, String exchangeTimeText, int lastChapterId, int lastPosition, int exchangeNum, CourseFence fence, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Only bits 0x80 to 0x8000 matter. They map authorName through fence to an empty string,
        // null, null, 0, an empty string, 0, 0, 0 and CourseFence.FULL, while id through scene
        // always come from the arguments. Substitution happens before the delegated constructor's
        // checks, so a caller may pass null for authorName, exchangeTimeText or fence when their
        // bits are set; for example, mask 0x8000 with a null fence yields fence FULL.
        this(id, title, intro, cover, lessonCount, category, scene, (mask & 0x80) != 0 ? "" : authorName, (mask & 0x100) != 0 ? null : authorAvatar,
                (mask & 0x200) != 0 ? null : status, (mask & 0x400) != 0 ? 0 : priceFen, (mask & 0x800) != 0 ? "" : exchangeTimeText,
                (mask & 0x1000) != 0 ? 0 : lastChapterId, (mask & 0x2000) != 0 ? 0 : lastPosition, (mask & 0x4000) != 0 ? 0 : exchangeNum,
                (mask & 0x8000) != 0 ? CourseFence.FULL : fence);
    }
}
