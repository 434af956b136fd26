/*
 * An immutable value that holds one mood sign-in request: a mode, the sign date string and the
 * chosen emotion type. It has value-based equals, hashCode and toString over those three fields,
 * so equal submissions compare and hash alike.
 */
package app.emotion.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionSignSubmit {

    public final int mode;
    public final String signDate;

    public final int getEmotionType() {
        return emotionType;
    }

    public final int emotionType;

    public final String getSignDate() {
        return signDate;
    }

    public EmotionSignSubmit(int mode, String signDate, int emotionType) {
        this.mode = mode;
        this.signDate = signDate;
        this.emotionType = emotionType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmotionSignSubmit)) {
            return false;
        }
        EmotionSignSubmit that = (EmotionSignSubmit) other;
        if (this.mode != that.mode) {
            return false;
        }
        // Intrinsics.areEqual treats two null dates as equal, so a null signDate does not throw
        // here.
        if (!Intrinsics.areEqual(this.signDate, that.signDate)) {
            return false;
        }
        return this.emotionType == that.emotionType;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.mode);
        String str = this.signDate;
        // Integer.hashCode returns the int itself. For example, mode 1, a null date and type 2
        // give (1*31+0)*31+2 = 963.
        return (((result * 31) + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.emotionType);
    }

    @Override
    public String toString() {
        return "EmotionSignSubmit(mode=" + this.mode + ", signDate=" + this.signDate + ", emotionType=" + this.emotionType + ")";
    }
}
