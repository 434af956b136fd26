// Stand-in for PanelSwitchHelper's listener DSL (com.effective.android.panel.interfaces.listener):
// the builders the app fills inside addPanelChangeListener { }, addEditTextFocusChangeListener { },
// addViewClickListener { } and addContentScrollMeasurer { }.
package com.effective.android.panel.interfaces.listener

import android.view.View
import com.effective.android.panel.view.panel.IPanelView

class OnPanelChangeListenerBuilder {
    private var onKeyboard: (() -> Unit)? = null
    private var onNone: (() -> Unit)? = null
    private var onPanel: ((IPanelView?) -> Unit)? = null
    private var onPanelSizeChange: ((IPanelView?, Boolean, Int, Int, Int, Int) -> Unit)? = null

    fun onKeyboard(function: () -> Unit) { onKeyboard = function }

    fun onNone(function: () -> Unit) { onNone = function }

    fun onPanel(function: (IPanelView?) -> Unit) { onPanel = function }

    /** (panel, portrait, oldWidth, oldHeight, width, height) */
    fun onPanelSizeChange(function: (IPanelView?, Boolean, Int, Int, Int, Int) -> Unit) { onPanelSizeChange = function }

    internal fun keyboard() = onKeyboard?.invoke()
    internal fun none() = onNone?.invoke()
    internal fun panel(panel: IPanelView?) = onPanel?.invoke(panel)
    internal fun panelSize(panel: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) =
        onPanelSizeChange?.invoke(panel, portrait, oldWidth, oldHeight, width, height)
}

class OnEditFocusChangeListenerBuilder {
    private var onFocusChange: ((View?, Boolean) -> Unit)? = null

    fun onFocusChange(function: (View?, Boolean) -> Unit) { onFocusChange = function }

    internal fun focusChange(view: View?, hasFocus: Boolean) = onFocusChange?.invoke(view, hasFocus)
}

class OnViewClickListenerBuilder {
    private var onClickBefore: ((View?) -> Unit)? = null

    /** Runs before the tapped trigger or input switches keyboard / panel. */
    fun onClickBefore(function: (View?) -> Unit) { onClickBefore = function }

    internal fun clickBefore(view: View?) = onClickBefore?.invoke(view)
}

class ContentScrollMeasurerBuilder {
    private var scrollDistance: ((Int) -> Int)? = null
    private var scrollViewId: (() -> Int)? = null

    /** How far the view scrolls when keyboard or panel takes [defaultDistance] px of the content. */
    fun getScrollDistance(function: (Int) -> Int) { scrollDistance = function }

    fun getScrollViewId(function: () -> Int) { scrollViewId = function }

    internal fun distance(defaultDistance: Int) = scrollDistance?.invoke(defaultDistance) ?: defaultDistance
    internal fun viewId() = scrollViewId?.invoke() ?: View.NO_ID
}
