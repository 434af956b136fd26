/*
 * Fixed catalogue of five mood options with type codes 1 to 5, exposed through a singleton that
 * can look options up by type.
 */
package mine;

import com.ixtezo.huiying.R;

import java.util.Iterator;
import java.util.List;

public final class EmotionMoodOptions {
    public static final EmotionMoodOptions INSTANCE = new EmotionMoodOptions();

    /**
     * Built once at class load. The order here is the order callers get from getOptions and the
     * order findByType searches.
     */
    public static final List OPTIONS = kotlin.collections.CollectionsKt.listOf(new EmotionMoodOption[]{
            new EmotionMoodOption(1, "兴奋", R.drawable.emotion_sign_dialog_excited_icon, R.drawable.emotion_sign_dialog_excited_icon, R.mipmap.emotion_sign_success_excited),
            new EmotionMoodOption(2, "\u6109\u60a6", R.drawable.emotion_sign_dialog_joy_icon, R.drawable.emotion_sign_dialog_joy_icon, R.mipmap.emotion_sign_success_joy),
            new EmotionMoodOption(3, "平静", R.drawable.emotion_sign_dialog_calm_icon, R.drawable.emotion_sign_dialog_calm_icon, R.mipmap.emotion_sign_success_calm),
            new EmotionMoodOption(4, "一般", R.drawable.emotion_sign_dialog_normal_icon, R.drawable.emotion_sign_dialog_normal_icon, R.mipmap.emotion_sign_success_normal),
            new EmotionMoodOption(5, "悲伤", R.drawable.emotion_sign_dialog_sad_icon, R.drawable.emotion_sign_dialog_sad_icon, R.mipmap.emotion_sign_success_sad)
    });

    public List<EmotionMoodOption> getOptions() {
        return OPTIONS;
    }

    public EmotionMoodOption findByType(int type) {
        // Linear scan that stops at the first option whose type matches: findByType(3) returns the
        // third entry, while findByType(0) goes through all five and returns null.
        Iterator iterator = ((Iterable) getOptions()).iterator();

        Object result;
        do {
            if (!iterator.hasNext()) {
                result = null;
                break;
            }

            result = iterator.next();

        } while (((EmotionMoodOption) result).getType() != type);

        return (EmotionMoodOption) result;
    }

    public Integer getIconResByType(int type) {
        EmotionMoodOption option = findByType(type);
        // Boxes iconRes, so callers get null rather than a default id when no option has the given
        // type.
        return option != null ? option.getIconRes() : null;
    }
}
