package com.ixtezo.huiying.widget

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 可限制最多显示行数的 FlexboxLayoutManager；maxLines 为 0 时不限制
 */
class LinesFlexBoxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    private var maxLines = 0

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        requestLayout()
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val lines = super.getFlexLinesInternal()
        if (maxLines > 0 && lines.size > maxLines) {
            lines.subList(maxLines, lines.size).clear()
        }
        return lines
    }
}
