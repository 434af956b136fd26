/*
 * Binds each constellation row from its bean: the select flag alone picks both the cover image and
 * the radio icon. A row's look therefore changes only once select changes on the bean and the row
 * is bound again.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.bean.ConstellationBean
import com.ixtezo.huiying.databinding.ItemDailyHoroscopeBinding

/**
 * 每日星座运势的星座单选列表：选中项显示选中图和勾选标记，名称与日期范围
 */
class ConstellationAdapter : BaseAdapter<ConstellationBean, ItemDailyHoroscopeBinding>() {

    /**
     * Inflated without attaching; the parent only supplies the layout params.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemDailyHoroscopeBinding =
        ItemDailyHoroscopeBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemDailyHoroscopeBinding, item: ConstellationBean, position: Int) {
        binding.ivCover.setImageResource(if (item.select) item.selectImgResId else item.normalImgResId)
        binding.ivCheck.setImageResource(
            if (item.select) R.drawable.ic_mine_work_more_radio_checked else R.drawable.ic_mine_work_more_radio_unchecked
        )
        binding.tvTitle.text = item.title
        // content fills the date line under the name.
        binding.tvDate.text = item.content
    }
}
