/*
 * View visibility helpers that callers use under the names gone and visible, and the taps on a title's topics and mentions.
 */
package app.richtext

import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** A tap on a '#' topic in the title hands the topic to onClick. */
fun TextView.setTitleClickListener(title: String, onClick: (String) -> Unit) =
    ExpandableTextKt.markColoredText(this, title, '#', null, onClick)

/** A tap on an '@' mention in the title hands the nickname to onEdit; the topics marked before keep their taps. */
fun TextView.setTitleEditListener(title: String, onEdit: (String) -> Unit) =
    ExpandableTextKt.markClickableText(this, title, '@', onEdit)
