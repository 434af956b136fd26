/*
 * Shows one group's home screen. The group id comes from the launching intent, initData asks the
 * view model for the group detail, and each detailLiveData emission redraws the header, the counts
 * and the role-dependent buttons. Join, exit and dismiss results arrive on their own LiveData and
 * either flip the join/exit buttons or close the screen. A two-page ViewPager2 holds two
 * GroupListFragment lists that only the tab buttons switch, and the app bar offset fades in the
 * title bar background as the header collapses. All clicks pass through onClickView, which opens
 * dialogs, changes tabs or starts other screens.
 */
package com.ixtezo.huiying.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import adapter.TabPagerAdapter
import androidx.core.os.bundleOf
import app.callback.DialogListener
import com.blankj.utilcode.util.ColorUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.SheetActionBean
import com.ixtezo.huiying.databinding.ActivityGroupHomeBinding
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.ui.group.activity.GroupEditActivity
import com.ixtezo.huiying.ui.group.fragment.GroupListFragment
import com.ixtezo.huiying.ui.group.viewmodel.GroupHomeViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.ixtezo.huiying.utils.UserSession
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.dialog.MessageDialog
import app.richtext.colorOf
import app.richtext.findStartContext
import app.richtext.isStartIntercepted
import app.richtext.loadImageSimple
import kotlin.math.abs
import kotlin.math.min

class GroupHomeActivity : BaseVMActivity<ActivityGroupHomeBinding, GroupHomeViewModel>() {

    /**
     * Read lazily so that intent is available; a missing extra yields 0, and that value is then
     * passed to every request and fragment.
     */
    private val groupId by lazy { intent.getIntExtra("id", 0) }
    /**
     * Starts at -1 so the equality guard in selectTab does not skip the first selectTab(0) call in
     * initView.
     */
    private var selectedTab: Int = -1
    private val activityLauncher = ActivityResultHelper(this)

    /**
     * Zero means the range is not yet known; the offset listener computes it on its first callback
     * and reuses it afterwards.
     */
    private var appBarScrollRange = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar(binding.contentFrame)
        binding.setActivity(this)
        // 重置按钮
        binding.ivReport.visibility = View.GONE
        // All action buttons stay hidden until the detail arrives, because which one to show
        // depends on the user's role.
        binding.tvEditInfo.visibility = View.GONE
        binding.tvJoinGroup.visibility = View.GONE
        binding.tvExitGroup.visibility = View.GONE
        selectTab(0)

