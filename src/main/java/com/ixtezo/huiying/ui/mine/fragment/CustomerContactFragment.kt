/*
 * Shows a customer-service contact screen and collects a categorized feedback form from the user.
 * The view model delivers contact info, which is rendered as rows of chat agents and WeChat QR
 * entries; each row opens a chat screen or a QR popup. The form keeps its state in fragment
 * fields: the selected category index, the trimmed text and up to three image paths. Image slots
 * and tabs are redrawn from that state after each change. Submitting passes the state to the view
 * model, and its success result sends the user to the mine tab and closes the host activity.
 */
package com.ixtezo.huiying.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import app.richtext.findActivity
import app.richtext.loadImageSimple
import app.richtext.loadRounded
import app.richtext.openMineTab
import app.richtext.resetImage
import app.richtext.tryStartActivity

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CustomerServiceAgentBean
import com.ixtezo.huiying.bean.CustomerServiceContactInfoBean
import com.ixtezo.huiying.bean.CustomerServiceWechatGroupBean
import com.ixtezo.huiying.databinding.FragmentCustomerContactBinding
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.mine.dialog.WechatQrPopup
import com.ixtezo.huiying.ui.mine.viewmodel.CustomerServiceViewModel
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import base.BaseVmFragment
import com.lxj.xpopup.XPopup

@SuppressLint("SetTextI18n")
class CustomerContactFragment : BaseVmFragment<FragmentCustomerContactBinding, CustomerServiceViewModel>() {

