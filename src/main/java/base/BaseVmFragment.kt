/*
 * Creates the ViewModel on first use and turns each status command from it into a call on the
 * fragment's dialog, page-state and toast methods.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.StatusBean
import java.lang.reflect.ParameterizedType

/**
 * 带 ViewModel 的 Fragment 基类，与 BaseVMActivity 相同：VM 的类型取自直接父类的第二个类型参数，
 * 作用域为本 Fragment。ViewModel 发出的状态命令（加载框、页面状态、提示）在 initView 之前开始观察。
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBindingFragment<VB>() {

    /**
     * Renames the JVM getter so it does not clash with the explicit getViewModel() function below.
     */
    @get:JvmName("viewModelValue")
    val viewModel: VM by lazy {
        // Requires a direct subclass with concrete type arguments, e.g. class F :
        // BaseVmFragment<FBinding, FModel>(); index 1 of the type arguments then yields FModel.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        val vmClass = superClass.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this)[vmClass]
    }

    fun getViewModel(): VM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewLifecycleOwner drops this observer when the view is destroyed, so a recreated view
        // does not add a second one; StatusBean types not listed here do nothing.
        viewModel.getModelInstance().observe(viewLifecycleOwner) { data ->
            when (data) {
                is StatusBean.ShowLoadingDialog -> showLoadingDialog(data.msg, data.isCancel)
                is StatusBean.HideLoadingDialog -> hideLoadingDialog()
                is StatusBean.ShowLoading -> showLoading()
                is StatusBean.ShowNormal -> showContent()
                is StatusBean.ShowEmpty -> showEmpty()
                is StatusBean.ShowError -> showError()
                is StatusBean.ShowToast -> showToast(data.msg)
                is StatusBean.ShowToastRes -> showToast(getString(data.stringRes))
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
