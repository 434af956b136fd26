/*
 * Full-screen share sheet that turns a tapped share view into a channel string and passes it to
 * the base class callback with code 0, then closes itself. setupView binds this fragment as the
 * layout's handler, so onClickView receives the taps.
 */
package app.emotion.dialog

import android.view.View
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogEmotionCalendarShareBinding

class EmotionCalendarShareDialog : BaseDialogFragment<DialogEmotionCalendarShareBinding>() {

    companion object {
        fun newInstance(): EmotionCalendarShareDialog {
            return EmotionCalendarShareDialog()
        }
    }

    override fun setupView(view: View) {
        binding.setHandler(this)
    }

    override fun isFullScreen(): Boolean = true

    fun onClickView(v: View) {
        val channel = when (v.id) {
            R.id.tv_share_friend -> "friend"
            R.id.tv_share_wx_friend -> "wx_friend"
            R.id.tv_share_wx_circle -> "wx_circle"
            R.id.tv_share_qq -> "qq"
            R.id.tv_share_sina -> "sina"
            else -> null
        } ?: return
        callback?.onDialog(channel, 0)
        dismissAllowingStateLoss()
    }
}
