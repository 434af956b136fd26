/*
 * View visibility under the name Java callers use: ViewGroupExtKt.setGone(view).
 */
package app.richtext

import android.view.View

fun View.setGone() = gone()
