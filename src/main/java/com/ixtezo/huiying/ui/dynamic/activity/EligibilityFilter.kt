/*
 * Wraps isEligibleForEmbeddedLive as a lambda for use as a media filter.
 */
package com.ixtezo.huiying.ui.dynamic.activity

fun SelectProjectActivity.isEligibleFilter(): (SelectProjectActivity.SelectProjectMedia) -> Boolean =
    {
        isEligibleForEmbeddedLive(it)
    }
