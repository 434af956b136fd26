package com.ixtezo.huiying.ui.dynamic

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtezo.huiying.bean.DynamicListBean

// Kotlin forms of the DynamicListBeanKt facade, as the screens call them (x.f(…) with defaults)

fun DynamicListBean.getTopicId(): Int = DynamicListBeanKt.getTopicId(this)

fun Context.openDetail(bean: DynamicListBean, list: List<DynamicListBean>? = null, showMineWorkActions: Boolean = false, hideGroupSource: Boolean = false, openComment: Boolean = false) =
    DynamicListBeanKt.openDetail(this, bean, list, showMineWorkActions, hideGroupSource, openComment)

fun Fragment.openDetailFromFragment(bean: DynamicListBean, list: List<DynamicListBean>? = null, showMineWorkActions: Boolean = false, hideGroupSource: Boolean = false, openComment: Boolean = false) =
    DynamicListBeanKt.openDetailFromFragment(this, bean, list, showMineWorkActions, hideGroupSource, openComment)
