/*
 * Collects a short danmaku text in a bottom sheet and passes it to a listener. The listener is the
 * parent fragment if it implements DanmakuListener, otherwise the host activity. setupView looks
 * the listener up once, sets the switch from it, and wires the switch and the editor's send/Enter
 * action. submitInput looks the listener up again when sending. onStart reshapes the sheet window
 * so it sits undimmed above the keyboard, fully open and fixed in place.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.dialog.BaseBottomDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.ixtezo.huiying.databinding.DialogDanmakuInputBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class DanmakuInputDialog : BaseBottomDialogFragment<DialogDanmakuInputBinding>() {

    companion object

    interface DanmakuListener {
        fun isDanmakuEnabled(): Boolean
        fun onDanmakuToggled(enabled: Boolean)
        fun onTextSubmitted(text: String)
    }

    override fun setupView(view: View) {
        val listener = findListener()
        // With no listener, neither toggles nor text have anywhere to go, so the dialog closes
        // itself. The state-loss variant of dismiss avoids an exception if the host has already
        // saved its state.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.switchDanmaku.isChecked = listener.isDanmakuEnabled()
        binding.switchDanmaku.setOnCheckedChangeListener { _, isChecked ->
            listener.onDanmakuToggled(isChecked)
        }
        // The returned submit flag tells the editor whether the action was consumed. A hardware
        // Enter counts only on ACTION_UP, so one press submits once rather than on both key down
        // and key up.
        binding.etContent.setOnEditorActionListener { _, actionId, event ->
            val submit = actionId == EditorInfo.IME_ACTION_SEND ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
            if (submit) {
                submitInput()
            }
            submit
        }
        binding.etContent.requestFocus()
        // The keyboard request is posted with a delay on the editor so it runs after the dialog
        // window has shown and focus has settled.
        binding.etContent.postDelayed({
            context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
                ?.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
        }, 180)
    }

    override fun onDestroyView() {
        // Runs before super so the binding still refers to the editor whose keyboard is hidden.
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        (dialog as? BottomSheetDialog)?.apply {
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                sheet.setBackgroundColor(Color.TRANSPARENT)
                // Reassigning layoutParams applies the change; WRAP_CONTENT makes the sheet only
                // as tall as its content.
                sheet.layoutParams = sheet.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            // With collapsing skipped and dragging off, the sheet opens straight to full height
            // and cannot be swiped away.
            behavior.setSkipCollapsed(true)
            behavior.setState(3)
            behavior.setDraggable(false)
        }
    }

    fun findListener(): DanmakuListener? {
        return parentFragment as? DanmakuListener ?: activity as? DanmakuListener
    }

    fun submitInput() {
        // Whitespace-only or null text trims to empty and returns early, leaving the dialog open
        // with nothing sent.
        val text = binding.etContent.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            return
        }
        findListener()?.onTextSubmitted(text)
        dismissAllowingStateLoss()
    }
}
