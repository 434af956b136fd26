/*
 * Drives a question-posting screen: the user enters a title, a body with #topic and @friend
 * tokens, photos and a question type, then either saves a draft or publishes. The content watcher
 * runs on every body edit, recolouring tokens and feeding the text after the last open '#' into a
 * debounced topic search whose results fill a list that inserts the chosen topic back into the
 * body. Picked friends are recorded in a nickname-to-id map, which is later used to turn @nickname
 * runs in the body into a mention JSON. Both saving and publishing read the same fields. The
 * publishing flag blocks repeat submits until a publish attempt fails. A draft id in the intent
 * restores an earlier draft once the views are set up.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.BaseInputConnection

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dynamic.TopicAdapter2
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.getDimenPixelSize
import app.richtext.tryStartActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.PublishDraftBean
import com.ixtezo.huiying.databinding.ActivityVqaAskBinding
import com.ixtezo.huiying.http.checkPublishText
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.message.activity.AddressBookActivity
import com.ixtezo.huiying.ui.mine.dialog.VqaAskTypePopup
import com.ixtezo.huiying.ui.mine.viewmodel.VqaAskViewModel
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.ixtezo.huiying.utils.PublishDraftCache
import com.ixtezo.huiying.utils.PublishProgressManager
import com.ixtezo.huiying.utils.UserSession
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import adapters.VqaAskPhotoAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * 功能说明：问答提问页，填写标题、详情、图片与问题类型，支持 #话题 与 @好友，可保存草稿或发布。
 * 参数说明：intent 中的 draft_id 大于 0 时恢复对应草稿。
 */
class VqaAskActivity : BaseVMActivity<ActivityVqaAskBinding, VqaAskViewModel>(), com.chad.library.adapter.base.listener.OnItemClickListener {

    companion object

    private val imageAdapter by lazy { VqaAskPhotoAdapter(9) }
    private val topicAdapter by lazy { TopicAdapter2() }
    private val resultLauncher = ActivityResultHelper(this)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned in initView; the image picker and onResume both use it, so neither may run before
     * initView.
     */
    private lateinit var permissionTipDelegate: PermissionTipDelegate
    private var publicVisible = true
    /**
     * True while the user is typing a topic; the observers only show the topic list while this
     * holds.
     */
    private var topicActive = false
    /**
     * Null means no topic text is being tracked; an empty string means a '#' has been typed with
     * nothing after it yet. handleTopicInputText compares against this value to skip repeated
     * searches.
     */
    private var topicKeyword: String? = null
    /**
     * The running topic search, cancelled before a new debounce is scheduled and when the list is
     * hidden.
     */
    private var searchJob: Job? = null
    /**
     * Set while highlightMentions edits spans; the content watcher checks it so highlighting is
     * not started again from inside itself.
     */
    private var updatingSpans = false
    /**
     * Maps each mentioned nickname to its user id, keeping insertion order. Two friends with the
     * same nickname share one entry, and the later id replaces the earlier one.
     */
    private val mentionedUserIds = LinkedHashMap<String, Int>()
    private var availableCategories: List<PartnerCategoryBean> = emptyList()
    private var selectedCategory: PartnerCategoryBean? = null
    /**
     * Set when the picker is opened before categories have loaded, so that the categories observer
     * opens it once the data arrives.
     */
    private var categoryRequested = false
    /**
     * Blocks repeat taps on publish and draft; it is cleared only when a publish attempt fails,
     * because success finishes the screen.
     */
    private var publishing = false
    private val draftId: Long by lazy { intent.getLongExtra("draft_id", 0L) }
    /**
     * Looked up lazily and only for a positive draft id, so a plain new question never touches the
     * cache.
     */
    private val draft: PublishDraftBean? by lazy {
        draftId.takeIf { it > 0L }?.let { PublishDraftCache.findDraft(it) }
    }

