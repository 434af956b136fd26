/*
 * Runs a full-screen hold-to-talk dialog. Pressing the button starts AudioController recording,
 * sliding off it marks the clip for cancellation, and releasing ends it. The touch listener and
 * RecordVoiceCallback share state (0 idle, 1 recording, 2 cancel on release). From that state, the
 * callback either discards the file, rejects it as too short, or hands path, whole seconds and
 * isReal to the dialog callback and dismisses. resetUi restores the idle values so another take
 * can start.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseDialogFragment
import app.richtext.getDimenFromFragment
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogRecordVoiceBinding
import com.ixtezo.huiying.utils.AudioController
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.ToastUtils

@SuppressLint("SetTextI18n")
class RecordVoiceDialog : BaseDialogFragment<DialogRecordVoiceBinding>() {

    /**
     * Picks the title and defaults in setupView; only 0, 1 and 2 are handled, and any other value
     * keeps the layout's title.
     */
    private val type: Int by lazy {
        requireArguments().getInt("type")
    }

    private var state = 0 //0等待录音  1录音中  2取消录音
    /**
     * 1 means named and 0 anonymous; type 0 and the tv_anonymous toggle set it to 0, and it is
     * sent as is_real.
     */
    private var isReal = 1
    /**
     * Stops more than one clip from being delivered; it is set just before the callback fires and
     * cleared by resetUi.
     */
    private var submitted = false

    companion object {
        fun newInstance(type: Int): RecordVoiceDialog {
            val fragment = RecordVoiceDialog()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    override fun setupView(view: View) {
        mBinding.dialog = this
        when (type) {
            0 -> {
                mBinding.clickableText.setSelected(true)
                isReal = 0
                mBinding.tvTitle.text = "扔往黑洞的语音情绪将在72小时后被黑洞吞没"
            }

            1 -> {
                mBinding.tvTitle.text = "说情绪"
            }

            2 -> {
                mBinding.tvTitle.text = "录制语音"
            }
        }
        submitted = false
        // Lifting the button and progress bar above ivVoiceStatus, which stays at 0, keeps them
        // drawn over it.
        mBinding.clickableView.translationZ = getDimenFromFragment(this, R.dimen.dp_35)

        mBinding.progressBar.translationZ = getDimenFromFragment(this, R.dimen.dp_35)
        mBinding.ivVoiceStatus.translationZ = 0F
        // Screen position of the button, captured on each press and reused by later MOVE events
        // for the hit test.
        val location = IntArray(2)
        mBinding.clickableView.setOnTouchListener { v, event ->
            if (state == 0 || state == 1 || state == 2) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (PermissionUtils.isGranted(requireContext(), "android.permission.RECORD_AUDIO")) {
                        // getLocationOnScreen and rawX/rawY both use screen coordinates, so they
                        // can be compared directly.
                        v.getLocationOnScreen(location)
                        mBinding.tvStatus.text = "正在录音"
                        state = 1
                        voiceRecord()
                    } else {
                        requestAudioPermission()
                    }
                } else if (event.action == MotionEvent.ACTION_MOVE && state != 0) {
                    val rawX = event.rawX
                    val rawY = event.rawY
                    val startX = location[0]
                    val startY = location[1]
                    val endX = location[0] + v.width
                    val endY = location[1] + v.height
                    if (rawX >= startX && rawX < endX && rawY >= startY && rawY <= endY) {
                        state = 1
                        mBinding.tvStatus.text = "正在录音"
                    } else {
                        state = 2
                        mBinding.tvStatus.text = "松开取消"
                    }
                } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                    if (state == 1 || state == 2) {
                        AudioController.cancelRecording()
                    }
                }
                // Consuming every event keeps MOVE and UP coming to this view after DOWN.
                return@setOnTouchListener true
            }
            true
        }
    }

    /**
     * Also clears submitted, so the next successful take can be delivered.
     */
    private fun resetUi(){
        state = 0
        mBinding.progressBar.progress = 0f
        mBinding.ivVoiceStatus.translationZ = 0F
        mBinding.tvTime.text = "0s"
        mBinding.tvStatus.text = "按住说话"
        submitted = false
    }

    override fun isFullScreen() = true

    override fun onDestroyView() {
        // Leaving the dialog (back) while the button is held drops the clip, as sliding off it does.
        if (state == 1 || state == 2) { state = 2; AudioController.cancelRecording() }
        super.onDestroyView()
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_anonymous -> {
                v.isSelected = !v.isSelected
                isReal = if (v.isSelected) 0 else 1
            }
        }
    }

    @Permission("android.permission.RECORD_AUDIO")
    fun requestAudioPermission() {

    }

    @Permission("android.permission.RECORD_AUDIO")
    fun voiceRecord() {
        state = 1
        AudioController.startRecording(RecordVoiceCallback(this))
    }

    class RecordVoiceCallback(private val dialog: RecordVoiceDialog):AudioController.AudioCallback{
        /**
         * duration is in milliseconds, so 12500 shows "12s" and sets the bar to 12.5.
         */
        override fun onProgress(duration: Long) {
            dialog.mBinding.tvTime.text = "${duration / 1000}s"
            dialog.mBinding.progressBar.progress = duration / 1000f
        }

        override fun onFinished(isSuccess: Boolean) {
            if (isSuccess) {
                // State 2 means the finger was released off the button, so the file is deleted
                // instead of sent.
                if (dialog.state==2) {
                    val path = AudioController.getAudioPath()
                    if (path.isNotEmpty()) FileUtils.delete(path)
                    ToastUtils.show("已取消")
                    dialog.resetUi()
                } else {
                    val duration = AudioController.getAudioDuration()
                    // Clips under one second are dropped: 999 ms fails and 1000 ms passes.
                    if (duration < 1000) {
                        val path = AudioController.getAudioPath()
                        if (path.isNotEmpty()) FileUtils.delete(path)
                        ToastUtils.show("录制时间太短，请重新录制")
                        dialog.resetUi()
                    } else {
                        dialog.state = 0
                        // A success after a clip was already delivered only resets the UI.
                        if(dialog.submitted){
                            dialog.resetUi()
                        }else{
                            dialog.submitted = true
                            val data = ArrayMap<String,Any>()
                            data["path"] =  AudioController.getAudioPath()
                            // Whole seconds by integer division, so 2500 ms gives 2.
                            data["duration"] =  duration / 1000
                            data["is_real"] =  dialog.isReal
                            dialog.callback?.onDialog(data, 0)
                            dialog.dismiss()
                        }

                    }
                }
            } else {
                // A failed recording returns to idle without a toast.
                dialog.resetUi()
            }
        }

    }
}
