package com.ixtezo.huiying.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 光标位置越界时不抛异常的输入框：setSelection 的位置被限制在文本长度以内
 */
class SafeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun setSelection(index: Int) {
        super.setSelection(index.coerceIn(0, length()))
    }

    override fun setSelection(start: Int, stop: Int) {
        super.setSelection(start.coerceIn(0, length()), stop.coerceIn(0, length()))
    }
}
