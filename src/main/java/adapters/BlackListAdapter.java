/*
 * Binds rows for a list of blocked users, each showing the user's avatar and nickname, and passes
 * taps on the row's clearText view to one shared listener. convert hands each row to
 * bindBlackItem, which reads the nested BlackUserInfo and sets up the click. The listener is
 * stored by setOnItemClick and only read when a tap happens, in dispatchItemClick. A listener set
 * after rows are bound still receives their taps, and while none is set taps do nothing.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.BlackListBean;
import com.ixtezo.huiying.databinding.ItemBlackListBinding;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BlackListAdapter extends BaseAdapter<BlackListBean, ItemBlackListBinding> {
    /**
     * Takes the clicked BlackListBean as its argument. It stays null until setOnItemClick is
     * called.
     */
    public Function1 onItemClick;

    @Override
    public void convert(ItemBlackListBinding binding, BlackListBean item, int position) {
        bindBlackItem(binding, item, position);
    }

    public void bindBlackItem(@NonNull ItemBlackListBinding binding, @NonNull BlackListBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // This may be null. The avatar loader and the nickname text then both receive null.
        BlackListBean.BlackUserInfo blackUserinfo = item.getBlackUserInfo();
        ShapeableImageView ivAvatar = binding.avatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        ImageViewKt.loadImageSimple(ivAvatar, blackUserinfo != null ? blackUserinfo.getAvatar() : null);
        binding.nickname.setText(blackUserinfo != null ? blackUserinfo.getNickname() : null);

        // Only clearText reacts to taps. The lambda captures this row's item, and setting a new
        // listener replaces the old one, so a reused view reports the item it was last bound to.
        binding.clearText.setOnClickListener(view -> this.dispatchItemClick(this, item, view));
    }

    @NonNull
    @Override
    public ItemBlackListBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBlackListBinding binding = ItemBlackListBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public final void setOnItemClick(Function1<? super BlackListBean, kotlin.Unit> listener) {
        this.onItemClick = listener;
    }

    /**
     * The item is checked for null here but the adapter is not. The listener is looked up on every
     * call rather than captured when the row is bound.
     */
    public static final void dispatchItemClick(@NonNull BlackListAdapter adapter, BlackListBean item, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1 listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(item);
        }
    }
}
