package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import app.dialog.BaseDialogFragment
import app.richtext.loadImageSimple
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.databinding.DialogDynamicCommentBinding
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.ixtezo.huiying.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Comment input for a post or a reply. Send hands the listener a map with "content", "path" (an
 * attached image, or null) and "user_txt" (the nickname replied to); an unsent text or image is
 * handed to the host as a CommentDraft when the dialog closes, so reopening restores it.
 */
class DynamicCommentDialog : BaseDialogFragment<DialogDynamicCommentBinding>() {

    /** What was typed and attached but not sent. */
    data class CommentDraft(val content: String?, val path: String?)

    companion object {
        /** [initialTab] is the comment sheet's bar icon tapped: 0 input, 1 image, 2 emoji, 3 @. */
        fun newInstance(nickname: String?, initialTab: Int = 0) = DynamicCommentDialog().apply {
            arguments = bundleOf("nickname" to nickname, "tab" to initialTab)
        }
    }

    private val nickname by lazy { arguments?.getString("nickname") }
    private var draft: CommentDraft? = null
    private var imagePath: String? = null
    private var sent = false

    fun setDraft(draft: CommentDraft?): DynamicCommentDialog {
        this.draft = draft
        return this
    }

    override fun isFullScreen() = true

    override fun setupView(view: View) {
        binding.setDialog(this)
        if (!nickname.isNullOrEmpty()) binding.etContent.hint = "回复 @$nickname"
        binding.etContent.addTextChangedListener { binding.tvWordCount.text = "${it?.length ?: 0}" }
        binding.etContent.setText(draft?.content ?: "")
        binding.etContent.setSelection(binding.etContent.length())
        showImage(draft?.path)
        binding.etContent.requestFocus()
        // The bar's image and @ icons go on to the same actions here (no emoji panel is written).
        when (arguments?.getInt("tab")) {
            1 -> onClickView(binding.ivImage)
            3 -> onClickView(binding.ivAt)
        }
    }

    private fun showImage(path: String?) {
        imagePath = path
        binding.ivCover.visibility = if (path.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!path.isNullOrEmpty()) binding.ivCover.loadImageSimple(path)
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v) {
            binding.ivImage -> PictureSelectUtils.openImageSelector(
                requireContext(), false, 1, false, 0f, 0f,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.firstOrNull()?.let { showImage(it.availablePath) }
                    }

                    override fun onCancel() {}
                })
            binding.ivAt -> binding.etContent.text?.insert(binding.etContent.selectionStart.coerceAtLeast(0), "@")
            binding.ivClose -> showImage(null)
            binding.btnSend -> send()
        }
    }

    private fun send() {
        val content = binding.etContent.text?.toString()?.trim()
        if (content.isNullOrEmpty() && imagePath.isNullOrEmpty()) {
            ToastUtils.show("请输入评论内容")
            return
        }
        sent = true
        callback?.onDialog(mapOf("content" to content, "path" to imagePath, "user_txt" to nickname), 0)
        dismiss()
    }

    override fun onDestroyView() {
        // An unsent comment is kept by the host as a draft; an empty one clears the old draft.
        if (!sent) {
            val content = binding.etContent.text?.toString()
            val host = (parentFragment ?: activity) as? DynamicItemHost
            host?.setCommentListener(
                if (content.isNullOrEmpty() && imagePath.isNullOrEmpty()) null else CommentDraft(content, imagePath)
            )
        }
        super.onDestroyView()
    }
}