    /**
     * Order must match the tab views in getTabViews and the indices in onClickView; submitFeedback
     * sends the label at feedbackTypeIndex.
     */
    private val tabLabels = listOf("账号相关", "作品相关", "直播相关", "处罚申诉", "圈子搭子相关", "其他")
    /**
     * Holds at most three paths in slot order: image view i shows entry i, so every change must be
     * followed by refreshImageViews.
     */
    private val imagePaths = mutableListOf<String>()
    /**
     * Starts at 1, so the second tab is selected before the user picks one.
     */
    private var feedbackTypeIndex = 1
    private var feedbackContent = ""
    /**
     * Adds results only while fewer than three paths are held: with two stored and three returned,
     * only the first returned image is kept.
     */
    private val pictureResultCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.forEach { media ->
                if (imagePaths.size < 3) imagePaths.add(media.availablePath)
            }
            refreshImageViews()
        }

        override fun onCancel() = Unit
    }

    override fun loadData() {
        viewModel.requestContactInfo()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setFragment(this)
        // Must be created here, before onResume and pickImages use it; the lateinit field would
        // throw if either ran first.
        permissionTipDelegate = PermissionTipDelegate(
            binding.permissionTip.root,
            true
        ) { context }
        binding.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The trimmed text is what gets validated and sent, but the counter below counts
                // the raw text, so "  ab " shows 5/300 while feedbackContent is "ab".
                feedbackContent = s?.toString()?.trim { it <= ' ' }.orEmpty()
                binding.textItemTwo.text = "${s?.length ?: 0}/300"
            }
        })
        // Focus and taps both queue the same delayed scroll, so tapping a field that already has
        // focus still brings it into view.
        binding.etFeedbackContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.etFeedbackContent.postDelayed({ scrollToFeedbackInput() }, 160)
        }
        binding.etFeedbackContent.setOnClickListener {
            binding.etFeedbackContent.postDelayed({ scrollToFeedbackInput() }, 160)
        }
        // Draws the preselected tab and three empty add-picture slots before any data arrives.
        updateTabSelection()
        refreshImageViews()
    }

    @SingleClick
    fun onClickView(v: View) {
        // Tab ids map to indices 0 to 5 in tabLabels order. An image click previews a filled slot
        // or opens the picker for an empty one. Delete ids remove by slot.
        when (v.id) {
            R.id.tv_feedback_account -> selectFeedbackType(0)
            R.id.tv_feedback_work -> selectFeedbackType(1)
            R.id.tv_feedback_live -> selectFeedbackType(2)
            R.id.tv_feedback_punish -> selectFeedbackType(3)
            R.id.tv_feedback_group -> selectFeedbackType(4)
            R.id.tv_feedback_other -> selectFeedbackType(5)
            R.id.iv_feedback_image_1 -> previewImage(0)
            R.id.iv_feedback_image_2 -> previewImage(1)
            R.id.iv_feedback_image_3 -> previewImage(2)
            R.id.tv_delete_image_1 -> removeImage(0)
            R.id.tv_delete_image_2 -> removeImage(1)
            R.id.tv_delete_image_3 -> removeImage(2)
            R.id.tv_submit -> submitFeedback()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, which relies on initView having created the delegate.
        permissionTipDelegate.refresh()
    }

    override fun observeViewModel() {
        viewModel.contactInfo.observe(this) { bindContactInfo(it) }
        // Any emitted value is treated as success: shows a toast, opens the mine tab and finishes
        // the host activity.
        viewModel.submitResult.observe(this) {
            showToast("提交成功")
            openMineTab(requireContext())
            activity?.finish()
        }
    }

    private fun bindContactInfo(data: CustomerServiceContactInfoBean) {
        // The same formatted text fills both the title and the last line.
        val workTime = formatWorkTime(data.onlineWorkTime)
        binding.textTitle.text = workTime
        binding.textLast.text = workTime
        // A null or blank tip falls back to the fixed text.
        binding.textItemSeven.text = data.feedbackTip
            ?.takeIf { it.isNotBlank() }
            ?: "3个工作日内通过站内信给你反馈"
        showAgents(data.agents.orEmpty())
        showWechatGroups(data.wechatGroups.orEmpty())
    }

    private fun showAgents(list: List<CustomerServiceAgentBean>) {
        // Clearing first means a repeated contactInfo emission replaces the rows instead of
        // appending to them; the empty label shows only for an empty list.
        binding.layoutContainer.removeAllViews()
        binding.tvAgentEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        list.forEach { item ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_customer_service_agent, binding.layoutContainer, false)
            view.findViewById<ImageView>(R.id.iv_avatar).loadRounded(item.avatar, R.drawable.ic_mine_header)
            view.findViewById<TextView>(R.id.tv_name).text = item.name?.takeIf { it.isNotBlank() } ?: "在线客服"
            view.findViewById<View>(R.id.iv_verify).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_huiying_no).text =
                "回应号：${item.huiyingNo?.takeIf { it.isNotBlank() } ?: "-"}"
            view.findViewById<TextView>(R.id.tv_category).text = item.categoryLabel.orEmpty()
            // openChat checks the agent's user id before starting the chat.
            view.findViewById<TextView>(R.id.tv_contact).setOnClickListener { openChat(item) }
            binding.layoutContainer.addView(view)
        }
    }

    private fun showWechatGroups(list: List<CustomerServiceWechatGroupBean>) {
        binding.layoutPermission.removeAllViews()
        binding.tvWechatEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        list.forEach { item ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_customer_service_wechat_group, binding.layoutPermission, false)
            // Captured per row so each placeholder's listener uses its own URL; the QR image view
            // stays hidden and only the placeholder is tappable.
            val imageUrl = item.image.orEmpty()
            view.findViewById<TextView>(R.id.tv_name).text = item.name?.takeIf { it.isNotBlank() } ?: "微信客服"
            view.findViewById<View>(R.id.iv_qr_code).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_qr_placeholder).apply {
                visibility = View.VISIBLE
                text = "微信二维码"
                setOnClickListener {
                    if (imageUrl.isBlank()) {
                        showToast("暂无二维码")
                    } else {
                        showWechatQrPopup(imageUrl, item.name.orEmpty())
                    }
                }
            }
            binding.layoutPermission.addView(view)
        }
    }

    private fun formatWorkTime(value: String?): String {
        // "9:00 - 21:00" gains the weekday prefix, text already containing the marker is kept as
        // is, and null or blank input gives the prefixed DEFAULT_ONLINE_WORK_TIME.
        return value?.takeIf { it.isNotBlank() }?.let {
            if (it.contains("工作日")) it else "工作日：$it"
        } ?: "工作日：$DEFAULT_ONLINE_WORK_TIME"
    }

    private fun selectFeedbackType(index: Int) {
        feedbackTypeIndex = index
        updateTabSelection()
    }

    private fun pickImages() {
        // With two images stored, the selector is opened for one more; with three, a toast is
        // shown and nothing opens.
        val remainCount = 3 - imagePaths.size
        if (remainCount <= 0) {
            showToast("最多上传3张")
            return
        }
        // The permission tip is shown before the selector opens.
        permissionTipDelegate.show(*PermissionUtils.mediaPermissions())
        PictureSelectUtils.openSelector(
            requireContext(),
            1,
            false,
            2,
            remainCount,
            true,
            1.0f,
            1.0f,
            pictureResultCallback
        )
    }

    private fun previewImage(index: Int) {
        // Paths fill from slot 0 without gaps, so any index at or past the size is an empty slot:
        // with one image, tapping slot 2 opens the picker.
        if (index >= imagePaths.size) {
            pickImages()
            return
        }
        // A copy of the list is passed, so later edits to imagePaths do not change the bundle.
        val bundle = bundleOf("position" to index, "list" to ArrayList(imagePaths))
        var launchContext: Context = requireActivity()
        // The fallback runs only when tryStartActivity reports it could not start the screen.
        if (!launchContext.tryStartActivity(LargeImageActivity::class.java, bundle)) {
            // Start from the host activity when there is one, else in a new task
            val activity = launchContext.findActivity()
            if (activity != null) launchContext = activity
            val intent = Intent(launchContext, LargeImageActivity::class.java)
            intent.putExtras(bundle)
            if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchContext.startActivity(intent)
        }
    }

    private fun removeImage(index: Int) {
        if (index < imagePaths.size) {
            // Later images shift down: removing slot 0 from [a, b, c] leaves [b, c], and slot 2
            // becomes the add placeholder.
            imagePaths.removeAt(index)
            refreshImageViews()
        }
    }

    private fun refreshImageViews() {
        val imageViews = listOf(
            binding.ivFeedbackImage1,
            binding.ivFeedbackImage2,
            binding.ivFeedbackImage3
        )
        val deleteViews = listOf(
            binding.tvDeleteImage1,
            binding.tvDeleteImage2,
            binding.tvDeleteImage3
        )
        imageViews.forEachIndexed { index, imageView ->
            val path = imagePaths.getOrNull(index)
            // Empty slots call resetImage before setting the placeholder drawable, and they hide
            // their delete button.
            if (path.isNullOrBlank()) {
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.resetImage()
                imageView.setImageResource(R.drawable.ic_add_picture_default)
                deleteViews[index].visibility = View.GONE
            } else {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.loadImageSimple(path)
                deleteViews[index].visibility = View.VISIBLE
            }
        }
    }

    private fun updateTabSelection() {
        // Exactly one tab is selected when the index is in range; an out-of-range index would
        // leave none selected.
        getTabViews().forEachIndexed { index, view -> view.isSelected = index == feedbackTypeIndex }
    }

    private fun getTabViews(): List<AppCompatTextView> {
        return listOf(
            binding.tvFeedbackAccount,
            binding.tvFeedbackWork,
            binding.tvFeedbackLive,
            binding.tvFeedbackPunish,
            binding.tvFeedbackGroup,
            binding.tvFeedbackOther
        )
    }

    private fun openChat(agent: CustomerServiceAgentBean) {
        // A non-positive user id is rejected with a toast instead of opening a chat.
        if (agent.userId <= 0) {
            showToast("客服信息异常")
            return
        }
        val bundle = bundleOf("id" to agent.userId, "title" to agent.name, "avatar" to agent.avatar)
        var launchContext: Context = requireActivity()
        if (!launchContext.tryStartActivity(ChatActivity::class.java, bundle)) {
            // Start from the host activity when there is one, else in a new task
            val activity = launchContext.findActivity()
            if (activity != null) launchContext = activity
            val intent = Intent(launchContext, ChatActivity::class.java)
            intent.putExtras(bundle)
            if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchContext.startActivity(intent)
        }
    }

    private fun scrollToFeedbackInput() {
        // The call arrives 160 ms after being posted, so the fragment may have been detached or
        // lost its view by then.
        if (!isAdded || view == null) return
        val input = binding.etFeedbackContent
        val scrollView = binding.scrollRoot
        val offset = resources.getDimensionPixelSize(R.dimen.dp_12)
        val inputRect = Rect()
        input.getDrawingRect(inputRect)
        // Converts the input's bounds into the scroll view's content coordinates so they can be
        // compared with scrollY.
        scrollView.offsetDescendantRectToMyCoords(input, inputRect)
        val currentScrollY = scrollView.scrollY
        // Bottom edge of the visible content: scrollY 100, height 800 and padding 0 give 900.
        val visibleBottom = currentScrollY + scrollView.height - scrollView.paddingBottom
        when {
            // With that 900, a bottom of 950 and an offset of 36 px, 986 exceeds 900, so it
            // scrolls to 986 - 800 = 186, which puts the input's bottom plus the offset at the
            // visible edge.
            inputRect.bottom + offset > visibleBottom -> {
                scrollView.smoothScrollTo(
                    0,
                    inputRect.bottom + offset - (scrollView.height - scrollView.paddingBottom)
                )
            }
            // When the input sits above the visible area, it scrolls so its top minus the offset
            // is at the top, never below 0.
            inputRect.top - offset < currentScrollY -> {
                scrollView.smoothScrollTo(0, (inputRect.top - offset).coerceAtLeast(0))
            }
        }
    }

    private fun submitFeedback() {
        // Only the text is required; submitting with no images is allowed.
        if (feedbackContent.isBlank()) {
            showToast("请详细描述问题情况")
            return
        }
        // Passes the category label, the trimmed text and the live list of image paths.
        viewModel.submitFeedback(
            tabLabels[feedbackTypeIndex],
            feedbackContent,
            imagePaths
        )
    }

    private fun showWechatQrPopup(imageUrl: String, title: String) {
        // The popup is destroyed on dismiss and closes on outside touch; a blank title falls back
        // to a fixed label.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(WechatQrPopup(requireContext(), imageUrl, if (title.isBlank()) "微信二维码" else title))
            .show()
    }

    companion object {
        /**
         * Used by formatWorkTime when the server sends no work time.
         */
        const val DEFAULT_ONLINE_WORK_TIME = "9:00 - 18:00"

        fun newInstance(): CustomerContactFragment = CustomerContactFragment()
    }

    private lateinit var permissionTipDelegate: PermissionTipDelegate
}
