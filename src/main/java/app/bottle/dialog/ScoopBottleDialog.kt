/*
 * Shows one scooped message bottle in a dialog. The bean passed to createInstance is read back
 * from the arguments in onCreate, and setupView fills in the nickname, the date and an optional
 * voice row. Taps on the voice row toggle playback through AudioController, keeping the playing
 * flag, the selected state of the voice icon and its frame animation in step. Playback ends
 * through the callback's onFinished or through stopVoicePlayback, which onDestroyView also calls.
 * The next button dismisses the dialog and then hands the bottle to the callback with code 1.
 */
package app.bottle.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.MessageBottleBean
import com.ixtezo.huiying.databinding.DialogScoopBottleBinding
import com.ixtezo.huiying.utils.AudioController
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 捞瓶子弹框
 */
class ScoopBottleDialog : BaseDialogFragment<DialogScoopBottleBinding>() {

    /**
     * Set from the arguments in onCreate; stays null when no bean was stored, and then
     * bindBottleInfo leaves every view untouched.
     */
    var bottle: MessageBottleBean? = null
    /**
     * True from the start of playUri until onFinished or stopVoicePlayback clears it.
     */
    private var playing = false

    companion object Factory {
        fun createInstance(bean: MessageBottleBean): ScoopBottleDialog {
            return ScoopBottleDialog().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putParcelable("bean", bean)
                }
            }
        }
    }

    override fun getWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_288)
    }

    override fun setupView(view: View) {
        binding.viewModel = this
        bindBottleInfo()
    }

    fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.layout_voice -> {
                toggleVoicePlayback()
            }
            R.id.tv_next -> {
                // Captured before dismissing; when null, a plain Any() is passed so the callback
                // still gets a non-null value.
                val data = bottle
                dismissAllowingStateLoss()
                callback?.onDialog(data ?: Any(), 1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottle = arguments?.getParcelable("bean")
    }

    override fun onDestroyView() {
        // Stops the audio before the binding is released, so playback does not outlive the
        // dialog's views.
        stopVoicePlayback()
        super.onDestroyView()
    }

    private fun bindBottleInfo() {
        val data = bottle ?: return

        binding.tvNickname.text =
            data.user?.nickname?.takeIf { it.isNotBlank() } ?: "匿名用户"

        // Falls back to createtime as Unix seconds, so 1000000 becomes 1000000000 ms before
        // formatting; zero or negative gives empty text.
        val datetime = data.time?.takeIf { it.isNotBlank() } ?: run {
            val seconds = data.createtime.toInt()
            if (seconds > 0) {
                SimpleDateFormat("MM月dd日", Locale.CHINA).format(seconds * 1000L)
            } else {
                ""
            }
        }
        binding.tvDate.text = datetime

        val fileUrl = data.file
        if (!fileUrl.isNullOrEmpty()) {
            binding.layoutVoice.visibility = View.VISIBLE
            binding.tvDuration.text = String.format(
                Locale.CHINA,
                "%dS",
                data.duration.takeIf { it > 0 } ?: 0
            )
            // Resets the icon to its first frame and the not-playing state each time the row is
            // bound.
            stopVoiceAnimation()
            updateVoiceState(false)
        } else {
            binding.layoutVoice.visibility = View.GONE
        }
    }

    private fun startVoiceAnimation() {
        (binding.ivVoice.background as? AnimationDrawable)?.apply {
            // Stopping and selecting frame 0 first makes the animation restart from the beginning
            // even if it was running.
            stop()
            selectDrawable(0)
            start()
        }
    }

    private fun stopVoiceAnimation() {
        (binding.ivVoice.background as? AnimationDrawable)?.apply {
            stop()
            selectDrawable(0)
        }
    }

    private fun stopVoicePlayback() {
        // Stops whenever either the local flag or AudioController.isPlaying() is true.
        if (!playing && !AudioController.isPlaying()) return
        AudioController.stopPlayback()
        playing = false
        updateVoiceState(false)
        stopVoiceAnimation()
    }

    private fun toggleVoicePlayback() {
        val url = bottle?.file
        if (url.isNullOrEmpty()) {
            ToastUtils.show("暂无语音可播放")
            return
        }
        // A second tap while playing acts as stop.
        if (playing) {
            stopVoicePlayback()
            return
        }
        // The UI shows the playing state before playUri runs; onFinished resets it whether or not
        // completed is true.
        playing = true
        updateVoiceState(true)
        startVoiceAnimation()
        AudioController.playUri(
            requireContext(),
            url,
            object : AudioController.AudioCallback {
                override fun onFinished(completed: Boolean) {
                    playing = false
                    updateVoiceState(false)
                    stopVoiceAnimation()
                }
            }
        )
    }

    private fun updateVoiceState(isPlaying: Boolean) {
        // Alpha is always full; only the selected state tells playing from idle.
        binding.layoutVoice.alpha = 1f
        binding.ivVoice.isSelected = isPlaying
    }
}
