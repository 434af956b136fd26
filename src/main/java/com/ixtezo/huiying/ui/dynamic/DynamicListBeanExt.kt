/*
 * Kotlin forms of the DynamicListBeanKt detail helpers, as their callers name them: bean.f(),
 * context.openDetail*(...), fragment.openDetailFromFragment*(...), with the flags defaulting to false.
 */
package com.ixtezo.huiying.ui.dynamic

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtezo.huiying.bean.DynamicListBean

/**
 * These forward to the same-named DynamicListBeanKt function with the bean as the sole argument,
 * so the rules for their results live there.
 */
fun DynamicListBean.getTopicId(): Int = DynamicListBeanKt.getTopicId(this)
fun DynamicListBean.getDisplayText(): String = DynamicListBeanKt.getDisplayText(this)
fun DynamicListBean.getSourceName(): String = DynamicListBeanKt.getSourceName(this)
fun DynamicListBean.getOwnerId(): Int = DynamicListBeanKt.getOwnerId(this)
fun DynamicListBean.getRelationType(): Int = DynamicListBeanKt.getRelationType(this)
/**
 * Named as a setter, but the work is done by DynamicListBeanKt.applyRelation.
 */
fun DynamicListBean.setRelationType(relation: Int) = DynamicListBeanKt.applyRelation(this, relation)
fun DynamicListBean.isOwnPost(): Boolean = DynamicListBeanKt.isOwnPost(this)
fun DynamicListBean.hasAttachedFile(): Boolean = DynamicListBeanKt.hasAttachedFile(this)
/** The id a detail screen opens the post by. */
fun DynamicListBean.resolveDetailId(): Int = DynamicListBeanKt.getTopicId(this)
/** A video post: type 3 with a file, as the feed adapter plays it. */
fun DynamicListBean.isVideoPost(): Boolean = type == 3 && !file?.trim().isNullOrEmpty()
/**
 * Same test without a receiver: type 3 with a file of only spaces trims to empty and gives false,
 * as does a null file.
 */
fun isVideoItem(item: DynamicListBean): Boolean = item.isVideoPost()
/**
 * The JvmName avoids a JVM clash with the getTopicId extension above, which compiles to the same
 * static signature.
 */
@JvmName("topicIdOf")
fun getTopicId(item: DynamicListBean): Int = DynamicListBeanKt.getTopicId(item)

/**
 * The three flags are passed in this order: showMineWorkActions, hideGroupSource, openComment.
 */
fun Context.openDetail(
    bean: DynamicListBean,
    list: List<DynamicListBean>? = null,
    showMineWorkActions: Boolean = false,
    hideGroupSource: Boolean = false,
    openComment: Boolean = false,
) = DynamicListBeanKt.openDetail(this, bean, list, showMineWorkActions, hideGroupSource, openComment)

/**
 * Forwards an id instead of a bean, so no list is passed.
 */
fun Context.openDetailByIdWithDefaults(
    id: Int,
    showMineWorkActions: Boolean = false,
    hideGroupSource: Boolean = false,
    openComment: Boolean = false,
) = DynamicListBeanKt.openDetailById(this, id, showMineWorkActions, hideGroupSource, openComment)

/**
 * Same as the extension above, for callers that hold the Context as a value; the JvmName keeps the
 * two from sharing one JVM signature.
 */
@JvmName("openDetailByIdWithDefaultsOf")
fun openDetailByIdWithDefaults(
    context: Context,
    id: Int,
    showMineWorkActions: Boolean = false,
    hideGroupSource: Boolean = false,
    openComment: Boolean = false,
) = DynamicListBeanKt.openDetailById(context, id, showMineWorkActions, hideGroupSource, openComment)

fun Fragment.openDetailFromFragment(
    bean: DynamicListBean,
    list: List<DynamicListBean>? = null,
    showMineWorkActions: Boolean = false,
    hideGroupSource: Boolean = false,
    openComment: Boolean = false,
) = DynamicListBeanKt.openDetailFromFragment(this, bean, list, showMineWorkActions, hideGroupSource, openComment)

/**
 * Behaves exactly like openDetailFromFragment above; both forward the same arguments.
 */
fun Fragment.openDetailFromFragmentWithDefaults(
    bean: DynamicListBean,
    list: List<DynamicListBean>? = null,
    showMineWorkActions: Boolean = false,
    hideGroupSource: Boolean = false,
    openComment: Boolean = false,
) = DynamicListBeanKt.openDetailFromFragment(this, bean, list, showMineWorkActions, hideGroupSource, openComment)

/**
 * Forwards an id from a fragment, with no bean or list.
 */
fun Fragment.openDetailFromFragmentByIdWithDefaults(
    id: Int,
    showMineWorkActions: Boolean = false,
    hideGroupSource: Boolean = false,
    openComment: Boolean = false,
) = DynamicListBeanKt.openDetailFromFragmentById(this, id, showMineWorkActions, hideGroupSource, openComment)

/**
 * Java callers reach it as openDetailFromFragmentWithDefaultsOf. Unlike the extension of the same
 * Kotlin name, it always passes false for all three flags.
 */
@JvmName("openDetailFromFragmentWithDefaultsOf")
fun openDetailFromFragmentWithDefaults(
    fragment: Fragment,
    bean: DynamicListBean,
    list: List<DynamicListBean>? = null,
) = DynamicListBeanKt.openDetailFromFragment(fragment, bean, list, false, false, false)

/**
 * The Context counterpart; here too all three flags are always false.
 */
@JvmName("openDetailWithDefaultsOf")
fun openDetailWithDefaults(
    context: Context,
    bean: DynamicListBean,
    list: List<DynamicListBean>? = null,
) = DynamicListBeanKt.openDetail(context, bean, list, false, false, false)
