/*
 * Binds address entries to item rows in a list adapter. The base adapter calls createBinding to
 * inflate each row and convert for each position, and convert casts the generic binding and item
 * and hands them to bindAddress. The default, copy, delete and modify views are registered so that
 * taps on them go to the adapter's child click listener.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.AddressBean;
import com.ixtezo.huiying.databinding.ItemAddressBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends BaseAdapter {
    public AddressListAdapter() {
        addChildClickViewIds(R.id.ll_default, R.id.tv_copy, R.id.tv_delete, R.id.tv_modify);
    }

    @Override // com.ixtezo.huiying.base.adapter.BaseAdapter
    public ItemAddressBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated with attachToParent false because the list adds the row to its
        // parent itself.
        ItemAddressBinding binding = ItemAddressBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override // com.ixtezo.huiying.base.adapter.BaseAdapter
    public void convert(ViewBinding viewBinding, Object item, int i) {
        bindAddress((ItemAddressBinding) viewBinding, (AddressBean) item, i);
    }

    public void bindAddress(ItemAddressBinding binding, AddressBean item, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvNickname.setText(item.getName());
        binding.tvPhone.setText(item.getMobile());
        // Province, city and region are joined with no separator, so A, B and C show as ABC.
        binding.tvCity.setText(item.getProvince() + item.getCity() + item.getRegion());
        binding.tvAddress.setText(item.getDetail());
        // isDefault is an int flag: only 1 selects the default icon and any other value clears it,
        // which also resets recycled rows.
        binding.ivDefault.setSelected(item.isDefault() == 1);
    }
}
