package app.ui.adapter;

import android.widget.ImageView;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.BannerBean;
import com.zhpan.bannerview.a_2;

import ef.e_2;

public final class BannerImageAdapter extends a_2<Object> {
    @Override
    public int f(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    public void d(e_2 holder, Object data, int position, int pageSize) {
        // A null holder or a missing view leaves ivCover null, and the page is then skipped
        // without loading.
        ImageView ivCover = holder == null ? null : (ImageView) holder.b(R.id.iv_cover);

        // Data may be a plain URL string or a BannerBean; data of any other type binds nothing.
        if (data instanceof String) {
            String url = (String) data;
            if (ivCover != null) {
                ImageViewKt.loadImageSimple(ivCover, url);
            }
        } else if (data instanceof BannerBean) {
            BannerBean bean = (BannerBean) data;
            if (ivCover != null) {
                ImageViewKt.loadImageSimple(ivCover, bean.getImage());
            }
        }
    }
}
