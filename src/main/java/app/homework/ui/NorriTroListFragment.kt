/*
 * Lists community rules from the view model's rulesState in NorriTroAdapter and shows an empty or
 * loading placeholder around it. Clicking a rule with a positive id requests its detail. The
 * detailState observer then opens RichTextActivity with a bundle built from that detail. Both
 * placeholders retry the rules request when tapped.
 */
package app.homework.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseVmFragment
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.bean.NorriTroDetailBean
import com.ixtezo.huiying.databinding.FragmentNorriTroListBinding
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.mine.viewmodel.NorriTroViewModel
import norritro.NorriTroAdapter
import app.richtext.findActivity
import app.richtext.redirectSelfProfile

class NorriTroListFragment :
    BaseVmFragment<FragmentNorriTroListBinding, NorriTroViewModel>() {

    companion object {
        @JvmName("create")
        operator fun invoke(): NorriTroListFragment = NorriTroListFragment()
    }

    /**
     * Lazy and held by the fragment, so the same adapter instance is reattached if the view is
     * recreated.
     */
    private val adapter by lazy { NorriTroAdapter() }

    override fun loadData() {
        viewModel.requestCommunityRules()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.recyclerView.adapter = adapter
        adapter.setRuleClickListener { rule ->
            if (rule.id <= 0) {
                showToast("规则配置无效")
            } else {
                viewModel.requestNorriTroDetail(rule.id)
            }
        }
        binding.tvEmpty.text = "加载中..."
        binding.tvEmpty.setOnClickListener {
            binding.tvEmpty.text = "加载中..."
            binding.tvEmpty.visibility = View.VISIBLE
            binding.ivEmpty.visibility = View.GONE

            viewModel.requestCommunityRules()
        }
    }

    override fun observeViewModel() {
        viewModel.rulesState.observe(viewLifecycleOwner) { rules ->
            adapter.setCategories(rules ?: emptyList())
            binding.tvEmpty.visibility = View.GONE
            binding.ivEmpty.visibility = if (adapter.isEmpty()) View.VISIBLE else View.GONE
            // The retry listener is set again on every emission, and each time it replaces the
            // previous one.
            binding.ivEmpty.setOnClickListener {
                binding.ivEmpty.visibility = View.GONE
                binding.tvEmpty.text = "加载中..."
                binding.tvEmpty.visibility = View.VISIBLE
                viewModel.requestCommunityRules()
            }
        }

        viewModel.detailState.observe(viewLifecycleOwner) { detail ->
            if (detail == null) {
                showToast("规则详情加载失败")
                return@observe
            }
            openRichText(detail)
        }

    }

    private fun openRichText(detail: NorriTroDetailBean) {
        // btnShow becomes true only when it equals 1, and btnRoute is passed as a Gson JSON string
        // rather than as an object.
        val bundle = bundleOf(
            "title" to (detail.title ?: ""),
            "url" to "",
            "rich_content" to (detail.content ?: ""),
            "show_action_button" to (detail.btnShow == 1),
            "button_name" to detail.btnName,
            "button_type" to detail.btnType,
            "button_url" to detail.btnUrl,
            "button_route" to GsonUtils.toJson(detail.btnRoute),
            "button_route_name" to detail.btnRouteName,
            "button_jump_id" to detail.btnJumpId
        )
        val activity = requireActivity()
        // A true result means redirectSelfProfile took care of navigation, so no second launch is
        // made.
        if (redirectSelfProfile(activity, RichTextActivity::class.java, bundle)) {
            return
        }

        // Fall back to a plain launch; without a resolved activity a new task is required
        val foundActivity = activity.findActivity()
        val finalActivity = foundActivity ?: activity
        val intent = Intent(finalActivity, RichTextActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        if (foundActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        finalActivity.startActivity(intent)
    }
}
