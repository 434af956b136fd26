/*
 * Shows a paged list of the user's courses in one of two modes chosen by the "is_column" argument:
 * a study list, or a column list where courses can also be created, edited, deleted and put on or
 * taken off the shelf. Page requests go from refreshData to the view model, and the matching
 * LiveData result comes back into handlePageResult, which fills the adapter and drives the refresh
 * layout's refresh and load-more state. In column mode, a delete result reloads from page 1, a
 * shelf result patches the matching row and the open popup, and an EventBus event can also force a
 * page-1 reload.
 */
package app.homework.ui

import adapters.MineCourseAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import app.course.CourseFence
import app.course.CourseStatus
import app.course.MineCourseItem
import app.dialog.MessageDialog
import app.richtext.findActivity
import app.richtext.getDimenPixelSizeFromFragment
import app.richtext.redirectSelfProfile
import com.ixtezo.huiying.R
import base.BaseVmFragment
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.databinding.FragmentMineCourseListBinding
import com.ixtezo.huiying.ui.mine.activity.MineCourseCreateActivity
import com.ixtezo.huiying.ui.mine.activity.MineCourseDetailActivity
import com.ixtezo.huiying.ui.mine.dialog.MineCourseMorePopup
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel
import bundle.BundleBuilder
import popup.PopupBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的课程列表
 */
class MineCourseListFragment : BaseVmFragment<FragmentMineCourseListBinding, MineCourseViewModel>() {
    /**
     * Read once on first access; with no arguments it is false, giving the study mode, while
     * newInstance and newColumnInstance set it explicitly.
     */
    private val columnFlag by lazy { arguments?.getBoolean("is_column") ?: false }

    private val adapter by lazy { MineCourseAdapter() }

    /**
     * Keeps the last popup opened by showMoreMenu so that a later shelf result can update it.
     */
    private var morePopup: MineCourseMorePopup? = null

    override fun getRefreshLayoutId(): Int {
        return R.id.smart_refresh_layout
    }

    fun shouldLoadLazily(): Boolean {
        return isColumn()
    }

    override fun loadInitialData() {
        refreshData()
    }

