/*
 * Base for centered or bottom-aligned dialogs: subclasses override the open hooks, which onCreate
 * and onCreateDialog read to set cancelability and the window's size, gravity, background and
 * animation. The view comes from a ViewBinding inflated by reflection in onCreateView, and
 * setupView then runs from onViewCreated. The show methods store a DialogListener in callback
 * before showing, and onDetach clears it.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.callback.DialogListener
import com.ixtezo.huiying.R
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    companion object {}

    lateinit var mBinding: VB

    val binding: VB get() = mBinding

    /**
     * Set only by showInFragment and showInActivity, including through the aliases that call them;
     * cleared in onDetach.
     */
    var callback: DialogListener? = null
        private set

    /**
     * 是否铺满全屏幕
     */
    open fun isFullScreen(): Boolean = false

    /**
     * 弹窗宽度
     */
    open fun getWidth(): Int= if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 弹窗高度
     */
    open fun getHeight(): Int= ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 设置触摸外面是否可取消
     */
    open fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * 设置是否可取消
     */
    open fun isDialogCancelable(): Boolean = true

    /**
     * 弹窗动画
     */
    open fun getDialogAnimation(): Int = if (isFullScreen()) R.style.DialogAnimation else 0

    /**
     * 弹窗动对齐位置
     */
    open fun getGravity(): Int = if (isFullScreen()) Gravity.BOTTOM else Gravity.CENTER


    /**
     * 显示Dailog（使用当前页面的FragmentManager）
     * @param fragment 使用当前Fragment的FragmentManager
     * @param callback 回调
     * @param tag tag，默认是dialog的类名
     */
    fun showInFragment(
        fragment: Fragment,
        callback: DialogListener? = null,
        tag: String = this.javaClass.simpleName
    ) {
        // The child manager ties the dialog to the fragment's lifecycle; returning when state is
        // saved skips both storing the callback and show, since a commit after that point would
        // throw.
        val fragmentManager = fragment.childFragmentManager
        if (fragmentManager.isStateSaved) return
        this.callback = callback
        this.show(fragmentManager, tag)
    }

    /**
     * 显示Dailog（使用当前页面的FragmentManager）
     * @param activity 使用当前Activity的FragmentManager
     * @param callback 回调
     * @param tag tag，默认是dialog的类名
     */
    fun showInActivity(
        activity: FragmentActivity,
        callback: DialogListener? = null,
        tag: String = this.javaClass.simpleName
    ) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) return
        this.callback = callback
        this.show(fragmentManager, tag)
    }

    /** showInActivity with the default tag, under the names its callers use. */
    fun showDialog(activity: FragmentActivity, callback: DialogListener? = null) = showInActivity(activity, callback)

    /**
     * Same as showDialog: showInActivity with the class name as tag.
     */
    fun showInActivityDefault(activity: FragmentActivity, callback: DialogListener? = null) = showInActivity(activity, callback)

    /** showInFragment with the default tag, under the names its callers use. */
    fun showInFragmentDefault(fragment: Fragment, callback: DialogListener? = null) = showInFragment(fragment, callback)

    /**
     * Unlike showInFragmentDefault, callback has no default and must be passed, though it may be
     * null.
     */
    fun showWithListener(fragment: Fragment, callback: DialogListener?) = showInFragment(fragment, callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on the fragment before onCreateDialog builds the Dialog.
        setCancelable(isDialogCancelable())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 去掉title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 是否允许点击空白处消失
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        // The window can be null, in which case size, gravity and animation are left as created.
        dialog.window?.let {
            val decorView = it.decorView
            decorView.setPadding(0, 0, 0, 0)
            // 去掉边框
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 对齐方式
            val layoutParams = it.attributes
            // With the defaults, width and height are WRAP_CONTENT, gravity CENTER and animation
            // 0. If isFullScreen returns true, width becomes MATCH_PARENT, gravity BOTTOM and
            // animation R.style.DialogAnimation, while height stays WRAP_CONTENT unless getHeight
            // is overridden.
            layoutParams.height = getHeight()// 高度
            layoutParams.width = getWidth()// 宽度
            layoutParams.gravity = getGravity()// 对齐
            layoutParams.windowAnimations =
                getDialogAnimation()// 动画
            // Reassigning attributes makes the window apply the edited parameters.
            it.attributes = layoutParams
        }
        return dialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 反射ViewBinding对象
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // Reads VB from the direct superclass, so the concrete class must extend this one with VB
        // spelled out; a further subclass makes the ParameterizedType cast fail before the try.
        val viewBindingClass = superClass.actualTypeArguments[0] as Class<VB>
        try {
            val inflateMethod = viewBindingClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // inflate is static on generated bindings, hence the null receiver; false leaves
            // attaching to the dialog framework.
            mBinding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the listener when the fragment leaves its host, so a detached dialog holds no
        // reference to it.
        if (callback != null) callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    abstract fun setupView(view: View)

}
