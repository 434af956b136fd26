/*
 * Switches a screen among four exclusive states: normal content, loading, empty and error.
 * initView adds a ViewStub for each non-normal state to the parent of the view given by
 * getNormalViewId. Each stub is inflated the first time its state is shown, and after that its
 * view is only toggled visible or gone. mLoadStatus records the state on screen, so each show call
 * first hides the previous view, and updateLoadingState holds the LoadingDialogManager exactly
 * while the state is loading. Clicking the error or empty view calls onRetry.
 */
package com.ixtezo.huiying.base.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.utils.LoadingDialogManager
import app.richtext.ExpandableTextKt
import app.richtext.gone
import app.richtext.visible

/**
 * desc   : Activity 状态切换基类
 */
abstract class BaseStateActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    companion object {
        /** 状态：加载内容成功 */
        private const val LOAD_STATUS_NORMAL = 1

        /** 状态：加载中 */
        private const val LOAD_STATUS_LOADING = 0

        /** 状态：内容为空 */
        private const val LOAD_STATUS_EMPTY = 2

        /** 状态：加载失败 */
        private const val LOAD_STATUS_ERROR = 3
    }

    /**
     * Looked up in initView; it stays null if that has not run.
     */
    private var mNormalView: ViewGroup? = null

    private var mLoadingStub: ViewStub? = null
    /**
     * Null until the loading stub is first inflated; inflating replaces the stub in the parent.
     */
    private var mLoadingView: View? = null

    private var mErrorStub: ViewStub? = null
    private var mErrorView: View? = null

    private var mEmptyStub: ViewStub? = null
    private var mEmptyView: View? = null

    /**
     * This flag pairs each beginHold with exactly one endHold, however often show or hide is
     * called.
     */
    private var isShowingLoading = false

    /**
     * Starts as normal, so a first showNormalState returns early and the content keeps the
     * visibility its layout gives it.
     */
    private var mLoadStatus = LOAD_STATUS_NORMAL

    /** 空状态视图，未显示过空状态时为 null */
    val emptyView: View?
        get() = mEmptyView

    /**
     * The id must resolve to a ViewGroup whose parent is also a ViewGroup, or initView throws.
     */
    protected abstract fun getNormalViewId(): Int

    /**
     * Each layout id is read once, when initView creates the stubs.
     */
    protected open val loadingLayoutId: Int
        get() = R.layout.view_loading

    protected open val errorLayoutId: Int
        get() = R.layout.view_error

    protected open val emptyLayoutId: Int
        get() = R.layout.view_empty

    protected open fun getEmptyIconRes(): Int = R.drawable.ic_empty_data

    /**
     * Repeated calls take only one hold, because the flag is checked first.
     */
    fun showProgress() {
        if (isShowingLoading) {
            return
        }
        isShowingLoading = true
        LoadingDialogManager.beginHold()
    }

    fun hideProgress() {
        if (!isShowingLoading) {
            return
        }
        isShowingLoading = false
        LoadingDialogManager.endHold()
    }

    /**
     * Called after every state change, so leaving the loading state always releases the hold.
     */
    private fun updateLoadingState() {
        if (mLoadStatus == LOAD_STATUS_LOADING) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun onDestroy() {
        // Releases any outstanding hold, for example when the screen is destroyed while still
        // loading.
        hideProgress()
        super.onDestroy()
    }

    /** 重试加载 */
    protected open fun onRetry() {}

    /** 隐藏当前状态 */
    private fun hideStatusView() {
        when (mLoadStatus) {
            LOAD_STATUS_LOADING -> mLoadingView?.gone()
            LOAD_STATUS_NORMAL -> mNormalView?.gone() ?: return
            LOAD_STATUS_ERROR -> mErrorView?.gone()
            LOAD_STATUS_EMPTY -> mEmptyView?.gone()
        }
    }

    /** 显示正常状态 */
    override fun showNormalState() {
        // Showing the state already on screen does nothing, and updateLoadingState is not run
        // again.
        if (mLoadStatus == LOAD_STATUS_NORMAL) {
            return
        }
        hideStatusView()
        mLoadStatus = LOAD_STATUS_NORMAL
        mNormalView?.visible()
        updateLoadingState()
    }

    /** 显示加载状态 */
    override fun showLoadingState() {
        if (mLoadStatus == LOAD_STATUS_LOADING) {
            return
        }
        hideStatusView()
        mLoadStatus = LOAD_STATUS_LOADING
        if (mLoadingView == null) {
            // If the stubs have not been created yet, nothing is inflated, but mLoadStatus still
            // changes.
            mLoadingView = mLoadingStub?.inflate()
        } else {
            mLoadingView?.visible()
        }
        updateLoadingState()
    }

    /** 显示错误状态 */
    override fun showErrorState() {
        if (mLoadStatus == LOAD_STATUS_ERROR) {
            return
        }
        hideStatusView()
        mLoadStatus = LOAD_STATUS_ERROR
        if (mErrorView == null) {
            mErrorView = mErrorStub?.inflate()
            // The retry listener is attached only once, at first inflation.
            mErrorView?.setOnClickListener { onRetry() }
        } else {
            mErrorView?.visible()
        }
        updateLoadingState()
    }

    /** 显示空内容状态 */
    override fun showEmptyState() {
        if (mLoadStatus == LOAD_STATUS_EMPTY) {
            return
        }
        hideStatusView()
        mLoadStatus = LOAD_STATUS_EMPTY
        if (mEmptyView == null) {
            mEmptyView = mEmptyStub?.inflate()
            // getEmptyIconRes() is read only at first inflation; later overrides have no effect.
            // Title and description stay hidden.
            mEmptyView?.findViewById<ImageView>(R.id.tv_empty_cover)?.setImageResource(getEmptyIconRes())
            // The empty layout's title and description views are hidden.
            ExpandableTextKt.hideViews(mEmptyView?.findViewById<View>(R.id.tv_empty_title))
            ExpandableTextKt.hideViews(mEmptyView?.findViewById<View>(R.id.tv_empty_desc))
            mEmptyView?.setOnClickListener { onRetry() }
        } else {
            mEmptyView?.visible()
        }
        updateLoadingState()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // super.initView registers the status observer and calls initObservers before any stub
        // exists.
        super.initView(savedInstanceState)
        // 正常状态布局
        mNormalView = findViewById<ViewGroup>(getNormalViewId()) ?: throw IllegalStateException(
            "The subclass of RootActivity must contain a View named 'mNormalView'."
        )
        check(mNormalView?.parent is ViewGroup) {
            "mNormalView's ParentView should be a ViewGroup."
        }
        val parentView = mNormalView?.parent as ViewGroup

        // 加载状态布局
        mLoadingStub = ViewStub(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutResource = loadingLayoutId
        }
        // Each stub is appended after the parent's existing children and is sized to match the
        // parent.
        parentView.addView(mLoadingStub)

        // 错误状态布局
        mErrorStub = ViewStub(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutResource = errorLayoutId
        }
        parentView.addView(mErrorStub)

        // 空状态布局
        mEmptyStub = ViewStub(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutResource = emptyLayoutId
        }
        parentView.addView(mEmptyStub)
    }
}
