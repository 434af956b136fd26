/*
 * Binds feed cards of three kinds into reused ItemDynamicBinding rows: a waterfall ad, a hot-topic
 * card, or a normal post card. convert hands each row to bindDynamicItem. That method applies the
 * dark theme first when the constructor asked for it, then picks one branch and returns. Since
 * rows are reused, each branch sets the visibility of every view it depends on. The helpers below
 * turn raw bean strings into what the branches show: the first cover URL, newline-free text, and
 * the user id behind an @mention.
 */
package app.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.DynamicBeanKt;
import app.richtext.ExpandableTextKt;
import app.richtext.ImageViewKt;
import app.richtext.NavigationKt;
import app.richtext.ResourcesKt;

import com.blankj.utilcode.util.SpanUtils;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.BannerBean;
import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.bean.PartnerCategoryBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.databinding.ItemDynamicBinding;
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper;
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity;
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;
import com.ixtezo.huiying.utils.UserSession;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DynamicAdapter2 extends BaseAdapter<DynamicListBean, ItemDynamicBinding> {

    /**
     * Holds no members and has a private constructor, so this field is its only instance.
     */
    public static final Companion Companion = new Companion();

    /** 是否显示“置顶”标识 */
    public final boolean showTopBadge;

    /** 是否使用暗色主题 */
    public final boolean isDarkMode;

    public DynamicAdapter2() {
        this(false, false);
    }

    /**
     * @param showTopBadge 是否显示“置顶”标识
     * @param isDarkMode 是否使用暗色主题
     */
    public DynamicAdapter2(boolean showTopBadge, boolean isDarkMode) {
        // Both flags are fixed for the adapter's lifetime and read on every bind.
        this.showTopBadge = showTopBadge;
        this.isDarkMode = isDarkMode;
        // Registers the container, avatar and like count as the child views whose clicks are
        // reported for each row.
        addChildClickViewIds(R.id.cl_dynamic_container, R.id.iv_avatar, R.id.tv_like_count);
    }

    @Override
    public ItemDynamicBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        ItemDynamicBinding binding = ItemDynamicBinding.inflate(inflater, parent, false);
        // Applied once per inflated binding, so recycled rows keep it without redoing it in bind.
        ExpandableTextKt.excludeViewSystemGestures(binding.clDynamicContainer);
        return binding;
    }

    /**
     * 应用暗色主题
     */
    public final void applyDarkTheme(ItemDynamicBinding binding) {
        // Resources are resolved on each call, and this runs on every bind in dark mode, so new
        // drawables are built each time a row is bound.
        float radius = ResourcesKt.getDimen(getContext(), R.dimen.dp_12);
        int bgColor = ResourcesKt.getColor(getContext(), R.color.c_272829);
        int primaryColor = ResourcesKt.getColor(getContext(), R.color.theme_primary);
        float dp1 = ResourcesKt.getDimen(getContext(), R.dimen.dp_1);

        // 动态容器背景（暗色）
        binding.clDynamicContainer.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(radius)
                .setSolidColor(bgColor)
                .build());

        // 话题容器背景（暗色 + 描边）
        binding.flTopicContainer.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(radius)
                .setSolidColor(bgColor)
                .setStrokeColor(primaryColor)
                .setStrokeWidth(dp1)
                .build());

        // 文字颜色（暗色）
        binding.tvContent.setTextColor(ResourcesKt.getColor(getContext(), R.color.c_eaeced));
        binding.tvNickname.setTextColor(ResourcesKt.getColor(getContext(), R.color.c_8b8f91));
        binding.tvLikeCount.setTextColor(ResourcesKt.getColor(getContext(), R.color.c_eaeced));
    }

    /**
     * 瀑布流广告项：以 3:4 比例展示图片，文案为广告标题。
     */
    public final void bindWaterfallAd(ItemDynamicBinding binding, BannerBean ad) {
        // A recycled row may last have shown a topic card (container hidden) or a post card
        // (avatar, name, likes, badges shown), so all of these are reset here.
        binding.clDynamicContainer.setVisibility(View.VISIBLE);
        binding.flTopicContainer.setVisibility(View.GONE);
        binding.ivAvatar.setVisibility(View.GONE);
        binding.tvNickname.setVisibility(View.GONE);
        binding.tvLikeCount.setVisibility(View.GONE);
        binding.ivVideoPlay.setVisibility(View.GONE);
        binding.tvVideoViews.setVisibility(View.GONE);
        binding.tvTop.setVisibility(View.GONE);

        // Width 3 and height 4 are passed in place of a post's real size, giving the 3:4 cover; a
        // null ad or image becomes an empty URL.
        int targetHeight = ResourcesKt.getDimenPixelSize(getContext(), R.dimen.dp_183);
        String image = ad != null ? ad.getImage() : null;
        DynamicImageHelper.INSTANCE.loadCover(
                binding.ivCover,
                image == null ? "" : image,
                targetHeight,
                3,
                4, false);

        // collapseNewlines maps null to "", so a missing title hides tvContent. Example:
        // "Sale\r\n\nNow " becomes "Sale Now".
        String adTitle = collapseNewlines(ad != null ? ad.getDisplayTitle() : null);
        binding.tvContent.setVisibility(adTitle.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvContent.setIncludeFontPadding(false);
        binding.tvContent.setMaxLines(2);
        binding.tvContent.setEllipsize(TextUtils.TruncateAt.END);
        // This overrides the dark-theme text colour set earlier in the same bind.
        binding.tvContent.setTextColor(ResourcesKt.getColor(getContext(), R.color.theme_primary));
        binding.tvContent.setText(adTitle);
    }

    /**
     * 绑定动态列表项
     */
    public void bindDynamicItem(ItemDynamicBinding binding, DynamicListBean item, int position) {
        // 应用暗色主题
        if (isDarkMode) {
            // Runs before the branch is chosen, so ad and topic cards get the dark backgrounds
            // too.
            applyDarkTheme(binding);
        }

        // Checked before the id, so an ad item never reaches the topic or post branches.
        if (item.isWaterfallAd()) {
            bindWaterfallAd(binding, item.getWaterfallAd());
            return;
        }

        // Only id 0 can become a topic card; id 0 with a null or empty topic list falls through to
        // the normal post card.
        if (item.getId() == 0) {
            List<PartnerCategoryBean> hotTopicList = item.getHotTopicList();
            if (hotTopicList != null && !hotTopicList.isEmpty()) {
                // 话题型卡片
                binding.clDynamicContainer.setVisibility(View.GONE);
                binding.flTopicContainer.setVisibility(View.VISIBLE);

                SpanUtils spanUtils = SpanUtils.with(binding.tvTopic);
                int index = 0;
                for (PartnerCategoryBean topic : hotTopicList) {
                    // index counts every topic, including those skipped for blank names. Example:
                    // with 9 topics where the 2nd is blank, only topics 1 to 7 are looked at,
                    // giving 6 lines.
                    if (index < 7) {
                        String rawName = topic.getName();
                        // The leading "#" is removed before trimming. So "#travel " yields
                        // "travel", shown as "#travel", and the click passes "travel" without the
                        // hash.
                        String name = rawName != null
                                ? StringsKt.trim((CharSequence) StringsKt.removePrefix(rawName, "#")).toString()
                                : "";
                        if (!name.isEmpty()) {
                            spanUtils.appendLine("#" + name)
                                    .setBold()
                                    .setClickSpan(ResourcesKt.getColor(getContext(), R.color.theme_primary), false,
                                            view -> DiscoverSearchActivity.Companion.start(getContext(), name));
                        }
                    }
                    index++;
                }
                // Because the builder was started with tvTopic, create() sets the built spans on
                // that view.
                spanUtils.create();
                return;
            }
        }

        // 普通动态卡片
        binding.clDynamicContainer.setVisibility(View.VISIBLE);
        // Resets what the topic branch and the ad branch hid.
        binding.flTopicContainer.setVisibility(View.GONE);
        binding.ivAvatar.setVisibility(View.VISIBLE);
        binding.tvNickname.setVisibility(View.VISIBLE);
        binding.tvLikeCount.setVisibility(View.VISIBLE);

        // 标题最多 2 行，超出省略
        binding.tvContent.setMaxLines(2);
        binding.tvContent.setEllipsize(TextUtils.TruncateAt.END);
        // Restores the colour that an ad bind may have left on this recycled view.
        binding.tvContent.setTextColor(
                ResourcesKt.getColor(getContext(), isDarkMode ? R.color.c_eaeced : R.color.theme_text_primary));

        // 加载头像，匿名时按匿名样式处理
        UserInfoBean user = item.getUser();
        // A null user passes a null avatar URL; the anonymity flag goes to the loader.
        ImageViewKt.loadAvatar(binding.ivAvatar, user != null ? user.getAvatar() : null,
                DynamicBeanKt.isAnonymous(item));

        // 本人以匿名身份发布（is_real == 0）时显示“昵称(匿名)”
        if (DynamicBeanKt.isAnonymous(item)) {
            binding.tvNickname.setText(new SpanUtils().append("匿名用户").create());
        } else {
            Integer isReal = item.is_real();
            UserInfoBean owner = item.getUser();
            // Reached only when isAnonymous is false. The owner sees their own post made with
            // is_real 0 as the nickname plus a coloured "(匿名)" suffix; a null nickname leaves just
            // the suffix.
            if (isReal != null && isReal == 0 && owner != null && owner.getId() == UserSession.INSTANCE.getId()) {
                String nickname = owner.getNickname();
                binding.tvNickname.setText(new SpanUtils()
                        .append(nickname == null ? "" : nickname)
                        .append("(匿名)")
                        .setForegroundColor(Color.parseColor("#B2BAFC"))
                        .create());
            } else {
                binding.tvNickname.setText(new SpanUtils().append(DynamicBeanKt.getDisplayName(item)).create());
            }
        }

        // Post covers use the item's own width and height, unlike the fixed 3:4 of ads.
        int targetHeight = ResourcesKt.getDimenPixelSize(getContext(), R.dimen.dp_183);
        // 封面：优先取 images 中第一张图，否则取 file
        String coverUrl = parseFirstImageUrl(item.getImages());
        // parseFirstImageUrl returns null for a blank, unparseable or empty image list. The cover
        // then falls back to the trimmed file field, or "" when that is null.
        if (coverUrl == null) {
            String file = item.getFile();
            coverUrl = file != null ? StringsKt.trim((CharSequence) file).toString() : "";
        }
        DynamicImageHelper.INSTANCE.loadCover(
                binding.ivCover,
                coverUrl,
                targetHeight,
                item.getWidth(),
                item.getHeight(), false);

        // The badge needs both the constructor flag and rec == 1.
        binding.tvTop.setVisibility(showTopBadge && item.getRec() == 1 ? View.VISIBLE : View.GONE);

        // 视频类型显示视频标识
        Integer type = item.getType();
        // Only type 3 shows the play icon; a null type counts as not a video.
        boolean isVideo = type != null && type == 3;
        binding.ivVideoPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // The view stays hidden here, yet its text is still filled with the read count, where null
        // reads as "▷ 0".
        binding.tvVideoViews.setVisibility(View.GONE);
        Integer readNum = item.getRead_num();
        binding.tvVideoViews.setText("▷ " + (readNum != null ? readNum : 0));

        String content = collapseNewlines(item.getContent());
        // With empty content the old spans are not replaced, but the view is hidden so they are
        // not seen.
        binding.tvContent.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
        if (!content.isEmpty()) {
            binding.tvContent.setIncludeFontPadding(false);
            // Segments marked with '#' get a click that opens the search screen with the tapped
            // text.
            ExpandableTextKt.markColoredText(binding.tvContent, content, '#', null, topic -> {
                DiscoverSearchActivity.Companion.start(getContext(), (String) topic);
                return Unit.INSTANCE;
            });
            ExpandableTextKt.markClickableText(binding.tvContent, content, '@', mention -> {
                // A result of 0 means the mention could not be resolved, and the tap does nothing.
                int targetUserId = findUserIdByMention(item, (String) mention);
                if (targetUserId > 0) {
                    Context context = getContext();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", targetUserId);
                    // Only when redirectSelfProfile returns false does this code start
                    // OtherUserProfileActivity itself, with the id in the extras.
                    if (!NavigationKt.redirectSelfProfile(context, OtherUserProfileActivity.class, bundle)) {
                        Context activity = NavigationKt.findActivity(context);
                        if (activity != null) {
                            context = activity;
                        }
                        Intent intent = new Intent(context, OtherUserProfileActivity.class);
                        intent.putExtras(bundle);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                        // non-Activity context, so it is added only when no Activity was found.
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            });
        }

        binding.tvLikeCount.setText(String.valueOf(item.getPraise_num()));
        // The like view's selected state follows is_praise == 1; any other value clears it.
        binding.tvLikeCount.setSelected(item.is_praise() == 1);
    }

    @Override
    public void convert(ItemDynamicBinding holder, DynamicListBean item, int position) {
        // All binding work lives in bindDynamicItem.
        bindDynamicItem(holder, item, position);
    }

    /**
     * 从图片字符串（JSON 数组或逗号分隔）中解析第一张图片 URL
     */
    public final String parseFirstImageUrl(String images) {
        // Returns null rather than "" for every empty result, because the caller falls back to the
        // file field on null.
        String value = images != null ? StringsKt.trim((CharSequence) images).toString() : "";
        if (value.isEmpty()) {
            return null;
        }
        // Example: the value ["", " a.jpg "] skips the blank entry and returns "a.jpg". A
        // bracketed value that fails to parse returns null and is not retried as a comma list.
        if (value.startsWith("[") && value.endsWith("]")) {
            try {
                JSONArray array = new JSONArray(value);
                for (int index = 0; index < array.length(); index++) {
                    String url = StringsKt.trim((CharSequence) array.optString(index)).toString();
                    if (!url.isEmpty()) {
                        return url;
                    }
                }
                return null;
            } catch (Throwable e) {
                return null;
            }
        }
        // The limit of -1 keeps empty parts, and index 0 always exists. Example: "\"a.jpg\",
        // b.jpg" becomes "\"a.jpg\"" after the split, then has its spaces and quotes trimmed to
        // a.jpg.
        String first = value.split(",", -1)[0];
        String url = StringsKt.trim(StringsKt.trim((CharSequence) first).toString(), '"');
        return url.isEmpty() ? null : url;
    }

    public final String collapseNewlines(String text) {
        String value = text == null ? "" : text;
        // Each run of CR/LF characters becomes one space, and then the ends are trimmed, so the
        // text always fits the two-line ellipsized views.
        return StringsKt.trim((CharSequence) value.replaceAll("[\\r\\n]+", " ")).toString();
    }

    public final int findUserIdByMention(DynamicListBean item, String mention) {
        // Example: "@Tom " becomes "Tom". A bare "@" gives an empty name and returns 0.
        String name = StringsKt.trim((CharSequence) StringsKt.removePrefix(mention, "@")).toString();
        if (name.isEmpty()) {
            return 0;
        }
        UserInfoBean user = item.getUser();
        // The post owner is checked first, by exact nickname match, and only a positive id counts.
        if (user != null && name.equals(user.getNickname()) && user.getId() > 0) {
            return user.getId();
        }
        String userTxt = item.getUser_txt();
        String raw = userTxt != null ? StringsKt.trim((CharSequence) userTxt).toString() : "";
        if (raw.isEmpty()) {
            return 0;
        }
        try {
            JSONArray array = new JSONArray(raw);
            for (int index = 0; index < array.length(); index++) {
                // Entries that are not JSON objects are skipped. Malformed JSON falls to the catch
                // and returns 0.
                JSONObject entry = array.optJSONObject(index);
                if (entry == null) {
                    continue;
                }
                if (name.equals(entry.optString("name"))) {
                    // Prefers "userid", then "user_id", else 0. A non-positive id does not stop
                    // the scan, so a later entry with the same name can still match.
                    int userId = entry.optInt("userid", entry.optInt("user_id", 0));
                    if (userId > 0) {
                        return userId;
                    }
                }
            }
            return 0;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Has no members and cannot be created from outside.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
