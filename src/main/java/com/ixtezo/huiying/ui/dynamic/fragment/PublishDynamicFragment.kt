/*
 * Collects a picture-and-text post and submits it. On start the view model loads hot topics and
 * groups. Pictures come from the picture selector into pictureAdapter, and publish hands their
 * paths, the title, the text, the visibility flag and the group id to uploadFile. groupId, groups
 * and anonymous are the fragment's own state, set from the arguments, the group list and the taps
 * in onClickView. When publishResult answers, a refresh_dynamic_list event is posted and the host
 * activity is closed.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import adapters.VqaAskPhotoAdapter
import app.callback.DialogListener
import app.dynamic.TopicAdapter2
import base.BaseVmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.FragmentPublishDynamicBinding
import com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus

/**
 * The picture-and-text page of the publish screen: up to 9 pictures, a title, the text (a hot
 * topic tapped below goes in as "#name "), anonymous or not, and the group it is posted to.
 */
class PublishDynamicFragment : BaseVmFragment<FragmentPublishDynamicBinding, DynamicPublishViewModel>() {

    companion object {
        /**
         * The picture adapter is built with this limit, and pickPictures passes its remainingSlots
         * to the selector as the pick count.
         */
        private const val MAX_PICTURES = 9

        fun newInstance(groupId: Int = 0, groupName: String? = null) = PublishDynamicFragment().apply {
            // A groupId of 0 means no group; the name is only displayed.
            arguments = bundleOf("group_id" to groupId, "group_name" to groupName)
        }
    }

    private val pictureAdapter by lazy { VqaAskPhotoAdapter(MAX_PICTURES) }
    private val topicAdapter by lazy { TopicAdapter2() }
    /**
     * Created in initView, which is why onResume checks isInitialized before refreshing it.
     */
    private lateinit var permissionTipDelegate: PermissionTipDelegate
    private var groupId = 0
    /**
     * Empty until groupList answers, and chooseGroup refuses to open the dialog while it is empty.
     */
    private var groups: List<GroupBean> = emptyList()
    /**
     * false means a public post. publish sends this as 1 for public and 0 for anonymous.
     */
    private var anonymous = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setFragment(this)
        groupId = arguments?.getInt("group_id") ?: 0
        binding.tvGroupName.text = arguments?.getString("group_name").orEmpty()
        permissionTipDelegate = PermissionTipDelegate(binding.permissionTip.root, true) { context }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = pictureAdapter
        pictureAdapter.setOnAddClick { pickPictures() }
        pictureAdapter.setOnRemoveClick { position -> pictureAdapter.removePhoto(position as Int) }
        // The title count trims spaces and the content count does not. For example, a title of "
        // ab " shows 2/20.
        binding.etTitle.addTextChangedListener { binding.tvTitleCount.text = "${it?.trim()?.length ?: 0}/20" }
        binding.etContent.addTextChangedListener { binding.tvContentCount.text = "${it?.length ?: 0}/300" }
        binding.rvTopic.adapter = topicAdapter
        topicAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        // Neither part is used on this page, so both stay hidden.
        binding.SmallFeaturesTip.visibility = View.GONE
        binding.SmallFeaturesRecycler.visibility = View.GONE
        // Sets the button's first text and selected state from anonymous, which starts false.
        updateAnonymous()
    }

    override fun initData() {
        viewModel.requestTopicList()
        viewModel.requestGroupList()
    }

    override fun observeData() {
        // A null list becomes empty, and filterIsInstance drops any item that is not a
        // PartnerCategoryBean.
        viewModel.topicList.observe(this) { list ->
            topicAdapter.setList(list.orEmpty().filterIsInstance<PartnerCategoryBean>())
        }
        // A null page gives an empty group list, which keeps chooseGroup showing its toast.
        viewModel.groupList.observe(this) { page ->
            groups = page?.data.orEmpty().filterIsInstance<GroupBean>()
        }
        viewModel.publishResult.observe(this) {
            showToast(it)
            // Feeds that subscribe to this event type reload their first page.
            EventBus.getDefault().post(EventBusBean("refresh_dynamic_list"))
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::permissionTipDelegate.isInitialized) permissionTipDelegate.refresh()
    }

    private fun pickPictures() {
        // The tip is handed the media permissions, and the selector opens right after whatever the
        // tip does.
        permissionTipDelegate.showIfNeeded(*PermissionUtils.media())
        PictureSelectUtils.openSelector(
            requireContext(), 1, false, 2, pictureAdapter.remainingSlots(), true, 0f, 0f,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result adds nothing.
                    pictureAdapter.addPhotos(result.orEmpty())
                }

                override fun onCancel() {}
            })
    }

    /** A hot topic tapped below the text goes in as "#name " (PublishDynamicFragmentItemClickInvoker calls it). */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the topic adapter's own list.
        insertTopic(topicAdapter.getItem(position))
    }

    /** Appends "#name " to the text; an unfinished "#xx" at its end is replaced. */
    private fun insertTopic(topic: PartnerCategoryBean) {
        val current = binding.etContent.text?.toString().orEmpty()
        val lastHash = current.lastIndexOf('#')
        // "Unfinished" means nothing after the last '#' is whitespace. For "Hello #ca", lastHash
        // is 6 and "#ca" has no space, giving "Hello #Name ". For "Hi #a b", the space keeps it,
        // giving "Hi #a b#Name ". No space is added before '#'.
        val unfinished = lastHash != -1 && current.substring(lastHash).none { it.isWhitespace() }
        val text = (if (unfinished) current.substring(0, lastHash) else current) + "#${topic.name} "
        // setText replaces the whole text and moves the cursor, so it is put back at the end next.
        binding.etContent.setText(text)
        binding.etContent.setSelection(binding.etContent.length()) // the layout caps the text at 300
    }

    private fun updateAnonymous() {
        binding.tvVisible.isSelected = anonymous
        binding.tvVisible.text = if (anonymous) "匿名发布" else "公开发布"
    }

    private fun chooseGroup() {
        // The list is empty both before groupList answers and when the server returns no groups.
        if (groups.isEmpty()) {
            showToast("暂无可同步的圈子")
            return
        }
        GroupDialog.newInstance(groups, false).showInFragment(this, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                // -1 clears the group; 0 means the post goes to no group.
                if (type == -1) {
                    groupId = 0
                    binding.tvGroupName.text = ""
                    return
                }
                // Any other result that is not a GroupBean leaves the group as it was.
                val group = result as? GroupBean ?: return
                groupId = group.id
                binding.tvGroupName.text = group.name
            }
        })
    }

    private fun publish() {
        val title = binding.etTitle.text?.toString()?.trim().orEmpty()
        val content = binding.etContent.text?.toString()?.trim().orEmpty()
        val pictures = pictureAdapter.getPhotos().map { it.availablePath }
        // A post needs text or at least one picture, so a title alone is refused with a toast.
        if (content.isEmpty() && pictures.isEmpty()) {
            showToast("请输入内容或添加图片")
            return
        }
        // pictures is empty for a text-only post, and groupId may be 0.
        viewModel.uploadFile(pictures, title, content, if (anonymous) 0 else 1, groupId)
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v) {
            binding.tvVisible -> {
                anonymous = !anonymous
                updateAnonymous()
            }
            binding.frameLayout, binding.tvChooseGroup -> chooseGroup()
            // Both publish buttons take the same path and send the current groupId.
            binding.tvUserPublish, binding.tvGroupPublish -> publish()
        }
    }
}
