/*
 * Kotlin forms of the ExpandableTextKt text helpers, with the defaults of their $default bridges
 * and the parameter names their callers use.
 */
package app.richtext

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ixtezo.huiying.R

/** hashtagClick handles '#' tags, searchClick '@' mentions, mentionContentClick the expand suffix. */
fun TextView.bindExpandableText(
    text: CharSequence?,
    expanded: Boolean = false,
    maxLines: Int = 2,
    expandText: String = "\u5c55\u5f00",
    expandIconRes: Int? = R.drawable.ic_video_detail_expand_down_accent,
    hashtagClick: ((String) -> Unit)? = null,
    searchClick: ((String) -> Unit)? = null,
    mentionContentClick: (() -> Unit)? = null,
    tagColor: Int? = null,
) = ExpandableTextKt.bindExpandableText(this, text, expanded, maxLines, expandText, expandIconRes, hashtagClick, searchClick, mentionContentClick, tagColor)

fun TextView.markClickableText(text: String?, marker: Char = '@', onTagClick: ((String) -> Unit)? = null) =
    ExpandableTextKt.markClickableText(this, text, marker, onTagClick)

fun TextView.markColoredText(text: String?, marker: Char = '#', color: Int? = null, onTopicClick: ((String) -> Unit)? = null) =
    ExpandableTextKt.markColoredText(this, text, marker, color, onTopicClick)

fun TextView.markTopicText(text: String?, highlightColor: Int? = null, onTopicClick: ((String) -> Unit)? = null) =
    ExpandableTextKt.markColoredText(this, text, '#', highlightColor, onTopicClick)

/** Sets a reply's text; markClickableText, which its caller runs next, marks and colours the '@' mentions (a span of its own here would take their taps). */
fun TextView.setMentionText(text: String?) = setText(text)

fun tightenTextIndicatorOnLayout(tabLayout: TabLayout) = ExpandableTextKt.tightenTextIndicatorOnLayout(tabLayout)

fun View.excludeViewSystemGestures() = ExpandableTextKt.excludeViewSystemGestures(this)

fun View.showViews() = ExpandableTextKt.showViews(this)
fun hideViews(vararg views: View?) = ExpandableTextKt.hideViews(*views)
@JvmName("hideViewsExt") fun View.hideViews() = ExpandableTextKt.hideViews(this)
