package com.ixtezo.huiying.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 通用adapter
 */
internal abstract class BaseAdapter :
        BaseQuickAdapter<Any?, BaseViewHolder>(0, null) {
    /**
     * Binds through the ViewBinding held by the holder, passing the holder's current layout
     * position.
     */
    open fun bindItem(holder: ViewHolder<*>, item:Any?) {
        convert(holder.binding, item,holder.layoutPosition)
    }
    class ViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)

    abstract fun convert(binding: ViewBinding, item:Any?, position:Int)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    /**
     * The adapter is built with layout id 0, so each row view comes from createBinding instead.
     */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val binding =
            createBinding(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    public override fun convert(holder: BaseViewHolder, item: Any?) {
        // Casting works only because onCreateDefViewHolder returns ViewHolder; a plain
        // BaseViewHolder here throws ClassCastException.
        bindItem(holder as ViewHolder<*> ,item)
    }

}
