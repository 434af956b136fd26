package com.ixtezo.huiying.ui.dynamic

import com.ixtezo.huiying.bean.DynamicListBean

/**
 * The "everyone searches" keyword a post carries, for the comment sheet's search hint.
 */
object DynamicShareHelper {

    /** The post's everyone-search name, or "" when the post has none. */
    fun getSearchName(item: DynamicListBean?): String = item?.everyoneSearch?.displayName().orEmpty()
}
