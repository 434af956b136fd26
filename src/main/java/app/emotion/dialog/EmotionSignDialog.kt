/*
 * Sign-in dialog that lists mood options in a five-column grid and reports the user's choice
 * through the base class callback. A mood tap sends an EmotionSignSubmit built from the config's
 * mode and date plus the option's type. The optional shortcut cards send "calendar" or "task".
 * Each of these closes the dialog, and onDismiss then sends "dismiss", so a listener gets the
 * choice first and "dismiss" after it. The close icon produces only "dismiss".
 */
package app.emotion.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogEmotionSignBinding
import com.ixtezo.huiying.ui.mine.dialog.EmotionSignDialogConfig
import mine.EmotionMoodOptions

class EmotionSignDialog : BaseDialogFragment<DialogEmotionSignBinding>() {

    companion object {
        fun newInstance(config: EmotionSignDialogConfig): EmotionSignDialog {
            return EmotionSignDialog().apply {
                arguments = bundleOf("config" to config)
            }
        }
    }

    private val config: EmotionSignDialogConfig by lazy {
        // When no config was parcelled into the arguments, a default-constructed one is used
        // instead.
        arguments?.getParcelable("config") ?: EmotionSignDialogConfig()
    }
    private val adapter: EmotionMoodAdapter by lazy { EmotionMoodAdapter() }

    override fun getDialogAnimation(): Int = R.style.SignInDialogAnimation

    override fun setupView(view: View) {
        binding.tvSubtitlePrefix.text = "请选择今日份心情进行签到"
        binding.tvScore.text = "+${config.signScore}"
        binding.layoutShortcuts.visibility = if (config.showShortcutCards) View.VISIBLE else View.GONE
        binding.rvMood.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvMood.adapter = adapter
        adapter.setSelectedMood(0)
        adapter.setList(EmotionMoodOptions.INSTANCE.options)
        adapter.setOnItemClick { option ->
            callback?.onDialog(
                EmotionSignSubmit(config.mode, config.signDate, option.type), 0
            )
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.layoutCalendar.setOnClickListener {
            callback?.onDialog("calendar", 0)
            dismissAllowingStateLoss()
        }
        binding.layoutTask.setOnClickListener {
            callback?.onDialog("task", 0)
            dismissAllowingStateLoss()
        }
    }

    /**
     * With back press and outside taps both disabled, the dialog ends only through a mood tap, the
     * close icon or a shortcut card.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun isDialogCancelable(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDialog("dismiss", 0)
    }
}
