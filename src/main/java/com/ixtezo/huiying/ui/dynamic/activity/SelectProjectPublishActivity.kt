/*
 * Collects the details of a new post, or of an edit to one's own post, and then sends it. initView
 * fills the fields from a saved draft first, then from the post being edited, then from the intent
 * extras. The description's text watcher drives suggest. Its '#' or '@' word feeds the suggestion
 * list, either through the view model's topic LiveData or through a friend search, and pick writes
 * the chosen tag back and records mentions. publish edits the existing post, or copies, uploads
 * and creates a new one; published then clears any draft and closes the screens below. saveDraft
 * stores the same fields instead.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.callback.DialogListener
import app.dynamic.ProjectPublishSuggestion
import app.dynamic.TopicAdapter
import app.richtext.loadImageSimple
import com.blankj.utilcode.util.ActivityUtils
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PublishDraftBean
import com.ixtezo.huiying.bean.ShengMingBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.databinding.ActivitySelectProjectPublishBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.checkPublishText
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog
import com.ixtezo.huiying.ui.dynamic.dialog.ProjectPublishStatementDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import com.ixtezo.huiying.utils.PublishDraftCache
import com.ixtezo.huiying.utils.UploadHelper
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Last step of publishing picked media: title, text with its #topics and @friends (picked from
 * the suggestions), anonymous or named, statement, public or only me, the group it is synced to,
 * then publish (pictures, or a video posted as type 3, uploaded and sent with create_tie_v2) or
 * keep as a draft. Extras: "list", "type" (1 = video), "cover", "draft_id", "group_id",
 * "group_name", "topic", or "bean": one's own post (its pictures shown), whose title and text are edited and saved.
 */
class SelectProjectPublishActivity : BaseVMActivity<ActivitySelectProjectPublishBinding, DynamicPublishViewModel>() {

