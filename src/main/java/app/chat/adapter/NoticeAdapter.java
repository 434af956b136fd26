/*
 * Shows a list of notices in three card layouts chosen per item. getDefItemViewType asks each
 * NoticeBean for its resolved card type, and onCreateDefViewHolder inflates the matching binding:
 * 2 gives the audit layout, 3 the violation layout, and anything else the generic one. convert
 * then dispatches on the binding's class to one of the three bind methods. The formatting helpers
 * turn second or millisecond timestamps into display text, returning "" for missing or
 * non-positive values so that callers can hide the row.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.blankj.utilcode.util.TimeUtils;
import com.ixtezo.huiying.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.NoticeBean;
import com.ixtezo.huiying.databinding.ItemNotificationAuditBinding;
import com.ixtezo.huiying.databinding.ItemNotificationBinding;
import com.ixtezo.huiying.databinding.ItemNotificationViolationBinding;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

public final class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseAdapter.ViewHolder<ViewBinding>> {

    public NoticeAdapter() {
        // Layout id 0 is never inflated here, because onCreateDefViewHolder builds every row from
        // a view binding. Data starts as null.
        super(0, null);
        addChildClickViewIds(
                R.id.tv_work_title,
                R.id.tv_audit_reason,
                R.id.tv_punish_action,
                R.id.tv_punish_reason
        );
    }

    @Override
    protected int getDefItemViewType(int position) {
        NoticeBean item = CollectionsKt.getOrNull(getData(), position);
        // A position past the end of the data gets type 1, which falls to the generic layout.
        return item == null ? 1 : item.getResolvedCardType();
    }

    @NonNull
    @Override
    protected BaseAdapter.ViewHolder<ViewBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBinding binding;
        switch (viewType) {
            case 2:
                binding = ItemNotificationAuditBinding.inflate(inflater, parent, false);
                break;
            case 3:
                binding = ItemNotificationViolationBinding.inflate(inflater, parent, false);
                break;
            default:
                binding = ItemNotificationBinding.inflate(inflater, parent, false);
                break;
        }
        return new BaseAdapter.ViewHolder<>(binding);
    }

    @Override
    protected void convert(@NonNull BaseAdapter.ViewHolder<ViewBinding> holder, NoticeBean item) {
        // Dispatch is by binding class, not view type, so each holder is always bound with the
        // method that matches the layout it was inflated with.
        ViewBinding binding = holder.getBinding();
        if (binding instanceof ItemNotificationAuditBinding) {
            bindAuditNotice((ItemNotificationAuditBinding) binding, item);
        } else if (binding instanceof ItemNotificationViolationBinding) {
            bindViolationNotice((ItemNotificationViolationBinding) binding, item);
        } else if (binding instanceof ItemNotificationBinding) {
            bindNotice((ItemNotificationBinding) binding, item);
        }
    }

    public final void bindAuditNotice(@NonNull ItemNotificationAuditBinding binding,
                                      @NonNull NoticeBean item) {
        binding.tvDateTime.setText(formatTime(item.getCreatetime()));
        // A zero or negative createtime hides the date. formatTime would return "" for it anyway.
        binding.tvDateTime.setVisibility(item.getCreatetime() <= 0 ? View.GONE : View.VISIBLE);
        // The title falls back to a fixed heading when the name is null or fails isBlank.
        binding.tvCardTitle.setText(item.getName() != null && !StringsKt.isBlank(item.getName())
                ? item.getName() : "作品审核通知");
        binding.tvWorkTitle.setText(item.getTie_title() != null && !StringsKt.isBlank(item.getTie_title())
                ? item.getTie_title() : "-");
        // The publish-time row hides when formatting yields blank text: a null, empty, zero or
        // negative timestamp.
        String publishTime = formatPublishTime(item.getTie_createtime());
        binding.layoutPublishTime.setVisibility(StringsKt.isBlank(publishTime) ? View.GONE : View.VISIBLE);
        binding.tvPublishTime.setText(publishTime);
        String auditResult = item.getTie_result();
        // A null result becomes "" so the isBlank check below can hide the row.
        if (auditResult == null) {
            auditResult = "";
        }
        binding.layoutAuditResult.setVisibility(StringsKt.isBlank(auditResult) ? View.GONE : View.VISIBLE);
        binding.tvAuditResult.setText(auditResult);
        // A null note becomes "", so the reason row hides exactly when the note is null or blank.
        String auditReason = item.getTie_note() != null ? item.getTie_note() : "";
        binding.layoutAuditReason.setVisibility(StringsKt.isBlank(auditReason) ? View.GONE : View.VISIBLE);
        binding.tvAuditReason.setText(auditReason);
    }

    public final void bindViolationNotice(@NonNull ItemNotificationViolationBinding binding,
                                          @NonNull NoticeBean item) {
        binding.tvDateTime.setText(formatTime(item.getCreatetime()));
        binding.tvDateTime.setVisibility(item.getCreatetime() <= 0 ? View.GONE : View.VISIBLE);
        binding.tvCardTitle.setText("违规处罚通知");

        // The violation card reads its action from name, its time from desc and its reason from
        // stop_note. Each value is trimmed, null becomes "", and each row hides when its text is
        // blank.
        String punishAction = item.getName() != null ? StringsKt.trim((CharSequence) item.getName()).toString() : null;
        if (punishAction == null) {
            punishAction = "";
        }
        binding.tvPunishAction.setText(punishAction);
        binding.layoutPunishAction.setVisibility(StringsKt.isBlank(punishAction) ? View.GONE : View.VISIBLE);

        String punishTime = item.getDesc() != null ? StringsKt.trim((CharSequence) item.getDesc()).toString() : null;
        if (punishTime == null) {
            punishTime = "";
        }
        binding.tvPunishTime.setText(punishTime);
        binding.layoutPunishTime.setVisibility(StringsKt.isBlank(punishTime) ? View.GONE : View.VISIBLE);

        String stopNote = item.getStop_note() != null ? StringsKt.trim((CharSequence) item.getStop_note()).toString() : null;
        String punishReason = stopNote != null ? stopNote : "";
        binding.tvPunishReason.setText(punishReason);
        binding.layoutPunishReason.setVisibility(StringsKt.isBlank(punishReason) ? View.GONE : View.VISIBLE);
    }

    public final void bindNotice(@NonNull ItemNotificationBinding binding,
                                 @NonNull NoticeBean item) {
        binding.tvDateTime.setText(formatTime(item.getCreatetime()));
        binding.tvDateTime.setVisibility(item.getCreatetime() <= 0 ? View.GONE : View.VISIBLE);
        // The cover is hidden for a null or empty URL and only loaded otherwise. A recycled row
        // therefore never shows the previous item's image.
        if (item.getImage() == null || item.getImage().length() == 0) {
            binding.ivCover.setVisibility(View.GONE);
        } else {
            binding.ivCover.setVisibility(View.VISIBLE);
            ImageViewKt.loadImageSimple(binding.ivCover, item.getImage());
        }
        binding.tvTitle.setText(item.getName());
        binding.tvContent.setText(item.getDesc());
    }

    public final String formatTime(int createTime) {
        if (createTime <= 0) {
            return "";
        }
        // createtime is in seconds. Widening to long before multiplying avoids int overflow:
        // 1,700,000,000 × 1000 is far above the int maximum of 2,147,483,647.
        return TimeUtils.getFriendlyTimeSpanByNow((long) createTime * 1000L);
    }

    /**
     * Accepts whatever type the tie_createtime field holds: a number, a string or some other
     * object. Unrecognised types are shown through toString.
     */
    public final String formatPublishTime(Object tieCreateTime) {
        if (tieCreateTime == null) {
            return "";
        }
        if (tieCreateTime instanceof Number) {
            return formatMillis(((Number) tieCreateTime).longValue());
        }
        if (tieCreateTime instanceof String) {
            String value = StringsKt.trim((CharSequence) (String) tieCreateTime).toString();
            if (value.isEmpty()) {
                return "";
            }
            // A purely numeric string is formatted like a number. Any other text, such as a date
            // already formatted, is shown trimmed but otherwise as given.
            Number timestamp = StringsKt.toLongOrNull(value);
            if (timestamp != null) {
                String formatted = formatMillis(timestamp.longValue());
                // If the formatted value is null, the trimmed input is shown. A string "0" formats
                // to "", which hides the publish-time row.
                return formatted == null ? value : formatted;
            }
            return value;
        }
        return tieCreateTime.toString();
    }

    public final String formatMillis(long timestamp) {
        if (timestamp <= 0L) {
            return "";
        }
        // values below 10^10 are taken as seconds
        long millis = timestamp < 10000000000L ? timestamp * 1000L : timestamp;
        return TimeUtils.millis2String(millis);
    }
}
