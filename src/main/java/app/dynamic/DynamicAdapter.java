/*
 * Binds feed posts into cards holding a cover image, author avatar and name, rich content text, a
 * video marker and a like count. bindDynamic picks the cover with parseMentionNames and, when a
 * mention in the content is tapped, maps the name to a user with findMentionUserId before opening
 * that user's profile. Tapped tags open the search screen with that tag. Clicks on the card,
 * avatar and like count are registered as child clicks for the host to handle.
 */
package app.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.DynamicBeanKt;
import app.richtext.ExpandableTextKt;
import app.richtext.ImageViewKt;
import app.richtext.NavigationKt;
import app.richtext.ResourcesKt;

import androidx.viewbinding.ViewBinding;

import bundle.BundleBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.databinding.ItemDynamicBinding;
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper;
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity;
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;
import com.ixtezo.huiying.utils.UserSession;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ranges.RangesKt;

public final class DynamicAdapter extends BaseAdapter {
    /**
     * Empty holder with no members; nothing in this adapter reads it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
    public DynamicAdapter() { addChildClickViewIds(R.id.cl_dynamic_container, R.id.iv_avatar, R.id.tv_like_count); }

    @Override
    public void convert(ViewBinding vb, Object item, int pos) { bindDynamic((ItemDynamicBinding) vb, (DynamicListBean) item, pos); }

    public void bindDynamic(ItemDynamicBinding binding, DynamicListBean item, int position) {
        // Each card is forced visible with the topic block hidden, since views are recycled and
        // may carry state from an earlier bind.
        binding.clDynamicContainer.setVisibility(View.VISIBLE);
        binding.flTopicContainer.setVisibility(View.GONE);
        int cardHeight = ResourcesKt.getDimenPixelSize(getContext(), R.dimen.dp_183);
        // The cover is the first non-empty entry of the images field; failing that it is the
        // trimmed file field, and an empty string when both are missing, so loadCover never gets
        // null.
        String coverUrl = parseMentionNames(item.getImages());
        if (coverUrl == null) {
            String raw = item.getFile();
            coverUrl = raw == null ? null : StringsKt.trim((CharSequence) raw).toString();
            if (!(coverUrl != null && coverUrl.length() > 0)) coverUrl = null;
            if (coverUrl == null) coverUrl = "";
        }
        DynamicImageHelper.INSTANCE.loadCover(binding.ivCover, coverUrl, cardHeight, item.getWidth(), item.getHeight(), false);

        UserInfoBean user1 = item.getUser();
        ImageViewKt.loadAvatar(binding.ivAvatar, user1 == null ? null : user1.getAvatar(), DynamicBeanKt.isAnonymous(item));
        if (DynamicBeanKt.isAnonymous(item)) {
            binding.tvNickname.setText(new SpanUtils().append("匿名用户").create());
        } else if (item.is_real() != null && item.is_real().intValue() == 0) {
            UserInfoBean user2 = item.getUser();
            boolean isSelf = (user2 != null && user2.getId() == UserSession.INSTANCE.getUserId()) || item.getUser_id() == UserSession.INSTANCE.getUserId();
            if (isSelf) {
                String nickname = item.getUser() != null ? item.getUser().getNickname() : null;
                // SpanUtils applies setForegroundColor to the segment appended last, so only the
                // suffix takes the color while the nickname keeps the default color.
                binding.tvNickname.setText(new SpanUtils().append(nickname == null ? "" : nickname).append("(匿名)").setForegroundColor(Color.parseColor("#B2BAFC")).create());
            } else {
                binding.tvNickname.setText(new SpanUtils().append(DynamicBeanKt.getDisplayName(item)).create());
            }
        } else {
            binding.tvNickname.setText(new SpanUtils().append(DynamicBeanKt.getDisplayName(item)).create());
        }
        String contentText = item.getContent();
        if (contentText != null) contentText = StringsKt.trim((CharSequence) contentText).toString();
        if (contentText == null) contentText = "";
        // Content is trimmed before the check, so whitespace-only text hides the view and skips
        // both marking passes.
        binding.tvContent.setVisibility(contentText.length() == 0 ? View.GONE : View.VISIBLE);
        if (contentText.length() > 0) {
            // First pass marks tags in the text and sends a tapped tag to DiscoverSearchActivity;
            // the trailing 6 and null are the Kotlin default-argument mask and marker, leaving the
            // other parameters at their defaults.
            ExpandableTextKt.markColoredText$default(binding.tvContent, contentText, '\0', null, new Function1() {
                @Override
                public Object invoke(Object tag) {
                    String tagContent = (String) tag;
                    DiscoverSearchActivity.Companion.start(getContext(), tagContent);
                    return Unit.INSTANCE;
                }
            }, 6, null);
            // Second pass makes mentions clickable; a name that resolves to id 0 does nothing when
            // tapped.
            ExpandableTextKt.markClickableText$default(binding.tvContent, contentText, '\0', new Function1() {
                @Override
                public Object invoke(Object nickname) {
                    String mentionName = (String) nickname;
                    int userId = findMentionUserId(item, mentionName);
                    if (userId > 0) {
                        Context context = getContext();
                        Bundle extras = BundleBuilder.bundleOf(TuplesKt.to("id", userId));
                        // Only when redirectSelfProfile returns false is the profile screen
                        // started here, with the same extras holding the id.
                        if (!NavigationKt.redirectSelfProfile(context, OtherUserProfileActivity.class, extras)) {
                            Context activityContext = NavigationKt.findActivity(context);
                            if (activityContext != null) {
                                context = activityContext;
                            }
                            Intent intent = new Intent(context, OtherUserProfileActivity.class);
                            if (extras != null) {
                                intent.putExtras(extras);
                            }
                            // Starting from a non-activity context needs a new task
                            if (activityContext == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, 2, null);
        }
        // Type 3 is always shown as video; any other type, including a null type, counts as video
        // only when live_videos is non-blank.
        boolean isVideoLike = item.getType() == null || item.getType().intValue() != 3 ? !(item.getLive_videos() == null || StringsKt.isBlank(item.getLive_videos())) : true;
        binding.ivVideoPlay.setVisibility(isVideoLike ? View.VISIBLE : View.GONE);
        // The view-count text is still set from read_num, with 0 for null, but the view itself
        // stays hidden.
        binding.tvVideoViews.setVisibility(View.GONE);
        binding.tvVideoViews.setText("▷ " + (item.getRead_num() == null ? 0 : item.getRead_num().intValue()));
        binding.tvLikeCount.setText(String.valueOf(item.getPraise_num()));
        binding.tvLikeCount.setSelected(item.is_praise() == 1);
    }

    // Resolves a mentioned name to a user id from the author or the tagged users; 0 if unknown.
    public final int findMentionUserId(DynamicListBean item, String nickname) {
        // Only one leading "@" is removed before trimming, so "@ Ann " becomes "Ann"; a bare "@"
        // turns empty and gives 0.
        String mentionName = StringsKt.trim((CharSequence) StringsKt.removePrefix(nickname, "@")).toString();
        if (mentionName.length() == 0) return 0;
        UserInfoBean user = item.getUser();
        Integer id = user == null ? null : (Objects.equals(user.getNickname(), mentionName) ? Integer.valueOf(user.getId()) : null);
        Integer resolvedUserId = id;
        // The post author wins over tagged users when the nickname matches exactly and the id is
        // positive.
        if (resolvedUserId != null && resolvedUserId.intValue() > 0) return resolvedUserId.intValue();

        String rawUser = item.getUser_txt();
        if (rawUser != null) rawUser = StringsKt.trim((CharSequence) rawUser).toString();
        if (rawUser == null) rawUser = "";
        if (rawUser.length() == 0) return 0;

        int result;
        try {
            // user_txt is expected to be a JSON array of objects with a name and an id key; for
            // example [{"name":"Ann","user_id":7}] resolves "Ann" to 7, because a missing userid
            // key falls back to user_id.
            JSONArray array = new JSONArray(rawUser);
            int length = array.length();
            int targetId = 0;
            for (int index = 0; index < length; index++) {
                JSONObject json = array.optJSONObject(index);
                if (json != null && Objects.equals(json.optString("name"), mentionName)) {
                    int candidate = json.optInt("userid", json.optInt("user_id", 0));
                    // A match with a non-positive id is skipped and the loop continues, so a later
                    // entry with the same name can still supply the id.
                    if (candidate > 0) {
                        targetId = candidate;
                        break;
                    }
                }
            }
            result = targetId;
        } catch (Throwable th) {
            result = 0;
        }
        return result;
    }

    // Returns the first non-empty entry of a JSON array or of a comma-separated list.
    public final String parseMentionNames(String expr) {
        String raw = expr != null ? StringsKt.trim((CharSequence) expr).toString() : null;
        if (raw == null) raw = "";
        if (raw.length() == 0) {
            return null;
        }
        // The JSON route is taken only when the trimmed text both starts with "[" and ends with
        // "]"; any other text, such as "[a", goes to the comma split.
        if (StringsKt.startsWith(raw, "[", false) && StringsKt.endsWith(raw, "]", false)) {
            try {
                JSONArray jSONArray = new JSONArray(raw);
                Iterator it = RangesKt.until(0, jSONArray.length()).iterator();
                while (it.hasNext()) {
                    // optString turns missing or null entries into strings that are trimmed and
                    // skipped when empty, so ["", "b.jpg"] returns "b.jpg".
                    String optString = jSONArray.optString(((IntIterator) it).nextInt());
                    String value = StringsKt.trim((CharSequence) optString).toString();
                    if (value.length() > 0) {
                        return value;
                    }
                }
                return null;
            } catch (Throwable th) {
                return null;
            }
        }
        // Only the first comma piece is looked at, so "a.jpg,b.jpg" gives "a.jpg", while ",b.jpg"
        // gives null because the empty first piece is not skipped.
        String str = (String) CollectionsKt.firstOrNull(StringsKt.split((CharSequence) raw, new char[]{','}, false, 0));
        // After trimming spaces, surrounding double quotes are also stripped, so "\"a.jpg\"" gives
        // a.jpg.
        str = str != null ? StringsKt.trim(StringsKt.trim((CharSequence) str).toString(), '"') : null;
        if (str == null || str.length() == 0) str = null;
        return str;
    }

    @Override
    public ItemDynamicBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemDynamicBinding.inflate(inflater, parent, false);
    }
}
