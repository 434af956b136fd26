/*
 * Extends the binding-based dialog with a ViewModel scoped to this fragment. The ViewModel is
 * created by reflection from the second type argument inside setupView, before onViewModelReady
 * runs, so subclasses implement onViewModelReady instead of setupView.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

abstract class BaseVMDialogFragment<VB : ViewBinding, VM : BaseViewModel> : BaseDialogFragment<VB>() {

    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    override fun setupView(view: View) {
        mViewModel = createViewModel()
        onViewModelReady()
    }

    /**
     * ViewModel初始化完成后执行
     */
    abstract fun onViewModelReady()

    /**
     * 自动创建ViewModel实例（使用反射）
     */
    @Suppress("UNCHECKED_CAST")
    fun createViewModel(): VM {
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // Index 1 is VM; like VB, this needs a direct subclass that names both types.
        val viewModelClass = superClass.actualTypeArguments[1] as Class<VM>
        return ViewModelProvider(this)[viewModelClass]
    }
}
