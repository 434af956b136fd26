/*
 * Each call returns a new EmotionCalendarAdapter, so no two callers ever share one adapter
 * instance.
 */
package com.ixtezo.huiying.ui.mine.activity

import adapters.EmotionCalendarAdapter

object EmotionListProvider : () -> EmotionCalendarAdapter {
    override fun invoke(): EmotionCalendarAdapter {
        return EmotionCalendarAdapter()
    }
}
