package app.richtext;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The '#' topic and '@' mention spans of post and comment text: where a tag ends, what a tap hands on. */
@RunWith(RobolectricTestRunner.class)
public class MarkedTextTest {
    @Test
    public void topicsAndMentionsBecomeTappableTags() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<String> topics = new ArrayList<>();
        List<String> mentions = new ArrayList<>();
        String text = "hi #cat, yes ##dog @bob #";
        // bindExpandableText's order: topics first, then mentions on top of the topic spans.
        ExpandableTextKt.markColoredText(view, text, '#', 0, t -> { topics.add((String) t); return Unit.INSTANCE; });
        ExpandableTextKt.markClickableText(view, text, '@', m -> { mentions.add((String) m); return Unit.INSTANCE; });

        Spanned shown = (Spanned) view.getText();
        ClickableSpan[] spans = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(3, spans.length); // "#cat", "#dog", "@bob"; the lone '#'s make none
        for (ClickableSpan span : spans) {
            span.onClick(view);
        }
        List<String> covered = new ArrayList<>();
        for (ClickableSpan span : spans) {
            covered.add(text.substring(shown.getSpanStart(span), shown.getSpanEnd(span)));
        }
        Collections.sort(covered);
        Collections.sort(topics);
        assertEquals(List.of("#cat", "#dog", "@bob"), covered);
        assertEquals(List.of("cat", "dog"), topics);
        assertEquals(List.of("bob"), mentions);
    }
}