        // Posted so contentFrame has already been measured when its height is copied into the
        // toolbar's top margin.
        binding.toolbar.post { adjustContentMargin() }
        // The range is the total scroll range minus the title frame, toolbar and status bar
        // heights. For example, 600 − 100 − 150 − 50 gives 300; an offset of −150 then gives alpha
        // 0.5, and −400 gives 1.33, which min clamps to fully opaque.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarScrollRange == 0) {
                // 标题栏背景随折叠进度渐变
                appBarScrollRange =
                    appBarLayout.totalScrollRange - binding.contentFrame.height - binding.toolbar.height - ImmersionBar.getStatusBarHeight(this)
            }
            // verticalOffset is zero or negative while the bar collapses, hence abs.
            val alpha = abs(verticalOffset.toFloat()) / appBarScrollRange
            binding.contentFrame.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    colorOf(R.color.theme_background), min(alpha, 1f)
                )
            )
        })

        // Page 0 is created with argument 4 and page 1 with argument 1; the page indexes match the
        // positions that selectTab uses.
        val fragments = arrayOf(
            GroupListFragment.newInstance(4, groupId),
            GroupListFragment.newInstance(1, groupId)
        ).toList()
        binding.viewPager.apply {
            adapter = TabPagerAdapter(this@GroupHomeActivity, fragments)
            // Keeps both pages alive so switching tabs does not recreate either list.
            offscreenPageLimit = fragments.size
            // Swiping is turned off, so the page changes only through selectTab.
            isUserInputEnabled = false
        }
    }

    override fun initObservers() {
        viewModel.detailLiveData.observe(this) { bean ->
            binding.firstIcon.loadImageSimple(bean.image)
            binding.groupNameText.text = bean.name
            binding.groupDescText.text = bean.desc
            binding.ivAvatar.loadImageSimple(bean.user?.avatar)
            binding.nicknameText.text = bean.user?.nickname
            binding.memberCountText.text = bean.user_num.toString()
            binding.dynamicCountText.text = bean.tie_num.toString()
            binding.dynamicLikeCountText.text = bean.praise_num.toString()
            // 是否是创始人
            val isMeFounder: Boolean = bean.user?.id == UserSession.currentUserId()
            // 是否加入该圈
            val isAlreadyJoin: Boolean = bean.join == 1
            // 是否公开
            val isOpened: Boolean = bean.status == 1
            // Only the founder gets the report icon, since its sheet offers dismiss and edit.
            binding.ivReport.visibility = if (isMeFounder) View.VISIBLE else View.GONE
            // Order matters: the founder check comes first, so a founder whose join flag is also 1
            // sees Edit, not Exit. Further down, the publish button needs the group to be open
            // (status 1) and the user to be the founder or a member.
            when {
                isMeFounder -> {
                    // 创始人
                    binding.tvEditInfo.visibility = View.VISIBLE
                    binding.tvJoinGroup.visibility = View.GONE
                    binding.tvExitGroup.visibility = View.GONE
                }

                isAlreadyJoin -> {
                    // 加入该圈
                    binding.tvEditInfo.visibility = View.GONE
                    binding.tvJoinGroup.visibility = View.GONE
                    binding.tvExitGroup.visibility = View.VISIBLE
                }

                else -> {
                    // 未加入该圈
                    binding.tvEditInfo.visibility = View.GONE
                    binding.tvJoinGroup.visibility = View.VISIBLE
                    binding.tvExitGroup.visibility = View.GONE
                }
            }
            // 发布按钮
            binding.fifthButton.visibility =
                if (isOpened && (isMeFounder || isAlreadyJoin)) View.VISIBLE else View.GONE
        }
        // 退出圈子
        viewModel.exitLiveData.observe(this) { msg ->
            showMessage(msg)
            // The buttons are flipped locally; the detail, including member count, is not fetched
            // again here.
            binding.tvJoinGroup.visibility = View.VISIBLE
            binding.tvExitGroup.visibility = View.GONE
        }
        // 解散圈子
        viewModel.dismissLiveData.observe(this) { msg ->
            showMessage(msg)
            // A dismissed group has nothing left to show, so the screen closes after the message.
            finish()
        }
        // 加入圈子
        viewModel.joinLiveData.observe(this) { msg ->
            showMessage(msg)
            binding.tvJoinGroup.visibility = View.GONE
            binding.tvExitGroup.visibility = View.VISIBLE
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_report -> {
                showReportSheet()
            }

            R.id.iv_share -> {
                showShareDialog()
            }

            R.id.tv_edit_info -> {
                openGroupEdit()
            }

            R.id.tv_join_group -> {
                // 申请加入圈子
                viewModel.requestGroupJoin(groupId)
            }

            R.id.tv_exit_group -> {
                // 退出圈子
                showExitDialog()
            }

            R.id.tv_recommend -> {
                // 查看推荐动态
                selectTab(0)
            }

            R.id.tv_new -> {
                // 查看最新动态
                selectTab(1)
            }

            R.id.tv_publish -> {
                // 发布动态
                val name = viewModel.detailLiveData.value?.name ?: return
                val bundle = bundleOf("position" to 0, "group_id" to groupId, "group_name" to name)
                // If isStartIntercepted returns true, nothing is started.
                if (isStartIntercepted(SelectProjectActivity::class.java, bundle)) return
                val context = findStartContext()
                val target = context ?: this
                val intent = Intent(target, SelectProjectActivity::class.java)
                intent.putExtras(bundle)
                // When findStartContext yields null, this activity starts the screen and the
                // intent also carries FLAG_ACTIVITY_NEW_TASK.
                if (context == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                target.startActivity(intent)
            }

            R.id.view_layer_info -> {
                // 跳转到用户主页
                val user = viewModel.detailLiveData.value?.user ?: return
                val bundle = bundleOf("id" to user.id)
                if (isStartIntercepted(OtherUserProfileActivity::class.java, bundle)) return
                val context = findStartContext()
                val target = context ?: this
                val intent = Intent(target, OtherUserProfileActivity::class.java)
                intent.putExtras(bundle)
                if (context == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                target.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Also called again after GroupEditActivity returns, so edits reappear in the header.
        viewModel.requestGroupDetail(groupId)
    }

    private fun adjustContentMargin() {
        // Pushes the toolbar down by the title frame's height so the toolbar starts below that
        // frame.
        val param = (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = binding.contentFrame.height
        }
        binding.toolbar.layoutParams = param
    }

    private fun selectTab(position: Int) {
        // Tapping the tab that is already selected does nothing.
        if (selectedTab == position) return
        selectedTab = position
        // sixthButton marks tab 0 and fourthButton marks tab 1; exactly one of them is selected.
        binding.sixthButton.isSelected = position == 0
        binding.fourthButton.isSelected = position == 1
        binding.viewPager.setCurrentItem(position)
    }

    private fun showShareDialog() {
        val bean = viewModel.detailLiveData.value
        // Before the detail loads, only a message is shown.
        if (bean == null) {
            showMessage("暂无分享信息")
            return
        }
        // 是否是我创建的
        val isMe = bean.user?.id == UserSession.currentUserId()
        // userId is 0 when the group is the user's own; otherwise it is the founder's id, or 0 if
        // the bean has no user.
        ShareDialog.newInstance(
            type = 5,
            id = groupId,
            isMine = isMe,
            userId = if (isMe) 0 else bean.user?.id ?: 0
        ).showInActivity(this)
    }

    private fun showReportSheet() {
        // Each bean's third argument becomes its type, and onDialog switches on it: 0 dismisses, 1
        // edits, and cancel's type 2 matches no branch, so it does nothing.
        val list = mutableListOf<SheetActionBean>()
        list.add(SheetActionBean("解散圈子", R.drawable.ic_dismiss_group, 0))
        list.add(SheetActionBean("修改资料", R.drawable.ic_edit, 1))
        val cancel = SheetActionBean("取消", R.drawable.ic_common_close, 2)
        SheetActionDialog.newInstance(cancel, list).showInActivity(
            this,
            object : DialogListener {
                override fun onDialog(obj: Any, position: Int) {
                    // Any object that is not a SheetActionBean is ignored.
                    if (obj !is SheetActionBean) return
                    when (obj.type) {
                        0 -> showDismissDialog()
                        1 -> openGroupEdit()
                    }
                }
            })
    }

    private fun openGroupEdit() {
        // The whole detail bean goes into the bundle, so bundleOf must accept its type or it
        // throws IllegalArgumentException.
        val bean = viewModel.detailLiveData.value ?: return
        val bundle = bundleOf("bean" to bean)
        val host = activityLauncher.findHost()
        val context = if (host != null) activityLauncher.contextOf(host) else null
        val intent = Intent(context, GroupEditActivity::class.java)
        intent.putExtras(bundle)
        // The result callback reloads the detail so the edited name, description and image are
        // shown.
        activityLauncher.launch(intent) {
            // 需要重新拉取圈子信息
            initData()
        }
    }

    /**
     * 退出圈子弹出的函数
     */
    private fun showExitDialog() {
        MessageDialog.create()
            .setTitle("退圈提示")
            .setMessage("确定要退出该圈子吗？")
            .setCancelText("取消")
            .setConfirmText("退出")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    // The outcome comes back on exitLiveData, which swaps the exit button for
                    // join.
                    viewModel.requestGroupExit(groupId)
                }
            })
            .showInActivity(this)
    }

    /**
     * 解散圈子弹出的函数
     */
    private fun showDismissDialog() {
        MessageDialog.create()
            .setTitle("郑重提醒")
            .setMessage("圈子一经解散，无法还原，请慎重考虑，您确定要解散圈子吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    // The outcome comes back on dismissLiveData, whose observer finishes this
                    // screen.
                    viewModel.requestGroupDismiss(groupId)
                }

                override fun onCancel() {
                }
            })
            .showInActivity(this)
    }
}
