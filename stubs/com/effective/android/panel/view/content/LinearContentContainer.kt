// Stand-in for PanelSwitchHelper's LinearContentContainer (com.effective.android.panel.view.content):
// the content above the panels, holding the input the keyboard serves.
package com.effective.android.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.ixtezo.huiying.R

open class LinearContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val editViewId: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LinearContentContainer)
        editViewId = a.getResourceId(R.styleable.LinearContentContainer_edit_view, View.NO_ID)
        a.recycle()
    }

    /** The input named by edit_view, else the first EditText inside. */
    val editText: EditText?
        get() = (if (editViewId != View.NO_ID) findViewById<View>(editViewId) as? EditText else null) ?: firstEdit(this)

    private fun firstEdit(group: ViewGroup): EditText? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is EditText) return child
            if (child is ViewGroup) firstEdit(child)?.let { return it }
        }
        return null
    }
}