    /**
     * The "list" extra wins; otherwise the edited post's comma-joined images are split and blank
     * entries dropped, so "a.jpg,,b.jpg" gives two items and no post gives an empty list.
     */
    private val media by lazy { intent.getStringArrayListExtra("list") ?: editing?.images?.split(",")?.filter { it.isNotBlank() }.orEmpty() }
    private val isVideo by lazy { intent.getIntExtra("type", 0) == 1 }
    private val draftId by lazy { intent.getLongExtra("draft_id", 0L) }
    /**
     * Non-null only when editing an existing post; publish then edits it instead of uploading
     * media.
     */
    private val editing by lazy { intent.getParcelableExtra<DynamicListBean>("bean") }
    private var anonymous = false
    private var groupId = 0
    private var groupName = ""
    private var groups: List<GroupBean> = emptyList()
    /**
     * 0 means public and 1 means only me; the draft stores the inverse as publicVisible.
     */
    private var onlyMe = 0
    private var statementId = 0
    /** Nicknames picked after '@', with their user ids: the post's user_txt. */
    private val mentions = LinkedHashMap<String, Int>()
    /** The '#' or '@' word at the cursor that the suggestions are for. */
    private var word: String? = null
    private val suggestions by lazy { TopicAdapter { pick(it) } }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        immersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        // A non-positive draftId never yields a draft, even if the cache holds one with that id.
        val draft = PublishDraftCache.findDraft(draftId).takeIf { draftId > 0 }
        groupId = draft?.groupId ?: editing?.quanzi_id ?: intent.getIntExtra("group_id", 0)
        groupName = draft?.groupName ?: editing?.quanzi_name ?: intent.getStringExtra("group_name").orEmpty()
        // With no draft and no post, null == 0 is false, so the screen starts as named.
        anonymous = draft?.anonymousPublish ?: (editing?.is_real == 0)
        onlyMe = if (draft != null) (if (draft.publicVisible) 0 else 1) else editing?.only_me ?: 0
        statementId = draft?.statementId ?: editing?.shengming_id ?: 0
        binding.tvTypeValue.text = draft?.statementName ?: editing?.shengming_name.orEmpty()
        // A draft's map is taken as is. Otherwise each {name, userid} object of user_txt becomes
        // name→id, with "user_id" as the fallback key; any parse failure, including a missing
        // user_txt, leaves no mentions.
        mentions.putAll(draft?.mentionedUserIds ?: runCatching { JSONArray(editing?.user_txt).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .associate { it.optString("name") to it.optInt("userid", it.optInt("user_id")) } }.getOrDefault(emptyMap()))
        binding.etTitle.setText(draft?.title ?: editing?.title.orEmpty())
        val topic = intent.getStringExtra("topic").orEmpty()
        // A topic extra of "art" or "#art" becomes "#art ", so the description starts with one tag
        // and a space.
        binding.etDescription.setText(draft?.content ?: editing?.content ?: if (topic.isBlank()) "" else "#${topic.removePrefix("#")} ")
        binding.tvTitleCount.text = "${binding.etTitle.length()}/20"
        binding.tvDescriptionCount.text = "${binding.etDescription.length()}/300"
        binding.etTitle.addTextChangedListener { binding.tvTitleCount.text = "${it?.length ?: 0}/20" }
        // Every edit re-runs suggest, so typing, mark and pick all refresh the suggestion list.
        binding.etDescription.addTextChangedListener { binding.tvDescriptionCount.text = "${it?.length ?: 0}/300"; suggest() }
        binding.rvSuggestions.adapter = suggestions
        showMedia()
        updateAnonymous()
        updateVisibility()
        binding.tvGroupValue.text = groupName
        binding.layoutHomeworkCategories.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.layoutNamed.setOnClickListener { anonymous = false; updateAnonymous() }
        binding.layoutAnonymous.setOnClickListener { anonymous = true; updateAnonymous() }
        binding.layoutGroupSync.setOnClickListener { chooseGroup() }
        binding.tvTopic.setOnClickListener { mark('#') }
        binding.tvMention.setOnClickListener { mark('@') }
        binding.layoutTypeStatement.setOnClickListener { chooseStatement() }
        binding.layoutPublic.setOnClickListener { onlyMe = 0; updateVisibility() }
        binding.layoutPrivate.setOnClickListener { onlyMe = 1; updateVisibility() }
        binding.tvSaveDraft.setOnClickListener { saveDraft() }
        binding.tvPublish.setOnClickListener { publish() }
    }

    override fun initData() {
        // groups stays empty until this request answers, and chooseGroup refuses until then.
        viewModel.requestGroupList()
    }

    override fun initObservers() {
        viewModel.groupList.observe(this) { page ->
            groups = page?.data.orEmpty().filterIsInstance<GroupBean>()
        }
        // Hot topics and search results share one list; their suggestions carry user id 0, so pick
        // treats them as topics.
        listOf(viewModel.topicList, viewModel.topicSearchResult).forEach { topics ->
            topics.observe(this) { list -> showSuggestions(list.orEmpty().map { ProjectPublishSuggestion("#${it.name}", it.name, 0) }) }
        }
    }

    private fun showMedia() {
        binding.mediaGrid.removeAllViews()
        // Each cell is a square a quarter of the screen wide.
        val size = resources.displayMetrics.widthPixels / 4
        media.forEach { path ->
            val image = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            binding.mediaGrid.addView(image, GridLayout.LayoutParams().apply { width = size; height = size })
            // For a video with a "cover" extra, every cell shows the cover instead of the file.
            image.loadImageSimple(intent.getStringExtra("cover")?.takeIf { isVideo } ?: path)
        }
    }

    private fun updateAnonymous() {
        binding.ivNamed.isSelected = !anonymous
        binding.ivAnonymous.isSelected = anonymous
    }

    private fun updateVisibility() {
        binding.ivPublic.isSelected = onlyMe == 0
        binding.ivPrivate.isSelected = onlyMe == 1
    }

