/*
 * Holds one course's detail data as an immutable value and derives display values from it. The
 * constructor rejects null for every reference argument except authorAvatar, so the other methods
 * dereference those fields without checks. equals, hashCode and toString all walk the same
 * twenty-three fields in constructor order, so a field added to one must be added to the others to
 * keep equal objects hashing equally. getChapterCount, getActionLabel and getAppreciateLabel
 * compute their results on each call from chapterNum, lessons, isAuthor, exchanged and
 * appreciated.
 */
package app.course;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MineCourseDetail {
    /**
     * Selects which of two fixed labels getAppreciateLabel returns.
     */
    public final boolean appreciated;
    public final Object authorAvatar;
    public final int authorId;
    public final String authorName;
    public final boolean authorVerified;
    public final int categoryId;
    public final String categoryName;
    /**
     * Declared chapter count; when it is zero or negative, getChapterCount uses the size of
     * lessons instead.
     */
    public final int chapterNum;
    public final String courseStatus;
    public final Object cover;
    /**
     * Consulted by getActionLabel only when isAuthor is false.
     */
    public final boolean exchanged;
    public final int heartCount;
    public final int id;
    public final String intro;
    /**
     * Takes priority over exchanged in getActionLabel.
     */
    public final boolean isAuthor;
    public final int lastChapterId;
    public final int lastPosition;
    /**
     * The constructor stores the given list reference without copying it, so later changes made
     * through that reference show up in getLessons, getChapterCount, equals and hashCode.
     */
    public final List<MineCourseLesson> lessons;
    /**
     * Stored and returned as given; no unit conversion happens in this class.
     */
    public final int priceFen;
    public final int redeemCount;
    public final String title;
    public final int verifyColorTag;
    public final int workCount;

    /**
     * authorAvatar is the only reference argument not passed to checkNotNullParameter; hashCode treats it as
     * nullable.
     */
    public MineCourseDetail(int id, String title, Object cover, String intro, int redeemCount, List<MineCourseLesson> lessons, String authorName, Object authorAvatar, boolean authorVerified, int workCount, int heartCount, String categoryName, int categoryId, int priceFen, int authorId, int verifyColorTag, boolean appreciated, boolean isAuthor, boolean exchanged, int lastChapterId, int lastPosition, String courseStatus, int chapterNum) {
        // All checks run before any field is assigned, so a null argument throws from Intrinsics
        // and the constructor never returns a partly filled object.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(intro, "intro");
        Intrinsics.checkNotNullParameter(lessons, "lessons");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(courseStatus, "courseStatus");
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.intro = intro;
        this.redeemCount = redeemCount;
        this.lessons = lessons;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.authorVerified = authorVerified;
        this.workCount = workCount;
        this.heartCount = heartCount;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.priceFen = priceFen;
        this.authorId = authorId;
        this.verifyColorTag = verifyColorTag;
        this.appreciated = appreciated;
        this.isAuthor = isAuthor;
        this.exchanged = exchanged;
        this.lastChapterId = lastChapterId;
        this.lastPosition = lastPosition;
        this.courseStatus = courseStatus;
        this.chapterNum = chapterNum;
    }

    /**
     * Returns the first label when appreciated is true and the second otherwise; nothing is
     * cached, so the label always matches the field.
     */
    public final String getAppreciateLabel() {
        return this.appreciated ? "欣赏中" : "欣赏她";
    }

    public final Object getAuthorAvatar() {
        return this.authorAvatar;
    }

    public final int getAuthorId() {
        return this.authorId;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    /**
     * Equal only to another MineCourseDetail with the same value in every field; a null or
     * differently typed argument fails the instanceof test and returns false. Reference fields go
     * through Intrinsics.areEqual, which accepts null, so two null authorAvatar values match;
     * lessons are compared with List.equals, which calls MineCourseLesson.equals on each element
     * pair.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MineCourseDetail)) {
            return false;
        }
        MineCourseDetail mineCourseDetail = (MineCourseDetail) other;
        if (this.id != mineCourseDetail.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mineCourseDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, mineCourseDetail.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, mineCourseDetail.intro)) {
            return false;
        }
        if (this.redeemCount != mineCourseDetail.redeemCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessons, mineCourseDetail.lessons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorName, mineCourseDetail.authorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorAvatar, mineCourseDetail.authorAvatar)) {
            return false;
        }
        if (this.authorVerified != mineCourseDetail.authorVerified) {
            return false;
        }
        if (this.workCount != mineCourseDetail.workCount) {
            return false;
        }
        if (this.heartCount != mineCourseDetail.heartCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, mineCourseDetail.categoryName)) {
            return false;
        }
        if (this.categoryId != mineCourseDetail.categoryId) {
            return false;
        }
        if (this.priceFen != mineCourseDetail.priceFen) {
            return false;
        }
        if (this.authorId != mineCourseDetail.authorId) {
            return false;
        }
        if (this.verifyColorTag != mineCourseDetail.verifyColorTag) {
            return false;
        }
        if (this.appreciated != mineCourseDetail.appreciated) {
            return false;
        }
        if (this.isAuthor != mineCourseDetail.isAuthor) {
            return false;
        }
        if (this.exchanged != mineCourseDetail.exchanged) {
            return false;
        }
        if (this.lastChapterId != mineCourseDetail.lastChapterId) {
            return false;
        }
        if (this.lastPosition != mineCourseDetail.lastPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseStatus, mineCourseDetail.courseStatus)) {
            return false;
        }
        return this.chapterNum == mineCourseDetail.chapterNum;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final Object getCover() {
        return this.cover;
    }

    public final int getHeartCount() {
        return this.heartCount;
    }

    /**
     * Folds the fields in the same order as equals with the multiply-by-31 step, letting int
     * overflow wrap. For example, id 1 and a title hashing to 7 give 1 * 31 + 7 = 38 before cover
     * is mixed in. Only authorAvatar is null-checked and contributes 0 when null; the other
     * references rely on the constructor's checks.
     */
    @Override
    public int hashCode() {
        int iHashCode = ((((((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.cover.hashCode()) * 31 + this.intro.hashCode()) * 31 + Integer.hashCode(this.redeemCount)) * 31 + this.lessons.hashCode()) * 31 + this.authorName.hashCode()) * 31;
        Object obj = this.authorAvatar;
        return (((((((((((((((iHashCode + (obj == null ? 0 : obj.hashCode())) * 31 + Boolean.hashCode(this.authorVerified)) * 31 + Integer.hashCode(this.workCount)) * 31 + Integer.hashCode(this.heartCount)) * 31 + this.categoryName.hashCode()) * 31 + Integer.hashCode(this.categoryId)) * 31 + Integer.hashCode(this.priceFen)) * 31 + Integer.hashCode(this.authorId)) * 31 + Integer.hashCode(this.verifyColorTag)) * 31 + Boolean.hashCode(this.appreciated)) * 31 + Boolean.hashCode(this.isAuthor)) * 31 + Boolean.hashCode(this.exchanged)) * 31 + Integer.hashCode(this.lastChapterId)) * 31 + Integer.hashCode(this.lastPosition)) * 31 + this.courseStatus.hashCode()) * 31 + Integer.hashCode(this.chapterNum);
    }

    public final int getId() {
        return this.id;
    }

    public final String getIntro() {
        return this.intro;
    }

    /**
     * Example: chapterNum 0 with three lessons returns 3, and chapterNum -1 also returns 3.
     * chapterNum 5 with three lessons returns 5, because the list is not consulted.
     */
    public final int getChapterCount() {
        int chapterNum = this.chapterNum;
        if (chapterNum <= 0) {
            return this.lessons.size();
        }
        return chapterNum;
    }

    public final List<MineCourseLesson> getLessons() {
        return this.lessons;
    }

    /**
     * isAuthor is tested first, so an author who also has exchanged set still gets the first
     * label; the third label appears only when both flags are false.
     */
    public final String getActionLabel() {
        return this.isAuthor ? "预览课程" : this.exchanged ? "连播学习" : "兑换";
    }

    public final int getPriceFen() {
        return this.priceFen;
    }

    public final int getRedeemCount() {
        return this.redeemCount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVerifyColorTag() {
        return this.verifyColorTag;
    }

    public final int getWorkCount() {
        return this.workCount;
    }

    public final boolean isAuthor() {
        return this.isAuthor;
    }

    /**
     * Fields appear in constructor order; lessons prints through the list's toString, which uses
     * each lesson's own toString, and a null authorAvatar prints as "null".
     */
    @Override
    public String toString() {
        int id = this.id;
        String str = this.title;
        Object obj = this.cover;
        String str2 = this.intro;
        int redeemCount = this.redeemCount;
        List list = this.lessons;
        String str3 = this.authorName;
        Object obj2 = this.authorAvatar;
        boolean authorVerified = this.authorVerified;
        int workCount = this.workCount;
        int heartCount = this.heartCount;
        String str4 = this.categoryName;
        int categoryId = this.categoryId;
        int priceFen = this.priceFen;
        int authorId = this.authorId;
        int verifyColorTag = this.verifyColorTag;
        boolean appreciated = this.appreciated;
        boolean isAuthor = this.isAuthor;
        boolean exchanged = this.exchanged;
        int lastChapterId = this.lastChapterId;
        int lastPosition = this.lastPosition;
        String str5 = this.courseStatus;
        int chapterNum = this.chapterNum;
        return "MineCourseDetail(id=" + id + ", title=" + str + ", cover=" + obj + ", intro=" + str2 + ", redeemCount=" + redeemCount + ", lessons=" + list + ", authorName=" + str3 + ", authorAvatar=" + obj2 + ", authorVerified=" + authorVerified + ", workCount=" + workCount + ", heartCount=" + heartCount + ", categoryName=" + str4 + ", categoryId=" + categoryId + ", priceFen=" + priceFen + ", authorId=" + authorId + ", verifyColorTag=" + verifyColorTag + ", appreciated=" + appreciated + ", isAuthor=" + isAuthor + ", exchanged=" + exchanged + ", lastChapterId=" + lastChapterId + ", lastPosition=" + lastPosition + ", courseStatus=" + str5 + ", chapterNum=" + chapterNum + ")";
    }
}
