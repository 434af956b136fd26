/*
 * Immutable value for one lesson entry: index, title, id, duration, thumbnail and video strings,
 * and a current-lesson flag. The constructor rejects null for the three strings, and equals,
 * hashCode and toString cover all seven fields in constructor order.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

public final class MineCourseLesson {
    public final int duration;
    public final int id;
    public final int index;
    /**
     * Has no getter but takes part in equals and hashCode, so two otherwise identical lessons that
     * differ only in this flag are unequal.
     */
    public final boolean isCurrent;
    public final String thumbUrl;
    public final String title;
    public final String videoUrl;

    public MineCourseLesson(int index, String title, int id, int duration, String thumbUrl, String videoUrl, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.index = index;
        this.title = title;
        this.id = id;
        this.duration = duration;
        this.thumbUrl = thumbUrl;
        this.videoUrl = videoUrl;
        this.isCurrent = isCurrent;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * A null or differently typed argument fails the instanceof test; strings compare by content
     * through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MineCourseLesson)) {
            return false;
        }
        MineCourseLesson mineCourseLesson = (MineCourseLesson) other;
        if (this.index != mineCourseLesson.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mineCourseLesson.title)) {
            return false;
        }
        if (this.id != mineCourseLesson.id) {
            return false;
        }
        if (this.duration != mineCourseLesson.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, mineCourseLesson.thumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, mineCourseLesson.videoUrl)) {
            return false;
        }
        return this.isCurrent == mineCourseLesson.isCurrent;
    }

    /**
     * Multiply-by-31 fold in equals order, dereferencing the strings without null checks because
     * the constructor rejected null. Example: index 2 and a title hashing to 5 give 2 * 31 + 5 =
     * 67 before id is mixed in.
     */
    @Override
    public int hashCode() {
        return (((((((((((Integer.hashCode(this.index) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.id)) * 31) + Integer.hashCode(this.duration)) * 31) + this.thumbUrl.hashCode()) * 31) + this.videoUrl.hashCode()) * 31) + Boolean.hashCode(this.isCurrent);
    }

    @Override
    public String toString() {
        int index = this.index;
        String str = this.title;
        int id = this.id;
        int duration = this.duration;
        String str2 = this.thumbUrl;
        String str3 = this.videoUrl;
        boolean isCurrent = this.isCurrent;
        return "MineCourseLesson(index=" + index + ", title=" + str + ", id=" + id + ", duration=" + duration + ", thumbUrl=" + str2 + ", videoUrl=" + str3 + ", isCurrent=" + isCurrent + ")";
    }
}
