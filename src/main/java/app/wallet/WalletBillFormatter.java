package app.wallet;

import com.ixtezo.huiying.bean.InvoiceHistoryBean;
import com.ixtezo.huiying.bean.InvoiceOrderBean;
import com.ixtezo.huiying.bean.RechargeOrderBean;
import com.ixtezo.huiying.bean.RechargePlanItemBean;
import com.ixtezo.huiying.bean.WalletBillDetailBean;
import com.ixtezo.huiying.bean.WalletLogItemBean;
import com.ixtezo.huiying.bean.WalletLogResultBean;
import com.ixtezo.huiying.bean.WalletMonthTotalBean;
import com.ixtezo.huiying.bean.WalletPayAccountBean;
import com.ixtezo.huiying.bean.WalletWithdrawItemBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * The class has no fields besides INSTANCE, so the internal calls made through INSTANCE behave the
 * same as direct static calls.
 */
public final class WalletBillFormatter {
    public static final WalletBillFormatter INSTANCE = new WalletBillFormatter();

    /**
     * A missing or unparseable tag becomes an empty string. The price is shown without trailing
     * zeros, so "6.00" becomes "6" and "6.50" becomes "6.5".
     */
    public static final WalletPackageItem toRechargePlan(RechargePlanItemBean item) {
        Integer total = toInt(item.getTotal_coin(), 0);
        // A zero or negative total is treated as absent. For example, total_coin "0" with coin_num
        // "60" gives an amount of 60, and if both are unparseable the amount is 0.
        if (!(total.intValue() > 0)) {
            total = null;
        }
        // Prefer the total coin count, fall back to the base coin count
        int amount = total != null ? total.intValue() : toInt(item.getCoin_num(), 0);
        String formatAmountPlain = formatAmountPlain(item.getPrice());
        String tag = item.getTag();
        if (tag == null) {
            tag = "";
        }
        String obj = StringsKt.trim(tag).toString();
        return new WalletPackageItem(item.getId(), amount, formatAmountPlain, obj);
    }

    /**
     * The title is taken from the trimmed project, then the trimmed title, then a fixed default.
     * The time is taken from time_text, then time, then createtime_text, and finally createtime
     * formatted as yyyy.MM.dd, which gives "" when createtime is not positive. A null email
     * becomes "".
     */
    public static final WalletInvoiceHistory toInvoiceItem(InvoiceHistoryBean item) {
        String formatMoney = formatMoney(item.getAmount(), "0.00");
        String project = item.getProject();
        String title;
        if (project != null) {
            title = StringsKt.trim(project).toString();
        } else {
            title = "";
        }
        if (title.length() == 0) {
            String rawTitle = item.getTitle();
            if (rawTitle != null) {
                title = StringsKt.trim(rawTitle).toString();
            } else {
                title = "";
            }
        }
        if (title.length() == 0) {
            title = "示例增值服务*赞赏预付卡销售*";
        }
        // formatMoney passes non-numeric text through unchanged, so text such as "12元" already
        // ends in the unit and is kept. A numeric amount never ends in the unit, so it is rebuilt
        // without trailing zeros: 12.50 becomes "12.5元".
        if (!StringsKt.endsWith(formatMoney, "元", false)) {
            formatMoney = formatAmountPlain(item.getAmount()) + "元";
        }
        String time_text = item.getTime_text();
        if (time_text != null) {
            time_text = StringsKt.trim(time_text).toString();
        } else {
            time_text = "";
        }
        if (time_text.length() == 0) {
            // Only time_text is trimmed. The time and createtime_text fallbacks are used as they
            // come, so a value made only of spaces counts as present.
            time_text = item.getTime();
            if (time_text == null) {
                time_text = "";
            }
        }
        if (time_text.length() == 0) {
            time_text = item.getCreatetime_text();
            if (time_text == null) {
                time_text = "";
            }
        }
        String time;
        if (time_text.length() == 0) {
            time = INSTANCE.formatTimestamp(item.getCreatetime(), "yyyy.MM.dd");
        } else {
            time = time_text;
        }
        String email = item.getEmail();
        return new WalletInvoiceHistory(title, formatMoney, time, email != null ? email : "");
    }

