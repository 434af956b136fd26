/*
 * Kotlin form of BaseViewHolderKt.setImageUrl.
 */
package app.richtext

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Passes the holder and arguments through unchanged; the result is whatever
 * BaseViewHolderKt.setImageUrl returns.
 */
fun BaseViewHolder.setImageUrl(viewId: Int, url: Any?): BaseViewHolder = BaseViewHolderKt.setImageUrl(this, viewId, url)
