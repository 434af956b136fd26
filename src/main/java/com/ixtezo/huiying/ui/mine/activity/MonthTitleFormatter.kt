package com.ixtezo.huiying.ui.mine.activity

import java.text.SimpleDateFormat
import java.util.Locale

object MonthTitleFormatter : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        // Four-digit year and two-digit month, each followed by its Chinese unit character.
        // Parsing stays lenient.
        return SimpleDateFormat("yyyy年MM月", Locale.CHINA)

    }
}
