/*
 * Binds account permission status rows: each row shows the trimmed permission name and a status
 * line whose text and colour depend on whether the status code marks a ban. createBinding inflates
 * the row layout without attaching it to the parent, and bindItem fills it, delegating the wording
 * to buildStatusText.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.richtext.ResourcesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.AccountPermissionStatusBean;
import com.ixtezo.huiying.databinding.ItemAccountStatusBinding;

public final class AccountStatusAdapter extends BaseAdapter<AccountPermissionStatusBean, ItemAccountStatusBinding> {
    @Override
    public ItemAccountStatusBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAccountStatusBinding inflate = ItemAccountStatusBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void bindItem(ItemAccountStatusBinding binding, AccountPermissionStatusBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = binding.tvName;
        String name = item.getName();
        String trimmedName = null;
        if (name != null) {
            trimmedName = StringsKt.trim((CharSequence) name).toString();
        }
        textView.setText(trimmedName == null ? "" : trimmedName);
        boolean isBan = item.getStatus() != 0;
        binding.tvStatus.setText(buildStatusText(item, isBan));
        binding.tvStatus.setTextColor(ResourcesKt.getColorFromBinding(binding, (isBan) ? R.color.account_status_ban : R.color.account_status_normal));
    }

    // For a ban, the status text is kept when it already names the ban end date; otherwise the end date is shown.
    public final String buildStatusText(AccountPermissionStatusBean item, boolean isBan) {
        String trimmedStatus;
        String statusText = item.getStatus_text();
        String trimmedEndDate = null;
        if (statusText != null) {
            trimmedStatus = StringsKt.trim((CharSequence) statusText).toString();
        } else {
            trimmedStatus = null;
        }
        String status = trimmedStatus == null ? "" : trimmedStatus;
        String endDateText = item.getEnd_date_text();
        if (endDateText != null) {
            trimmedEndDate = StringsKt.trim((CharSequence) endDateText).toString();
        }
        String endDate = trimmedEndDate == null ? "" : trimmedEndDate;
        if (!isBan) {
            return (status.length() == 0) ? "正常" : status;
        }
        // Strips a leading "封禁至" (banned until) from the end date so the date is never doubled;
        // e.g. end date "封禁至 X" gives banDate "X" and banUntil "封禁至X".
        String banDate = StringsKt.trim((CharSequence) StringsKt.removePrefix(endDate, "封禁至")).toString();
        String banUntil = banDate.length() > 0 ? "封禁至" + banDate : null;
        if (banUntil == null) {
            // With no usable end date, a non-empty status is kept unless it is the bare "封禁至"
            // prefix; otherwise code 1 gives "永久封禁" (permanent ban) and other non-zero codes give
            // "封禁".
            return (status.length() > 0 && !Intrinsics.areEqual(status, "封禁至")) ? status : item.getStatus() == 1 ? "永久封禁" : "封禁";
        }
        // Status "封禁至X" already contains "X" and is kept; status "已封禁" lacks it and is replaced by
        // banUntil, as is a bare "封禁至".
        return (!StringsKt.contains(status, banDate, false) || Intrinsics.areEqual(status, "封禁至")) ? banUntil : status;
    }
}