    /** 话题 and @ put their mark at the end of the text; the text watcher then lists what may follow it. */
    private fun mark(mark: Char) {
        val text = binding.etDescription.text ?: return
        // The cursor is moved to the end first, so the mark lands at the cursor and suggest sees
        // it as the word being typed. For example, "hi" becomes "hi #" and "hi " becomes "hi #".
        binding.etDescription.setSelection(text.length)
        text.append(if (text.isNotEmpty() && !text.last().isWhitespace()) " $mark" else "$mark")
    }

    /** The '#' or '@' word typed at the cursor lists the hot topics, the topics or the friends it matches. */
    private fun suggest() {
        // Takes the text up to the cursor and keeps its trailing run that starts with '#' or '@'
        // and holds no space, '#' or '@'. "see #ca" gives "#ca", while "see #ca x" gives null and
        // hides the list.
        val typed = binding.etDescription.text?.subSequence(0, binding.etDescription.selectionEnd.coerceAtLeast(0))?.let { Regex("[#@][^\\s#@]*$").find(it)?.value }
        // Saved before any async answer, so showSuggestions can drop results that arrive after the
        // word is gone.
        word = typed
        when {
            typed == null -> binding.rvSuggestions.visibility = View.GONE
            typed.startsWith("@") -> lifecycleScope.launch {
                // An '@' word searches friends by the text after the mark; the failure callbacks
                // are empty, so a failed search shows nothing.
                showSuggestions(ApiRequests.searchFriends(typed.drop(1)).tryAwaitExt({}, {}, false).orEmpty().map { ProjectPublishSuggestion(it.nickname.orEmpty(), null, it.id) })
            }
            // A bare '#' lists hot topics; longer words search topics by the text after '#'.
            typed.length == 1 -> viewModel.requestHotTopicList()
            else -> viewModel.requestTopicSearchList(typed.drop(1))
        }
    }

    private fun showSuggestions(list: List<ProjectPublishSuggestion>) {
        suggestions.setItems(list)
        // The list shows only while a word is still being typed and there is something to show.
        binding.rvSuggestions.visibility = if (word != null && list.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** The picked topic or friend takes the place of the word typed after its mark. */
    private fun pick(item: ProjectPublishSuggestion) {
        val end = binding.etDescription.selectionEnd
        // The word is assumed to end at the cursor, as suggest found it. For "hi @li" with the
        // cursor at 6, start is 3.
        val start = end - (word?.length ?: 0)
        // Friends (userId > 0) become "@nickname " and are remembered for userTxt; topics become
        // "#name ". In the example, the text becomes "hi @Lily " with the cursor after the space.
        val tag = if (item.userId > 0) "@${item.title} ".also { mentions[item.title] = item.userId } else "#${item.topic} "
        binding.etDescription.text?.replace(start, end, tag)
        binding.etDescription.setSelection((start + tag.length).coerceAtMost(binding.etDescription.length()))
    }

    private fun chooseStatement() = lifecycleScope.launch {
        // The statement list is fetched on every open; a failed fetch opens no dialog.
        val list = ApiRequests.getShengMingList().tryAwaitExt() ?: return@launch
        ProjectPublishStatementDialog.newInstance(ArrayList(list), statementId).showInActivity(this@SelectProjectPublishActivity, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                // Picking the chosen statement again (type 1) clears it.
                val statement = result as? ShengMingBean
                statementId = statement?.id ?: 0
                binding.tvTypeValue.text = statement?.name.orEmpty()
            }
        })
    }

