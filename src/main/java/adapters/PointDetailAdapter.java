/*
 * A raw BaseAdapter that inflates point-detail rows. convert casts the binding and the item to
 * String. bindText leaves each row exactly as inflated.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemPointDetailBinding;

public final class PointDetailAdapter extends BaseAdapter {

    @Override
    public ItemPointDetailBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPointDetailBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(androidx.viewbinding.ViewBinding binding, Object item, int i) {
        // A non-String item makes this cast throw ClassCastException.
        bindText((ItemPointDetailBinding) binding, (String) item, i);
    }

    public void bindText(ItemPointDetailBinding binding, String item, int i) {
        // The item layout has nothing to fill in.
    }
}
