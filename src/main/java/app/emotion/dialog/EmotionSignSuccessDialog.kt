/*
 * Brief sign-in success overlay. It loads an animated image chosen by the emotion type, plays one
 * fixed sound once, and closes itself after 1800 ms. onDestroyView undoes this setup: it removes
 * the pending dismissal, releases the player and resets the image. Any dismissal reports "dismiss"
 * to the callback, and the background is not dimmed.
 */
package app.emotion.dialog

import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseDialogFragment
import app.richtext.loadGif
import app.richtext.resetImage
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogEmotionSignSuccessBinding

class EmotionSignSuccessDialog : BaseDialogFragment<DialogEmotionSignSuccessBinding>() {

    companion object {
        fun newInstance(emotionType: Int, emotionName: String?): EmotionSignSuccessDialog {
            return EmotionSignSuccessDialog().apply {
                arguments = bundleOf(
                    "emotion_type" to emotionType,
                    "emotion_name" to emotionName
                )
            }
        }
    }

    private val emotionType: Int by lazy {
        // Bundle.getInt returns 0 for a missing key, and the resource lookup handles 0 like any
        // other unknown type.
        arguments?.getInt("emotion_type") ?: 0
    }

    // Mood animation resource for the chosen emotion type, calm by default
    private val soundResId: Int
        get() = when (emotionType) {
            1 -> R.raw.emotion_sign_success_excited
            2 -> R.raw.emotion_sign_success_joy
            3 -> R.raw.emotion_sign_success_calm
            4 -> R.raw.emotion_sign_success_normal
            5 -> R.raw.emotion_sign_success_sad
            else -> R.raw.emotion_sign_success_calm
        }
    private val soundUri: Uri
        get() = Uri.parse("android.resource://${requireContext().packageName}/${soundResId}")
    private var mediaPlayer: MediaPlayer? = null
    private val hideRunnable = Runnable {
        dismissAllowingStateLoss()
    }

    override fun getDialogAnimation(): Int = 0

    override fun setupView(view: View) {
        binding.ivMood.loadGif(soundUri)
        playSound()
        scheduleDismiss()
    }

    override fun onDestroyView() {
        binding.root.removeCallbacks(hideRunnable)
        releasePlayer()
        binding.ivMood.resetImage()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDialog("dismiss", 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0f)
    }

    private fun playSound() {
        releasePlayer()
        runCatching {
            // MediaPlayer.create returns null if the sound cannot be prepared. In that case the
            // return leaves playSound with no stored player and no sound.
            val player = MediaPlayer.create(requireContext(), R.raw.emotion_sign_success_sound) ?: return
            mediaPlayer = player
            player.setOnCompletionListener {
                it.release()
                // The identity check stops a finished player from clearing a newer player that was
                // stored after it.
                if (mediaPlayer === it) {
                    mediaPlayer = null
                }
            }
            player.start()
        }
    }

    private fun scheduleDismiss() {
        binding.root.removeCallbacks(hideRunnable)
        // Removing first keeps at most one dismissal pending if this runs again.
        binding.root.postDelayed(hideRunnable, 1800L)
    }

    private fun releasePlayer() {
        runCatching { mediaPlayer?.stop() }
        runCatching { mediaPlayer?.release() }
        mediaPlayer = null
    }
}
