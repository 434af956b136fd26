/*
 * A LinkMovementMethod that handles two touch actions itself. It maps the touch point to a
 * character offset in the TextView's layout. When a ClickableSpan covers that offset, it selects
 * the span on action 0 and clicks it on action 1. Touches past a line's text or on text without a
 * span go to Touch with the selection cleared, as do all other actions, which skip the span lookup
 * entirely.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class LinkTouchMovementMethod extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(spannable, "buffer");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return Touch.onTouchEvent(textView, spannable, motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // The touch point is moved into layout coordinates by subtracting padding and adding
        // scroll; for example, x 120 with left padding 20 and scrollX 0 gives 100.
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        int scrollX = totalPaddingLeft + textView.getScrollX();
        int scrollY = totalPaddingTop + textView.getScrollY();
        Layout layout = textView.getLayout();
        if (layout == null) {
            return super.onTouchEvent(textView, spannable, motionEvent);
        }
        int lineForVertical = layout.getLineForVertical(scrollY);
        if (lineForVertical < 0 || lineForVertical >= layout.getLineCount()) {
            Selection.removeSelection(spannable);
            return Touch.onTouchEvent(textView, spannable, motionEvent);
        }
        float touchX = (float) scrollX;
        // Checking the line's left and right edges stops a tap in the empty space after a short
        // line from resolving to the nearest character's span.
        if (touchX < layout.getLineLeft(lineForVertical) || touchX > layout.getLineRight(lineForVertical)) {
            Selection.removeSelection(spannable);
            return Touch.onTouchEvent(textView, spannable, motionEvent);
        }
        int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, touchX);
        ClickableSpan[] clickableSpanArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        Intrinsics.checkNotNull(clickableSpanArr);
        if (!(clickableSpanArr.length == 0)) {
            // Only the first span found is used, and both actions consume the event by returning
            // true.
            if (action == MotionEvent.ACTION_UP) {
                clickableSpanArr[0].onClick(textView);
            } else {
                Selection.setSelection(spannable, spannable.getSpanStart(clickableSpanArr[0]), spannable.getSpanEnd(clickableSpanArr[0]));
            }
            return true;
        }
        Selection.removeSelection(spannable);
        return Touch.onTouchEvent(textView, spannable, motionEvent);
    }
}
