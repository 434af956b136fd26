package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.databinding.DialogRecommendMoreFunctionBinding

/**
 * The feed's "more" sheet for a post: share, message the author, blacklist and report, and the
 * danmaku switch on video posts. The choice goes back to the host's listener as a [Result].
 */
class DynamicMoreDialog : BaseDialogFragment<DialogRecommendMoreFunctionBinding>() {

    data class Result(val action: Action, val barrageEnabled: Boolean) {
        enum class Action { SHARE, MESSAGE, BLACKLIST, REPORT, BARRAGE }
    }

    companion object {
        fun newInstance(own: Boolean, userId: Int, isVideo: Boolean, barrageEnabled: Boolean) = DynamicMoreDialog().apply {
            arguments = bundleOf("own" to own, "user_id" to userId, "is_video" to isVideo, "barrage" to barrageEnabled)
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupView(view: View) {
        val args = requireArguments()
        // Messaging, blacklisting and reporting need another, known author.
        val other = !args.getBoolean("own") && args.getInt("user_id") > 0
        listOf(binding.rowMessage, binding.rowBlacklist, binding.rowReport, binding.viewShareMessageDivider,
            binding.viewBlackReportDivider).forEach { it.visibility = if (other) View.VISIBLE else View.GONE }
        // The grouping rows hold nothing of their own; the danmaku switch shows on video posts only.
        listOf(binding.groupAuthorActions, binding.groupSafetyActions, binding.layoutPanel, binding.ivTitle,
            binding.rowBarrage).forEach { it.visibility = View.GONE }
        binding.switchBarrage.visibility = if (args.getBoolean("is_video")) View.VISIBLE else View.GONE
        binding.switchBarrage.isChecked = args.getBoolean("barrage")
        binding.switchBarrage.setOnCheckedChangeListener { _, _ -> choose(Result.Action.BARRAGE) }
        binding.rowShare.setOnClickListener { choose(Result.Action.SHARE) }
        binding.rowMessage.setOnClickListener { choose(Result.Action.MESSAGE) }
        binding.rowBlacklist.setOnClickListener { choose(Result.Action.BLACKLIST) }
        binding.rowReport.setOnClickListener { choose(Result.Action.REPORT) }
    }

    private fun choose(action: Result.Action) {
        callback?.onDialog(Result(action, binding.switchBarrage.isChecked), 0)
        dismissAllowingStateLoss()
    }
}
