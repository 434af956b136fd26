// Stand-in for PanelSwitchHelper's PanelContainer (com.effective.android.panel.view.panel): holds
// the panels below the content; shows one at a time at the keyboard's height.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PanelContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val panels: List<PanelView>
        get() = (0 until childCount).mapNotNull { getChildAt(it) as? PanelView }
}
