/*
 * Shows text handed over at creation and closes when the confirm view is tapped. The text is
 * carried in the fragment arguments, so it survives recreation of the fragment.
 */
package app.emotion.dialog

import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.databinding.DialogEmotionPatchRuleBinding

class EmotionPatchRuleDialog : BaseDialogFragment<DialogEmotionPatchRuleBinding>() {

    companion object {
        fun newInstance(content: String): EmotionPatchRuleDialog {
            return EmotionPatchRuleDialog().apply {
                arguments = bundleOf("content" to content)
            }
        }
    }

    private val content: String by lazy {
        // If the arguments or the key are missing, this is an empty string rather than null.
        arguments?.getString("content").orEmpty()
    }

    override fun setupView(view: View) {
        binding.tvContent.text = content
        binding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
