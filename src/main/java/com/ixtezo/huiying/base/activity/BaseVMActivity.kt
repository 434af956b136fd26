/*
 * Gives each screen a view model resolved from its second type argument and turns that model's
 * StatusBean events into the dialog, state and toast calls of the activity.
 */
package com.ixtezo.huiying.base.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.StatusBean
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    /**
     * Created on first access. ViewModelProvider returns the same instance for as long as this
     * activity's view-model store lives, including across configuration changes.
     */
    protected val mViewModel: VM by lazy {
        // 使用ViewModelProvider获取ViewModel
        val superClass = (javaClass.genericSuperclass as ParameterizedType)
        val vmClass = (superClass.actualTypeArguments[1]) as Class<VM>
        ViewModelProvider(this)[vmClass]
    }

    protected fun getViewModel(): VM {
        return mViewModel
    }

    /**
     * Renamed on the JVM so it does not clash with getViewModel().
     */
    @get:JvmName("viewModelValue")
    protected val viewModel: VM get() = mViewModel

    protected abstract fun initObservers()

    override fun initView(savedInstanceState: Bundle?) {
        val modelInstance = getViewModel().getModelInstance()
        // Observes with this activity as lifecycle owner, so events arrive only while it is
        // started.
        modelInstance.observe(this, Observer { data ->
            when (data) {
                is StatusBean.ShowLoadingDialog -> showLoadingDialog(data.msg, data.isCancel)
                is StatusBean.HideLoadingDialog -> dismissLoadingDialog()
                is StatusBean.ShowLoading -> showLoadingState()
                is StatusBean.ShowNormal -> showNormalState()
                is StatusBean.ShowEmpty -> showEmptyState()
                is StatusBean.ShowError -> showErrorState()
                is StatusBean.ShowToast -> showToast(data.msg)
                is StatusBean.ShowToastRes -> showToast(getString(data.stringRes))
            }
        })
        // Runs after the status observer is registered.
        initObservers()
    }

}
