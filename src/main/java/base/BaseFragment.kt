package base

/** 只有 binding、没有 ViewModel 的 Fragment 基类 */
typealias BaseFragment<VB> = BaseBindingFragment<VB>
