/*
 * Kotlin forms of the DynamicBeanKt post helpers: f(bean) and bean.f().
 */
package app.richtext

import com.ixtezo.huiying.bean.DynamicListBean

fun DynamicListBean?.getDisplayName(): String = DynamicBeanKt.getDisplayName(this)
fun getMention(bean: DynamicListBean?): String = DynamicBeanKt.getMention(bean)
fun isAnonymous(bean: DynamicListBean?): Boolean = DynamicBeanKt.isAnonymous(bean)
@JvmName("isAnonymousExt") fun DynamicListBean?.isAnonymous(): Boolean = DynamicBeanKt.isAnonymous(this)
