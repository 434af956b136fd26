/*
 * A Function0 that returns a new year-and-month SimpleDateFormat in the China locale on every
 * call.
 */
package com.ixtezo.huiying.ui.mine.activity

import java.text.SimpleDateFormat
import java.util.Locale

object MonthFormatFactory : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy年MM月", Locale.CHINA)
    }
}
