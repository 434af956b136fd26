/*
 * Binds list items through ViewBinding on top of BaseQuickAdapter: holders wrap the binding from
 * createBinding, and each bind runs convert(holder), then bindItem(holder), then convert(binding),
 * then bindItem(binding), so a subclass overrides either of the last two.
 */
package com.ixtezo.huiying.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 通用adapter
 * T 为条目数据类型，VB 为条目的 ViewBinding；子类实现 createBinding，并覆写 convert 或 bindItem 之一绑定条目。
 */
abstract class BaseAdapter<T, VB : ViewBinding> :
        BaseQuickAdapter<T, BaseViewHolder>(0, null) {
    @Suppress("UNCHECKED_CAST")
    open fun bindItem(holder: ViewHolder<*>, item: T) {
        // The cast holds because onCreateDefViewHolder wraps the binding from createBinding;
        // layoutPosition becomes position.
        convert(holder.binding as VB, item, holder.layoutPosition)
    }
    class ViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)

    /**
     * Overriding this without calling super means bindItem(binding, item, position) is never
     * reached.
     */
    open fun convert(binding: VB, item: T, position: Int) {
        bindItem(binding, item, position)
    }

    open fun bindItem(binding: VB, item: T, position: Int) {}

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * The base class gets layout id 0, so item views come only from createBinding.
     */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val binding =
            createBinding(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    public override fun convert(holder: BaseViewHolder, item: T) {
        bindItem(holder as ViewHolder<*> ,item)
    }

}
