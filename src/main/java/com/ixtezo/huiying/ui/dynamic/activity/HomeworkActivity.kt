/*
 * Composes and publishes a homework post from a title, body text, picked pictures, a required
 * category, an optional group and an anonymous flag. Text watchers copy the two inputs into
 * fields, category chips built from the view model's category list set categoryId, and topic picks
 * write "#name " into the body. On submit, the post is published directly when no pictures were
 * picked; otherwise the picture paths go to uploadFile along with the same fields. A publish
 * result shows a toast and closes the screen, and a soft-keyboard listener sizes and hides the
 * topic suggestion list.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.callback.DialogListener
import com.blankj.utilcode.util.KeyboardUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.ActivityHomeworkBinding
import com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog
import com.ixtezo.huiying.ui.dynamic.dialog.TopicDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.noober.background.drawable.DrawableCreator
import app.dialog.BaseDialogFragment
import app.richtext.getColorFromView
import app.richtext.getDimenFromView
import app.richtext.getDimenPixelSize
import app.richtext.getDimenPixelSizeFromView
import kotlinx.coroutines.Job
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ui.adapter.PictureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.dynamic.TopicAdapter2

/**
 * 作业发布页
 */
class HomeworkActivity : BaseVMActivity<ActivityHomeworkBinding, DynamicPublishViewModel>(), OnItemClickListener {
    companion object

    /**
     * Despite its name, this adapter holds the picked pictures. The picker callback replaces its
     * data, the remove action deletes an item, and submitPost reads its data for upload paths.
     */
    private val topicAdapter by lazy {
        PictureAdapter(
            3,
            getDimenPixelSize(R.dimen.dp_4),
            getDimenPixelSize(R.dimen.dp_0)
        )
    }
    /**
     * Shows topic search results in rvTopic, and this activity is its item click listener.
     */
    private val categoryAdapter by lazy { TopicAdapter2() }

