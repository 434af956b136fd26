/*
 * View visibility helpers that callers use under the names gone and visible.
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

/** A tap on the title hands it to onClick. */
fun TextView.setTitleClickListener(title: String, onClick: (String) -> Unit) {
    setOnClickListener { onClick(title) }
}

/** A long press on the title hands it to onEdit. */
fun TextView.setTitleEditListener(title: String, onEdit: (String) -> Unit) {
    setOnLongClickListener {
        onEdit(title)
        true
    }
}
