/*
 * Gives bottom-sheet dialogs a ViewBinding inflated by reflection from the subclass's first type
 * argument, then hands the root view to the subclass through setupView. A caller opens it with
 * showInFragment or showInActivity, which store the listener in callback before show. The binding
 * exists only from onCreateView onward, so setupView is the first place a subclass may touch it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.callback.DialogListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

/**
 * BottomSheetDialogFragment 基类：自动管理 ViewBinding
 */
abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    val binding: VB get() = mBinding

    /**
     * Written only by the two show methods and never cleared in this class.
     */
    var callback: DialogListener? = null
        private set

    /**
     * 显示Dailog（使用当前页面的FragmentManager）
     * @param fragment 使用当前Fragment的FragmentManager
     * @param callback 回调
     */
    fun showInFragment(
        fragment: Fragment,
        callback: DialogListener? = null,
    ) {
        val fragmentManager = fragment.childFragmentManager
        // When isStateSaved is true nothing is shown and the earlier callback is kept.
        if (fragmentManager.isStateSaved) return
        this.callback = callback
        this.show(fragmentManager, this.javaClass.simpleName)
    }

    /**
     * 显示Dailog（使用当前页面的FragmentManager）
     * @param activity 使用当前Activity的FragmentManager
     * @param callback 回调
     */
    fun showInActivity(
        activity: FragmentActivity,
        callback: DialogListener? = null,
    ) {
        val fragmentManager = activity.supportFragmentManager
        // Same state check as showInFragment: a commit after state is saved would throw, so the
        // call is ignored.
        if (fragmentManager.isStateSaved) return
        this.callback = callback
        this.show(fragmentManager, this.javaClass.simpleName)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires the concrete class to extend this one directly with VB given, e.g. class X :
        // BaseBottomDialogFragment<XBinding>(); otherwise this cast fails outside the try.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val viewBindingClass = superClass.actualTypeArguments[0] as Class<VB>
        return try {
            val inflateMethod = viewBindingClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Calls the generated static inflate(inflater, parent, false) with the fragment's own
            // layoutInflater, without attaching to container.
            mBinding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
            mBinding.root
        } catch (e: Exception) {
            throw IllegalStateException("Cannot inflate ${viewBindingClass.name}", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    abstract fun setupView(view: View)

}
