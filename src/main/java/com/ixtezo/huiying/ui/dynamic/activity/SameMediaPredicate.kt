/*
 * Builds a predicate that matches any media whose key equals the given media's key.
 */
package com.ixtezo.huiying.ui.dynamic.activity

fun sameMediaPredicate(media: SelectProjectActivity.SelectProjectMedia): (SelectProjectActivity.SelectProjectMedia) -> Boolean = { it: SelectProjectActivity.SelectProjectMedia ->
    it.key == media.key
}
