/*
 * Text-entry step for a new post: an editor whose font shrinks to fit its card, with a template
 * popup shown above the soft keyboard that leads on to SelectProjectTemplateActivity. Keyboard
 * changes arrive by several routes, namely window insets, inset animation progress, a global
 * layout listener on the content view and KeyboardUtils' soft-input listener, and each ends in
 * updateTemplatePopup, which shows the popup only while the editor has focus and a keyboard taller
 * than 200 px is detected. Text edits go through updateEditorState, which sets the counter and
 * hint and resizes the text with a binary search over StaticLayout heights. The text survives
 * recreation through the "key_content" saved-state entry.
 */
package app.aop

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import base.BaseBindingFragment
import app.richtext.findActivity
import app.richtext.parseGroupParams
import app.richtext.redirectSelfProfile
import com.blankj.utilcode.util.KeyboardUtils
import com.ixtezo.huiying.databinding.FragmentSelectProjectTextBinding
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectTemplateActivity
import com.ixtezo.huiying.ui.dynamic.dialog.TextInputPopupWindow
import kotlin.math.abs

class SelectProjectTextFragment : BaseBindingFragment<FragmentSelectProjectTextBinding>() {

    companion object {
        fun createInstance(): SelectProjectTextFragment {
            return SelectProjectTextFragment()
        }
    }