    /**
     * When both title and name are blank, the title is built from the coin count: coin_num 60
     * gives "充值60赞赏", and zero or unparseable gives "充值订单". The time comes from the same chain as
     * the invoice history, but is formatted to the minute.
     */
    public static final WalletInvoiceOrder toCoinOrderItem(InvoiceOrderBean item) {
        int coins = toInt(item.getCoin_num(), 0);
        String rawTitle = item.getTitle();
        String title;
        if (rawTitle != null) {
            title = StringsKt.trim(rawTitle).toString();
        } else {
            title = "";
        }
        if (title.length() == 0) {
            String name = item.getName();
            if (name != null) {
                title = StringsKt.trim(name).toString();
            } else {
                title = "";
            }
        }
        if (title.length() == 0) {
            title = coins > 0 ? "充值" + coins + "赞赏" : "充值订单";
        }
        String time_text = item.getTime_text();
        if (time_text != null) {
            time_text = StringsKt.trim(time_text).toString();
        } else {
            time_text = "";
        }
        if (time_text.length() == 0) {
            time_text = item.getTime();
            if (time_text == null) {
                time_text = "";
            }
        }
        if (time_text.length() == 0) {
            time_text = item.getCreatetime_text();
            if (time_text == null) {
                time_text = "";
            }
        }
        String time = time_text.length() == 0
                ? INSTANCE.formatTimestamp(item.getCreatetime(), "yyyy.MM.dd HH:mm")
                : time_text;
        // The paid amount may come under several field names
        Object amount = item.getAmount();
        if (amount == null) {
            amount = item.getPrice();
            if (amount == null) {
                amount = item.getMoney();
                if (amount == null) {
                    amount = item.getPay_amount();
                }
            }
        }
        return new WalletInvoiceOrder(item.getId(), title, time, toDouble(amount, 0.0d), false);
    }

    /**
     * Money text is reduced to its shortest form. "12.00" has scale 0 after stripTrailingZeros and
     * becomes "12". "1200.00" strips to 1.2E+3, and toBigInteger turns it back into "1200".
     * "12.50" keeps a fraction, so trailing zeros and the dot are trimmed, giving "12.5".
     * Non-numeric text also goes through that trimming branch.
     */
    public static final String formatAmountPlain(Object value) {
        String v2;
        String result = formatMoney(value, "0.00");
        BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull(result);
        if (bigDecimal != null && bigDecimal.stripTrailingZeros().scale() <= 0) {
            v2 = bigDecimal.toBigInteger().toString();
        } else {
            v2 = StringsKt.trimEnd(StringsKt.trimEnd(result, '0'), '.');
        }
        return v2;
    }

    /**
     * Numbers are converted directly. Strings are trimmed and their commas removed, so " 1,234.5 "
     * gives 1234.5. Any other object uses toString() with commas removed but without trimming.
     * Whatever does not parse returns the fallback.
     */
    public static final double toDouble(Object value, double fallback) {
        double d = fallback;
        if (value != null) {
            if (value instanceof Number) {
                d = ((Number) value).doubleValue();
            } else if (value instanceof String) {
                String it = StringsKt.replace(StringsKt.trim((String) value).toString(), ",", "", false);
                Double l = StringsKt.toDoubleOrNull(it);
                if (l != null) {
                    d = l;
                }
            } else {
                String it2 = StringsKt.replace(value.toString(), ",", "", false);
                Double l2 = StringsKt.toDoubleOrNull(it2);
                if (l2 != null) {
                    d = l2;
                }
            }
        }
        return d;
    }

    public static final int toInt(Object value, int fallback) {
        double d;
        int i2 = fallback;
        if (value != null) {
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            if (value instanceof String) {
                String it = StringsKt.trim((String) value).toString();
                Double l = StringsKt.toDoubleOrNull(it);
                if (l == null) {
                    return fallback;
                }
                d = l;
            } else {
                String it2 = value.toString();
                Double l2 = StringsKt.toDoubleOrNull(it2);
                if (l2 == null) {
                    return fallback;
                }
                d = l2;
            }
            // The Java narrowing cast truncates toward zero, so -2.5 gives -2. Values beyond the
            // int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
            i2 = (int) d;
        }
        return i2;
    }

