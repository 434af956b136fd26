/*
 * Binds one redeemable goods item per row from PointGoodsBean and registers tv_exchange for child
 * clicks. A tap on the exchange button is then handled apart from the row itself.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.richtext.loadImageSimple
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.bean.PointGoodsBean
import com.ixtezo.huiying.databinding.ItemExchangeMallBinding

/**
 * 礼品兑换（及往期商品）的一件商品：图、名称、金币价和库存；tv_exchange 去确认兑换
 */
class ExchangeMallAdapter : BaseAdapter<PointGoodsBean, ItemExchangeMallBinding>() {
    init {
        addChildClickViewIds(R.id.tv_exchange)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemExchangeMallBinding =
        ItemExchangeMallBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemExchangeMallBinding, item: PointGoodsBean, position: Int) {
        binding.ivCover.loadImageSimple(item.image)
        binding.tvGoodsName.text = item.name
        // score is shown as the bare coin number; stock gets the 库存 prefix.
        binding.tvCoin.text = item.score.toString()
        binding.tvGoodsCount.text = "库存 ${item.stock}"
        // The button label is fixed and set again on every bind, never taken from the item.
        binding.tvExchange.text = "兑换"
    }
}
