/*
 * Each call builds a fresh strict yyyy-MM-dd formatter, so callers share no instance and the
 * formatter rejects out-of-range fields such as month 13.
 */
package com.ixtezo.huiying.ui.mine.activity

import java.text.SimpleDateFormat
import java.util.Locale

object DayDateFormatter : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply { isLenient = false }

    }
}