    private lateinit var permissionTipDelegate: PermissionTipDelegate
    private var title: String? = null
    private var content: String? = null
    /**
     * Holds 0 until a category chip is clicked, and submitting is refused while it is 0.
     */
    private var categoryId: Int = 0
    /**
     * Flips between 0 and 1 on each tap of tv_anonymous, and updateAnonymousIcon reads it to pick
     * the tick drawable.
     */
    private var anonymousFlag: Int = 0 // 1匿名
    /**
     * Holds 0 when no group is chosen or the group dialog returns code -1.
     */
    private var groupId: Int = 0
    /**
     * Set only on the first keyboard opening and never reset, so the topic list is sized once from
     * that first height.
     */
    private var keyboardHeight = 0
    private var groups: List<GroupBean>? = null
    private var topics: List<PartnerCategoryBean>? = null
    /**
     * Index of the selected chip among flexBoxLayout's children, or -1 for none; chips are added
     * in list order, so the list index doubles as the child index.
     */
    private var selectedPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "发布小功课")
        immersionBar(binding.titleBar.root)
        binding.activity = this
        permissionTipDelegate = PermissionTipDelegate(
            binding.permissionTip.root, true, { this })
        binding.recyclerView.adapter = topicAdapter
        topicAdapter.setOnItemActionListener(object : PictureAdapter.OnItemActionListener {
            override fun onRemove(position: Int) {
                topicAdapter.removeItem(position)
            }

            override fun onAdd(position: Int) {
                permissionTipDelegate.showTip(*PermissionUtils.getMediaPermissions())
                // Shrinks with the pictures already held. With 1 picture this is 3 - 1 = 2, which
                // is passed to the selector.
                val spanCount: Int = 3 - topicAdapter.data.size
                PictureSelectUtils.openSelector(
                    this@HomeworkActivity,
                    1,
                    false,
                    2,
                    spanCount,
                    true,
                    9f,
                    16f,
                    pictureCallback
                )
            }
        })
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The stored title and the counter use the trimmed text, so typing "  ab " shows
                // 2/20.
                title = s.toString().trim { it <= ' ' }
                binding.tvTitleCount.text = "${title?.length ?: 0}/20"
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the title, the body is kept untrimmed, and the counter counts every
                // character.
                content = s?.toString()
                binding.tvContentCount.text = "${content?.length ?: 0}/300"
            }
        })

        // updateAnonymousIcon draws its tick on this view, so it needs the selected state set up
        // front.
        binding.addTopicButton.isSelected = true
        updateAnonymousIcon()

        binding.rvTopic.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener(this)

        // 监听键盘高度
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // A positive height is used only while none is recorded. A height of 0 means the
            // keyboard closed, so pending handler messages are dropped, hideJob is cancelled and
            // the suggestion list is hidden.
            if (it > 0 && keyboardHeight == 0) {
                keyboardHeight = it
                updateTopicListHeight()
            } else if (it == 0) {
                handler.removeCallbacksAndMessages(null)
                hideJob?.cancel()
                binding.rvTopic.isGone = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        permissionTipDelegate.onResume()
    }

    override fun initData() {
        viewModel.requestCategoryList()
        viewModel.requestTopicList()
        viewModel.requestGroupList()
    }

    override fun initObservers() {
        viewModel.categoryList.observe(this) {
            // Each emission appends chips without clearing the old ones, so a second emission
            // would duplicate them.
            renderCategories(it!!)
        }
        viewModel.topicSearchResult.observe(this) {
            categoryAdapter.setList(it)
            // The list is shown only when the search returns items, and it is hidden again on null
            // or empty.
            binding.rvTopic.isVisible = !it.isNullOrEmpty()
        }
        viewModel.topicList.observe(this) {
            topics = it
        }
        viewModel.groupList.observe(this) {
            groups = it.data
        }
        viewModel.publishResult.observe(this) {
            // The result is shown as a toast and the screen finishes at once, whatever the result
            // says.
            showToast(it)
            finish()
        }
    }

    private val pictureCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Replaces the adapter's items with the picker's result instead of appending to them.
            topicAdapter.setData(result)
        }

        override fun onCancel() {}
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_topic_select -> {
                showTopicPicker()
            }

            R.id.fl_group_sync -> {
                showGroupPicker()
            }

            R.id.tv_anonymous -> {
                v.isSelected = !v.isSelected
                anonymousFlag = if (anonymousFlag == 1) {
                    0
                } else {
                    1
                }
                updateAnonymousIcon()
            }

            R.id.tv_submit -> {
                // Only the category is required here. Title, body and pictures may all be empty
                // when submitPost runs.
                if (categoryId == 0) {
                    showToast("请选择分类")
                    return
                }
                submitPost()
            }
        }
    }

    @SingleClick
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val item = categoryAdapter.getItem(position)
        // Uses the same insertion as the topic dialog, then hides the suggestion list.
        selectTopic(item)
        binding.rvTopic.isGone = true
    }

    override fun onDestroy() {
        // Unregisters the keyboard listener added in initView before the window is torn down.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    // -------------------------------------------- UI interaction --------------------------------------------

    private fun showGroupPicker() {
        // Before the group list has loaded, or when it is empty, the tap does nothing.
        if (groups.isNullOrEmpty()) return
        GroupDialog.newInstance(groups!!, false).showInActivity(this,
            object : DialogListener {
                override fun onDialog(bean: Any, code: Int) {
                    // Code -1 clears the chosen group whatever bean is passed with it.
                    if (code == -1) {
                        groupId = 0
                        binding.tvGroupName.text = ""
                        return
                    }
                    if (bean !is GroupBean) return
                    groupId = bean.id
                    binding.tvGroupName.text = bean.name
                }
            })
    }

    private fun showTopicPicker() {
        // Before the topic list has loaded, or when it is empty, the tap does nothing.
        if (topics.isNullOrEmpty()) return
        TopicDialog.newInstance(topics!!).showInActivity(this,
            object : DialogListener {
                override fun onDialog(bean: Any, code: Int) {
                    if (bean is PartnerCategoryBean) {
                        selectTopic(bean)
                    }
                }
            })
    }

    private fun renderCategories(list: List<PartnerCategoryBean>) {
        list.forEachIndexed { index, item ->
            binding.flexBoxLayout.addView(createCategoryView(index, item))

        }
    }

    private fun selectTopic(item: PartnerCategoryBean) {
        // Empty body: it becomes just "#name ". Otherwise, a trailing "#xxx" with no whitespace
        // after the last '#' is replaced. For example, "hello #ab" becomes "hello #name ", while
        // "hi #ab done" becomes "hi #ab done#name ". No space is added before an appended tag.
        if (content.isNullOrEmpty()) {
            content = "#${item.name} "
        } else {
            val current = content!!
            // 如果当前文本包含未结束的 #xxx
            val lastHashIndex = current.indexOfLast { it == '#' }
            val hasIncomplete = lastHashIndex != -1 && current.substring(lastHashIndex)
                .none { it.isWhitespace() }
            content = if (hasIncomplete) {
                // 把未完成的 #xxx 替换掉
                current.substring(0, lastHashIndex) + "#${item.name} "
            } else {
                // 否则追加一个新话题到末尾
                "$current#${item.name} "
            }
        }
        // Setting the text fires the content watcher, which stores the text again and refreshes
        // the 300-character counter.
        binding.etContent.setText(content)
    }

    private fun createCategoryView(pos: Int, item: PartnerCategoryBean): TextView {
        // Builds one fixed-size chip whose background follows the selected state. Selected chips
        // get the primary tint and stroke, and unselected ones get the container colour.
        return TextView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                getDimenPixelSizeFromView(R.dimen.dp_59),
                getDimenPixelSizeFromView(R.dimen.dp_34)
            ).apply {
                    topMargin = getDimenPixelSizeFromView(R.dimen.dp_8)
                    leftMargin = getDimenPixelSizeFromView(R.dimen.dp_16)
                }

            text = item.name
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenFromView(R.dimen.sp_16))
            setTextColor(getColorFromView(R.color.theme_text_primary))
            gravity = Gravity.CENTER
            background = DrawableCreator.Builder().setCornersRadius(
                    getDimenFromView(R.dimen.dp_8)
                ).setSelectedSolidColor(
                    getColorFromView(R.color.theme_primary_10),
                    getColorFromView(R.color.theme_container_1)
                ).setStrokeWidth(getDimenFromView(R.dimen.dp_1)).setSelectedStrokeColor(
                    getColorFromView(R.color.theme_primary),
                    getColorFromView(R.color.theme_container_1)
                ).build()
            setOnClickListener {
                // Clicking the chip that is already selected does nothing, so a category cannot be
                // deselected. Otherwise the previous chip is cleared by its child index before
                // this one is marked.
                if (selectedPosition != pos) {
                    if (selectedPosition != -1) {
                        binding.flexBoxLayout.getChildAt(selectedPosition).isSelected = false
                    }
                    binding.flexBoxLayout.getChildAt(pos).isSelected = true
                    categoryId = item.id
                    selectedPosition = pos
                }
            }
        }
    }

    /**
     * 切换匿名图标
     */
    private fun updateAnonymousIcon() {
        // A flag of 1 shows ic_tick_normal, and any other value shows ic_tick.
        val res = if (anonymousFlag == 1) {
            R.drawable.ic_tick_normal
        } else {
            R.drawable.ic_tick
        }
        binding.addTopicButton.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, res, 0
        )
    }

    /**
     * 提交功课
     */
    private fun submitPost() {
        val files = topicAdapter.data
        // The capacity of 10 is only an initial size. Every picked item adds its availablePath,
        // and that path may be null.
        val paths = ArrayList<String?>(10)
        files.forEach {
            paths.add(it.availablePath)
        }
        // A blank or whitespace-only title is sent as null rather than as an empty string.
        val finalTitle = title?.ifBlank { null }
        // An empty path list means no pictures were picked, so nothing needs uploading.
        if (paths.isEmpty()) {
            // 只有content，不需要上传图片
            viewModel.requestPublishDynamic(
                emptyList(), finalTitle, content, anonymousFlag, groupId, categoryId
            )
        } else {
            // 有图片，先上传再提交
            viewModel.uploadFile(
                paths,
                finalTitle,
                content,
                anonymousFlag,
                groupId,
                categoryId
            )
        }
    }

    /**
     * 动态更新话题列表的高度
     */
    private fun updateTopicListHeight() {
        val h = binding.etContent.height
        val r = binding.root.height
        val pos = intArrayOf(0, 0)
        binding.etContent.getLocationOnScreen(pos)
        val y = pos[1]

        val lp = binding.rvTopic.layoutParams as FrameLayout.LayoutParams
        // The list fills the space between the body's bottom and the keyboard, minus dp_10. For
        // example, with root 2000, body top 400, body height 300, dp_10 = 30 and keyboard 800, the
        // height is 2000 - 400 - 300 - 30 - 800 = 470.
        lp.height = r - y - h - getDimenPixelSize(R.dimen.dp_10) - keyboardHeight
        // Places the list at the body's bottom, converted from screen coordinates by removing the
        // status bar height, then raised by dp_34. For example, 400 + 300 - 80 - 100 = 620.
        lp.topMargin = y + h - ImmersionBar.getStatusBarHeight(this) - getDimenPixelSize(R.dimen.dp_34)

        // Assigning the params back makes the view request a new layout with the changed height
        // and margin.
        binding.rvTopic.layoutParams = lp
    }

    // --------------------------------------------------- Handler ---------------------------------------------------

    private val handler = MessageHandler(Looper.getMainLooper())
    private var hideJob: Job? = null

    class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
            }
        }
    }
}
