// Stand-in for PanelSwitchHelper's PanelSwitchLayout (com.effective.android.panel.view): switches
// between nothing, the soft keyboard and one of its panels. Tapping a panel's trigger hides the
// keyboard and shows that panel at the keyboard's height; tapping the input brings the keyboard
// back; every switch is told to the listeners, and the content's list scrolls by what it loses.
package com.effective.android.panel.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.effective.android.panel.interfaces.listener.ContentScrollMeasurerBuilder
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.effective.android.panel.view.content.LinearContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView

open class PanelSwitchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var panelChangeListeners: List<OnPanelChangeListenerBuilder> = emptyList()
    private var focusListeners: List<OnEditFocusChangeListenerBuilder> = emptyList()
    private var clickListeners: List<OnViewClickListenerBuilder> = emptyList()
    private var scrollMeasurers: List<ContentScrollMeasurerBuilder> = emptyList()
    private var panelContainer: PanelContainer? = null
    private var editText: EditText? = null
    private var state = STATE_NONE
    private var keyboardHeight = 0

    init {
        orientation = VERTICAL
    }

    internal fun bind(
        panelChange: List<OnPanelChangeListenerBuilder>,
        focus: List<OnEditFocusChangeListenerBuilder>,
        click: List<OnViewClickListenerBuilder>,
        measurers: List<ContentScrollMeasurerBuilder>,
    ) {
        panelChangeListeners = panelChange
        focusListeners = focus
        clickListeners = click
        scrollMeasurers = measurers
        val content = find(this, LinearContentContainer::class.java)
        val container = find(this, PanelContainer::class.java)
        panelContainer = container
        container?.visibility = View.GONE
        editText = content?.editText
        editText?.setOnFocusChangeListener { v, hasFocus ->
            focusListeners.forEach { it.focusChange(v, hasFocus) }
            if (hasFocus && state != STATE_KEYBOARD) toKeyboardState()
        }
        editText?.setOnClickListener { v ->
            clickListeners.forEach { it.clickBefore(v) }
            if (state != STATE_KEYBOARD) toKeyboardState()
        }
        container?.panels?.forEach { panel ->
            panel.visibility = View.GONE
            findViewById<View>(panel.getBindingTriggerViewId())?.setOnClickListener { v ->
                clickListeners.forEach { it.clickBefore(v) }
                if (state == panel.getBindingTriggerViewId() && panel.isTriggerViewCanToggle()) toKeyboardState()
                else showPanel(panel)
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            if (insets.isVisible(WindowInsetsCompat.Type.ime()) && ime > 0) {
                keyboardHeight = ime
                if (state != STATE_KEYBOARD) {
                    panelContainer?.visibility = View.GONE
                    setState(STATE_KEYBOARD, null, ime)
                }
            } else if (state == STATE_KEYBOARD) {
                setState(STATE_NONE, null, 0)
            }
            insets
        }
    }

    private fun showPanel(panel: PanelView) {
        val container = panelContainer ?: return
        hideKeyboard()
        val height = if (keyboardHeight > 0) keyboardHeight else (280 * resources.displayMetrics.density).toInt()
        val oldWidth = panel.width
        val oldHeight = panel.height
        container.layoutParams = container.layoutParams.apply { this.height = height }
        container.panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        container.visibility = View.VISIBLE
        setState(panel.getBindingTriggerViewId(), panel, height)
        val portrait = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        panelChangeListeners.forEach { it.panelSize(panel, portrait, oldWidth, oldHeight, width, height) }
    }

    /** Shows the keyboard for the input, closing any panel. */
    fun toKeyboardState() {
        val edit = editText ?: return
        panelContainer?.visibility = View.GONE
        edit.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(edit, 0)
        setState(STATE_KEYBOARD, null, keyboardHeight)
    }

    /** Closes panel and keyboard. */
    fun hidePanel(async: Boolean) {
        val hide = Runnable {
            hideKeyboard()
            panelContainer?.visibility = View.GONE
            editText?.clearFocus()
            setState(STATE_NONE, null, 0)
        }
        if (async) post(hide) else hide.run()
    }

    /** Back press: closes an open panel or keyboard and says so. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state == STATE_NONE) return false
        hidePanel(false)
        return true
    }

    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    private fun setState(newState: Int, panel: PanelView?, height: Int) {
        if (newState == state) return
        val wasClosed = state == STATE_NONE
        state = newState
        panelChangeListeners.forEach {
            when (newState) {
                STATE_NONE -> it.none()
                STATE_KEYBOARD -> it.keyboard()
                else -> it.panel(panel)
            }
        }
        if (wasClosed && newState != STATE_NONE && height > 0) {
            post {
                scrollMeasurers.forEach { m -> findViewById<View>(m.viewId())?.scrollBy(0, m.distance(height)) }
            }
        }
    }

    private fun <T : View> find(group: ViewGroup, type: Class<T>): T? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) find(child, type)?.let { return it }
        }
        return null
    }

    private companion object {
        const val STATE_NONE = -1
        const val STATE_KEYBOARD = 0
    }
}
