/*
 * Base fragment that builds its ViewBinding by reflection, runs the setup hooks once the view
 * exists, and swaps loading, empty and error layouts in for a content view. Paging state is
 * shared: setupRefresh sets page before each callback, and bindPagedData records the page it bound
 * so the next load-more continues from it. Subclasses give the binding type, optionally a refresh
 * layout id, and override the hooks; showState needs the content view to have a parent, which
 * onCreateView ensures by wrapping the root when no id is given.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.utils.LoadingDialogManager
import com.ixtezo.huiying.utils.ToastUtils
import com.ixtezo.huiying.utils.UserSession
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * Fragment 基类，与 BaseActivity 相同：binding 的类型取自运行时类的直接父类的第一个类型参数，
 * 通过其静态 inflate(LayoutInflater, ViewGroup, Boolean) 创建。
 *
 * 视图创建后依次调用 initView → observeData → observeViewModel → initObserver → initData → loadInitialData（默认调用 loadData）。
 * 加载中/空/错误状态视图替换内容视图显示：内容视图为 getRefreshLayoutId() 指定的视图，未指定时为整个 binding 根视图。
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    @get:JvmName("bindingValue")
    lateinit var binding: VB

    /**
     * Before onCreateView this throws UninitializedPropertyAccessException; check
     * isBindingInitialized first where that can happen.
     */
    fun getBinding(): VB = binding

    /** 当前页码，下拉刷新重置为 1，上拉加载加 1 */
    @get:JvmName("pageValue") @set:JvmName("pageValue")
    var page = 1

    /** 最近一次由 bindPagedData 绑定成功的页码，-1 表示尚未绑定 */
    private var loadedPage = -1

    /**
     * contentView is the view that state layouts replace and stateView the one shown now;
     * stateLayoutId records which layout that is. All three reset in onViewCreated, and both views
     * are dropped in onDestroyView so they do not outlive the fragment's view.
     */
    private var contentView: View? = null
    private var stateView: View? = null
    private var stateLayoutId = 0

    /** 内容视图（一般是 SmartRefreshLayout）的 id，0 表示整个页面 */
    open fun getRefreshLayoutId(): Int = getRefreshViewId()

    /** getRefreshLayoutId 的另一名称（子类覆写其一即可） */
    open fun getRefreshViewId(): Int = 0

    /** 是否注册 EventBus */
    open fun useEventBus(): Boolean = false

    /** 是否由本页面设置沉浸式状态栏，见 immersionBar() */
    open fun isImmersionEnabled(): Boolean = false

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun observeData() {}

    open fun observeViewModel() {}

    open fun initObserver() {}

    open fun initData() {}

    open fun loadData() {}

    /** 首次加载，默认即 loadData() */
    open fun loadInitialData() = loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A direct superclass without type arguments makes this cast throw ClassCastException.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        val vbClass = superClass.actualTypeArguments[0] as Class<VB>
        // attachToParent is false: the fragment attaches the returned view itself, and container
        // only lends layout params.
        @Suppress("UNCHECKED_CAST")
        binding = vbClass.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        // With a refresh layout id, the state views go beside that view inside the binding, so the
        // root is returned as is.
        if (getRefreshLayoutId() != 0) return binding.root
        // 状态视图需要一个父容器来替换整个页面
        return FrameLayout(inflater.context).apply { addView(binding.root) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An id not found in the view leaves contentView null, which turns every later showState
        // into a no-op.
        contentView = if (getRefreshLayoutId() != 0) view.findViewById(getRefreshLayoutId()) else binding.root
        // Cleared because a fragment brought back from the back stack gets a new view while
        // keeping these fields.
        stateView = null
        stateLayoutId = 0
        // The isRegistered check keeps EventBus from throwing on a second register when the view
        // is created again.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(view, savedInstanceState)
        observeData()
        observeViewModel()
        initObserver()
        initData()
        loadInitialData()
    }

    override fun onDestroyView() {
        // Unregistering with each view means events arrive only while a view exists; the next
        // onViewCreated registers again.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        contentView = null
        stateView = null
        super.onDestroyView()
    }

    /** binding 已创建且视图仍存在 */
    fun isBindingInitialized(): Boolean = ::binding.isInitialized && view != null

    /**
     * These aliases all return isBindingInitialized; binding stays set after onDestroyView, so the
     * view != null check is what makes them false then.
     */
    fun isBindingReady(): Boolean = isBindingInitialized()

    fun isReady(): Boolean = isBindingInitialized()

    fun isBindingAvailable(): Boolean = isBindingInitialized()

    fun isViewCreated(): Boolean = isBindingInitialized()

    // ---- 页码与刷新 ----

    fun getPage(): Int = page

    /**
     * Every page getter reads the same page field.
     */
    fun pageNumber(): Int = page

    fun currentPageState(): Int = page

    /**
     * Also just page: 1 after a refresh or retry, higher after load-more.
     */
    fun getLoadType(): Int = page

    /**
     * page's accessors are renamed pageValue, which lets this setter and getPage coexist with the
     * property.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    val pageNum: Int get() = page

    /**
     * pageNum and pageIndex are further views of page with no storage of their own.
     */
    var pageIndex: Int
        get() = page
        set(value) { page = value }

    fun setPageNum(page: Int) = setPage(page)

    /** 分页回到第 1 页 */
    fun resetPaging() = setPage(1)

    /** 每页条数 */
    fun getPageSize(): Int = PAGE_SIZE

    /**
     * 绑定下拉刷新与上拉加载：刷新时页码重置为 1，加载时页码加 1，然后执行回调。
     * 与 BaseListActivity.bindRefreshAndLoadMore 相同，刷新/加载状态 1.5 秒后结束（结果先到则由结果结束）：
     * 失败的后续页不会发出结果（ViewModel 只提示），加载不能一直转下去。
     */
    fun setupRefresh(refreshLayout: RefreshLayout, callback: () -> Unit) {
        // Each callback runs after page is set, so the request it starts reads the new page.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                page = 1
                callback()
                layout.finishRefresh(1500)
            }

            override fun onLoadMore(layout: RefreshLayout) {
                // Continues from the last page bound, not the last one asked for: if page 2 was
                // requested and failed, loadedPage is still 1, so the next load-more asks for 2
                // again instead of 3. Before any bind, page simply goes up by one.
                page = if (loadedPage >= 1) loadedPage + 1 else page + 1
                callback()
                layout.finishLoadMore(1500)
            }
        })
    }

    fun bindRefresh(refreshLayout: RefreshLayout, callback: () -> Unit) = setupRefresh(refreshLayout, callback)

    /**
     * PagerBean 绑定到列表，与 BaseListActivity.bindPagedData 相同：第 1 页替换数据并处理空状态，
     * 之后的页追加数据；还有下一页时允许上拉加载，否则标记没有更多。
     */
    fun <T> bindPagedData(refreshLayout: RefreshLayout, adapter: BaseQuickAdapter<T, *>, pageBean: PagerBean<out T>?) {
        // A null bean ends both animations and shows the empty state only on page 1; loadedPage is
        // left alone, so the next load-more asks for the same page again.
        if (pageBean == null) {
            if (page == 1) showEmpty()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            return
        }
        val dataList = pageBean.data
        // Recorded before branching, so a later load-more continues from this page.
        loadedPage = page
        if (page == 1) {
            if (dataList.isNullOrEmpty()) showEmpty() else showContent()
            // setList replaces every row even with empty data, clearing the previous items.
            adapter.setList(dataList)
            refreshLayout.finishRefresh()
            refreshLayout.resetNoMoreData() // a page 1 not pulled (reload after a delete) ends an earlier last page too
            // Example: current_page 1 of last_page 3 enables load-more; 1 of 1 turns it off.
            refreshLayout.setEnableLoadMore(pageBean.current_page < pageBean.last_page)
        } else {
            // An empty later page adds no rows but still updates the load-more state below.
            if (!dataList.isNullOrEmpty()) adapter.addData(dataList)
            if (pageBean.current_page < pageBean.last_page) {
                refreshLayout.finishLoadMore()
                refreshLayout.setEnableLoadMore(true)
            } else {
                // The no-more-data mark stays until the next page 1 calls resetNoMoreData.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * bindPage, applyPagerData, loadResponse and the RefreshLayout extension all run bindPagedData
     * unchanged.
     */
    fun <T> bindPage(refreshLayout: RefreshLayout, adapter: BaseQuickAdapter<T, *>, pageBean: PagerBean<out T>?) =
        bindPagedData(refreshLayout, adapter, pageBean)

    fun <T> applyPagerData(refreshLayout: RefreshLayout, adapter: BaseQuickAdapter<T, *>, pageBean: PagerBean<out T>?) =
        bindPagedData(refreshLayout, adapter, pageBean)

    fun <T> loadResponse(refreshLayout: RefreshLayout, adapter: BaseQuickAdapter<T, *>, pageBean: PagerBean<out T>?) =
        bindPagedData(refreshLayout, adapter, pageBean)

    /**
     * Being an extension declared inside the class, it can only be called where a
     * BaseBindingFragment is the receiver in scope, as in a subclass.
     */
    fun <T> RefreshLayout.applyPagerResult(adapter: BaseQuickAdapter<T, *>, pageBean: PagerBean<out T>?) =
        bindPagedData(this, adapter, pageBean)

    /** 普通列表绑定：空列表显示空状态，否则替换数据 */
    fun <T> bindListData(adapter: BaseQuickAdapter<T, *>, dataList: List<T>?) {
        // Content or empty state is chosen before setList, and the matching hook runs after the
        // rows are in the adapter.
        if (dataList.isNullOrEmpty()) showEmpty() else showContent()
        adapter.setList(dataList)
        if (dataList.isNullOrEmpty()) onLoadEmpty() else onLoadFinish()
    }

    /** 列表数据绑定后（有数据 / 空 / 出错）调用，例如结束刷新动画 */
    open fun onLoadFinish() {}

    open fun onLoadEmpty() {}

    /**
     * Called from showError once the error layout is in place.
     */
    open fun onLoadError() {}

    /** 当前是否已登录 */
    fun checkLogin(): Boolean = UserSession.isLoggedIn()

    /** isImmersionEnabled() 为 true 时返回本页面的沉浸式状态栏配置，否则为 null */
    fun immersionBar(): ImmersionBar? = if (isImmersionEnabled()) ImmersionBar.with(this) else null

    // ---- 提示与加载框 ----

    fun showToast(msg: CharSequence?) = ToastUtils.show(msg)

    fun showMessage(msg: CharSequence?) = showToast(msg)

    /**
     * By default the dialog shows an empty title and cannot be cancelled.
     */
    fun showLoadingDialog(title: String = "", isCancelable: Boolean = false) {
        LoadingDialogManager.showLoading(title, isCancelable)
    }

    fun hideLoadingDialog() {
        LoadingDialogManager.endLoading()
    }

    // ---- 页面状态 ----

    /** 错误/空状态视图被点击时调用 */
    protected open fun onRetry() {
        // The loading layout replaces the tapped error or empty view before loadData runs, and
        // page returns to 1 so the reload starts over.
        showLoading()
        page = 1
        loadData()
    }

    open fun showContent() {
        // With no state view shown, this only makes the content visible again.
        stateView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        stateView = null
        // Clearing stateLayoutId lets the next showState inflate any layout, the previous one
        // included.
        stateLayoutId = 0
        contentView?.visibility = View.VISIBLE
    }

    fun showLoading() = showState(R.layout.view_loading)

    /** 结束加载中状态，显示内容 */
    fun hideLoading() = showContent()

    fun showEmpty() = showState(R.layout.view_empty)

    fun showError() {
        showState(R.layout.view_error)
        onLoadError()
    }

    /** The state and readiness calls under the names some fragments use */
    fun showEmptyState() = showEmpty()

    fun hideEmptyState() = showContent()

    open fun isViewReady(): Boolean = isBindingInitialized()

    fun isViewBound(): Boolean = isBindingInitialized()

    fun showToastMessage(msg: CharSequence?) = showToast(msg)

    private fun showState(layoutId: Int) {
        val content = contentView ?: return
        // Asking for the state already shown returns at once, so repeated showEmpty calls never
        // stack views.
        if (stateLayoutId == layoutId) return
        // A content view without a parent leaves nothing to do.
        val parent = content.parent as? ViewGroup ?: return
        // Any earlier state view is removed first, so at most one sits beside the content.
        stateView?.let { parent.removeView(it) }
        val state = layoutInflater.inflate(layoutId, parent, false)
        if (layoutId == R.layout.view_empty) {
            state.findViewById<ImageView>(R.id.tv_empty_cover)?.setImageResource(R.drawable.ic_empty_data)
        }
        // Empty and error layouts retry on tap; the loading layout ignores taps.
        if (layoutId != R.layout.view_loading) {
            state.setOnClickListener { onRetry() }
        }
        content.visibility = View.GONE
        // Inserted just after the content in the same parent and filling it, taking the place of
        // the content that has just been hidden.
        parent.addView(
            state, parent.indexOfChild(content) + 1,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        stateView = state
        stateLayoutId = layoutId
    }

    private companion object {
        /**
         * In this class it is read only by getPageSize.
         */
        const val PAGE_SIZE = 20
    }
}
