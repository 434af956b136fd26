// Stand-in for PanelSwitchHelper's PanelView and IPanelView (com.effective.android.panel.view.panel):
// one panel (e.g. emoji) shown in place of the keyboard when its trigger view is tapped.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtezo.huiying.R

interface IPanelView {
    fun getBindingTriggerViewId(): Int

    fun isTriggerViewCanToggle(): Boolean
}

open class PanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IPanelView {
    private val triggerViewId: Int
    private val toggle: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PanelView)
        triggerViewId = a.getResourceId(R.styleable.PanelView_panel_trigger, View.NO_ID)
        toggle = a.getBoolean(R.styleable.PanelView_panel_toggle, true)
        val layout = a.getResourceId(R.styleable.PanelView_panel_layout, 0)
        a.recycle()
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true)
    }

    override fun getBindingTriggerViewId(): Int = triggerViewId

    override fun isTriggerViewCanToggle(): Boolean = toggle
}
