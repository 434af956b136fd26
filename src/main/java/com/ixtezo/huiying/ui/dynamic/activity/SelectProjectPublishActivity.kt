package com.ixtezo.huiying.ui.dynamic.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.callback.DialogListener
import app.richtext.loadImageSimple
import com.blankj.utilcode.util.ActivityUtils
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PublishDraftBean
import com.ixtezo.huiying.databinding.ActivitySelectProjectPublishBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import com.ixtezo.huiying.utils.PublishDraftCache
import com.ixtezo.huiying.utils.UploadHelper
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Last step of publishing picked media: title, text, anonymous or named, the group it is synced
 * to, then publish (pictures through the view model, a video uploaded and posted as type 3) or
 * keep as a draft. Extras: "list", "type" (1 = video), "cover", "draft_id", "group_id",
 * "group_name", "topic", or "bean": one's own post (its pictures shown), whose title and text are edited and saved.
 */
class SelectProjectPublishActivity : BaseVMActivity<ActivitySelectProjectPublishBinding, DynamicPublishViewModel>() {

    private val media by lazy { intent.getStringArrayListExtra("list") ?: editing?.images?.split(",")?.filter { it.isNotBlank() }.orEmpty() }
    private val isVideo by lazy { intent.getIntExtra("type", 0) == 1 }
    private val draftId by lazy { intent.getLongExtra("draft_id", 0L) }
    private val editing by lazy { intent.getParcelableExtra<DynamicListBean>("bean") }
    private var anonymous = false
    private var groupId = 0
    private var groupName = ""
    private var groups: List<GroupBean> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        immersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        val draft = PublishDraftCache.findDraft(draftId).takeIf { draftId > 0 }
        groupId = draft?.groupId ?: editing?.quanzi_id ?: intent.getIntExtra("group_id", 0)
        groupName = draft?.groupName ?: editing?.quanzi_name ?: intent.getStringExtra("group_name").orEmpty()
        anonymous = draft?.anonymousPublish ?: (editing?.is_real == 0)
        binding.etTitle.setText(draft?.title ?: editing?.title.orEmpty())
        val topic = intent.getStringExtra("topic").orEmpty()
        binding.etDescription.setText(draft?.content ?: editing?.content ?: if (topic.isBlank()) "" else "#${topic.removePrefix("#")} ")
        binding.tvTitleCount.text = "${binding.etTitle.length()}/20"
        binding.tvDescriptionCount.text = "${binding.etDescription.length()}/300"
        binding.etTitle.addTextChangedListener { binding.tvTitleCount.text = "${it?.length ?: 0}/20" }
        binding.etDescription.addTextChangedListener { binding.tvDescriptionCount.text = "${it?.length ?: 0}/300" }
        showMedia()
        updateAnonymous()
        binding.tvGroupValue.text = groupName
        binding.layoutHomeworkCategories.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.layoutNamed.setOnClickListener { anonymous = false; updateAnonymous() }
        binding.layoutAnonymous.setOnClickListener { anonymous = true; updateAnonymous() }
        binding.layoutGroupSync.setOnClickListener { chooseGroup() }
        binding.tvSaveDraft.setOnClickListener { saveDraft() }
        binding.tvPublish.setOnClickListener { publish() }
    }

    override fun initData() {
        viewModel.requestGroupList()
    }

    override fun initObservers() {
        viewModel.groupList.observe(this) { page ->
            groups = page?.data.orEmpty().filterIsInstance<GroupBean>()
        }
        viewModel.publishResult.observe(this) { published(it) }
    }

    private fun showMedia() {
        binding.mediaGrid.removeAllViews()
        val size = resources.displayMetrics.widthPixels / 4
        media.forEach { path ->
            val image = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            binding.mediaGrid.addView(image, GridLayout.LayoutParams().apply { width = size; height = size })
            image.loadImageSimple(intent.getStringExtra("cover")?.takeIf { isVideo } ?: path)
        }
    }

    private fun updateAnonymous() {
        binding.ivNamed.isSelected = !anonymous
        binding.ivAnonymous.isSelected = anonymous
    }

    private fun chooseGroup() {
        if (groups.isEmpty()) {
            showToast("暂无可同步的圈子")
            return
        }
        GroupDialog.newInstance(groups, false).showInActivity(this, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                val group = result as? GroupBean
                groupId = if (type == -1 || group == null) 0 else group.id
                groupName = if (type == -1 || group == null) "" else group.name.orEmpty()
                binding.tvGroupValue.text = groupName
            }
        })
    }

    private fun saveDraft() {
        PublishDraftCache.addDraft(
            PublishDraftBean(
                userId = UserSession.currentUserId(), id = draftId, publishType = if (isVideo) 1 else 0,
                mediaPaths = media, customCoverPath = intent.getStringExtra("cover"),
                title = binding.etTitle.text?.toString(), content = binding.etDescription.text?.toString(),
                anonymousPublish = anonymous, groupId = groupId, groupName = groupName,
                updateTime = System.currentTimeMillis()
            )
        )
        // The Mine tab's works list starts with the newest draft (as the question form's drafts do).
        EventBus.getDefault().post(EventBusBean("refresh_mine_page"))
        showToast("已保存到草稿箱")
        finish()
    }

    /** Content uris are copied to files first, as the upload reads files. */
    private suspend fun localPaths(): List<String> = withContext(Dispatchers.IO) {
        media.mapIndexedNotNull { index, path ->
            if (!path.startsWith("content://")) return@mapIndexedNotNull path.removePrefix("file://")
            runCatching {
                val target = File(cacheDir, "publish_${System.currentTimeMillis()}_$index")
                contentResolver.openInputStream(Uri.parse(path))!!.use { input -> target.outputStream().use { input.copyTo(it) } }
                target.absolutePath
            }.getOrNull()
        }
    }

    private fun publish() {
        val title = binding.etTitle.text?.toString()?.trim().orEmpty()
        val content = binding.etDescription.text?.toString()?.trim().orEmpty()
        if (media.isEmpty() && content.isEmpty()) {
            showToast("请输入内容")
            return
        }
        val isReal = if (anonymous) 0 else 1
        lifecycleScope.launch {
            editing?.let { post ->
                ApiRequests.editTie(post.id, title, content, post.user_txt.orEmpty(), groupId, post.shengming_id).tryAwaitExt()?.let { published(it) }
                return@launch
            }
            val paths = localPaths()
            if (!isVideo) {
                viewModel.uploadFile(paths, title, content, isReal, groupId)
                return@launch
            }
            val video = paths.firstOrNull() ?: return@launch
            val url = UploadHelper.uploadAndRequestAuth(video)?.let { it.fullurl?.takeIf { u -> u.isNotEmpty() } ?: it.url }
            if (url.isNullOrEmpty()) {
                showToast("文件上传失败")
                return@launch
            }
            ApiRequests.createTie(3, isReal, title, content, "", url, null, groupId, 0).tryAwaitExt()?.let { published(it) }
        }
    }

    private fun published(message: String) {
        if (draftId > 0) PublishDraftCache.removeDraft(draftId).also { EventBus.getDefault().post(EventBusBean("refresh_mine_page")) }
        showToast(message)
        EventBus.getDefault().post(EventBusBean("refresh_dynamic_list"))
        // The picker and preview under this screen close too (as the picker's text tab does), so
        // one lands where publishing began, not on the preview of what was just posted.
        listOf(SelectProjectActivity::class.java, SelectProjectPreviewActivity::class.java,
            SelectProjectVideoPreviewActivity::class.java).forEach { ActivityUtils.finishActivity(it) }
        finish()
    }
}
