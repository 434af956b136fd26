/*
 * Binds a list of searched users into rows showing avatar, nickname, verify badge, a number label,
 * a count label and a relation button. BaseAdapter calls createBinding to inflate each row and
 * convert to fill it, and convert passes straight to bindUser, which ends by styling the button
 * through updateRelationButton. updateRelation edits the stored bean for one user and then redraws
 * only that row, so the new relation is seen when the row is rebound; refreshUser redraws a row
 * without touching its data.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.databinding.ItemDiscoverSearchUserBinding;
import com.ixtezo.huiying.utils.AppreciateStatusHelper;
import com.ixtezo.huiying.utils.VerifyBadgeBinder;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class DiscoverUserAdapter extends BaseAdapter<UserInfoBean, ItemDiscoverSearchUserBinding> {
    /**
     * Registers the user area and the relation button as child click targets, so the host gets
     * clicks on those views separately from whole-row clicks.
     */
    public DiscoverUserAdapter() { addChildClickViewIds(R.id.layout_user, R.id.tv_appreciate); }

    @Override
    public void convert(ItemDiscoverSearchUserBinding vb, UserInfoBean item, int position) {
        bindUser((ItemDiscoverSearchUserBinding) vb, (UserInfoBean) item, position);
    }

    /**
     * Matches rows on getResolvedUserId, not getId, and only the first match is updated; an id not
     * in the list is ignored. Friend and relation both get the same value, and theyAppreciateMe
     * becomes true only for relation 2, so relation 1 gives false.
     */
    public final void updateRelation(int userId, int relation) {
        int targetIndex = -1;
        int idx = 0;
        Iterator iterator = getData().iterator();
        while (iterator.hasNext()) {
            UserInfoBean it = (UserInfoBean) iterator.next();
            if (it.getResolvedUserId() == userId) {
                targetIndex = idx;
                break;
            }
            idx++;
        }
        if (targetIndex < 0) return;

        UserInfoBean item2 = (UserInfoBean) getData().get(targetIndex);
        item2.setFriend(relation);
        item2.setRelation(relation);
        item2.setTheyAppreciateMe(relation == 2);
        notifyItemChanged(targetIndex);
    }

    public final void updateRelationButton(ItemDiscoverSearchUserBinding binding, UserInfoBean item) {
        AppreciateStatusHelper helper = AppreciateStatusHelper.INSTANCE;
        // The helper gets the relation plus theyAppreciateMe as 1 or 0, and its single status
        // picks the background; the text is always cleared and the button re-enabled, so the label
        // rests wholly on that background drawable.
        int status = helper.resolveRelation(item.getRelation(), item.getTheyAppreciateMe() ? 1 : 0);
        binding.tvAppreciate.setText("");
        binding.tvAppreciate.setEnabled(true);
        binding.tvAppreciate.setBackgroundResource(helper.getBackgroundRes(status));
    }

    public void bindUser(ItemDiscoverSearchUserBinding binding, UserInfoBean item, int position) {
        ImageViewKt.loadAvatar$default(binding.ivAvatar, item.getAvatar(), false, 2, null);
        binding.tvNickname.setText(item.getNickname() == null ? "" : item.getNickname());
        VerifyBadgeBinder.bindVerifyBadge$default(VerifyBadgeBinder.INSTANCE, binding.ivVerify, null, item.getResolvedUserId(), 2, null);
        String raw = item.getHuiying_no();
        // A null or blank number counts as missing and falls back to the numeric id, so the label
        // is never left empty.
        String displayNo = raw != null ? (StringsKt.isBlank(raw) ? null : raw) : null;
        TextView textView = binding.tvHuiyingNo;
        if (displayNo == null) displayNo = String.valueOf(item.getId());
        textView.setText("回应号：" + displayNo);
        // Takes the first positive value of fans count, then xinxin_num, and uses score as is
        // otherwise; for example fans 0, xinxin_num 5 shows 5, while both 0 with score 12 shows
        // 12.
        int xinxinCount = item.getFansCount();
        Integer fans = xinxinCount > 0 ? Integer.valueOf(xinxinCount) : null;
        if (fans == null) {
            int xinxin = item.getXinxin_num();
            fans = xinxin > 0 ? Integer.valueOf(xinxin) : null;
            xinxinCount = fans == null ? item.getScore() : fans.intValue();
        }
        binding.tvXinxin.setText("心心：" + xinxinCount);
        updateRelationButton(binding, item);
    }

    @Override
    public ItemDiscoverSearchUserBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemDiscoverSearchUserBinding.inflate(inflater, parent, false);
    }

    /**
     * Scans with the same resolved-id rule as updateRelation but only calls notifyItemChanged, for
     * when the bean was already changed in place.
     */
    public final void refreshUser(int userId) {
        int target = -1;
        int i = 0;
        for (Object it : getData()) {
            if (((UserInfoBean) it).getResolvedUserId() == userId) {
                target = i;
                break;
            }
            i++;
        }
        if (target >= 0) {
            notifyItemChanged(target);
        }
    }
}
