/*
 * Make-up variant of the mood sign-in picker. It shows the same five-column mood grid and score
 * but has no shortcut cards, so the close icon or one mood tap are the only ways out. A tap marks
 * that mood as selected, sends an EmotionSignSubmit with the config's mode and date to the
 * callback, and closes the dialog. Unlike the regular sign dialog, it sends no "dismiss" event.
 */
package app.emotion.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogEmotionMakeUpSignBinding
import com.ixtezo.huiying.ui.mine.dialog.EmotionSignDialogConfig
import mine.EmotionMoodOptions

class EmotionSignMakeUpDialog : BaseDialogFragment<DialogEmotionMakeUpSignBinding>() {

    companion object {
        fun newInstance(config: EmotionSignDialogConfig): EmotionSignMakeUpDialog {
            return EmotionSignMakeUpDialog().apply {
                arguments = bundleOf("config" to config)
            }
        }
    }

    private val config: EmotionSignDialogConfig by lazy {
        // This fallback config is built with 1, not with the no-argument default the regular sign
        // dialog uses.
        arguments?.getParcelable("config") ?: EmotionSignDialogConfig(1)
    }
    private val adapter: EmotionMakeUpMoodAdapter by lazy { EmotionMakeUpMoodAdapter() }
    /**
     * Set on the first tap, so a second tap that arrives before the dismissal completes cannot
     * submit twice.
     */
    private var selectionMade = false

    override fun getDialogAnimation(): Int = R.style.SignInDialogAnimation

    override fun setupView(view: View) {
        binding.tvSubtitlePrefix.text = "请选择今日份心情进行签到"
        binding.tvScore.text = "+${config.signScore}"
        binding.rvMood.layoutManager = GridLayoutManager(requireContext(), 5)
        // With no item animator, the selection change shows up at once instead of running a change
        // animation just before the dialog closes.
        binding.rvMood.itemAnimator = null
        binding.rvMood.adapter = adapter
        adapter.setSelectedMood(0)
        adapter.setList(EmotionMoodOptions.INSTANCE.options)
        adapter.setOnItemClick { option ->
            // Only the first pick is submitted
            if (!selectionMade) {
                selectionMade = true
                adapter.setSelectedMood(option.type)
                submitOption(option)
            }
        }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun isDialogCancelable(): Boolean = false

    private fun submitOption(option: mine.EmotionMoodOption) {
        callback?.onDialog(
            EmotionSignSubmit(config.mode, config.signDate, option.type), 0
        )
        dismissAllowingStateLoss()
    }
}
