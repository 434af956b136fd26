/*
 * Click hook for '@' mention spans. It stores SystemClock.uptimeMillis() on the clicked view under
 * tag_comment_mention_click, and closeMarkedSpan calls it before the mention callback.
 * markClickableText passes the one shared INSTANCE.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;

import com.ixtezo.huiying.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ClickTimestampTagger extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final ClickTimestampTagger INSTANCE = new ClickTimestampTagger();

    public ClickTimestampTagger() {
        super(1);
    }

    public final void tagClickTime(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        view.setTag(R.id.tag_comment_mention_click, Long.valueOf(SystemClock.uptimeMillis()));
    }

    @Override
    public Object invoke(Object view) {
        // Bridges the untyped Function1 call. The argument must be a View, or the cast throws.
        tagClickTime((View) view);
        return Unit.INSTANCE;
    }
}