    /**
     * Last keyboard height above 200 px; readings from 1 to 200 are ignored, and dismissKeyboard
     * or a zero reading sets it to 0.
     */
    private var keyboardHeight = 0
    private var textContent = ""
    /**
     * Text size in sp now applied to the editor; it starts at 52, the top of the search range in
     * computeTextSize.
     */
    private var defaultTextSize = 52f
    /**
     * Keeps the KeyboardUtils listener from being registered twice; set only after a registration
     * succeeds.
     */
    private var keyboardListening = false
    /**
     * Created on first need and reused; dismissed whenever focus or keyboard height fails the
     * check, and dropped in onDestroyView.
     */
    private var templateDialog: TextInputPopupWindow? = null
    /**
     * Posted by showKeyboard to run onHeightRefresh on the next frame, after the keyboard request
     * has been made.
     */
    private val hideKeyboardRunnable = Runnable { onHeightRefresh() }
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }
    private val keyboardListener = KeyboardUtils.OnSoftInputChangedListener {
        onKeyboardHeightChanged(it)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The cursor goes to the end of the restored text so typing continues after it.
        textContent = savedInstanceState?.getString("key_content").orEmpty()
        binding.tvContentHint.text = "分享你的\n观点或想法"
        binding.etContent.setText(textContent)
        if (textContent.isNotEmpty()) binding.etContent.setSelection(textContent.length)
        updateEditorState(textContent)

        binding.layoutEditorCard.setOnClickListener { onEditorCardClick(it) }
        binding.etContent.setOnClickListener { onEditTextClick(it) }
        binding.etContent.setOnFocusChangeListener { viewItem, hasFocus -> onEditFocusChange(viewItem, hasFocus) }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                textContent = s?.toString() ?: ""
                if (isFragmentReady()) updateEditorState(textContent)
            }
        })

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { viewItem, insets -> onApplyInsets(viewItem, insets) }
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                    val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    // Same 200 px threshold as the other height routes; the popup is repositioned
                    // on each animation frame.
                    if (imeHeight > 200) keyboardHeight = imeHeight
                    updateTemplatePopup()
                    return insets
                }
            }
        )
        // Registered on the activity's content view and removed in onDestroyView; every layout
        // pass re-checks the popup.
        activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        registerKeyboardListener()
    }

    private fun onEditorCardClick(view: View) {
        focusEditor()
    }

    private fun onEditTextClick(view: View) {
        focusEditor()
    }

    private fun onEditFocusChange(view: View, hasFocus: Boolean) {
        if (!isFragmentReady()) return
        if (hasFocus) showKeyboard() else updateTemplatePopup()
    }

    private fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (imeHeight > 200) keyboardHeight = imeHeight
        updateTemplatePopup()
        return insets
    }

    private fun onGlobalLayout() {
        updateTemplatePopup()
    }

    private fun onKeyboardHeightChanged(height: Int) {
        when {
            // A height from 1 to 200 leaves the stored value unchanged, though the popup is still
            // re-checked.
            height > 200 -> keyboardHeight = height
            height <= 0 -> keyboardHeight = 0
        }
        updateTemplatePopup()
    }

    private fun onHeightRefresh() {
        updateTemplatePopup()
    }

    private fun onTextSizeRefresh() {
        if (isFragmentReady()) updateEditorState(textContent)
    }

    private fun focusEditor() {
        if (!isFragmentReady()) return
        binding.etContent.requestFocus()
        showKeyboard()
    }

    /**
     * Asks for the keyboard without forcing it; removing the queued runnable first keeps only one
     * refresh pending.
     */
    private fun showKeyboard() {
        if (!isFragmentReady()) return
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
        binding.root.removeCallbacks(hideKeyboardRunnable)
        binding.root.post(hideKeyboardRunnable)
    }

    /**
     * Hides the keyboard, sets the height to 0 and closes the popup directly, without waiting for
     * inset callbacks.
     */
    private fun dismissKeyboard() {
        if (isBindingReady()) KeyboardUtils.hideSoftInput(binding.etContent)
        keyboardHeight = 0
        templateDialog?.dismiss()
    }

    private fun registerKeyboardListener() {
        val hostActivity = activity ?: return
        // Not registered while the fragment is hidden or detached; onHiddenChanged registers it
        // when the fragment is shown again.
        if (keyboardListening || !isAdded || isHidden) return
        KeyboardUtils.registerSoftInputChangedListener(hostActivity, keyboardListener)
        keyboardListening = true
    }

    private fun unregisterKeyboardListener() {
        val hostActivity = activity ?: return
        if (!keyboardListening) return
        KeyboardUtils.unregisterSoftInputChangedListener(hostActivity.window)
        keyboardListening = false
    }

    // Tries the platform IME insets, then the compat IME insets, then the visible display frame;
    // each candidate is capped at 70% of the root height and only accepted above 200px.
    private fun getKeyboardHeight(): Int {
        val hostActivity = activity ?: return keyboardHeight
        val decorView = hostActivity.window.decorView
        val rootHeight = decorView.rootView.height
        val maxHeight = (rootHeight * 0.70f).toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = hostActivity.windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.ime())
            windowInsets.bottom.coerceAtMost(maxHeight).takeIf { it > 200 }?.let {
                keyboardHeight = it
                return it
            }
        }
        val compatInsets = ViewCompat.getRootWindowInsets(decorView)?.getInsets(WindowInsetsCompat.Type.ime())
        (compatInsets?.bottom ?: 0).coerceAtMost(maxHeight).takeIf { it > 200 }?.let {
            keyboardHeight = it
            return it
        }
        val rectObj = Rect()
        decorView.getWindowVisibleDisplayFrame(rectObj)
        val navBottom = ViewCompat.getRootWindowInsets(decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        (rootHeight - rectObj.bottom - navBottom).coerceAtMost(maxHeight).takeIf { it > 200 }?.let {
            keyboardHeight = it
            return it
        }
        // When no route gives a reading, the stored height is used only if KeyboardUtils still
        // reports the keyboard as visible; otherwise the result is 0.
        return keyboardHeight.takeIf { it > 200 && KeyboardUtils.isSoftInputVisible(hostActivity) } ?: 0
    }

    private fun updateTemplatePopup() {
        if (!isFragmentReady()) return
        val visibleKeyboardHeight = getKeyboardHeight()
        // The popup needs both editor focus and a keyboard taller than 200 px; if either is
        // missing it is closed.
        if (!binding.etContent.hasFocus() || visibleKeyboardHeight <= 200) {
            templateDialog?.dismiss()
            return
        }
        val dialog = templateDialog ?: TextInputPopupWindow(requireContext(), ::openTemplateSelector).also { templateDialog = it }
        dialog.show(binding.root, visibleKeyboardHeight)
    }

    private fun updateEditorState(content: String) {
        if (!isFragmentReady()) return
        // The counter shows the length against 150, the cap the layout sets on the field.
        binding.contentCountText.text = "${content.length}/150"
        binding.tvContentHint.visibility = if (content.isEmpty()) View.VISIBLE else View.GONE
        binding.etContent.hint = ""
        val targetSize = computeTextSize(content)
        // The size is applied only when it moves by 0.5 sp or more, which matches the search's
        // resolution and spares a relayout for a tiny change.
        if (abs(targetSize - defaultTextSize) >= 0.5f) {
            defaultTextSize = targetSize
            binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, targetSize)
        }
    }

    /**
     * Returns 52 for empty text. The text height limit is the card height less top padding, the
     * counter height (20 dp before it is measured) and 8 dp, but never below 72% of the card: at
     * density 2 a 600 px card with 20 px padding and a 40 px counter gives 524, above the floor of
     * 432. The search halves the 22 to 52 sp range until it is 0.5 sp wide and returns the lower
     * bound, which is 22 even when nothing fits.
     */
    private fun computeTextSize(content: String): Float {
        if (content.isEmpty()) return 52f
        val editText = binding.etContent
        val editorCard = binding.layoutEditorCard
        val textWidth = editText.width - editText.paddingStart - editText.paddingEnd
        val countHeight = binding.contentCountText
            .takeIf { it.height > 0 }
            ?.height
            ?: (20 * resources.displayMetrics.density).toInt()
        val maxTextHeight = (editorCard.height - editText.paddingTop - countHeight - (8 * resources.displayMetrics.density).toInt())
            .coerceAtLeast((editorCard.height * 0.72f).toInt())
        if (textWidth <= 0 || editorCard.height <= 0) {
            // Not measured yet; retry once the editor has been laid out.
            editText.post { onTextSizeRefresh() }
            return defaultTextSize
        }
        // Binary search for the largest sp size whose layout still fits the available height.
        val paint = TextPaint(editText.paint)
        var max = 52f
        var min = 22f
        while ((max - min) > 0.5f) {
            val current = (max + min) / 2f
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, current, resources.displayMetrics)
            val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(editText.lineSpacingExtra, editText.lineSpacingMultiplier)
                .setIncludePad(false)
                .build()
            if (layout.height <= maxTextHeight) min = current else max = current
        }
        return min
    }

    private fun openTemplateSelector() {
        if (!isFragmentReady()) return
        // Trimmed text is required; empty text gets a toast and leaves the keyboard open.
        val content = textContent.trim()
        if (content.isEmpty()) {
            showToast("请输入内容")
            return
        }
        dismissKeyboard()
        // The content pair is always in launchArgs, so a bundle is always built, followed by any
        // group parameters parsed from the host activity's intent.
        val launchArgs = arrayOf("content" to content, *requireActivity().intent.parseGroupParams())
        val nextBundle = if (launchArgs.isEmpty()) null else bundleOf(*launchArgs)
        val hostContext: Context = requireActivity()
        // redirectSelfProfile may take over the launch; otherwise the template screen is started
        // from the Activity found for the context, with FLAG_ACTIVITY_NEW_TASK only when no
        // Activity was found.
        if (hostContext.redirectSelfProfile(target = SelectProjectTemplateActivity::class.java, bundle = nextBundle)) return
        val activityContext = hostContext.findActivity()
        val launchContext = activityContext ?: hostContext
        Intent(launchContext, SelectProjectTemplateActivity::class.java).apply {
            nextBundle?.let { putExtras(it) }
            if (activityContext == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also(launchContext::startActivity)
    }

    /**
     * Removes every listener and callback set on views that outlive this binding before the base
     * class releases it, and drops the popup so it does not hold a stale window.
     */
    override fun onDestroyView() {
        unregisterKeyboardListener()
        activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        if (isBindingReady()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
            ViewCompat.setWindowInsetsAnimationCallback(binding.root, null)
            binding.root.removeCallbacks(hideKeyboardRunnable)
        }
        templateDialog?.dismiss()
        templateDialog = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding closes the keyboard and popup and stops listening; showing again registers the
        // listener once more.
        if (hidden) {
            dismissKeyboard()
            unregisterKeyboardListener()
        } else {
            registerKeyboardListener()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The text is saved under the same key initView restores from.
        outState.putString("key_content", textContent)
        super.onSaveInstanceState(outState)
    }

    /**
     * Every handler that touches binding or views goes through this check, because inset, layout
     * and keyboard callbacks can arrive after the view is gone.
     */
    private fun isFragmentReady() = isAdded && !isDetached && !isRemoving && view != null && isBindingReady()
}
