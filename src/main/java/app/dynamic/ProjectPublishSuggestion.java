/*
 * Immutable value holding a title, an optional topic and a user id, with value-based equals,
 * hashCode and toString over all three fields. The mask/marker constructor mirrors Kotlin default
 * arguments, letting callers leave out topic and userId.
 */
package app.dynamic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectPublishSuggestion {
    public final String title;
    public final String topic;
    public final int userId;

    public ProjectPublishSuggestion(String title, String topic, int userId) {
        this.title = title;
        this.topic = topic;
        this.userId = userId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTopic() {
        return topic;
    }

    public final int getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProjectPublishSuggestion)) {
            return false;
        } else {
            ProjectPublishSuggestion other = (ProjectPublishSuggestion) o;
            // Intrinsics.areEqual tolerates nulls, so two suggestions whose titles or topics are
            // both null compare equal on that field.
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.topic, other.topic)) {
                return false;
            } else {
                return this.userId == other.userId;
            }
        }
    }

    @Override
    public int hashCode() {
        // title is dereferenced directly, so a null title throws here, while a null topic hashes
        // as 0. For example, (t, null, 5) gives (t.hashCode()*31 + 0)*31 + 5.
        int titleHash = this.title.hashCode();
        String topic = this.topic;
        int topicHash;
        if (topic == null) {
            topicHash = 0;
        } else {
            topicHash = topic.hashCode();
        }

        return ((titleHash * 31 + topicHash) * 31 + Integer.hashCode(this.userId));
    }

    @Override
    public String toString() {
        return "ProjectPublishSuggestion(title=" + this.title + ", topic=" + this.topic + ", userId=" + this.userId + ")";
    }

    public ProjectPublishSuggestion(String title, String topic, int uid, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces topic with null and bit 4 replaces uid with 0; for example, mask
        // 6 builds (title, null, 0) whatever topic and uid were passed.
        this(title, (mask & 2) != 0 ? null : topic, (mask & 4) != 0 ? 0 : uid);
    }
}