    /**
     * Both branches trim the text form of the value. The fallback is returned for null or for text
     * that is empty after trimming, so a Number such as 0 returns "0", never the fallback.
     */
    public static final String nonBlankOr(Object value, String fallback) {
        if (value != null) {
            String v2 = value instanceof String
                    ? StringsKt.trim((String) value).toString()
                    : StringsKt.trim(value.toString()).toString();
            if (!(v2.length() == 0)) {
                fallback = v2;
            }
        }
        return fallback;
    }

    /**
     * The four detail fields are joined with spaces into one text, with null fields taken as
     * empty, so a keyword found in any of them counts.
     */
    public static final String resolveFreezeState(WalletBillDetailBean detail, String fallback) {
        StringBuilder stringBuilder = new StringBuilder();
        String type = detail.getType();
        if (type == null) {
            type = "";
        }
        StringBuilder sb = stringBuilder.append(type).append(" ");
        String status_text = detail.getStatus_text();
        if (status_text == null) {
            status_text = "";
        }
        StringBuilder sb2 = sb.append(status_text).append(" ");
        String freeze_reason = detail.getFreeze_reason();
        if (freeze_reason == null) {
            freeze_reason = "";
        }
        StringBuilder sb3 = sb2.append(freeze_reason).append(" ");
        String income_time_text = detail.getIncome_time_text();
        if (income_time_text == null) {
            income_time_text = "";
        }
        String desc = sb3.append(income_time_text).toString();
        String reason = detail.getFreeze_reason();
        // Checks run in order. A fallback of "unfreeze" wins outright. Next, unfreeze keywords in
        // the text win, even over a fallback of "freeze". Then a fallback of "freeze" applies,
        // then freeze keywords or a non-blank freeze_reason. Otherwise the fallback is returned,
        // or "normal" if it is empty. The fallback must be non-null once this last step is
        // reached.
        return "unfreeze".equals(fallback) ? "unfreeze"
                : ((StringsKt.contains(desc, "解冻", false)
                        || (StringsKt.contains(desc, "已入账", false) && StringsKt.contains(desc, "解除", false)))
                        ? "unfreeze"
                        : "freeze".equals(fallback) ? "freeze"
                        : (StringsKt.contains(desc, "冻结", false) || !StringsKt.isBlank(reason != null ? reason : ""))
                        ? "freeze"
                        : fallback.length() == 0 ? "normal" : fallback);
    }

