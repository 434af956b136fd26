package com.ixtezo.huiying.ui.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

/**
 * The appreciate relation to the post's author: the last one recorded in PraiseStateManager,
 * else the bean's own.
 */
fun getStateValue(bean: DynamicListBean): Int =
    PraiseStateManager.instance.getStateValue(DynamicListBeanKt.getOwnerId(bean))
        ?: DynamicListBeanKt.getRelationType(bean)

/** Appreciation is hidden on the viewer's own post: no one appreciates themselves. */
fun isAppreciateHidden(bean: DynamicListBean): Boolean = DynamicListBeanKt.isOwnPost(bean)

/** Records the relation to the post's author and writes it into the bean. */
fun updateListItems(bean: DynamicListBean, relation: Int) =
    PraiseStateManager.instance.updateListItems(
        DynamicListBeanKt.getOwnerId(bean), relation, 1, { bean }, { }
    )

/** The post the appreciation comes from: tie_id, else the bean's id. */
fun appreciateSourceId(bean: DynamicListBean): Int = bean.tieId.takeIf { it > 0 } ?: bean.id
