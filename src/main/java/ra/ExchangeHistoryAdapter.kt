/*
 * Binds each exchange record into the history item layout with the image, name, coin count, order
 * date and a fixed logistics label. The init block registers the logistics view id for child
 * clicks, so the screen's child-click listener receives taps on it.
 */
package ra

import android.view.LayoutInflater
import android.view.ViewGroup
import app.richtext.loadImageSimple
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.bean.PointGoodsBean
import com.ixtezo.huiying.databinding.ItemExchangeHistoryBinding

/**
 * 兑换历史的一行：商品图、名称、所花金币和兑换日期；tv_logistics 打开物流
 */
class ExchangeHistoryAdapter : BaseAdapter<PointGoodsBean, ItemExchangeHistoryBinding>() {
    init {
        addChildClickViewIds(R.id.tv_logistics)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemExchangeHistoryBinding =
        ItemExchangeHistoryBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemExchangeHistoryBinding, item: PointGoodsBean, position: Int) {
        // Prefers the goods-specific image and name, and falls back to the general fields when
        // those are null.
        binding.ivCover.loadImageSimple(item.goodsImage ?: item.image)
        binding.tvGoodsName.text = item.goodsName ?: item.name
        binding.tvCoin.text = item.score.toString()
        binding.tvDateTime.text = item.orderdate
        binding.tvLogistics.text = "查看物流"
    }
}