    /**
     * Pulls a payment string out of a JSON payload: a non-blank primitive, a known
     * order-string field, a nested pay object, or the whole object as JSON.
     */
    public static final String extractPayString(JsonElement element) {
        // A JSON array gives null. A primitive is returned untrimmed, and numbers and booleans
        // come back as their text, while the keyed values below are trimmed before use.
        JsonElement element2;
        if (element == null) {
            return null;
        }
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            String string = element.getAsString();
            if (StringsKt.isBlank(string)) {
                return null;
            }
            return string;
        }
        if (!element.isJsonObject()) {
            return null;
        }
        JsonObject obj = element.getAsJsonObject();
        // The keys are tried in this order, and the first whose value is a primitive that is
        // non-blank after trimming is returned. Values that are objects or arrays under these keys
        // are skipped.
        String[] arr = {"order_string", "alipay_order_string", "pay_string", "orderString", "alipay"};
        int length = arr.length;
        for (int i2 = 0; i2 < length; i2++) {
            String key = arr[i2];
            element2 = obj.get(key);
            if (element2 != null) {
                if (!element2.isJsonPrimitive()) {
                    element2 = null;
                }
                if (element2 != null) {
                    String raw = element2.getAsString();
                    if (raw != null) {
                        String string2 = StringsKt.trim(raw).toString();
                        if (string2.length() > 0) {
                            return string2;
                        }
                    }
                }
            }
        }
        // WeChat pay parameters are passed on as the whole object
        if (!obj.has("appid") && !obj.has("appId") && !obj.has("prepayid") && !obj.has("prepayId")) {
            // The nested pay_info, wx_pay and wxpay values are searched recursively, in that
            // order. An object that contains none of them is returned as JSON text, but an empty
            // object gives null.
            String it2 = extractPayString(obj.get("pay_info"));
            if (it2 != null) {
                return it2;
            }
            String it3 = extractPayString(obj.get("wx_pay"));
            if (it3 != null) {
                return it3;
            }
            String it4 = extractPayString(obj.get("wxpay"));
            if (it4 != null) {
                return it4;
            }
            return obj.size() > 0 ? obj.toString() : null;
        }
        // This path is reached only when one of the four id keys is present. The object is
        // serialized whole, and its nested pay fields are not inspected.
        return obj.toString();
    }

    /**
     * The input is in seconds and is scaled to milliseconds for Date. Zero or negative input gives
     * "". A new formatter is created on every call and uses the JVM default time zone, so the same
     * input can print differently on devices set to other zones.
     */
    public static final String formatTimestamp(long timeSeconds, String pattern) {
        if (timeSeconds <= 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(timeSeconds * 1000);
        return sdf.format(date);
    }

    /**
     * "unfreeze" must be tested before "freeze" because it contains that word. Matching is
     * case-sensitive, so callers pass lowercased type text, as toLogItem does.
     */
    public static final String billTypeLabel(String type) {
        return StringsKt.contains(type, "unfreeze", false) ? "单场直播收入（违规解冻）"
                : StringsKt.contains(type, "freeze", false) ? "单场直播收入（违规冻结）"
                : StringsKt.contains(type, "live", false) ? "单场直播收入"
                : StringsKt.contains(type, "withdraw", false) ? "收入提现" : "钱包明细";
    }

    /**
     * The unfreeze keyword is checked first, so a title that mentions both states maps to
     * "unfreeze". A title with neither maps to "normal".
     */
    public static final String freezeStateFromTitle(String title) {
        return StringsKt.contains(title, "解冻", false) ? "unfreeze"
                : StringsKt.contains(title, "冻结", false) ? "freeze" : "normal";
    }

    /**
     * Only the digits are collected for the mask. With seven or more digits, the first three and
     * last four are kept, so "123-4567-8901" gives "123****8901". With fewer digits, for example a
     * mostly non-numeric account, the trimmed account is shown as is. Blank input gives "" without
     * the label.
     */
    public static final String maskAlipayAccount(String account) {
        String str = account;
        if (str == null) {
            str = "";
        }
        String acc = StringsKt.trim(str).toString();
        if (acc.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int length = acc.length();
        for (int i = 0; i < length; i++) {
            char ch = acc.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        // Long numbers keep only the first 3 and last 4 digits
        String result = digits.length() >= 7
                ? StringsKt.take(digits, 3) + "****" + StringsKt.takeLast(digits, 4)
                : acc;
        return "支付宝 (" + result + ")";
    }

    /** formatMoney with the "0.00" fallback, as the Kotlin callers call it. */
    public static final String formatMoney(Object value) {
        return formatMoney(value, "0.00");
    }

    /** Formats a value with two decimals, truncating; non-numeric text is returned as is. */
    public static final String formatMoney(Object value, String fallback) {
        // null and blank values return the fallback. Numbers are cut to two decimals toward zero:
        // "12.345" gives "12.34" and "-1.999" gives "-1.99". toPlainString expands exponents, so
        // "1e3" gives "1000.00". Text with commas does not parse and is returned unchanged.
        String stringValue = nonBlankOr(value, "");
        if (stringValue.length() == 0) {
            return fallback;
        }
        String plainString = null;
        BigDecimal number = StringsKt.toBigDecimalOrNull(stringValue);
        if (number != null) {
            BigDecimal setScale = number.setScale(2, RoundingMode.DOWN);
            if (setScale != null) {
                plainString = setScale.toPlainString();
            }
        }
        return plainString != null ? plainString : stringValue;
    }

    /**
     * Each log item is mapped through toLogItem. An empty or null list returns null, and the
     * totals are not read at all. Both totals are shown with the ¥ sign and two decimals.
     */
    public static final WalletIncomeGroup toMonthSummary(WalletLogResultBean result, int year, int month) {
        List<WalletLogItemBean> list = result.getList();
        Iterable<WalletLogItemBean> source = list == null ? CollectionsKt.<WalletLogItemBean>emptyList() : list;
        List<WalletIncomeRecord> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (WalletLogItemBean it : source) {
            items.add(INSTANCE.toLogItem(it));
        }
        if (items.isEmpty()) {
            return null;
        }
        String monthKey = formatMonthKey(year, month);
        WalletMonthTotalBean monthTotal = findMonthTotal(result, monthKey);
        String monthLabel = monthLabel(monthKey);
        Object value;
        // Income and expense fall back separately. A matching month entry with a null income_total
        // still supplies its own expense_total.
        if (monthTotal == null || (value = monthTotal.getIncome_total()) == null) {
            value = result.getIncome_total();
        }
        String income = "¥" + formatMoney(value, "0.00");
        Object value2;
        if (monthTotal == null || (value2 = monthTotal.getExpense_total()) == null) {
            value2 = result.getExpense_total();
        }
        String expense = "¥" + formatMoney(value2, "0.00");
        return new WalletIncomeGroup(monthKey, monthLabel, income, expense, items);
    }

    /**
     * The type text is lowercased and combines type and biz_type, so a keyword in either field
     * counts. The title falls back from title to remark to billTypeLabel. The time falls back from
     * time_text to createtime_text to createtime formatted to the second.
     */
    public static final WalletIncomeRecord toLogItem(WalletLogItemBean item) {
        String typeRaw = item.getType();
        String bizType = item.getBiz_type();
        String typeText = (typeRaw == null ? "" : typeRaw) + " " + (bizType == null ? "" : bizType);
        String type = typeText.toLowerCase(Locale.ROOT);
        String title2 = item.getTitle();
        if (title2 != null) {
            title2 = StringsKt.trim(title2).toString();
        } else {
            title2 = "";
        }
        if (title2.length() == 0) {
            String remark = item.getRemark();
            if (remark != null) {
                title2 = StringsKt.trim(remark).toString();
            } else {
                title2 = "";
            }
            if (title2.length() == 0) {
                title2 = INSTANCE.billTypeLabel(type);
            }
        }
        String title3 = item.getTime_text();
        if (title3 != null) {
            title3 = StringsKt.trim(title3).toString();
        } else {
            title3 = "";
        }
        if (title3.length() == 0) {
            title3 = item.getCreatetime_text();
            if (title3 == null) {
                title3 = "";
            }
        }
        String time = title3;
        if (title3.length() == 0) {
            time = INSTANCE.formatTimestamp(item.getCreatetime(), "yyyy.MM.dd HH:mm:ss");
        }
        String formatted = formatMoney(item.getAmount(), "0.00");
        // "unfreeze" is tested first because it contains "freeze". Frozen amounts show as "+0
        // (12.00)". Amounts that already carry a sign keep it. Otherwise withdraw or expense types
        // get "-", so a withdraw of "50" shows "-50.00", and every other type gets "+".
        if (StringsKt.contains(type, "unfreeze", false)) {
            formatted = "+" + formatted;
        } else if (StringsKt.contains(type, "freeze", false)) {
            // Frozen income is not credited yet
            formatted = "+0 (" + formatted + ")";
        } else if (!StringsKt.startsWith(formatted, "+", false) && !StringsKt.startsWith(formatted, "-", false)) {
            if (!StringsKt.contains(type, "withdraw", false) && !StringsKt.contains(type, "expense", false)) {
                formatted = "+" + formatted;
            } else {
                formatted = "-" + formatted;
            }
        }
        // Since "unfreeze" contains "freeze", both frozen and unfrozen entries open the live bill.
        // The live keyword in the title counts as well, and withdraw takes precedence over all of
        // these.
        String click_type2 = StringsKt.contains(type, "withdraw", false) ? "withdraw"
                : !StringsKt.contains(type, "live", false) && !StringsKt.contains(type, "freeze", false)
                && !StringsKt.contains(title2, "直播", false) ? "" : "live_bill";
        // biz_id is used whenever it is positive. Otherwise the record's own id is used.
        int id = item.getBiz_id() > 0 ? item.getBiz_id() : item.getId();
        String status = item.getStatus_text();
        if (status != null) {
            status = StringsKt.trim(status).toString();
        } else {
            status = "";
        }
        // With no status text, the numeric status decides the label: 1 gives the withdrawn label,
        // and anything else, including a missing or unparseable status, gives the processing
        // label.
        if (status.length() == 0) {
            if (toInt(item.getStatus(), 0) == 1) {
                status = "已提现";
            } else {
                status = "处理中";
            }
        }
        // A missing status parses to 0 here, so a record whose status text says withdrawn but
        // whose numeric status is absent still counts as processing.
        boolean processing = StringsKt.contains(status, "处理", false) || StringsKt.contains(status, "审核", false)
                || toInt(item.getStatus(), 0) == 0;
        String balance = "余额：¥" + formatMoney(item.getBalance(), "0.00");
        String orderNo = item.getOrder_no();
        String orderNo2 = orderNo == null ? "" : orderNo;
        Object arrive_amount = item.getArrive_amount();
        // When arrive_amount is null, the amount is shown instead, with ¥ and two decimals.
        String arriveAmount = "¥" + formatMoney(arrive_amount == null ? item.getAmount() : arrive_amount, "0.00");
        String account = item.getAccount();
        String accountDisplay;
        // Account text that already contains the label is shown unchanged. Otherwise it is masked,
        // and an empty account shows the bare label.
        if (StringsKt.contains(account == null ? "" : account, "支付宝", false)) {
            accountDisplay = item.getAccount();
            if (accountDisplay == null) {
                accountDisplay = "";
            }
        } else {
            String masked = maskAlipayAccount(item.getAccount());
            accountDisplay = masked.length() == 0 ? "支付宝" : masked;
        }
        String arriveTime = item.getArrive_time_text();
        if (arriveTime != null) {
            arriveTime = StringsKt.trim(arriveTime).toString();
        } else {
            arriveTime = "";
        }
        // An empty arrival time shows the processing label only while the record is processing.
        // Otherwise it stays "".
        String arriveTime2 = arriveTime.length() == 0 ? (processing ? "处理中" : "") : arriveTime;
        return new WalletIncomeRecord(title2, time, formatted, balance, click_type2, id, orderNo2, arriveAmount,
                accountDisplay, arriveTime2, status);
    }

    /**
     * The status, processing flag and account rules match toLogItem. The amount is plain with no
     * currency sign, for example "50", while the arrival amount gets ¥ and two decimals. The
     * fallback time uses dashes, yyyy-MM-dd HH:mm:ss, unlike the dotted format in the other
     * mappers.
     */
    public static final WalletWithdrawRecord toWithdrawItem(WalletWithdrawItemBean item) {
        String statusText = item.getStatus_text();
        if (statusText != null) {
            statusText = StringsKt.trim(statusText).toString();
        } else {
            statusText = "";
        }
        if (statusText.length() == 0) {
            statusText = toInt(item.getStatus(), 0) == 1 ? "已提现" : "处理中";
        }
        // A missing numeric status counts as 0 and therefore as processing, whatever the status
        // text says.
        boolean processing = StringsKt.contains(statusText, "处理", false) || StringsKt.contains(statusText, "审核", false)
                || toInt(item.getStatus(), 0) == 0;
        String arrive_time_text = item.getArrive_time_text();
        if (arrive_time_text != null) {
            arrive_time_text = StringsKt.trim(arrive_time_text).toString();
        } else {
            arrive_time_text = "";
        }
        if (arrive_time_text.length() == 0) {
            arrive_time_text = processing ? "处理中" : "";
        }
        String orderNo = item.getOrder_no();
        if (orderNo == null) {
            orderNo = "";
        }
        String amountValue = formatAmountPlain(item.getAmount());
        Object arrive_amount = item.getArrive_amount();
        if (arrive_amount == null) {
            arrive_amount = item.getAmount();
        }
        String arriveAmountText = "¥" + formatMoney(arrive_amount, "0.00");
        String account = item.getAccount();
        String accountText;
        if (StringsKt.contains(account == null ? "" : account, "支付宝", false)) {
            accountText = item.getAccount();
            if (accountText == null) {
                accountText = "";
            }
        } else {
            String masked = maskAlipayAccount(item.getAccount());
            accountText = masked.length() == 0 ? "支付宝" : masked;
        }
        String withdraw_time_text = item.getWithdraw_time_text();
        if (withdraw_time_text != null) {
            withdraw_time_text = StringsKt.trim(withdraw_time_text).toString();
        } else {
            withdraw_time_text = "";
        }
        // The createtime_text fallback is used untrimmed. When both text fields are empty, the
        // createtime seconds are formatted, which gives "" when createtime is not positive.
        if (withdraw_time_text.length() == 0) {
            withdraw_time_text = item.getCreatetime_text();
            if (withdraw_time_text == null) {
                withdraw_time_text = "";
            }
        }
        String str;
        if (withdraw_time_text.length() != 0) {
            str = withdraw_time_text;
        } else {
            str = INSTANCE.formatTimestamp(item.getCreatetime(), "yyyy-MM-dd HH:mm:ss");
        }
        return new WalletWithdrawRecord(orderNo, statusText, processing, amountValue, arriveAmountText, accountText, str,
                arrive_time_text);
    }

    /**
     * Returns false for a null bean, a null account, or an account that is only whitespace.
     */
    public static final boolean hasAccount(WalletPayAccountBean bean) {
        String account;
        if (bean != null) {
            account = bean.getAccount();
        } else {
            account = null;
        }
        return !(account == null || StringsKt.isBlank(account));
    }

    /**
     * Any month of 1 or less wraps to December of the year before, so (y, 1) gives (y-1, 12) and
     * (y, 0) does too. Other months are just decremented, so (y, 5) gives (y, 4), without checking
     * the upper range.
     */
    public static final Pair<Integer, Integer> previousMonth(int year, int month) {
        return month <= 1
                ? TuplesKt.to(Integer.valueOf(year - 1), Integer.valueOf(12))
                : TuplesKt.to(Integer.valueOf(year), Integer.valueOf(month - 1));
    }

    /**
     * The first non-empty source wins, in this order: trimmed order_string, trimmed
     * alipay_order_string, pay_info or wx_pay as resolved by extractPayString, then the trimmed
     * pay_url. null means the order carries no payload.
     */
    public static final String extractPayPayload(RechargeOrderBean order) {
        String orderString = order.getOrder_string();
        if (orderString != null) {
            String it = StringsKt.trim(orderString).toString();
            if (it.length() > 0) {
                return it;
            }
        }
        String alipayOrderString = order.getAlipay_order_string();
        if (alipayOrderString != null) {
            String it2 = StringsKt.trim(alipayOrderString).toString();
            if (it2.length() > 0) {
                return it2;
            }
        }
        String it4 = extractPayString(order.getPay_info());
        if (it4 != null) {
            return it4;
        }
        String it5 = extractPayString(order.getWx_pay());
        if (it5 != null) {
            return it5;
        }
        String pay_url = order.getPay_url();
        if (pay_url != null) {
            String pay_url2 = StringsKt.trim(pay_url).toString();
            if (pay_url2.length() > 0) {
                return pay_url2;
            }
        }
        return null;
    }

    public static final String formatMonthKey(int year, int month) {
        // Produces zero-padded keys that must equal the month field of the month totals exactly:
        // year 31, month 7 gives "0031-07". String.format uses the default locale, so its digits
        // follow that locale.
        return String.format("%04d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month)}, 2));
    }

    public static final String monthLabel(String monthKey) {
        // The label is built from the text after the last "-", or from the whole key if there is
        // none: "0031-07" gives "07", which parses to 7 and becomes "7月". A non-numeric tail
        // returns the key unchanged.
        Integer n = StringsKt.toIntOrNull(StringsKt.substringAfterLast(monthKey, "-", monthKey));
        if (n == null) {
            return monthKey;
        }
        int i = n.intValue();
        return i + "月";
    }

    /** Finds the totals for the given month, or falls back to the first listed month. */
    public static final WalletMonthTotalBean findMonthTotal(WalletLogResultBean result, String monthKey) {
        List<WalletMonthTotalBean> month_totals;
        List<WalletMonthTotalBean> month_totals2 = result.getMonth_totals();
        if (month_totals2 == null) {
            month_totals = CollectionsKt.emptyList();
        } else {
            month_totals = month_totals2;
        }
        Iterator<WalletMonthTotalBean> it = month_totals.iterator();
        WalletMonthTotalBean walletMonthTotalBean = null;
        while (it.hasNext()) {
            WalletMonthTotalBean it2 = it.next();
            // The match is exact string equality, and the first equal entry wins. If nothing
            // matches, the first listed entry is returned, which may belong to another month. An
            // empty or null list gives null.
            if (Objects.equals(it2.getMonth(), monthKey)) {
                walletMonthTotalBean = it2;
                break;
            }
        }
        WalletMonthTotalBean byMonth = walletMonthTotalBean;
        if (byMonth == null) {
            byMonth = CollectionsKt.firstOrNull(month_totals);
        }
        return byMonth;
    }

    /**
     * Works like toMonthSummary but maps items through toBillItem. The totals become ints through
     * toInt, so "12.9" shows as 12, and the group carries only the label, not the key.
     */
    public static final WalletPraiseGroup toMonthBill(WalletLogResultBean result, int year, int month) {
        List<WalletLogItemBean> list = result.getList();
        Iterable<WalletLogItemBean> source = list == null ? CollectionsKt.<WalletLogItemBean>emptyList() : list;
        List<WalletPraiseRecord> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (WalletLogItemBean it : source) {
            items.add(INSTANCE.toBillItem(it));
        }
        if (items.isEmpty()) {
            return null;
        }
        String monthKey = formatMonthKey(year, month);
        WalletMonthTotalBean monthTotal = findMonthTotal(result, monthKey);
        String monthLabel = monthLabel(monthKey);
        Object value;
        if (monthTotal == null || (value = monthTotal.getIncome_total()) == null) {
            value = result.getIncome_total();
        }
        int income = toInt(value, 0);
        Object value2;
        if (monthTotal == null || (value2 = monthTotal.getExpense_total()) == null) {
            value2 = result.getExpense_total();
        }
        int expense = toInt(value2, 0);
        return new WalletPraiseGroup(monthLabel, income, expense, items);
    }

    /**
     * Only the type field is used here, not biz_type, and the lowercased value must equal a set
     * member exactly, with no trimming. The amount is truncated to an int.
     */
    public static final WalletPraiseRecord toBillItem(WalletLogItemBean item) {
        int abs;
        String str;
        String typeRaw = item.getType();
        if (typeRaw == null) {
            str = "";
        } else {
            str = typeRaw;
        }
        String type = str.toLowerCase(Locale.ROOT);
        int amount = toInt(item.getAmount(), 0);
        // The sign follows the record type
        if (SetsKt.setOf("recharge", "reward", "income").contains(type)) {
            abs = Math.abs(amount);
        } else if (SetsKt.setOf("consume", "gift", "pay").contains(type)) {
            abs = -Math.abs(amount);
        } else {
            abs = amount;
        }
        String remark = item.getRemark();
        String it2;
        if (remark != null) {
            it2 = StringsKt.trim(remark).toString();
        } else {
            it2 = "";
        }
        if (it2.length() == 0) {
            String title = item.getTitle();
            if (title != null) {
                it2 = StringsKt.trim(title).toString();
            } else {
                it2 = "";
            }
            if (it2.length() == 0) {
                // The remark is preferred over the title here, the reverse of toLogItem. Only
                // consume, recharge and reward have their own labels, and every other type,
                // including gift, pay and income, gets the generic label.
                switch (type) {
                    case "consume":
                        it2 = "消费";
                        break;
                    case "recharge":
                        it2 = "充值";
                        break;
                    case "reward":
                        it2 = "收到赞赏";
                        break;
                    default:
                        it2 = "赞赏明细";
                        break;
                }
            }
        }
        String timeText = item.getTime_text();
        if (timeText != null) {
            timeText = StringsKt.trim(timeText).toString();
        } else {
            timeText = "";
        }
        if (timeText.length() == 0) {
            String createtime_text = item.getCreatetime_text();
            timeText = createtime_text != null ? createtime_text : "";
        }
        // If both text fields are empty, the createtime seconds are formatted. That also gives ""
        // when createtime is not positive.
        if (timeText.length() == 0) {
            timeText = INSTANCE.formatTimestamp(item.getCreatetime(), "yyyy.MM.dd HH:mm:ss");
        }
        return new WalletPraiseRecord(it2, timeText, abs);
    }
}
