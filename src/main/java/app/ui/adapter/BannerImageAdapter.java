/*
 * Banner page adapter that loads one image per page into iv_cover of the item_banner layout. The
 * data may be a URL string or a BannerBean, whose image value is used.
 */
package app.ui.adapter;

import android.widget.ImageView;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import com.zhpan.bannerview.BaseViewHolder;

public final class BannerImageAdapter extends BaseBannerAdapter<Object> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    public void bindData(BaseViewHolder<Object> holder, Object data, int position, int pageSize) {
        // A null holder leaves ivCover null, and then no image is loaded.
        ImageView ivCover = holder == null ? null : (ImageView) holder.findViewById(R.id.iv_cover);

        // Data of any other type leaves the view untouched.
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
