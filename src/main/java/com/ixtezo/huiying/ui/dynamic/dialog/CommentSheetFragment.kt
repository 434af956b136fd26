/*
 * Shows a bottom-sheet comment list. Its adapter, paging and actions come from a host, which is
 * the parent fragment or, failing that, the activity. setupView takes the adapter from the host,
 * wires scroll paging and the buttons to host callbacks, marks the view bound, then calls
 * onDialogReady. The host reports loading, paging, total and sort back through updateState, which
 * redraws the spinner, list, empty view and header. The bound flag keeps calls made before
 * setupView or after onDestroyView away from the binding.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import app.dynamic.CommentAdapter
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBottomDialogFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogVideoDynamicCommentBinding
import com.ixtezo.huiying.ui.dynamic.PanoramaAppreciateHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.roundToInt

class CommentSheetFragment :
    BaseBottomDialogFragment<DialogVideoDynamicCommentBinding>() {

    companion object

    /**
     * Contract the dialog calls into. Tab indices 0 to 3 map to the input, image, emoji and at
     * buttons.
     */
    interface CommentHost {
        fun isAuthor(): Boolean

        fun getSearchKeyword(): String?

        fun getAuthorStatement(): String?

        fun provideAdapter(): CommentAdapter

        fun onDialogReady()

        fun onSortChanged(sort: Int)

        fun loadMore()

        fun search(keyword: String)

        fun onTabSelected(index: Int)
    }

    /** 布局绑定完成后才刷新搜索区 / 列表状态 */
    private var bound = false

    /**
     * The value 2 means the "new" tab. Any other value counts as the recommend tab, which is 1 in
     * the click handlers.
     */
    private var sortType: Int = 1

    private var commentTotal = 0

    /**
     * Starts true so the first render shows the spinner rather than the empty view until the host
     * calls updateState.
     */
    private var loading: Boolean = true

    private var canLoadMore: Boolean = false

    private var defaultSearch: String? = null

    private lateinit var commentAdapter: CommentAdapter

    /**
     * Looked up on every access rather than cached. The parent fragment wins over the activity.
     */
    val host: CommentHost?
        get() = (parentFragment as? CommentHost) ?: (activity as? CommentHost)

    override fun setupView(view: View) {
        // Without a host there is no adapter to show, so the dialog closes before touching the
        // binding.
        val host = host ?: run {
            dismissAllowingStateLoss()
            return
        }
        commentAdapter = host.provideAdapter()
        binding.recyclerComments.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerComments.adapter = commentAdapter
        binding.recyclerComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // Triggers only while scrolling down. The loading flag stops repeat calls while a
                // page is in flight.
                if (dy > 0 && !loading && canLoadMore && commentAdapter.itemCount != 0) {
                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager
                            ?: return
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // 距列表末尾 3 条以内时预加载下一页
                    if (lastVisibleItem >= commentAdapter.itemCount - 3) {
                        // Set before calling loadMore so later scroll events are ignored until the
                        // host clears it through updateState.
                        loading = true
                        host.loadMore()
                    }
                }
            }
        })
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnInput.setOnClickListener { host.onTabSelected(0) }
        binding.btnImage.setOnClickListener { host.onTabSelected(1) }
        binding.btnEmoji.setOnClickListener { host.onTabSelected(2) }
        binding.btnAt.setOnClickListener { host.onTabSelected(3) }
        binding.layoutSearchHeader.setOnClickListener {
            // In author mode the header shows the statement and is not a search entry.
            if (host.isAuthor()) return@setOnClickListener
            val extra = binding.tvSearchContent.text?.toString()?.trim()
            // Prefers the visible header text and falls back to defaultSearch. Blank values in
            // both give no search.
            val query = extra.takeIf { !it.isNullOrEmpty() } ?: defaultSearch?.trim()
                ?.takeIf { it.isNotEmpty() }
            if (query != null) {
                host.search(query)
            }
        }

        binding.tvRecommend.setOnClickListener {
           setSortType(1)
        }

        binding.tvNew.setOnClickListener {
           setSortType(2)
        }
        // Must be set before the update calls below, since each of them returns early while bound
        // is false.
        bound = true
        updateSearchHint()
        updateListState()
        // The callback may fire after the view is destroyed, so it checks bound again.
        PanoramaAppreciateHelper.ensureStatements { if (bound) updateSearchHint() }
        host.onDialogReady()

    }

    /**
     * Returning early on the same sort avoids a redundant reload. The header is redrawn before the
     * host is told to reload.
     */
    fun setSortType(sort: Int) {
        if (sortType == sort) return
        sortType = sort
        updateCommentCount()
        host?.onSortChanged(sortType)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // For example, a 2000 px tall screen gives 1380 px.
        val peekHeight =
            (resources.displayMetrics.heightPixels * 0.69).roundToInt()
        (dialog as? BottomSheetDialog)?.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    layoutParams = layoutParams.apply {
                        height = peekHeight
                    }
                }
            // The content root is given the same height so the list fills the fixed sheet.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = peekHeight
            }
            behavior.setPeekHeight(peekHeight)
            // The sheet opens fully expanded and cannot be dragged, so it stays at peekHeight.
            behavior.setSkipCollapsed(true)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setDraggable(false)
        }
    }

    override fun onDestroyView() {
        // Cleared before the view goes away so late callbacks skip binding access.
        bound = false
        super.onDestroyView()
    }

    fun refreshSearchHintIfBound() {
        if (bound) updateSearchHint()
    }

    fun updateCommentCount() {
        if (!bound) return
        // The server total wins. For example, a total of 0 with 12 loaded items shows 12, and 0
        // for both hides the header.
        val show = when {
            commentTotal > 0 -> commentTotal
            commentAdapter.itemCount > 0 -> commentAdapter.itemCount
            else -> 0
        }
        binding.layoutCommentHeader.visibility = if (show <= 0) View.GONE else View.VISIBLE
        if (show <= 0) return
        binding.tvTotalComment.text = "共 $show 条评论"
        binding.tvRecommend.isSelected = sortType != 2
        binding.tvNew.isSelected = sortType == 2
    }

    fun updateSearchHint() {
        if (!bound) return
        val author = host?.getAuthorStatement()?.trim().orEmpty()
        // The statement branch is used when the user is the author or a statement exists. An
        // author with no statement gets an empty label row.
        if (host?.isAuthor() == true || author.isNotEmpty()) {
            binding.ivStatementIcon.visibility = View.VISIBLE
            binding.tvSearchLabel.visibility = View.VISIBLE
            binding.tvSearchContent.visibility = View.VISIBLE
            binding.tvSearchLabel.text = "作者声明："
            binding.tvSearchContent.text = author
            binding.tvSearchLabel.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.theme_text_desc))
            binding.tvSearchContent.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.theme_text_desc))
            binding.layoutSearchHeader.isClickable = false
            return
        }

        // The host keyword takes priority. The result is stored in defaultSearch, so a later null
        // from the host keeps the last keyword.
        val keyword = (host?.getSearchKeyword() ?: defaultSearch)?.trim().orEmpty()
        defaultSearch = keyword.takeIf { it.isNotEmpty() }
        val hasKeyword = keyword.isNotEmpty()
        binding.ivStatementIcon.visibility = View.GONE
        binding.tvSearchLabel.visibility = if (hasKeyword) View.VISIBLE else View.GONE

        binding.tvSearchContent.visibility = if (hasKeyword) View.VISIBLE else View.GONE
        binding.tvSearchLabel.text = "大家都在搜："
        binding.tvSearchContent.text = keyword
        binding.tvSearchLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.theme_text_desc))
        binding.tvSearchContent.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.theme_primary))
        // Clickable only when there is a keyword to search.
        binding.layoutSearchHeader.isClickable = hasKeyword
    }

    fun updateListState() {
        if (!bound) return
        val hasItems = commentAdapter.itemCount > 0
        // Once items exist, loading more keeps the list visible and hides the spinner.
        binding.progressLoading.visibility =
            if (loading && !hasItems) android.view.View.VISIBLE else android.view.View.GONE
        binding.recyclerComments.visibility =
            if (hasItems) android.view.View.VISIBLE else android.view.View.GONE
        binding.layoutEmpty.visibility =
            if (!loading && !hasItems) android.view.View.VISIBLE else android.view.View.GONE
        updateCommentCount()
    }

    fun setDefaultSearch(keyword: String?) {
        defaultSearch = keyword?.trim()?.takeIf { it.isNotEmpty() }
        if (bound) updateSearchHint()
    }

    /**
     * Null total or sort keeps the previous value, and a negative total becomes 0. Setting the
     * sort here does not call onSortChanged.
     */
    fun updateState(
        loading: Boolean,
        canLoadMore: Boolean,
        commentTotal: Int?,
        sort: Int?
    ) {
        this.loading = loading
        this.canLoadMore = canLoadMore
        if (commentTotal != null) {
            this.commentTotal = commentTotal.coerceAtLeast(0)
        }
        if (sort != null) {
            this.sortType = sort
        }
        updateListState()
    }
}
