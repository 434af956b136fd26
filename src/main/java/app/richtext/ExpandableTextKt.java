/*
 * Binds trimmed text into a TextView with clickable '#' tags and '@' mentions, and when the view
 * is collapsed, cuts the text to maxLines with a clickable expand suffix at the end.
 * bindExpandableText drives the flow: it waits until the view has a width, runs the '#' pass and
 * then the '@' pass, where the second pass copies the first one's spans from the view's text. It
 * then measures candidates with StaticLayout through countLines and binary-searches the longest
 * prefix that fits in ellipsizeToLines. All bound views share one LinkTouchMovementMethod from
 * movementMethodLazy and use a transparent highlight. Other view helpers tighten TabLayout tab
 * padding, exclude system gestures over a view's bounds, and show or hide views.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtezo.huiying.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public abstract class ExpandableTextKt {

    /**
     * Created on first use by getMovementMethod, then shared by every TextView these helpers bind.
     */
    public static final Lazy movementMethodLazy = LazyKt.lazy(MovementMethodFactory.INSTANCE);

    /**
     * Null content becomes an empty string, and content is trimmed before any span work, so every
     * span offset refers to the trimmed text. expandIconRes, the three callbacks and tagColor may
     * be null; a null tagColor falls back to panorama_text_primary for '#' tags.
     */
    public static final void bindExpandableText(final TextView textView, CharSequence content, final boolean expanded, final int maxLines, final String expandText, final Integer expandIconRes, final Function1 onTagClick, final Function1 onMentionClick, final kotlin.jvm.functions.Function0 onExpandClick, final Integer tagColor) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(expandText, "expandText");
        String trimmed = content == null ? null : StringsKt.trim(content.toString()).toString();
        final String input = trimmed == null ? "" : trimmed;
        // Collapsed views are capped at maxLines here, but the visible cut comes from the
        // shortened text built below.
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
        // Platform ellipsis is off because truncation is done by building a shorter text with its
        // own "..." and suffix.
        textView.setEllipsize(null);
        // Lines cannot be measured before the view has a width. The plain text is shown now and
        // the bind is repeated after the next post, once layout has given it a width (a view never
        // laid out, e.g. GONE, keeps the plain text rather than re-posting forever).
        if (textView.getWidth() <= 0) {
            textView.setText(input);
            textView.post(new Runnable() {
                @Override
                public final void run() {
                    if (textView.getWidth() > 0) ExpandableTextKt.rebindExpandableText(textView, input, expanded, maxLines, expandText, expandIconRes, onTagClick, onMentionClick, onExpandClick, tagColor);
                }
            });
            return;
        }
        textView.setText(input);
        // The '#' pass runs first: it builds fresh spans from input and sets them on the view. The
        // '@' pass then copies the view's current spans, so swapping the two calls would drop the
        // tag spans.
        markColoredText(textView, input, '#', tagColor != null ? tagColor.intValue() : ResourcesKt.getColorFromView(textView, R.color.panorama_text_primary), onTagClick);
        markClickableText(textView, input, '@', onMentionClick);
        // Text read back after both passes, so it carries the tag and mention spans; input is only
        // a fallback.
        CharSequence text = textView.getText();
        if (text == null) {
            text = input;
        }
        // Expanded text gets no suffix. Only the movement method is set, so tags and mentions stay
        // clickable, and highlight color 0 is transparent, so a tap shows no colored flash.
        if (expanded) {
            textView.setMovementMethod(getMovementMethod());
            textView.setHighlightColor(0);
            return;
        }
        // Built once and reused for the fits check and for every ellipsis candidate.
        SpannableStringBuilder expandSuffix = buildExpandSuffix(textView, expandText, expandIconRes);
        // When the text is blank, only the suffix is shown, and all of it is clickable.
        if (StringsKt.isBlank(text)) {
            SpannableStringBuilder suffixOnly = new SpannableStringBuilder(expandSuffix);
            setExpandClickSpan(textView, suffixOnly, 0, suffixOnly.length(), onExpandClick);
            textView.setText(suffixOnly);
            textView.setMovementMethod(getMovementMethod());
            textView.setHighlightColor(0);
            return;
        }
        SpannableStringBuilder spacer = createExpandIcon(textView);
        SpannableStringBuilder fullText = new SpannableStringBuilder(text).append(spacer).append(expandSuffix);
        Intrinsics.checkNotNull(fullText);
        // The expand click covers the spacer and suffix, from the end of the body to the end of
        // fullText. Tag spans inside the body stay separate.
        setExpandClickSpan(textView, fullText, text.length(), fullText.length(), onExpandClick);
        // Width minus compound padding is the width the TextView lays its text in, so countLines
        // wraps the same way the view does.
        int width = (textView.getWidth() - textView.getCompoundPaddingStart()) - textView.getCompoundPaddingEnd();
        if (!expanded && width > 0) {
            // If body plus suffix fits, for example 2 lines with maxLines 2, the whole text is
            // shown with no ellipsis.
            if (countLines(textView, fullText, width) <= maxLines) {
                textView.setText(fullText);
                textView.setMovementMethod(getMovementMethod());
                textView.setHighlightColor(0);
                return;
            }
            // Here text is not blank and width is positive, so ellipsizeToLines returns non-null.
            // The fallback below is reached only when the padded width is 0 or less.
            CharSequence ellipsized = ellipsizeToLines(textView, text, width, maxLines, spacer, expandSuffix, onExpandClick);
            if (ellipsized != null) {
                textView.setText(ellipsized);
                textView.setMovementMethod(getMovementMethod());
                textView.setHighlightColor(0);
                return;
            }
        }
        textView.setText(fullText);
        textView.setMovementMethod(getMovementMethod());
        textView.setHighlightColor(0);
    }

    /**
     * Kotlin default-argument bridge: each set mask bit replaces one argument. For example, mask
     * 12 (4|8) gives maxLines 2 and the built-in expand text. Bit 16 picks the default icon, and
     * bits 32 to 256 null the three callbacks and tagColor.
     */
    public static void bindExpandableText$default(TextView textView, CharSequence content, boolean expanded, int maxLines, String expandText, Integer expandIconRes, Function1 onTagClick, Function1 onMentionClick, kotlin.jvm.functions.Function0 onExpandClick, Integer tagColor, int mask, Object unused) {
        bindExpandableText(textView, content, expanded, (mask & 4) != 0 ? 2 : maxLines, (mask & 8) != 0 ? "\u5c55\u5f00" : expandText, (mask & 16) != 0 ? Integer.valueOf(R.drawable.ic_video_detail_expand_down_accent) : expandIconRes, (mask & 32) != 0 ? null : onTagClick, (mask & 64) != 0 ? null : onMentionClick, (mask & 128) != 0 ? null : onExpandClick, (mask & 256) != 0 ? null : tagColor);
    }

    /**
     * Target of the deferred post. input is already trimmed, so binding it again leaves it
     * unchanged.
     */
    public static final void rebindExpandableText(TextView textView, String input, boolean expanded, int maxLines, String expandText, Integer expandIconRes, Function1 onTagClick, Function1 onMentionClick, kotlin.jvm.functions.Function0 onExpandClick, Integer tagColor) {
        Intrinsics.checkNotNullParameter(textView, "$this_bindExpandableFeedText");
        Intrinsics.checkNotNullParameter(input, "$input");
        Intrinsics.checkNotNullParameter(expandText, "$expandText");
        bindExpandableText(textView, input, expanded, maxLines, expandText, expandIconRes, onTagClick, onMentionClick, onExpandClick, tagColor);
    }

    /**
     * Adds '@' spans and keeps the spans already on the view's text. A Spannable current text is
     * copied into a new builder, while plain text passes null so setMarkedText starts fresh. Mask
     * 16 nulls the color, so mentions fall back to c_b463df, and every click also runs
     * ClickTimestampTagger.
     */
    public static final void markClickableText(TextView textView, String text, char marker, Function1 onTagClick) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        CharSequence current = textView.getText();
        setMarkedText$default(textView, text, marker, onTagClick, current instanceof SpannableStringBuilder ? new SpannableStringBuilder(current) : current instanceof Spannable ? new SpannableStringBuilder(current) : null, null, ClickTimestampTagger.INSTANCE, 16, null);
    }

    /**
     * Default bridge: mask bit 2 restores '@' as the marker, and bit 4 drops the callback.
     */
    public static void markClickableText$default(TextView textView, String text, char marker, Function1 onTagClick, int mask, Object unused) {
        if ((mask & 2) != 0) {
            marker = '@';
        }
        if ((mask & 4) != 0) {
            onTagClick = null;
        }
        markClickableText(textView, text, marker, onTagClick);
    }

    /**
     * Passes no builder, so setMarkedText starts from plain text and any spans already on the view
     * are replaced, not kept.
     */
    public static final void markColoredText(TextView textView, String text, char marker, Integer color, Function1 onTagClick) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        setMarkedText(textView, text, marker, onTagClick, null, color, null);
    }

    /**
     * Default bridge: bit 2 gives '#', bit 4 a null color, bit 8 a null callback.
     */
    public static void markColoredText$default(TextView textView, String text, char marker, Integer color, Function1 onTagClick, int mask, Object unused) {
        if ((mask & 2) != 0) {
            marker = '#';
        }
        if ((mask & 4) != 0) {
            color = null;
        }
        if ((mask & 8) != 0) {
            onTagClick = null;
        }
        markColoredText(textView, text, marker, color, onTagClick);
    }

    /**
     * Ignores a negative start and empty or reversed ranges. The span uses flag 33
     * (SPAN_EXCLUSIVE_EXCLUSIVE) and draws in panorama_accent, without underline and with a small
     * text shadow. A null onExpandClick makes a tap do nothing.
     */
    public static final void setExpandClickSpan(final TextView textView, SpannableStringBuilder builder, int start, int end, final kotlin.jvm.functions.Function0 onExpandClick) {
        if (start < 0 || end <= start) {
            return;
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                if (onExpandClick != null) {
                    onExpandClick.invoke();
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                textPaint.setColor(ResourcesKt.getColorFromView(textView, R.color.panorama_accent));
                textPaint.setShadowLayer(3.0f, 0.0f, 1.0f, ResourcesKt.getColorFromView(textView, R.color.panorama_text_shadow));
            }
        };
        builder.setSpan(clickableSpan, start, end, 33);
    }

    /**
     * Uses post so tightenTextIndicator runs on a later pass of the main loop, after the tabs
     * added before this call exist as children.
     */
    public static final void tightenTextIndicatorOnLayout(final TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(tabLayout, "<this>");
        tabLayout.post(new Runnable() {
            @Override
            public final void run() {
                ExpandableTextKt.tightenTextIndicator(tabLayout);
            }
        });
    }

    /**
     * Treats the TabLayout's first child as the tab strip, and does nothing if that child is not a
     * ViewGroup. Each tab loses its minimum height and top padding, keeps its side padding and
     * gets dp_2 bottom padding. LinearLayout tabs also align their content to bottom center.
     */
    public static final void tightenTextIndicator(TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(tabLayout, "$this_tightenTextIndicator");
        tabLayout.setMinimumHeight(0);
        View firstChild = tabLayout.getChildAt(0);
        ViewGroup tabStrip = firstChild instanceof ViewGroup ? (ViewGroup) firstChild : null;
        if (tabStrip == null) {
            return;
        }
        tabStrip.setMinimumHeight(0);
        int bottomPadding = ResourcesKt.getDimenPixelSizeFromView(tabLayout, R.dimen.dp_2);
        int tabCount = tabStrip.getChildCount();
        for (int index = 0; index < tabCount; index++) {
            View tabView = tabStrip.getChildAt(index);
            tabView.setMinimumHeight(0);
            tabView.setPadding(tabView.getPaddingLeft(), 0, tabView.getPaddingRight(), bottomPadding);
            LinearLayout tabContainer = tabView instanceof LinearLayout ? (LinearLayout) tabView : null;
            if (tabContainer != null) {
                tabContainer.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    /**
     * Excludes system gestures over the view's whole current bounds, using SystemGestureRects.
     */
    public static final void excludeViewSystemGestures(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        excludeSystemGestures(view, SystemGestureRects.INSTANCE);
    }

    /**
     * Returns at once below API 29, where View.setSystemGestureExclusionRects does not exist.
     */
    public static final void excludeSystemGestures(final View view, final kotlin.jvm.functions.Function2 rectsProvider) {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                ExpandableTextKt.applyGestureExclusion(view, rectsProvider);
            }
        };
        // The tag makes the layout listener register only once per view. A later call still
        // applies its own provider once, now or by post, but later layout changes keep using the
        // first call's provider.
        if (!Intrinsics.areEqual(view.getTag(R.id.tag_system_gesture_exclusion), Boolean.TRUE)) {
            view.setTag(R.id.tag_system_gesture_exclusion, Boolean.TRUE);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    ExpandableTextKt.runOnLayoutChange(runnable, changedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                }
            });
        }
        // A laid-out view gets the rects now; otherwise they wait one post, and the layout
        // listener handles later size changes.
        if (view.isLaidOut()) {
            runnable.run();
        } else {
            view.post(runnable);
        }
    }

    public static final LinkTouchMovementMethod getMovementMethod() {
        return (LinkTouchMovementMethod) movementMethodLazy.getValue();
    }

    /**
     * Builds a StaticLayout with the view's paint, line spacing and font padding, so the count
     * matches how the TextView itself wraps at that width.
     */
    public static final int countLines(TextView textView, CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).build().getLineCount();
    }

    public static final void applyGestureExclusion(View view, kotlin.jvm.functions.Function2 rectsProvider) {
        Intrinsics.checkNotNullParameter(view, "$this_excludeSystemGestures");
        Intrinsics.checkNotNullParameter(rectsProvider, "$rects");
        // A zero-sized view has no area to exclude, so nothing is set until a later layout gives
        // it a size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        view.setSystemGestureExclusionRects((List) rectsProvider.invoke(Integer.valueOf(view.getWidth()), Integer.valueOf(view.getHeight())));
    }

    /**
     * Ignores old and new bounds: every layout change reapplies the rects, even when the size did
     * not change.
     */
    public static final void runOnLayoutChange(Runnable apply, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(apply, "$apply");
        apply.run();
    }

    /**
     * The suffix is the expand text followed by one placeholder character that carries a centered
     * ImageSpan (2 is ALIGN_CENTER). The drawable is mutated before the panorama_accent tint so
     * the tint does not reach other users of that resource. A width or height of 0 or less falls
     * back to dp_8, so a 24 by -1 drawable becomes 24 by dp_8. A null drawable leaves the
     * placeholder with no image.
     */
    public static final SpannableStringBuilder buildExpandSuffix(TextView textView, String expandText, Integer iconRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(expandText);
        if (iconRes != null) {
            int iconStart = builder.length();
            builder.append('\ufffc');
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Drawable drawable = ResourcesKt.getDrawable(context, iconRes);
            Drawable icon = drawable != null ? drawable.mutate() : null;
            if (icon != null) {
                Integer intrinsicWidth = Integer.valueOf(icon.getIntrinsicWidth());
                if (intrinsicWidth.intValue() <= 0) {
                    intrinsicWidth = null;
                }
                int iconWidth = intrinsicWidth != null ? intrinsicWidth.intValue() : ResourcesKt.getDimenPixelSize(textView.getContext(), R.dimen.dp_8);
                Integer intrinsicHeight = Integer.valueOf(icon.getIntrinsicHeight());
                if (intrinsicHeight.intValue() <= 0) {
                    intrinsicHeight = null;
                }
                int iconHeight = intrinsicHeight != null ? intrinsicHeight.intValue() : ResourcesKt.getDimenPixelSize(textView.getContext(), R.dimen.dp_8);
                icon.setTint(ResourcesKt.getColorFromView(textView, R.color.panorama_accent));
                icon.setBounds(0, 0, iconWidth, iconHeight);
                builder.setSpan(new ImageSpan(icon, 2), iconStart, builder.length(), 33);
            }
        }
        return builder;
    }

    /**
     * Builds the gap between body and suffix: one placeholder character spanned by a
     * FixedWidthSpan made from the dp_4 pixel size.
     */
    public static final SpannableStringBuilder createExpandIcon(TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder("\ufffc");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        builder.setSpan(new FixedWidthSpan(ResourcesKt.getDimenPixelSize(context, R.dimen.dp_4)), 0, builder.length(), 33);
        return builder;
    }

    /**
     * Binary search over prefix length, assuming a longer prefix never needs fewer lines. A text
     * of length 100 takes about 7 layouts. Returns null only for width 0 or less, or when the text is
     * blank.
     */
    public static final CharSequence ellipsizeToLines(TextView textView, CharSequence text, int width, int maxLines, CharSequence spacer, CharSequence expandSuffix, kotlin.jvm.functions.Function0 onExpandClick) {
        if (width <= 0 || StringsKt.isBlank(text)) {
            return null;
        }
        // binary search for the longest prefix that still fits into maxLines
        int high = text.length();
        CharSequence bestFit = null;
        int low = 0;
        // low and high bound the prefix length; the loop ends when they cross, with bestFit
        // holding the last candidate that fit.
        while (low <= high) {
            int middle = (low + high) >>> 1;
            // A candidate is the first middle characters plus "..." plus spacer plus suffix. For
            // length 100, middle is 50; if that fits, low becomes 51 and the next middle is 75.
            SpannableStringBuilder candidate = sliceText(text, middle).append((CharSequence) "...").append(spacer).append(expandSuffix);
            Intrinsics.checkNotNull(candidate);
            // Copies only spans that lie wholly inside the kept prefix, so a tag cut in half by
            // the prefix loses its span.
            copySpans(candidate, text, 0, middle);
            // The click range starts after the "...", so only the spacer and suffix open the text.
            setExpandClickSpan(textView, candidate, (candidate.length() - expandSuffix.length()) - spacer.length(), candidate.length(), onExpandClick);
            if (ExpandableTextKt.countLines(textView, candidate, width) <= maxLines) {
                bestFit = candidate;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        if (bestFit != null) {
            return bestFit;
        }
        // Reached when even the empty prefix overflows, as in a very narrow view. The bare "..."
        // and suffix are returned anyway, even if they exceed maxLines.
        SpannableStringBuilder suffixOnly = new SpannableStringBuilder().append((CharSequence) "...").append(spacer).append(expandSuffix);
        Intrinsics.checkNotNull(suffixOnly);
        setExpandClickSpan(textView, suffixOnly, (suffixOnly.length() - expandSuffix.length()) - spacer.length(), suffixOnly.length(), onExpandClick);
        return suffixOnly;
    }

    public static final SpannableStringBuilder sliceText(CharSequence text, int end) {
        // Clamps end into 0..length, so any middle from the search is valid.
        return new SpannableStringBuilder(text.subSequence(0, kotlin.ranges.RangesKt.coerceIn(end, 0, text.length())));
    }

    /**
     * Copies only spans with start >= from and end <= to, shifted left by from so they start at 0
     * in target, with flag 33. A source that is not Spanned copies nothing.
     */
    public static final void copySpans(SpannableStringBuilder target, CharSequence source, int start, int end) {
        Spanned spanned = source instanceof Spanned ? (Spanned) source : null;
        if (spanned == null) {
            return;
        }
        int from = kotlin.ranges.RangesKt.coerceAtLeast(start, 0);
        int to = kotlin.ranges.RangesKt.coerceAtMost(end, spanned.length());
        Object[] spans = spanned.getSpans(from, to, Object.class);
        Intrinsics.checkNotNull(spans);
        for (Object span : spans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            if (spanStart >= from && spanEnd <= to && spanStart >= 0 && spanEnd > spanStart) {
                target.setSpan(span, spanStart - from, spanEnd - from, 33);
            }
        }
    }

    /**
     * A tag runs from the marker to the next whitespace, punctuation, marker
     * or end of text. For "hi #cat, yes" the span covers "#cat" (3..7) and the callback gets
     * "cat".
     */
    public static final void setMarkedText(TextView textView, String text, char marker, Function1 onTagClick, SpannableStringBuilder spannable, Integer color, Function1 onWidgetClick) {
        // Null or empty text sets an empty string and returns before the movement method is set.
        String source = text == null ? "" : text;
        if (source.length() == 0) {
            textView.setText(source);
            return;
        }
        // A passed builder is used as is. Span offsets come from source, so that builder must hold
        // the same characters.
        SpannableStringBuilder builder = spannable == null ? new SpannableStringBuilder(source) : spannable;
        // index of the currently open marker, -1 when none is open
        Ref.IntRef tagStart = new Ref.IntRef();
        tagStart.element = -1;
        int index = 0;
        while (index < source.length()) {
            char current = source.charAt(index);
            int next = index + 1;
            // A new marker closes any open tag just before it. For example, "#a#b" gives "#a" at
            // 0..2 and then "#b" at 2..4.
            if (current == marker) {
                if (tagStart.element >= 0) {
                    closeMarkedSpan(tagStart, source, builder, onWidgetClick, onTagClick, color, textView, index);
                }
                tagStart.element = index;
            } else if (tagStart.element >= 0 && (kotlin.text.CharsKt.isWhitespace(current) || isPunctuation(current))) {
                closeMarkedSpan(tagStart, source, builder, onWidgetClick, onTagClick, color, textView, index);
            } else if (tagStart.element >= 0 && index == StringsKt.getLastIndex(source)) {
                // At StringsKt.getLastIndex(source) the end is next, so the span includes the final character.
                closeMarkedSpan(tagStart, source, builder, onWidgetClick, onTagClick, color, textView, next);
            }
            index = next;
        }
        // Closes a tag still open after the loop. For text ending in a lone marker, the length
        // rule in closeMarkedSpan adds no span.
        closeMarkedSpan(tagStart, source, builder, onWidgetClick, onTagClick, color, textView, source.length());
        textView.setText(builder);
        textView.setMovementMethod(getMovementMethod());
        textView.setHighlightColor(0);
    }

    public static void setMarkedText$default(TextView textView, String text, char marker, Function1 onTagClick, SpannableStringBuilder spannable, Integer color, Function1 onWidgetClick, int mask, Object unused) {
        setMarkedText(textView, text, marker, (mask & 4) != 0 ? null : onTagClick, (mask & 8) != 0 ? null : spannable, (mask & 16) != 0 ? null : color, (mask & 32) != 0 ? null : onWidgetClick);
    }

    /**
     * Needs at least one character after the marker: "#" followed by a space gives end - start = 1
     * and no span. tagStart is cleared in every case. A click runs onWidgetClick with the view
     * first, then onTagClick with the tag text minus its marker.
     */
    public static final void closeMarkedSpan(Ref.IntRef tagStart, String source, SpannableStringBuilder builder, final Function1 onWidgetClick, final Function1 onTagClick, final Integer color, final TextView textView, int end) {
        int start = tagStart.element;
        if (start >= 0 && end - start > 1) {
            final String tag = source.substring(start + 1, end);
            Intrinsics.checkNotNullExpressionValue(tag, "substring(...)");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    if (onWidgetClick != null) {
                        onWidgetClick.invoke(widget);
                    }
                    if (onTagClick != null) {
                        onTagClick.invoke(tag);
                    }
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    // super applies the default link color and underline, which the next lines
                    // override; a null color means c_b463df.
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                    Integer spanColor = color;
                    textPaint.setColor(spanColor != null ? spanColor.intValue() : ResourcesKt.getColorFromView(textView, R.color.c_b463df));
                }
            };
            builder.setSpan(clickableSpan, tagStart.element, end, 33);
        }
        tagStart.element = -1;
    }

    /**
     * Tag terminators besides whitespace: , . ! ? ; : plus further characters given by numeric
     * code.
     */
    public static final boolean isPunctuation(char ch) {
        return ch == ',' || ch == 65292 || ch == '.' || ch == 12290 || ch == '!' || ch == 65281 || ch == '?' || ch == 65311 || ch == ';' || ch == 65307 || ch == ':' || ch == 65306 || ch == 12289;
    }

    /**
     * Makes each non-null view VISIBLE; null entries are skipped.
     */
    public static final void showViews(View... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        for (View view : kotlin.collections.ArraysKt.filterNotNull(views)) {
            // It is set only when it would change.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets each non-null view to GONE; null entries are skipped.
     */
    public static final void hideViews(View... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        for (View view : kotlin.collections.ArraysKt.filterNotNull(views)) {
            // GONE: views are removed from layout, not just hidden.
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
