/*
 * A Function0 that builds a new EmotionCalendarAdapter on every invoke, so it can serve as a lazy
 * initializer.
 */
package com.ixtezo.huiying.ui.mine.activity

import adapters.EmotionCalendarAdapter

object LazyCalendarHelperFactory : Function0<EmotionCalendarAdapter> {
    override fun invoke(): EmotionCalendarAdapter {
        return EmotionCalendarAdapter()
    }

}