    private fun applyHighlight(editable: Editable, start: Int, end: Int) {
        // Skips empty or reversed ranges and negative starts. For example (3, 3) adds no span.
        if (start in 0 until end) {
            editable.setSpan(ForegroundColorSpan(getColor(this, R.color.c_b463df)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun isComposing(editable: Editable): Boolean {
        // Reports true while the input method still holds a composing region. The watcher then
        // skips highlighting until a later edit finds no composing region.
        return BaseInputConnection.getComposingSpanStart(editable) != -1 || BaseInputConnection.getComposingSpanEnd(editable) != -1
    }

    // 结束 @提及 的标点
    fun Char.isPunctuation(): Boolean {
        // Only buildMentionJson uses this, ending a mention at ASCII or full-width punctuation.
        // highlightMentions ignores it and colours up to the next whitespace, '#' or '@'.
        return when (this) {
            ',', '，', '.', '。', '!', '！', '?', '？', ';', '；', ':', '：', '、' -> true
            else -> false
        }
    }

    override fun isHideKeyboardOnTouch(): Boolean {
        // Returns true only while the topic list is gone, so touching the screen while suggestions
        // show reports false.
        return binding.rvTopic.visibility == View.GONE
    }

    private fun openImagePickerAction() {
        // Returns early when the adapter has no free slots, and otherwise passes the free slot
        // count to the selector as its selection limit.
        val remain = imageAdapter.remainingSlots()
        if (remain <= 0) {
            return
        }
        val permissions = PermissionUtils.requiredPermissions()
        // Shows the permission tip before the selector opens, covering the time the system
        // permission prompt may be on screen.
        permissionTipDelegate.showTip(*permissions)
        PictureSelectUtils.openSelector(
            this,
            1,
            false,
            2,
            remain,
            false,
            1f,
            1f,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Selected media go straight into the adapter; cancelling leaves the grid
                    // unchanged.
                    imageAdapter.addPhotos(result)
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun openLargeImage(position: Int) {
        // The preview list is built from every photo's path, so the position from the grid indexes
        // into the same order.
        val images = ArrayList(imageAdapter.getPhotos().map { it.availablePath })
        if (images.isEmpty() || position !in images.indices) {
            return
        }
        val bundle = bundleOf(
            "position" to position,
            "list" to images,
        )
        // If the helper cannot start the screen, it falls back to a direct start. NEW_TASK is
        // added only when no Activity could be found, since a non-Activity context needs it.
        if (!tryStartActivity(this, LargeImageActivity::class.java, bundle)) {
            val activity = findActivity(this)
            val starter = activity ?: this
            val intent = Intent(starter, LargeImageActivity::class.java)
            intent.putExtras(bundle)
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            starter.startActivity(intent)
        }
    }

    fun publishQuestion() {
        if (publishing) {
            return
        }
        KeyboardUtils.hideSoftInput(binding.etContent)
        // The title is trimmed before its 1–20 length check. The body is checked untrimmed for its
        // 1000 limit but trimmed for its 10-character minimum, so ten spaces plus one letter
        // fails.
        val title = binding.etTitle.text?.toString()?.trim().orEmpty()
        val content = binding.etContent.text?.toString().orEmpty()
        val categoryId = selectedCategory?.id ?: 0
        if (title.length < 1) {
            showToast("请输入标题")
            return
        }
        if (title.length > 20) {
            showToast("标题最多输入20个字")
            return
        }
        if (content.trim().length < 10) {
            showToast("详情描述所咨询的问题，最少需输入10个字。")
            return
        }
        if (content.length > 1000) {
            showToast("详情描述最多输入1000个字")
            return
        }
        if (categoryId <= 0) {
            showToast("请选择问题类型")
            return
        }
        // Keeps only non-blank photo paths. The first one becomes the cover argument of the
        // request, or null when there are no photos.
        val photos = imageAdapter.getPhotos().mapNotNull { it.availablePath?.takeIf(String::isNotBlank) }
        // Set before the coroutine starts, so a second tap during the text check or upload returns
        // at once.
        publishing = true
        val request = PublishProgressManager.PublishRequest(
            6,
            photos,
            emptyList(),
            null,
            null,
            title,
            content,
            buildMentionJson(content),
            0,
            1,
            if (publicVisible) 0 else 1,
            0,
            0,
            photos.firstOrNull(),
            categoryId,
        )
        lifecycleScope.launch {
            // If the text check fails, only the flag is reset here and no toast is shown by this
            // method.
            val isOk = checkPublishText(title, content)
            if (!isOk) {
                publishing = false
                return@launch
            }
            val published = PublishProgressManager.publish(request)
            if (!published) {
                publishing = false
                showToast("发布失败")
                return@launch
            }
            // After a publish that started from a draft, the draft is deleted and the mine page is
            // told to refresh. The screen then finishes without clearing publishing.
            if (draftId > 0) {
                PublishDraftCache.removeDraft(draftId)
                EventBus.getDefault().post(EventBusBean("refresh_mine_page"))
            }
            finish()
        }
    }

    private fun highlightMentions(editable: Editable) {
        // Every foreground colour span is removed first and the whole text is rescanned, so colour
        // always matches the current text, not the edit history.
        updatingSpans = true
        try {
            val spans = editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
            for (span in spans) {
                editable.removeSpan(span)
            }
            val text = editable.toString()
            var index = 0
            var topicStart = -1
            var mentionStart = -1
            // A token starts at '#' or '@' and ends at whitespace, at the next '#' or '@', or at
            // the end of the text. For "#a@b c" the scan colours 0..2 for the topic and then 2..4
            // for the mention.
            while (index < text.length) {
                val ch = text[index]
                when {
                    ch == '#' -> {
                        if (mentionStart >= 0) {
                            applyHighlight(editable, mentionStart, index)
                            mentionStart = -1
                        }
                        if (topicStart >= 0) {
                            applyHighlight(editable, topicStart, index)
                        }
                        topicStart = index
                    }
                    ch == '@' -> {
                        if (topicStart >= 0) {
                            applyHighlight(editable, topicStart, index)
                            topicStart = -1
                        }
                        if (mentionStart >= 0) {
                            applyHighlight(editable, mentionStart, index)
                        }
                        mentionStart = index
                    }
                    ch.isWhitespace() -> {
                        if (topicStart >= 0) {
                            applyHighlight(editable, topicStart, index)
                            topicStart = -1
                        }
                        if (mentionStart >= 0) {
                            applyHighlight(editable, mentionStart, index)
                            mentionStart = -1
                        }
                    }
                }
                index++
            }
            // Tokens still open at the end of the text run to its last character.
            if (topicStart >= 0) {
                applyHighlight(editable, topicStart, text.length)
            }
            if (mentionStart >= 0) {
                applyHighlight(editable, mentionStart, text.length)
            }
        } finally {
            updatingSpans = false
        }
    }

    override fun initObservers() {
        viewModel.searchResults.observe(this) { searchResults ->
            topicAdapter.setList(searchResults)
            binding.rvTopic.visibility = if (topicActive && !searchResults.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.hotTopics.observe(this) { hotTopics ->
            topicAdapter.setList(hotTopics)
            binding.rvTopic.visibility = if (topicActive && !hotTopics.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.categories.observe(this) { categories ->
            availableCategories = categories.orEmpty().filter { !it.name.isNullOrBlank() }
            findMatchingCategory()
            // Only a fetch started by showCategoryPicker reopens the picker. The flag is cleared
            // first, so later updates of the list do not pop it up again.
            if (!categoryRequested) {
                return@observe
            }
            categoryRequested = false
            if (availableCategories.isEmpty()) {
                showToast("暂无可选问题类型")
                return@observe
            }
            showCategoryPicker()
        }
    }

    fun updatePublicToggle() {
        // Colours and radio icons are set as a pair for each option, so the two options always
        // show opposite states.
        val isPublic = publicVisible
        if (isPublic) {
            binding.tvPublic.setTextColor(getColor(this, R.color.theme_primary))
            binding.ivPublic.setImageResource(R.drawable.ic_mine_work_more_radio_checked)
            binding.tvPrivate.setTextColor(getColor(this, R.color.theme_text_primary))
            binding.ivPrivate.setImageResource(R.drawable.ic_mine_work_more_radio_unchecked)
        } else {
            binding.tvPrivate.setTextColor(getColor(this, R.color.theme_primary))
            binding.ivPrivate.setImageResource(R.drawable.ic_mine_work_more_radio_checked)
            binding.tvPublic.setTextColor(getColor(this, R.color.theme_text_primary))
            binding.ivPublic.setImageResource(R.drawable.ic_mine_work_more_radio_unchecked)
        }
    }

    fun restoreDraft() {
        val draft = this.draft ?: return
        publicVisible = draft.publicVisible
        updatePublicToggle()
        mentionedUserIds.clear()
        // The stored id map is used when present. Otherwise ids are rebuilt from the draft's
        // mention JSON.
        mentionedUserIds.putAll(draft.mentionedUserIds)
        if (mentionedUserIds.isEmpty()) {
            parseMentionUsers(draft.userTxt)
        }
        if (draft.vqaCategoryId > 0) {
            // Builds a placeholder from the stored id and name; a blank name becomes null. When
            // categories load, findMatchingCategory replaces it with the matching fetched item.
            selectedCategory = PartnerCategoryBean(
                draft.vqaCategoryId,
                draft.vqaCategoryName.ifBlank { null },
            )
            updateCategoryLabel()
        }
        if (!draft.title.isNullOrBlank()) {
            binding.etTitle.setText(draft.title)
            binding.etTitle.setSelection(binding.etTitle.length())
        }
        if (!draft.content.isNullOrBlank()) {
            // setText fires the content watcher, which may start topic tracking. highlighting is
            // also run again directly here, and hideTopicList at the end closes any topic list the
            // restored text opened.
            binding.etContent.setText(draft.content)
            binding.etContent.setSelection(binding.etContent.length())
            binding.etContent.text?.let { highlightMentions(it) }
        }
        // Paths that no longer exist or cannot be read are dropped, so a draft whose files were
        // deleted restores with fewer photos.
        val photos = draft.mediaPaths.mapNotNull(::toLocalMedia)
        if (photos.isNotEmpty()) {
            imageAdapter.setPhotos(photos)
        }
        hideTopicList()
    }

    fun parseMentionUsers(json: String?) {
        val raw = json?.trim().orEmpty()
        // Only a bracketed string is parsed. Any JSON error is swallowed, keeping the entries read
        // before it.
        if (!raw.startsWith("[") || !raw.endsWith("]")) {
            return
        }
        runCatching {
            val array = JSONArray(raw)
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                val nickname = item.optString("name").takeIf(String::isNotBlank) ?: continue
                // The id may sit under any of three keys; the first positive one wins, and entries
                // with no positive id or a blank name are skipped.
                val userId = listOf(
                    item.optInt("userid"),
                    item.optInt("user_id"),
                    item.optInt("id"),
                ).firstOrNull { id -> id > 0 } ?: 0
                if (userId > 0) {
                    mentionedUserIds[nickname] = userId
                }
            }
        }
    }

    fun saveDraft() {
        if (publishing) return
        KeyboardUtils.hideSoftInput(binding.etContent)
        val title = binding.etTitle.text?.toString()?.trim().orEmpty()
        val content = binding.etContent.text?.toString().orEmpty()
        val photos = imageAdapter.getPhotos().mapNotNull { it.availablePath?.takeIf(String::isNotBlank) }
        val categoryId = selectedCategory?.id ?: 0
        // A draft is saved when any one field has content. A chosen category alone counts, while a
        // whitespace-only body does not.
        if (photos.isNotEmpty() || title.isNotEmpty() || content.isNotBlank() || categoryId > 0) {
            PublishDraftCache.addDraft(buildDraft(title, content, photos))
            EventBus.getDefault().post(EventBusBean("refresh_mine_page"))
            showToast("已保存草稿")
            finish()
        } else {
            showToast("没有可保存的内容")
        }
    }

    fun openFriendPicker() {
        hideTopicList()
        KeyboardUtils.hideSoftInput(binding.etContent)
        val bundle = bundleOf(
            "extra_select_friend" to true,
        )
        val host = resultLauncher.findHost()
        // The intent context comes from the result helper's host. A null context is passed on as
        // is when no host is found.
        val context = if (host != null) resultLauncher.contextOf(host) else null
        val intent = Intent(context, AddressBookActivity::class.java)
        intent.putExtras(bundle)
        resultLauncher.launch(intent) { result ->
            onFriendPicked(result)
        }
    }

    private fun showCategoryPicker() {
        hideTopicList()
        KeyboardUtils.hideSoftInput(binding.etContent)
        // If categories are not loaded yet, a fetch with true is started and the categories
        // observer opens this picker later.
        if (availableCategories.isEmpty()) {
            categoryRequested = true
            viewModel.fetchVqaCategories(true)
            return
        }
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                VqaAskTypePopup(
                    this,
                    availableCategories,
                ) { category ->
                    selectedCategory = category
                    // The chosen category is shown with the primary text colour, replacing the
                    // placeholder style.
                    binding.tvTypeValue.text = category.name.orEmpty()
                    binding.tvTypeValue.setTextColor(getColor(this, R.color.theme_text_primary))
                },
            )
            .show()
    }

    fun toLocalMedia(path: String): LocalMedia? {
        val raw = path.trim()
        if (raw.isBlank()) {
            return null
        }
        return runCatching {
            when {
                raw.startsWith("content://", ignoreCase = true) -> LocalMedia.generateLocalMedia(raw, "image/jpeg")
                else -> {
                    val file = if (raw.startsWith("file://", ignoreCase = true)) {
                        File(Uri.parse(raw).path.orEmpty())
                    } else {
                        File(raw)
                    }
                    if (file.exists() && file.length() > 0L) {
                        LocalMedia.generateLocalMedia(this, file.absolutePath)
                    } else {
                        null
                    }
                }
            }
        }.getOrNull()
    }

    private fun onFriendPicked(result: Intent?) {
        insertMention(result?.getParcelableExtra<FriendBean>("bean"))
    }

    fun insertMention(bean: FriendBean?) {
        val user = bean?.user ?: return
        val nickname = user.nickname?.takeIf { it.isNotBlank() } ?: return
        // The id is taken from user.id first, then the friend record's friendUserId, then
        // user.userId. The mention text is still inserted when none is positive, but it gets no id
        // in the mention JSON.
        val userId = when {
            user.id > 0 -> user.id
            bean.friendUserId > 0 -> bean.friendUserId
            user.userId > 0 -> user.userId
            else -> 0
        }
        if (userId > 0) {
            mentionedUserIds[nickname] = userId
        }
        val editable = binding.etContent.editableText ?: return
        val cursor = getCursorPosition()
        val prefix = buildString {
            // A space is added only when the character before the cursor is not whitespace. For
            // "hello" with the cursor at 5 and nickname Ann, " @Ann " is inserted and the cursor
            // moves to 11.
            if (cursor > 0 && !editable[cursor - 1].isWhitespace()) {
                append(' ')
            }
            append('@')
            append(nickname)
            append(' ')
        }
        editable.insert(cursor, prefix)
        binding.etContent.setSelection(cursor + prefix.length)
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    fun insertTopicTag() {
        val content = binding.etContent.text?.toString().orEmpty()
        topicActive = true
        var shouldSearch = false
        // A '#' is appended only when the body does not already end with one, with a space first
        // if the last character is not whitespace. "hi" becomes "hi #".
        if (!content.endsWith("#")) {
            val builder = content
            val inserttext = if (builder.isNotEmpty() && !builder.last().isWhitespace()) {
                "$builder "
            } else {
                builder
            } + "#"
            // setText runs the content watcher, which already sets topicKeyword to "". Resetting
            // it to null below makes the next watcher call treat any keyword as new.
            binding.etContent.setText(inserttext)
            binding.etContent.setSelection(inserttext.length)
            shouldSearch = true
        }
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(binding.etContent)
        mainHandler.removeCallbacksAndMessages(null)
        searchJob?.cancel()
        if (shouldSearch) {
            topicKeyword = null
        } else {
            // When the body already ended in '#', setText was skipped and the watcher did not run,
            // so the empty-keyword state is set here by hand.
            topicKeyword = ""
            viewModel.clearTopicSearch()
        }
        // The list shows whatever the adapter already holds; new results then update it through
        // the observers.
        binding.rvTopic.visibility = if (topicAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    fun insertTopicCategory(topic: PartnerCategoryBean) {
        val name = topic.name?.takeIf { it.isNotBlank() } ?: return
        val text = "#$name "
        val editable = binding.etContent.editableText ?: return
        val content = editable.toString()
        val topicStart = findTopicStart(content)
        // The text from the open '#' up to the cursor is replaced. With no open '#', the start is
        // the end of the body, and the end is clamped to that same point, so the topic is
        // appended.
        val start = if (topicStart < 0) content.length else topicStart
        val end = getCursorPosition().coerceIn(start, content.length)
        // Cleared before replace, so the watcher run caused by the replace does not reopen the
        // list. For "hi #ca" and topic cat, the text becomes "hi #cat " and the trailing space
        // closes the token.
        topicActive = false
        editable.replace(start, end, text)
        binding.etContent.setSelection(start + text.length)
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_topic -> insertTopicTag()
            R.id.tv_mention -> openFriendPicker()
            R.id.layout_type -> showCategoryPicker()
            R.id.tv_draft -> saveDraft()
            R.id.tv_publish -> publishQuestion()
        }
    }

    override fun onDestroy() {
        KeyboardUtils.fixSoftInputLeaks(window)
        // Pending debounced searches and the running search are cancelled so they cannot run after
        // the screen is gone.
        mainHandler.removeCallbacksAndMessages(null)
        searchJob?.cancel()
        super.onDestroy()
    }

    @SingleClick
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        insertTopicCategory(topicAdapter.getItem(position))
        hideTopicList()
    }

    override fun onResume() {
        super.onResume()
        permissionTipDelegate.onResume()
    }

    private fun findMatchingCategory() {
        // A draft's category id is used until the user picks one, so the loaded list can supply
        // the full item.
        val selectedId = selectedCategory?.id ?: (draft?.vqaCategoryId ?: 0)
        if (selectedId <= 0) {
            return
        }
        val matched = availableCategories.firstOrNull { it.id == selectedId }
        if (matched != null) {
            selectedCategory = matched
            updateCategoryLabel()
        }
    }

    fun updateCategoryLabel() {
        val name = selectedCategory?.name.orEmpty()
        if (name.isNotBlank()) {
            binding.tvTypeValue.text = name
            binding.tvTypeValue.setTextColor(getColor(this, R.color.theme_text_primary))
        }
    }

    override fun initData() {
        // Categories are fetched up front without the flag used by showCategoryPicker.
        viewModel.fetchVqaCategories()
    }

    fun buildDraft(
        title: String,
        content: String,
        photos: List<String>,
    ): PublishDraftBean {
        return PublishDraftBean(
            UserSession.currentUserId(),
            draftId,
            6,
            photos,
            title = title,
            content = content,
            userTxt = buildMentionJson(content),
            mentionedUserIds = mentionedUserIds.toMap(),
            publicVisible = publicVisible,
            updateTime = System.currentTimeMillis(),
            vqaCategoryId = selectedCategory?.id ?: 0,
            vqaCategoryName = selectedCategory?.name.orEmpty(),
        )
    }

    /**
     * 把正文中的 @昵称 转为 JSON 数组（userid、name、start、end），无可识别提及时返回 null。
     */
    fun buildMentionJson(content: String): String? {
        // Returns null for an empty body or when no mention has a known id, rather than an empty
        // array.
        if (content.isEmpty()) {
            return null
        }
        val array = JSONArray()
        var mentionStart = -1
        fun flushMention(end: Int) {
            // A bare '@' (length 1) is discarded. Names with no positive id in mentionedUserIds
            // are skipped, so typed @names that were never picked are not sent.
            if (mentionStart < 0 || end - mentionStart <= 1) {
                mentionStart = -1
                return
            }
            val name = content.substring(mentionStart + 1, end)
            val userId = mentionedUserIds[name] ?: 0
            if (userId > 0) {
                array.put(
                    JSONObject().apply {
                        put("userid", userId)
                        put("name", name)
                        put("start", mentionStart)
                        // This value is the token length including '@', not an end index. For
                        // "@Tom hi", start is 0 and this value is 4.
                        put("end", end - mentionStart)
                    }
                )
            }
            mentionStart = -1
        }

        content.forEachIndexed { index, ch ->
            when {
                ch == '@' -> {
                    if (mentionStart >= 0) {
                        flushMention(index)
                    }
                    mentionStart = index
                }
                mentionStart >= 0 && (ch.isWhitespace() || ch.isPunctuation()) -> {
                    flushMention(index)
                }
                // A mention that reaches the last character is closed here. The check after the
                // loop then covers only a trailing lone '@', which is dropped.
                mentionStart >= 0 && index == content.lastIndex -> {
                    flushMention(content.length)
                }
            }
        }
        if (mentionStart >= 0) {
            flushMention(content.length)
        }
        return array.toString().takeIf { array.length() > 0 }
    }

    fun getCursorPosition(): Int {
        val start = binding.etContent.selectionStart
        val fallback = binding.etContent.length()
        // A missing selection (-1) falls back to the end of the text, and the result is clamped to
        // 0..length.
        return (if (start < 0) fallback else start).coerceIn(0, fallback)
    }

    private fun hideTopicList() {
        topicActive = false
        topicKeyword = null
        // Clears pending searches as well as hiding the list, so a search delayed from before
        // cannot refill it.
        mainHandler.removeCallbacksAndMessages(null)
        searchJob?.cancel()
        binding.rvTopic.visibility = View.GONE
    }

    // 返回最后一个未被空白打断的 # 的位置，没有则为 -1
    fun findTopicStart(input: String): Int {
        // Only a '#' with no later whitespace stays open. "hi #ab" gives 3 and "#ab cd" gives -1.
        var topicStart = -1
        for (index in input.indices) {
            when {
                input[index] == '#' -> topicStart = index
                input[index].isWhitespace() && topicStart != -1 -> topicStart = -1
            }
        }
        return topicStart
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        // The bound click handlers go on now, not at the first frame, so the 公开/私密 listeners set below stay.
        binding.executePendingBindings()
        immersionBar(binding.titleBar) {
            keyboardEnable(true)
        }
        binding.ivBack.imageTintList = ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        val tipRoot = binding.layoutPermissionTip.root
        permissionTipDelegate = PermissionTipDelegate(tipRoot, true) { this }
        // The photo grid has five columns, and the decoration is given the same span count so its
        // offsets line up.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 5)
        val spacing = getDimenPixelSize(this, R.dimen.dp_12)
        binding.rvPhoto.addItemDecoration(GridSpacingDecoration(5, spacing))
        binding.rvPhoto.adapter = imageAdapter
        binding.rvPhoto.itemAnimator = null
        imageAdapter.setOnAddClick { openImagePickerAction() }
        imageAdapter.setOnPhotoClick { position -> openLargeImage(position) }
        imageAdapter.setOnRemoveClick { position -> imageAdapter.removePhoto(position) }
        binding.rvTopic.adapter = topicAdapter
        topicAdapter.setOnItemClickListener(this)
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.tvTitleCount.text = "${editable?.length ?: 0}/20"
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) {
                    binding.tvContentCount.text = "0/1000"
                    hideTopicList()
                    return
                }
                // Highlighting runs unless it is already running or the input method is composing.
                // Topic tracking and the counter are updated on every edit either way.
                if (!updatingSpans && !isComposing(editable)) {
                    highlightMentions(editable)
                }
                handleTopicInputText(editable.toString())
                binding.tvContentCount.text = "${editable.length}/1000"
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.layoutPrivate.setOnClickListener {
            publicVisible = false
            updatePublicToggle()
        }
        binding.layoutPublic.setOnClickListener {
            publicVisible = true
            updatePublicToggle()
        }
        // The toggle is drawn before the draft restore so it starts in the public state.
        // restoreDraft runs after the watchers are attached so the counters reflect the restored
        // text.
        updatePublicToggle()
        restoreDraft()
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                // A height of 0 means the keyboard has closed, and the topic list is closed with
                // it.
                hideTopicList()
            }
        }
    }

    private fun handleTopicInputText(text: String) {
        val topicStart = findTopicStart(text)
        if (topicStart == -1) {
            if (topicActive || topicKeyword != null || binding.rvTopic.visibility == View.VISIBLE) {
                hideTopicList()
            }
            return
        }
        topicActive = true
        // The keyword is everything after the open '#' up to the end of the text, whatever the
        // cursor position. An unchanged keyword returns early and starts no new search.
        val keyword = text.substring(topicStart + 1)
        if (keyword == topicKeyword) {
            return
        }
        topicKeyword = keyword
        mainHandler.removeCallbacksAndMessages(null)
        searchJob?.cancel()
        if (keyword.isEmpty()) {
            // An empty keyword clears the search rather than querying.
            viewModel.clearTopicSearch()
        } else {
            // 输入停顿 500ms 后再搜索话题
            mainHandler.postDelayed({ searchJob = viewModel.searchTopics(keyword) }, 500L)
        }
    }

    class GridSpacingDecoration(
        private val spanCount: Int,
        private val spacing: Int,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Views that are being removed or are not yet bound have no adapter position and get
            // no offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val column = position % spanCount
            // Each column's left plus the previous column's right adds up to the spacing. With 5
            // columns and 12px: column 0 gets 0/10, column 1 gets 2/8, and column 4 gets 9/0.
            // Integer division can shift this by a pixel.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.bottom = spacing
        }
    }
}
