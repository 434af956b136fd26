/*
 * Fills the address item layout for each address entry with the name, the phone, a joined
 * province-city-region line and the detail, and marks the row selected when the entry's default
 * flag is 1.
 */
package ra

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.databinding.ItemMallAddressBinding

/**
 * 兑换确认页的收货地址选项；isDefault == 1 的一行为选中
 */
class EmotionOptionAdapter : BaseAdapter<AddressBean, ItemMallAddressBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMallAddressBinding =
        ItemMallAddressBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemMallAddressBinding, item: AddressBean, position: Int) {
        binding.tvNickname.text = item.name
        binding.tvPhone.text = item.mobile
        // orEmpty turns each null part into empty text, so the joined line never shows "null".
        binding.tvCity.text = "${item.province.orEmpty()}${item.city.orEmpty()}${item.region.orEmpty()}"
        binding.tvAddress.text = item.detail
        binding.root.isSelected = item.isDefault == 1
    }
}
