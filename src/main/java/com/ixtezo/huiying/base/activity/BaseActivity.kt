/*
 * Builds the subclass's ViewBinding by reflection, makes its root the content view, optionally
 * registers with EventBus, and then calls initView and initData in that order. Helpers wrap
 * ImmersionBar for the status bar and fill a shared title-bar binding, while loading-dialog calls
 * go to LoadingDialogManager. When a subclass opts in, touch dispatch hides the soft keyboard if a
 * press lands outside the focused EditText. The attached context and system services pass through
 * UiModeHook, and activity results are passed on to QqShareHelper. onDestroy dismisses this
 * activity's dialog and unregisters from EventBus.
 */
package com.ixtezo.huiying.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.LayoutTitleBarBinding
import com.ixtezo.huiying.utils.LoadingDialogManager
import com.ixtezo.huiying.utils.QqShareHelper
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.UiModeHook
import com.ixtezo.huiying.utils.show
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.BackgroundLibrary
import app.richtext.getCompatColor
import app.richtext.getDimen
import app.richtext.gone
import app.richtext.visible
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * onCreate reads VB from the first type argument of the concrete class's direct superclass, so a
 * screen must extend a parameterized base directly; a further subclass of a screen makes that cast
 * throw.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * Renamed on the JVM because its default getter name would clash with the explicit
     * getBinding() below.
     */
    @get:JvmName("bindingValue")
    val binding: VB get() = mBinding
    val mBoundView: VB get() = mBinding

    fun getBinding(): VB = mBinding

    /** initTitleBar under the argument names the emotion overview screens call it by */
    protected fun setupTitleBar(titleBar: LayoutTitleBarBinding, title: String?, titleColorResId: Int, rightIconResId: Int = 0, backgroundColorResId: Int = R.color.theme_background) =
        initTitleBar(titleBar, title, titleColor = titleColorResId, rightImg = rightIconResId, backgroundColor = backgroundColorResId)
    /**
     * Always yields this same activity instance.
     */
    private val activityLazy = lazy { this }

    val activity: BaseActivity<VB>
        get() = activityLazy.value

    /**
     * 是否启用EventBus
     */
    protected open fun isEventBusEnabled(): Boolean = false

    /**
     * 初始化视图
     * @param savedInstanceState Bundle?
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 是否在触摸时隐藏键盘
     */
    open fun isHideKeyboardOnTouch(): Boolean = false

    /**
     * 显示加载对话框
     * @param title String
     * @param isCancelable Boolean
     */
    open fun showLoadingDialog(title: String = "", isCancelable: Boolean = false) {
        LoadingDialogManager.showLoading(title, isCancelable)
    }

    /**
     * 隐藏加载对话框
     */
    open fun dismissLoadingDialog() {
        LoadingDialogManager.endLoading()
    }

    /**
     * The incoming context is patched before super attaches it as the base context.
     */
    override fun attachBaseContext(newBase: Context?) {
        UiModeHook.patchContextChain(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs again on the activity itself, whose context chain now includes the base attached
        // above.
        UiModeHook.patchContextChain(this)
        // Runs before super.onCreate and before the binding inflates any layout.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)

        // 通过反射调用 VB 的 inflate 方法创建ViewBinding
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // For example, a class declared as X : BaseActivity<ActivityXBinding>() gives
        // ActivityXBinding here.
        val vbClass = superClass.actualTypeArguments[0] as Class<VB>
        // Calls the binding class's static inflate(LayoutInflater), which is why the receiver is
        // null.
        mBinding = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB

        // The root becomes the content view before initView, so findViewById works there.
        setContentView(mBinding.root)

        // 注册EventBus
        if (isEventBusEnabled()) {
            // onDestroy checks the same flag, so the override must return the same value both
            // times.
            EventBus.getDefault().register(this)
        }

        initView(savedInstanceState)
        initData()
    }

    /**
     * 沉浸式状态栏配置
     * @param view View?
     * @param block ImmersionBar.() -> Unit
     */
    protected fun immersionBar(view: View? = null, block: ImmersionBar.() -> Unit = {}) {
        // With no view, only the caller's block is applied. With a view, the status-bar inset,
        // dark font outside dark mode and keyboard handling are set first, and the block runs last
        // so it can override them. init() applies the result.
        val bar = ImmersionBar.with(this)
        if (view == null) {
            bar.block()
        } else {
            val isDarkMode = ThemeManager.isDarkMode(this@BaseActivity)
            bar.titleBar(view).statusBarDarkFont(!isDarkMode).keyboardEnable(false).block()
        }
        bar.init()
    }

    /** immersionBar under the names the screens call it by */
    protected fun setupImmersionBar(view: View? = null, block: ImmersionBar.() -> Unit = {}) = immersionBar(view, block)

    protected fun fitStatusBar(view: View) = immersionBar(view)

    protected fun setupStatusBar(view: View) = immersionBar(view)

    /** A title bar given as a plain view only gets the status bar inset. */
    protected fun setupTitleBar(titleBar: View) = immersionBar(titleBar)

    protected fun initTitleBar(titleBar: View) = immersionBar(titleBar)

    /** initTitleBar under the name and argument names the screens call it by */
    protected fun setupTitleBar(
        titleBar: LayoutTitleBarBinding,
        title: String? = null,
        rightIcon: Int = 0,
        backgroundColor: Int = R.color.theme_background,
    ) = initTitleBar(titleBar, title, rightImg = rightIcon, backgroundColor = backgroundColor)

    /**
     * 初始化标题栏
     */
    protected fun initTitleBar(
        binding: LayoutTitleBarBinding,
        title: String?,
        leftIcon: Int = R.drawable.ic_back,
        titleColor: Int = R.color.theme_text_primary,
        rightTitle: String? = null,
        rightTitleColor: Int = R.color.c_eaeced,
        rightImg: Int = 0,
        backgroundColor: Int = R.color.theme_background,
    ) {
        // Zero leaves the layout's own background.
        if (backgroundColor != 0) {
            binding.root.setBackgroundColor(getCompatColor(backgroundColor))
        }

        // Zero does not hide ivBack; it keeps whatever visibility and image the layout gives it.
        if (leftIcon != 0) {
            binding.ivBack.apply {
                visible()
                setImageResource(leftIcon)
                setOnClickListener { onLeftClick() }
            }
        }

        binding.tvTitle.apply {
            text = title
            setTextColor(getCompatColor(titleColor))
        }

        binding.tvRightTitle.apply {
            // Null or empty text hides the right title, and in that case rightImg is not used as
            // its drawable.
            if (rightTitle.isNullOrEmpty()) {
                gone()
            } else {
                visible()
                setTextColor(getCompatColor(rightTitleColor))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.sp_13))
                // With both a title and rightImg, the icon appears beside the text and also in
                // ivRightImg, and both call onRightClick.
                if (rightImg != 0) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, rightImg, 0)
                }
                setOnClickListener { onRightClick() }
                text = rightTitle
            }
        }

        binding.ivRightImg.apply {
            if (rightImg == 0) {
                gone()
            } else {
                visible()
                setImageResource(rightImg)
                setOnClickListener { onRightClick() }
            }
        }
    }

    /**
     * 处理视图点击
     * @param v View
     */
    open fun onClickView(v: View) {}

    /**
     * By default the back icon closes the screen.
     */
    open fun onLeftClick() {
        finish()
    }

    open fun onRightClick() {}


    /**
     * 显示提示信息
     * @param msg CharSequence
     */
    fun showToast(msg: CharSequence?) {
        show(msg)
    }

    fun showMessage(msg: CharSequence?) = showToast(msg)

    /**
     * 显示正常状态
     */
    protected open fun showNormalState() {}

    /**
     * 显示错误状态
     */
    protected open fun showErrorState() {}

    /**
     * 显示加载中状态
     */
    protected open fun showLoadingState() {}

    /**
     * 显示空状态
     */
    protected open fun showEmptyState() {}

    public open override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 点击的是输入框区域，保留点击EditText的事件
        if (isHideKeyboardOnTouch() && ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (shouldHideKeyboard(v, ev)) {
                v?.let { KeyboardUtils.hideSoftInput(it) }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** 触摸点是否位于获得焦点的输入框之外 */
    private fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Any focus other than an EditText, or no focus at all, leaves the keyboard as it is.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are strict, so a touch exactly on the field's edge counts as outside and
            // hides the keyboard.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /** The QQ app answers a login or a share sheet's share to the screen it was started from. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super so the platform's own result handling runs first.
        QqShareHelper.INSTANCE.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while this activity can still identify its own dialog.
        LoadingDialogManager.dismissForActivity(this)
        // 取消注册EventBus
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    override fun getSystemService(name: String): Any? {
        // Each service lookup is reported to UiModeHook before it is returned.
        val service = super.getSystemService(name)
        UiModeHook.onSystemServiceObtained(name, service)
        return service
    }
}