    private fun chooseGroup() {
        if (groups.isEmpty()) {
            showToast("暂无可同步的圈子")
            return
        }
        GroupDialog.newInstance(groups, false).showInActivity(this, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                val group = result as? GroupBean
                // Type -1 or a result that is not a group clears the synced group.
                groupId = if (type == -1 || group == null) 0 else group.id
                groupName = if (type == -1 || group == null) "" else group.name.orEmpty()
                binding.tvGroupValue.text = groupName
            }
        })
    }

    private fun saveDraft() {
        // A new screen passes id 0; an opened draft passes its own id.
        PublishDraftCache.addDraft(
            PublishDraftBean(
                userId = UserSession.currentUserId(), id = draftId, publishType = if (isVideo) 1 else 0,
                mediaPaths = media, customCoverPath = intent.getStringExtra("cover"),
                title = binding.etTitle.text?.toString(), content = binding.etDescription.text?.toString(),
                anonymousPublish = anonymous, groupId = groupId, groupName = groupName,
                userTxt = userTxt(binding.etDescription.text?.toString().orEmpty()), mentionedUserIds = mentions.toMap(), publicVisible = onlyMe == 0,
                statementId = statementId, statementName = binding.tvTypeValue.text.toString(),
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
                // The timestamp and the index keep copies of several items from overwriting each
                // other.
                val target = File(cacheDir, "publish_${System.currentTimeMillis()}_$index")
                contentResolver.openInputStream(Uri.parse(path))!!.use { input -> target.outputStream().use { input.copyTo(it) } }
                target.absolutePath
            }.getOrNull()
        }
    }

    private fun publish() {
        val title = binding.etTitle.text?.toString()?.trim().orEmpty()
        val content = binding.etDescription.text?.toString()?.trim().orEmpty()
        // A post needs media or text; a title alone is not enough.
        if (media.isEmpty() && content.isEmpty()) {
            showToast("请输入内容")
            return
        }
        val isReal = if (anonymous) 0 else 1
        lifecycleScope.launch {
            // When checkPublishText rejects the title or text, nothing is sent.
            if (!checkPublishText(title, content)) return@launch
            editing?.let { post ->
                val message = ApiRequests.editTie(post.id, title, content, userTxt(content), groupId, statementId).tryAwaitExt() ?: return@launch
                // Visibility is changed only when it differs from the post's, and a failed change
                // stops before published.
                if (onlyMe != post.only_me && ApiRequests.changeTieStatus(post.id, onlyMe).tryAwaitExt() == null) return@launch
                published(message)
                return@launch
            }
            val paths = localPaths()
            // One loading dialog over the upload auth and the uploads (as the view model's uploadFile shows).
            viewModel.modelInstance.value = StatusBean.ShowLoadingDialog("上传中...")
            val urls = try {
                // No upload auth is asked for when there is nothing to upload. When auth fails,
                // the coroutine returns, and finally still hides the dialog.
                val auth = if (paths.isEmpty()) null else UploadHelper.requestUploadAuth() ?: return@launch
                // A picture that fails to upload is left out; a video that fails stops the post.
                paths.mapNotNull { path -> UploadHelper.upload(path, auth)?.let { it.fullurl?.takeIf { u -> u.isNotEmpty() } ?: it.url } }
            } finally {
                viewModel.modelInstance.value = StatusBean.HideLoadingDialog
            }
            // A picture post may go out with fewer pictures, or none, but a video post needs its
            // one url.
            if (isVideo && urls.isEmpty()) {
                showToast("文件上传失败")
                return@launch
            }
            // A video is sent as type 3 with an empty picture list and its url in the video slot;
            // pictures go as type 1 with their urls joined by commas.
            ApiRequests.createTieV2(if (isVideo) 3 else 1, if (isVideo) "" else urls.joinToString(","), null, "", urls.firstOrNull()?.takeIf { isVideo }, 0,
                title, content, userTxt(content), 0, isReal, onlyMe, statementId, groupId, 0).tryAwaitExt()?.let { published(it.apiMsg.orEmpty()) }
        }
    }

    /** The mentions still in the text, as a JSON array of {userid, name}; "" when there are none. */
    private fun userTxt(content: String) = mentions.filterKeys { content.contains("@$it") }
        .map { (name, id) -> JSONObject().put("userid", id).put("name", name) }.takeIf { it.isNotEmpty() }?.let { JSONArray(it).toString() }.orEmpty()

    private fun published(message: String) {
        // A post made from a draft removes that draft and refreshes the Mine page.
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
