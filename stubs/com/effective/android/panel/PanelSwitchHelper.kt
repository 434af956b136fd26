// Stand-in for PanelSwitchHelper (com.effective.android.panel): PanelSwitchHelper.Builder takes the
// listeners the app adds and, on build(), binds them to the activity's PanelSwitchLayout, which
// switches between the soft keyboard and the app's panels.
package com.effective.android.panel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.effective.android.panel.interfaces.listener.ContentScrollMeasurerBuilder
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.effective.android.panel.view.PanelSwitchLayout

class PanelSwitchHelper private constructor(private val layout: PanelSwitchLayout) {

    /** Closes an open panel or keyboard; true when there was one (the back press is used up). */
    fun hookSystemBackByPanelSwitcher(): Boolean = layout.hookSystemBackByPanelSwitcher()

    fun toKeyboardState() = layout.toKeyboardState()

    fun resetState() = layout.hidePanel(false)

    class Builder(private val activity: Activity) {
        private val panelChange = mutableListOf<OnPanelChangeListenerBuilder>()
        private val focus = mutableListOf<OnEditFocusChangeListenerBuilder>()
        private val click = mutableListOf<OnViewClickListenerBuilder>()
        private val measurers = mutableListOf<ContentScrollMeasurerBuilder>()

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit): Builder =
            apply { panelChange += OnPanelChangeListenerBuilder().apply(function) }

        fun addEditTextFocusChangeListener(function: OnEditFocusChangeListenerBuilder.() -> Unit): Builder =
            apply { focus += OnEditFocusChangeListenerBuilder().apply(function) }

        fun addViewClickListener(function: OnViewClickListenerBuilder.() -> Unit): Builder =
            apply { click += OnViewClickListenerBuilder().apply(function) }

        fun addContentScrollMeasurer(function: ContentScrollMeasurerBuilder.() -> Unit): Builder =
            apply { measurers += ContentScrollMeasurerBuilder().apply(function) }

        /** Binds to the activity's PanelSwitchLayout (set the content view first); opens the keyboard if asked. */
        @JvmOverloads
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper {
            val layout = find(activity.window.decorView)
                ?: throw IllegalStateException("no PanelSwitchLayout in the activity's content")
            layout.bind(panelChange, focus, click, measurers)
            if (showKeyboard) layout.toKeyboardState()
            return PanelSwitchHelper(layout)
        }

        private fun find(view: View): PanelSwitchLayout? {
            if (view is PanelSwitchLayout) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
    }
}
