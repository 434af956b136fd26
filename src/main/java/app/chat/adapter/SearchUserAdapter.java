/*
 * Binds user search result rows from NewAppreciateBean items: avatar, nickname, verify badge, a
 * status line and a relation button. setRelationByUserId and updateRelationAt change the bean held
 * in the adapter's data and refresh only that row, which bind then redraws from the bean.
 * notifyUserChanged refreshes a row without changing its data. Taps on the user area and the
 * relation button are reported as child clicks.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.NewAppreciateBean;
import com.ixtezo.huiying.databinding.ItemDiscoverSearchUserBinding;
import com.ixtezo.huiying.utils.AppreciateStatusHelper;
import com.ixtezo.huiying.utils.VerifyBadgeBinder;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchUserAdapter extends BaseAdapter {

    public SearchUserAdapter() {
        super();
        addChildClickViewIds(R.id.layout_user,R.id.tv_appreciate);
    }

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindSearchUserItem((ItemDiscoverSearchUserBinding) viewBinding, (NewAppreciateBean) o, position);
    }

    /** 按 userId 更新第一个匹配列表项的关系 */
    public final void setRelationByUserId(int userId, int relation) {
        // Linear scan over the data in which rows without a user never match and only the first
        // match counts.
        int matchedIndex = -1;
        int index = 0;
        for (Object element : getData()) {
            NewAppreciateBean.User user = ((NewAppreciateBean) element).getUser();
            if (user != null && user.getId() == userId) {
                matchedIndex = index;
                break;
            }
            index++;
        }
        if (matchedIndex < 0) {
            return;
        }
        // Relation 2 is stored as mutual 1 and any other value as mutual 0; e.g. relation 2 found
        // at index 4 calls updateRelationAt(4, 1, 2). When nothing matches, the method returns
        // without a refresh.
        updateRelationAt(matchedIndex, relation == 2 ? 1 : 0, relation);
    }

    /** 按 userId 局部刷新第一个匹配的列表项 */
    public final void notifyUserChanged(int userId) {
        int index = 0;
        int targetIndex = -1;
        for (Object element : getData()) {
            NewAppreciateBean.User user = ((NewAppreciateBean) element).getUser();
            if (user != null && user.getId() == userId) {
                targetIndex = index;
                break;
            }
            index++;
        }
        if (targetIndex >= 0) {
            notifyItemChanged(targetIndex);
        }
    }

    public final void updateRelationAt(int position, int mutual, int relation) {
        // getOrNull turns a negative or too-large position into a silent no-op instead of an
        // exception.
        NewAppreciateBean bean = (NewAppreciateBean) CollectionsKt.getOrNull(getData(), position);
        if (bean == null) {
            return;
        }
        bean.setMutual(mutual);
        bean.setRelation(relation);
        // applyMutualState runs only after both setters, and notifyItemChanged then rebinds the
        // row from the updated bean.
        bean.applyMutualState();
        notifyItemChanged(position);
    }

    public final void bindRelationButton(ItemDiscoverSearchUserBinding binding, NewAppreciateBean bean) {
        AppreciateStatusHelper helper = AppreciateStatusHelper.INSTANCE;
        // The button's look comes only from relation and mutual through the helper: its text is
        // cleared, it is re-enabled and it takes the helper's background resource.
        int status = helper.resolveRelation(bean.getRelation(), bean.getMutual());
        binding.tvAppreciate.setText("");
        binding.tvAppreciate.setEnabled(true);
        binding.tvAppreciate.setBackgroundResource(helper.getBackgroundRes(status));
    }

    public void bindSearchUserItem(ItemDiscoverSearchUserBinding binding,
                                   NewAppreciateBean item, int i) {
        NewAppreciateBean.User user = item.getUser();
        ShapeableImageView ivAvatar = binding.ivAvatar;
        ImageViewKt.loadImageSimple(ivAvatar, user != null ? user.getAvatar() : null);
        String nickname = user != null ? user.getNickname() : null;
        binding.tvNickname.setText(nickname == null ? "" : nickname);
        // A missing user passes id 0 to the badge binder.
        int userId = user != null ? user.getId() : 0;
        VerifyBadgeBinder.bindVerifyBadge$default(VerifyBadgeBinder.INSTANCE, binding.ivVerify, null, userId, 2, null);
        String status_text = user != null ? user.getStatus_text() : null;
        if (status_text == null || StringsKt.isBlank(status_text)) {
            status_text = "开始欣赏你";
        }

        String createtime_text = item.getCreatetime_text();
        // A null or blank time becomes empty, so the line shows the status alone; otherwise the
        // time and status are joined by two spaces. For example, time "10:00" with a blank
        // status_text gives 10:00, two spaces, then the default status.
        if (createtime_text == null || StringsKt.isBlank(createtime_text)) {
            createtime_text = "";
        }
        if(StringsKt.isBlank(createtime_text)){
            binding.tvHuiyingNo.setText(status_text);
        }else{
            binding.tvHuiyingNo.setText(createtime_text+"  "+status_text);
        }

        View tvXinxin = binding.tvXinxin;
        // tvXinxin is hidden on every bind, and the top and bottom padding are set to dp_12 while
        // the left and right padding are kept.
        tvXinxin.setVisibility(View.GONE);
        int basePadding = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_12);
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
                basePadding,
                binding.getRoot().getPaddingRight(),
                basePadding);
        bindRelationButton(binding, item);
    }

    @Override
    public ItemDiscoverSearchUserBinding createBinding(LayoutInflater inflater,
                                                       ViewGroup parent) {
        return ItemDiscoverSearchUserBinding.inflate(inflater, parent, false);
    }
}
