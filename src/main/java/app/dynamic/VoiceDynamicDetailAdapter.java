/*
 * Inflates ItemVoiceDynamicDetailBinding rows for a list of strings. convert passes each row to
 * bindVoiceDetailItem, whose body sets no views, so each row shows its layout as inflated.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemVoiceDynamicDetailBinding;

public final class VoiceDynamicDetailAdapter extends BaseAdapter<String, ItemVoiceDynamicDetailBinding> {

    @Override
    public ItemVoiceDynamicDetailBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemVoiceDynamicDetailBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(ItemVoiceDynamicDetailBinding holder, String item, int position) {
        bindVoiceDetailItem(holder, item, position);
    }

    public void bindVoiceDetailItem(ItemVoiceDynamicDetailBinding binding, String item, int position) {
    }
}