    override fun observeViewModel() {
        // Only the list stream for this fragment's mode is observed, matching the request that
        // refreshData sends.
        val list = if (isColumn()) viewModel.getColumnListLiveData() else viewModel.getStudyListLiveData()
        list.observe(viewLifecycleOwner) { value ->
            if (value == null) {
                handlePageResult(pageIndex, 0, null)
            } else {
                handlePageResult(value.page, value.total, value.list)
            }
        }
        // Delete and shelf results are observed only in column mode; a study-mode fragment ignores
        // them.
        if (isColumn()) {
            viewModel.getDeleteResultLiveData().observe(viewLifecycleOwner) { code ->
                if (code > 0) {
                    showToast("删除成功")
                    setPage(1)
                    refreshData()
                }
            }
            viewModel.getShelfResultLiveData().observe(viewLifecycleOwner) { result ->
                if (result != null && result.courseId > 0) {
                    morePopup?.updateShelf(result.onShelf)
                    updateShelfStatus(result.courseId, result.onShelf)
                    showToast(if (result.onShelf) "已上架" else "已下架")
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        binding.recyclerView.adapter = adapter
        binding.tvCreate.visibility = if (isColumn()) View.VISIBLE else View.GONE
        if (isColumn()) {
            // Column mode, the only mode that shows the create button, gets bottom padding of the
            // dp_80 dimension while the other three sides are kept.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                this@MineCourseListFragment.getDimenPixelSizeFromFragment(R.dimen.dp_80)
            )
        }

        setupRefresh(binding.smartRefreshLayout) { refreshData() }
        showLoading()

        adapter.setOnCardClick { openDetail(it) }
        adapter.setOnStudyClick { openDetail(it) }
        // This callback opens the more menu rather than deleting; deletion only happens after
        // confirmDelete is accepted there.
        adapter.setOnDeleteClick { showMoreMenu(it) }

        binding.tvCreate.setOnClickListener { onCreateClicked(it) }
    }

    private fun isColumn(): Boolean {
        return columnFlag
    }

    private fun refreshData() {
        // The requested page is stored before the request so handlePageResult can drop answers for
        // any other page.
        pageIndex = getPage()
        if (isColumn()) {
            viewModel.requestColumnList(pageIndex)
        } else {
            viewModel.requestStudyList(pageIndex)
        }
    }

    /**
     * Merges one page into the adapter. Example: page 1 with total 25 and 10 items replaces the
     * list and keeps load-more on, since 10 < 25; a later page 3 with 5 items brings the adapter
     * to 25, which is not below 25, so the layout is marked as having no more data.
     */
    private fun handlePageResult(page: Int, total: Int, list: List<MineCourseItem>?) {
        // A reply for a page other than the last requested one is stale, for example a page 2
        // reply arriving after a reset to page 1, so it only stops the indicators.
        if (page != pageIndex) {
            finishRefresh()
            return
        }
        if (list == null) {
            finishRefresh()
            // The empty state is shown only when no rows exist and the first page is current;
            // otherwise the rows already loaded stay visible.
            if (adapter.data.isEmpty() && getPage() == 1) {
                showEmpty()
            } else {
                showContent()
            }
            return
        }

        setPage(page)
        if (page == 1) {
            if (list.isEmpty()) {
                adapter.setList(emptyList())
                showEmpty()
            } else {
                showContent()
                adapter.setList(list)
            }
            binding.smartRefreshLayout.finishRefresh()
            // Clears any earlier no-more-data mark so that a refreshed first page can load more
            // again.
            binding.smartRefreshLayout.resetNoMoreData()
            val hasMore = adapter.data.size < total
            binding.smartRefreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (list.isNotEmpty()) {
                adapter.addData(list)
            }
            // An empty later page also ends loading even if total claims more items, which stops
            // repeated requests for pages that return nothing.
            if (adapter.data.size < total && list.isNotEmpty()) {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun openDetail(item: MineCourseItem) {
        val params = BundleBuilder.bundleOf("id" to item.id)
        var ctx: Context = requireActivity()
        // When redirectSelfProfile returns true, navigation is handled there and no intent is
        // started here.
        if (redirectSelfProfile(ctx, MineCourseDetailActivity::class.java, params)) {
            return
        }
        val activityContext = ctx.findActivity()
        ctx = activityContext ?: ctx
        val intent = Intent(ctx, MineCourseDetailActivity::class.java)
        if (params != null) intent.putExtras(params)
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, which is the case when findActivity finds none.
        if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    private fun openEditor(item: MineCourseItem) {
        // Passes the course's current values to the create screen under these keys; a cover that
        // is not a String is sent as an empty string.
        val params = BundleBuilder.bundleOf(
            "id" to item.id,
            "title" to item.title,
            "content" to item.intro,
            "cover" to ((item.cover as? String).orEmpty()),
            "coin" to item.priceFen
        )
        var ctx: Context = requireActivity()
        if (redirectSelfProfile(ctx, MineCourseCreateActivity::class.java, params)) {
            return
        }
        val activityContext = ctx.findActivity()
        ctx = activityContext ?: ctx
        val intent = Intent(ctx, MineCourseCreateActivity::class.java)
        if (params != null) intent.putExtras(params)
        if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    private fun showMoreMenu(item: MineCourseItem) {
        val activity = getActivity() ?: return
        // The menu is skipped when the activity is gone or going away, since a popup cannot be
        // shown on it then.
        if (activity.isFinishing || activity.isDestroyed) return
        // The second argument is true for an abnormal fence or a course that is under review or
        // failed; the third is true only for a course on the shelf. Any action besides the four
        // handled ones shows a not-implemented toast.
        val popup = MineCourseMorePopup(
            activity,
            item.fence == CourseFence.ABNORMAL || item.status == CourseStatus.REVIEWING || item.status == CourseStatus.FAILED,
            item.status == CourseStatus.ON_SHELF
        ) { action ->
            when (action) {
                MineCourseMorePopup.Action.EDIT -> openEditor(item)
                MineCourseMorePopup.Action.DELETE -> confirmDelete(item)
                MineCourseMorePopup.Action.SHELF_ON -> viewModel.requestCourseShelf(item.id, true)
                MineCourseMorePopup.Action.SHELF_OFF -> viewModel.requestCourseShelf(item.id, false)
                else -> showNotImplemented()
            }
        }
        // Stored before showing so the shelf result observer can reach this instance.
        morePopup = popup
        PopupBuilder.PopupBuilderStep(activity)
            .destroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableShadow(true)
            .asCustom(popup)
            .show()
    }

    private fun confirmDelete(item: MineCourseItem) {
        val activity = getActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        MessageDialog.newInstance()
            .setTitle("提示")
            .setMessage("确定删除该课程吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    // Only the request is sent here; the list reload follows when the delete
                    // result LiveData reports a positive code.
                    viewModel.requestDeleteCourse(item.id)
                }
            })
            .showInFragment(this)
    }

    private fun showNotImplemented() {
        showToast("功能开发中")
    }

    private fun updateShelfStatus(courseId: Int, onShelf: Boolean) {
        // An id that is not in the adapter, for example a row already removed, leaves the list
        // unchanged.
        val index = adapter.data.indexOfFirst { it.id == courseId }
        if (index < 0) return
        val item = adapter.data[index]
        // Rebuilds the item with every field kept except status, which becomes ON_SHELF or
        // OFF_SHELF.
        val newItem = item.copy(item.id, item.title, item.intro, item.cover, item.lessonCount, item.category, item.scene, item.authorName, item.authorAvatar, if (onShelf) CourseStatus.ON_SHELF else CourseStatus.OFF_SHELF, item.priceFen, item.exchangeTimeText, item.lastChapterId, item.lastPosition, item.exchangeNum, item.fence)
        adapter.setData(index, newItem)
    }

    /**
     * Stops both the pull-to-refresh and load-more indicators, whichever is running.
     */
    private fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    private fun onCreateClicked(v: View) {
        var ctx: Context = requireActivity()
        // Opens the create screen with no extras, unlike openEditor, which passes the course's
        // fields.
        if (redirectSelfProfile(ctx, MineCourseCreateActivity::class.java, null)) {
            return
        }
        val activityContext = ctx.findActivity()
        ctx = activityContext ?: ctx
        val intent = Intent(ctx, MineCourseCreateActivity::class.java)
        if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    companion object {
        fun newInstance(): MineCourseListFragment {
            val fragment = MineCourseListFragment()
            fragment.arguments = BundleBuilder.bundleOf("is_column" to false)
            return fragment
        }

        fun newColumnInstance(): MineCourseListFragment {
            val fragment = MineCourseListFragment()
            fragment.arguments = BundleBuilder.bundleOf("is_column" to true)
            return fragment
        }
    }

    override fun useEventBus() = true

    /**
     * Runs on the main thread; only column-mode fragments react to "refresh_course_column",
     * restarting from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBusBean) {
        if (bean.type == "refresh_course_column" && isColumn()) {
            setPage(1)
            refreshData()
        }
    }
}
