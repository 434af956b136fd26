/*
 * Binds chat rows backed by TIMMessageBean to per-type layouts and wires their clicks, sound
 * playback and navigation. The constructor maps each integer item type to a layout, and convert
 * hands every row to bindMessage. bindMessage first does the steps shared by all message rows: the
 * time header, the avatar and the selection check box. It then fills the views that belong to that
 * type. Click handlers start profile, image, post, group or calendar screens through one repeated
 * navigation pattern. Voice rows play through the AudioController singleton, downloading into the
 * external cache first when no local file is available. The anonymous flag, fixed at construction,
 * is read both at bind time and at click time.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.TIMChatBean;
import com.ixtezo.huiying.bean.TIMMessageBean;
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity;
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt;
import com.ixtezo.huiying.ui.group.GroupHomeActivity;
import com.ixtezo.huiying.ui.mine.activity.EmotionCalendarActivity;
import com.ixtezo.huiying.ui.mine.activity.SharedEmotionCalendarActivity;
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;
import com.ixtezo.huiying.utils.AudioController;
import com.ixtezo.huiying.utils.UserSession;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import app.richtext.BaseViewHolderKt;
import app.richtext.ImageViewKt;
import app.richtext.NavigationKt;

import logging.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Each row's layout is picked from its bean's integer type, and bindMessage fills it; rows without
 * a TIMMessageBean of a registered type get no type-specific content.
 */
public final class ChatMessageAdapter extends BaseDelegateMultiAdapter<TIMMessageBean, BaseViewHolder> {

    /**
     * When true, every avatar shows the default anonymous icon and openUserProfile returns without
     * navigating; it cannot change after construction.
     */
    public final boolean anonymous;

    public ChatMessageAdapter(boolean anonymous) {
        // Passing null starts the adapter with no rows; data is supplied later through the base
        // adapter's data list, which bindMessage also reads by position.
        super(null);
        this.anonymous = anonymous;
        // Taps on the selection check box go to the base adapter's child-click listeners, not to
        // handlers in this class.
        addChildClickViewIds(R.id.iv_check_box);
        // Long presses on text, image cover and sound container are likewise only forwarded to
        // child long-click listeners, so menus for them live with whoever registers those
        // listeners.
        addChildLongClickViewIds(R.id.tv_text, R.id.iv_cover, R.id.cl_sound_container);
        // The item type of each row is the message bean's type
        setMultiTypeDelegate(new BaseMultiTypeDelegate<TIMMessageBean>() {
            @Override
            public int getItemType(List<? extends TIMMessageBean> data, int i) {
                return ((TIMMessageBean) data.get(i)).getType();
            }
        });
        // Each type code maps to exactly one layout; 12000 and 12001 share the revoke layout, and
        // both are filled through its tv_text view below.
        BaseMultiTypeDelegate<TIMMessageBean> delegate = getMultiTypeDelegate();
        if (delegate != null) {
            delegate.addItemType(0, R.layout.item_chat_none);
            delegate.addItemType(1, R.layout.item_chat_text);
            delegate.addItemType(10000, R.layout.item_chat_text_self);
            delegate.addItemType(3, R.layout.item_chat_image);
            delegate.addItemType(10001, R.layout.item_chat_image_self);
            delegate.addItemType(4, R.layout.item_chat_sound);
            delegate.addItemType(10002, R.layout.item_chat_sound_self);
            delegate.addItemType(8, R.layout.item_chat_face);
            delegate.addItemType(10004, R.layout.item_chat_face_self);
            delegate.addItemType(11001, R.layout.item_chat_business_card);
            delegate.addItemType(11000, R.layout.item_chat_business_card_self);
            delegate.addItemType(11003, R.layout.item_chat_dynamic);
            delegate.addItemType(11002, R.layout.item_chat_dynamic_self);
            delegate.addItemType(11005, R.layout.item_chat_group);
            delegate.addItemType(11004, R.layout.item_chat_group_self);
            delegate.addItemType(11007, R.layout.item_chat_emotion_calendar);
            delegate.addItemType(11006, R.layout.item_chat_emotion_calendar_self);
            delegate.addItemType(12000, R.layout.item_chat_revoke);
            delegate.addItemType(12001, R.layout.item_chat_revoke);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TIMMessageBean item) {
        // All binding work is in bindMessage, so both paths fill a holder the same way.
        bindMessage(holder, (TIMMessageBean) item);
    }

    public void bindMessage(BaseViewHolder holder, TIMMessageBean item) {
        // Type 12001 rows skip every message-based step and need no V2TIMMessage, only text in
        // getData; any data that is not a CharSequence, including null, shows an empty string.
        if (item.getType() == 12001) {
            // Notice whose text is carried in the item's data
            Object data = item.getData();
            CharSequence text = data instanceof CharSequence ? (CharSequence) data : null;
            String textString = text != null ? text.toString() : null;
            holder.setText(R.id.tv_text, textString == null ? "" : textString);
            return;
        }

        V2TIMMessage timMessage = item.getTimMessage();
        // All remaining types depend on the SDK message; without one, the row's views keep
        // whatever they showed before.
        if (timMessage == null) {
            return;
        }
        // The layout position is used to read the previous bean from getData, so the time header
        // is only correct when positions match the adapter's data order.
        int position = holder.getLayoutPosition();
        long time = timMessage.getTimestamp();
        TextView tvTime = (TextView) holder.getViewOrNull(R.id.tv_time);
        if (tvTime != null) {
            if (position > 0) {
                V2TIMMessage preMessage = ((TIMMessageBean) getData().get(position - 1)).getTimMessage();
                // A previous bean without a message counts as time 0, so the current row's header
                // is then shown.
                long preTime = preMessage != null ? preMessage.getTimestamp() : 0L;
                // Timestamps are in seconds; show the time when messages are more than five minutes apart
                if (time - preTime > 5 * 60) {
                    tvTime.setText(formatMessageTime(time * 1000));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            } else {
                // The first row in the list always shows its time.
                tvTime.setText(formatMessageTime(time * 1000));
                tvTime.setVisibility(View.VISIBLE);
            }
        }
        ImageView ivAvatar = (ImageView) holder.getViewOrNull(R.id.iv_avatar);
        // In anonymous mode real face URLs are never loaded, for own and others' messages alike.
        if (anonymous) {
            if (ivAvatar != null) {
                ivAvatar.setImageResource(R.mipmap.default_anonymous_icon);
            }
        } else if (ivAvatar != null) {
            ImageViewKt.loadAvatar$default(ivAvatar, timMessage.getFaceUrl(), false, 2, null);
        }
        // Only avatars of messages not sent by the current user get the profile listener;
        // openUserProfile checks the anonymous flag again when tapped.
        if (!timMessage.isSelf() && ivAvatar != null) {
            ChatMessageAdapter adapter = this;
            ivAvatar.setOnClickListener(view -> openUserProfile(adapter, timMessage, view));
        }
        ImageView ivCheckBox = (ImageView) holder.getViewOrNull(R.id.iv_check_box);
        if (ivCheckBox != null) {
            // The visibility left from the previous bind tells whether the box is being hidden or
            // revealed; checkBoxAnim is a one-shot flag cleared here so the out or in animation is
            // attached on a single bind only.
            if (ivCheckBox.getVisibility() == View.VISIBLE) {
                if (item.getCheckBoxAnim()) {
                    item.setCheckBoxAnim(false);
                    ivCheckBox.setVisibility(View.GONE);
                    ivCheckBox.setAnimation(
                            AnimationUtils.makeOutAnimation(
                                    getContext(),
                                    false
                            )
                    );
                }
            } else {
                if (item.getCheckBoxAnim()) {
                    item.setCheckBoxAnim(false);
                    ivCheckBox.setAnimation(
                            AnimationUtils.makeInAnimation(
                                    getContext(),
                                    true
                            )
                    );
                }
            }
            // Whatever branch ran above, the final visibility and selected state come from the
            // bean, so recycled rows always match their data.
            ivCheckBox.setVisibility(item.getShowCheckBox() ? View.VISIBLE : View.GONE);
            ivCheckBox.setSelected(item.getCheckBoxSelect());
        }

        ChatMessageAdapter adapter = this;
        // Each case returns after filling its own layout; ids read with getView rather than
        // getViewOrNull must exist in the layout registered for that type.
        switch (item.getType()) {
            case 10000:
                // Own and received text rows are filled identically; only their layouts differ.
                holder.setText(R.id.tv_text, timMessage.getTextElem().getText());
                return;

            case 1:
                holder.setText(R.id.tv_text, timMessage.getTextElem().getText());
                return;

            case 3:
            case 10001: {
                // collectImageUrls orders sources from most to least preferred, so the first is
                // shown in the row while the whole list goes to the large-image screen.
                List<String> imageSources = collectImageUrls(timMessage.getImageElem());
                String imageUrl = (String) CollectionsKt.firstOrNull(imageSources);
                ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
                // With no usable source the cover is cleared and given a do-nothing click handler
                // instead of one that would open an empty viewer.
                if (imageUrl == null || imageUrl.length() == 0) {
                    ivCover.setImageDrawable(null);
                    BaseViewHolderKt.setOnClick(holder, R.id.iv_cover, view -> ignoreClick(view));
                    return;
                }
                ImageViewKt.loadImage(ivCover, imageUrl);
                BaseViewHolderKt.setOnClick(holder, R.id.iv_cover,
                        view -> openLargeImage(adapter, imageSources, view));
                return;
            }

            case 4:
            case 10002:
                // setText returns the holder, so the click is chained onto it; the duration gets
                // an "s" suffix, e.g. 12 becomes "12s".
                BaseViewHolderKt.setOnClick(
                        holder.setText(R.id.tv_sound_second, timMessage.getSoundElem().getDuration() + "s"),
                        R.id.cl_sound_container,
                        view -> playSoundOnClick(holder, adapter, timMessage, view));
                return;

            case 8:
            case 10004: {
                // The face element's data bytes are decoded as UTF-8 and the resulting string is
                // used as the image URL for iv_cover; a missing message or element gives an empty
                // string.
                byte[] rawData = null;
                V2TIMMessage faceMessage = item.getTimMessage();
                if (faceMessage != null) {
                    V2TIMFaceElem faceElem = faceMessage.getFaceElem();
                    if (faceElem != null) {
                        rawData = faceElem.getData();
                    }
                }
                byte[] faceBytes = rawData == null ? new byte[0] : rawData;
                String faceData = new String(faceBytes, Charsets.UTF_8);
                BaseViewHolderKt.setImageUrl(holder, R.id.iv_cover, faceData);
                return;
            }

            case 11001:
            case 11000: {
                Object data = item.getData();
                // Card rows only bind when getData holds a TIMChatBean; any other data leaves the
                // row's views untouched.
                if (data instanceof TIMChatBean) {
                    ImageView ivUserAvatar = (ImageView) holder.getView(R.id.iv_user_avatar);
                    TIMChatBean bean = (TIMChatBean) data;
                    TIMChatBean.TIMChatBoadyBean body = bean.getBody();
                    ImageViewKt.loadAvatar$default(ivUserAvatar, body != null ? body.getAvatar() : null, false, 2, null);
                    CharSequence userSignature = body != null ? body.getBio() : null;
                    // A missing or empty bio is replaced by a fixed default signature text, so the
                    // signature line is never blank.
                    if (userSignature == null || userSignature.length() == 0) {
                        userSignature = "独立、自信、勇敢、快乐的生活着～";
                    }
                    BaseViewHolderKt.setOnClick(
                            holder.setText(R.id.tv_user_nickname, body != null ? body.getNickname() : null)
                                    .setText(R.id.tv_user_signature, userSignature),
                            R.id.iv_business_card_bg,
                            view -> openBusinessCardProfile(adapter, data, view));
                }
                return;
            }

            case 11003:
            case 11002: {
                Object data = item.getData();
                // Same TIMChatBean check as the card case; cover image, avatar, content and
                // nickname all come from the optional body.
                if (data instanceof TIMChatBean) {
                    ImageView ivDynamicCover = (ImageView) holder.getView(R.id.iv_dynamic_cover);
                    TIMChatBean bean = (TIMChatBean) data;
                    TIMChatBean.TIMChatBoadyBean body = bean.getBody();
                    ImageViewKt.loadImage(ivDynamicCover, body != null ? body.getImage() : null);
                    ImageView ivUserAvatar = (ImageView) holder.getView(R.id.iv_user_avatar);
                    ImageViewKt.loadAvatar$default(ivUserAvatar, body != null ? body.getAvatar() : null, false, 2, null);
                    BaseViewHolderKt.setOnClick(
                            holder.setText(R.id.tv_dynamic_content, body != null ? body.getContent() : null)
                                    .setText(R.id.tv_user_nickname, body != null ? body.getNickname() : null),
                            R.id.layer_dynamic,
                            view -> openDynamicDetail(data, adapter, view));
                }
                return;
            }

            case 11005:
            case 11004: {
                Object data = item.getData();
                if (data instanceof TIMChatBean) {
                    ImageView ivGroupCover = (ImageView) holder.getView(R.id.iv_group_cover);
                    TIMChatBean bean = (TIMChatBean) data;
                    TIMChatBean.TIMChatBoadyBean body = bean.getBody();
                    ImageViewKt.loadImage(ivGroupCover, body != null ? body.getImage() : null);
                    String memberCount;
                    // A missing body or a null user count shows "0" as the member count.
                    if (body == null || (memberCount = body.getUser_num()) == null) {
                        memberCount = "0";
                    }
                    BaseViewHolderKt.setOnClick(
                            holder.setText(R.id.tv_group_member_count, memberCount)
                                    .setText(R.id.tv_group_title, body != null ? body.getName() : null)
                                    .setText(R.id.tv_group_content, body != null ? body.getDesc() : null)
                                    .setText(R.id.tv_user_nickname, body != null ? body.getNickname() : null),
                            R.id.layer_group,
                            view -> openGroupHome(adapter, data, view));
                }
                return;
            }

            case 11007:
            case 11006: {
                Object data = item.getData();
                if (data instanceof TIMChatBean) {
                    TIMChatBean bean = (TIMChatBean) data;
                    TIMChatBean.TIMChatBoadyBean body = bean.getBody();
                    String name = body != null ? body.getNickname() : null;
                    // Without a body the id is 0; openEmotionCalendar compares this id with the
                    // session user id to choose which calendar screen to open.
                    int id = body != null ? body.getUser_id() : 0;
                    ImageView ivUserAvatar = (ImageView) holder.getView(R.id.iv_user_avatar);
                    ImageViewKt.loadAvatar$default(ivUserAvatar, body != null ? body.getAvatar() : null, false, 2, null);
                    BaseViewHolderKt.setOnClick(
                            holder.setText(R.id.tv_user_nickname, name),
                            R.id.layer_calendar,
                            view -> openEmotionCalendar(id, adapter, name, data, view));
                }
                return;
            }

            case 12000:
                // Recall notices use one fixed text for the current user's own messages and
                // another for the other party's.
                if (timMessage.isSelf()) {
                    holder.setText(R.id.tv_text, "您撤回了一条消息");
                } else {
                    holder.setText(R.id.tv_text, "对方撤回了一条消息");
                }
                return;

            // Type 0 and any other code reach here with only the time, avatar and check box bound.
            default:
                return;
        }
    }

    /**
     * Collects the displayable sources of an image message: the local file first,
     * then the original, large and thumbnail urls, falling back to the first image's url.
     */
    public final List<String> collectImageUrls(V2TIMImageElem imageElem) {
        // A null element yields an empty list, which the image case treats as having no source to
        // show.
        if (imageElem == null) {
            return CollectionsKt.emptyList();
        }

        // LinkedHashSet keeps insertion order and drops repeats, so a URL shared by several sizes
        // appears once, at its first position.
        LinkedHashSet<String> sources = new LinkedHashSet<>();
        String path = imageElem.getPath();
        // The local path only counts when the file still exists on this device.
        if (path != null && path.length() != 0 && new File(path).exists()) {
            sources.add(path);
        }

        List<V2TIMImageElem.V2TIMImage> images = imageElem.getImageList();
        V2TIMImageElem.V2TIMImage originImage = null;
        // Only the first entry of each type is used, searched in type order 0, then 2, then 1,
        // which is the order sources are added.
        for (V2TIMImageElem.V2TIMImage image : images) {
            if (image.getType() == 0) {
                originImage = image;
                break;
            }
        }
        String originUrl = originImage != null ? originImage.getUrl() : null;
        if (originUrl != null && originUrl.length() != 0) {
            sources.add(originUrl);
        }

        V2TIMImageElem.V2TIMImage largeImage = null;
        for (V2TIMImageElem.V2TIMImage image : images) {
            if (image.getType() == 2) {
                largeImage = image;
                break;
            }
        }
        String largeUrl = largeImage != null ? largeImage.getUrl() : null;
        if (largeUrl != null && largeUrl.length() != 0) {
            sources.add(largeUrl);
        }

        V2TIMImageElem.V2TIMImage thumbImage = null;
        for (V2TIMImageElem.V2TIMImage image : images) {
            if (image.getType() == 1) {
                thumbImage = image;
                break;
            }
        }
        String thumbUrl = thumbImage != null ? thumbImage.getUrl() : null;
        if (thumbUrl != null && thumbUrl.length() != 0) {
            sources.add(thumbUrl);
        }

        // This fallback runs only when nothing above matched; e.g. a list whose single entry has
        // some other type and a non-empty url yields just that url.
        if (sources.isEmpty()) {
            V2TIMImageElem.V2TIMImage firstImage = (V2TIMImageElem.V2TIMImage) CollectionsKt.firstOrNull(images);
            if (firstImage != null) {
                String firstUrl = firstImage.getUrl();
                if (firstUrl != null && firstUrl.length() > 0) {
                    sources.add(firstUrl);
                }
            }
        }

        return CollectionsKt.toList(sources);
    }

    /**
     * Works as a toggle: if anything is playing, from this message or another, it is stopped and
     * nothing new starts. Otherwise own messages play the local recording if it still exists, and
     * all others go through the download cache.
     */
    public final void toggleSoundPlayback(V2TIMMessage message, ImageView animationIv) {
        AudioController controller = AudioController.INSTANCE;
        if (controller.isPlaying()) {
            controller.stopPlayback();
            return;
        }
        V2TIMSoundElem elem = message.getSoundElem();
        if (message.isSelf()) {
            String path = elem.getPath();
            if (FileUtils.isFileExists(path)) {
                playSound(path, animationIv);
            } else {
                downloadAndPlaySound(elem, animationIv);
            }
        } else {
            downloadAndPlaySound(elem, animationIv);
        }
    }

    /**
     * Files are stored as the external cache dir plus /sound/download/ plus the element's UUID; an
     * existing file with that name is played directly, so each sound is fetched at most once while
     * it stays cached.
     */
    public final void downloadAndPlaySound(V2TIMSoundElem elem, ImageView animationIv) {
        File externalCacheDir = getContext().getExternalCacheDir();
        String dirPath = (externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null) + "/sound/download/";
        if (!FileUtils.isFileExists(dirPath)) {
            FileUtils.createOrExistsDir(dirPath);
        }
        String filePath = dirPath + elem.getUUID();
        if (FileUtils.isFileExists(filePath)) {
            playSound(filePath, animationIv);
        } else {
            // Download progress and errors are only logged; on error no playback starts and the
            // icon is never animated.
            elem.downloadSound(filePath, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo info) {
                    LogUtils.log(
                            "callback ==>> current ==>> " + info.getCurrentSize() + ", total ==>> " + info.getTotalSize()
                    );
                }

                @Override
                public void onSuccess() {
                    // The callback plays the file through the static bridge, using the path and
                    // icon view captured when the download began.
                    ChatMessageAdapter.playDownloadedSound(ChatMessageAdapter.this, filePath, animationIv);
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtils.log("callback ==>> code ==>> " + code + ", desc ==>> " + desc);
                }
            });
        }
    }

    /**
     * Static helper that only calls playSound on the given adapter.
     */
    public static final void playDownloadedSound(ChatMessageAdapter adapter, String path, ImageView animationIv) {
        adapter.playSound(path, animationIv);
    }

    public final void playSound(String path, ImageView animationIv) {
        // The sound icon's background must be an AnimationDrawable; it is started before playback
        // and stopped and rewound in onFinished.
        AnimationDrawable background = (AnimationDrawable) animationIv.getBackground();
        if (background != null) {
            background.start();
        }
        AudioController.INSTANCE.playPath(path, new AudioController.AudioCallback() {
            @Override
            public void onProgress(long progress) {
                // Progress is passed to the interface's default dispatch rather than handled here.
                AudioController.AudioCallback.AudioCallbackDefaults.dispatchProgress(this, progress);
            }

            @Override
            public void onFinished(boolean released) {
                if (background != null) {
                    background.stop();
                }
                if (background != null) {
                    // Selecting frame 0 returns the icon to its first frame after the animation
                    // stops.
                    background.selectDrawable(0);
                }
            }
        });
    }

    /**
     * Builds "H:mm" for today, a fixed prefix plus time for the previous day of the same year,
     * "M-d H:mm" for earlier days that year and "yyyy-M-d H:mm" otherwise. Example: 9:05 on March
     * 7 of this year, seen two or more days later, gives "3-7 9:05".
     */
    public final String formatMessageTime(long timestampMs) {
        Calendar now = Calendar.getInstance();
        int nowDay = now.get(Calendar.DAY_OF_YEAR);
        int nowYear = now.get(Calendar.YEAR);
        Calendar messageCalendar = Calendar.getInstance();
        messageCalendar.setTimeInMillis(timestampMs);
        int messageYear = messageCalendar.get(Calendar.YEAR);
        int messageDay = messageCalendar.get(Calendar.DAY_OF_YEAR);
        int minute = messageCalendar.get(Calendar.MINUTE);
        int hour = messageCalendar.get(Calendar.HOUR_OF_DAY);
        String timeStr = hour + ":";
        // Minutes are zero-padded to two digits while the hour is not, e.g. hour 9 and minute 5
        // give "9:05".
        if (minute < 10) {
            timeStr = timeStr + "0" + minute;
        } else {
            timeStr = timeStr + minute;
        }
        // Day of year and year are compared separately, so the same day number in another year
        // still counts as a different day.
        if (nowDay != messageDay || nowYear != messageYear) {
            int dayDiff = nowDay - messageDay;
            // Only a difference of exactly one day within the same year counts as the previous
            // day.
            if (dayDiff == 1 && nowYear == messageYear) {
                timeStr = "昨天 " + timeStr;
            } else if (dayDiff > 1 && nowYear == messageYear) {
                int month = messageCalendar.get(Calendar.MONTH) + 1;
                int day = messageCalendar.get(Calendar.DAY_OF_MONTH);
                timeStr = month + "-" + day + " " + timeStr;
            } else {
                int month = messageCalendar.get(Calendar.MONTH) + 1;
                int day = messageCalendar.get(Calendar.DAY_OF_MONTH);
                timeStr = messageYear + "-" + month + "-" + day + " " + timeStr;
            }
        }
        return timeStr;
    }

    /**
     * Opens the sender's profile with the user ID parsed as an int; an ID that is not numeric is
     * passed as 0.
     */
    public static final void openUserProfile(ChatMessageAdapter adapter, V2TIMMessage timMessage, View view) {
        if (adapter.anonymous) {
            return;
        }
        Context context = adapter.getContext();
        Pair[] pairs = new Pair[1];
        Integer userId = StringsKt.toIntOrNull(timMessage.getUserID());
        pairs[0] = TuplesKt.to("id", userId != null ? userId : 0);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 1));
        // Only when redirectSelfProfile returns false does this start the screen itself, from the
        // Activity found by findActivity when there is one; otherwise it uses the adapter context
        // with FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from a
        // non-Activity context. The other open methods repeat this pattern.
        if (!NavigationKt.redirectSelfProfile(context, OtherUserProfileActivity.class, bundle)) {
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, OtherUserProfileActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Click handler for image rows without a source; it does nothing.
     */
    public static final void ignoreClick(View view) {
    }

    /**
     * Sends a copy of the sources as an ArrayList with position 0, so the viewer starts on the
     * same source the row displays.
     */
    public static final void openLargeImage(ChatMessageAdapter adapter, List imageSources, View view) {
        Context context = adapter.getContext();
        Pair[] pairs = {
                TuplesKt.to("position", 0),
                TuplesKt.to("list", new ArrayList<>(imageSources))
        };
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 2));
        if (!NavigationKt.redirectSelfProfile(context, LargeImageActivity.class, bundle)) {
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, LargeImageActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static final void playSoundOnClick(BaseViewHolder holder, ChatMessageAdapter adapter,
                                              V2TIMMessage timMessage, View view) {
        // The sound icon is looked up from the bound holder at tap time and handed to the toggle.
        ImageView animationIv = (ImageView) holder.getView(R.id.iv_sound);
        adapter.toggleSoundPlayback(timMessage, animationIv);
    }

    public static final void openBusinessCardProfile(ChatMessageAdapter adapter, Object data, View view) {
        Context context = adapter.getContext();
        Pair[] pairs = new Pair[1];
        TIMChatBean.TIMChatBoadyBean body = ((TIMChatBean) data).getBody();
        // The card's user_id, or 0 without a body, becomes the profile id extra.
        pairs[0] = TuplesKt.to("id", body != null ? body.getUser_id() : 0);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 1));
        if (!NavigationKt.redirectSelfProfile(context, OtherUserProfileActivity.class, bundle)) {
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, OtherUserProfileActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static final void openDynamicDetail(Object data, ChatMessageAdapter adapter, View view) {
        TIMChatBean.TIMChatBoadyBean body = ((TIMChatBean) data).getBody();
        Context context = adapter.getContext();
        String tieId;
        Integer parsedId;
        int dynamicId;
        // A missing body, missing tie_id or non-numeric tie_id gives post id 0; the boolean passed
        // next is true only when the card's user_id equals the session user id.
        if (body != null && (tieId = body.getTie_id()) != null && (parsedId = StringsKt.toIntOrNull(tieId)) != null) {
            dynamicId = parsedId;
        } else {
            dynamicId = 0;
        }
        DynamicListBeanKt.openDetailById$default(context, dynamicId,
                body != null && body.getUser_id() == UserSession.INSTANCE.getUserId(), false, false, 12, null);
    }

    public static final void openGroupHome(ChatMessageAdapter adapter, Object data, View view) {
        Context context = adapter.getContext();
        Pair[] pairs = new Pair[1];
        TIMChatBean.TIMChatBoadyBean body = ((TIMChatBean) data).getBody();
        String groupId;
        Integer parsedId;
        int id;
        // quanzi_id is parsed the same way, falling back to 0 when absent or not numeric.
        if (body != null && (groupId = body.getQuanzi_id()) != null
                && (parsedId = StringsKt.toIntOrNull(groupId)) != null) {
            id = parsedId;
        } else {
            id = 0;
        }
        pairs[0] = TuplesKt.to("id", id);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 1));
        if (!NavigationKt.redirectSelfProfile(context, GroupHomeActivity.class, bundle)) {
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, GroupHomeActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static final void openEmotionCalendar(int id, ChatMessageAdapter adapter, String name, Object data,
                                                 View view) {
        // The current user's own calendar opens with no extras; anyone else's opens the shared
        // calendar with id, nickname as title, and avatar.
        if (id == UserSession.INSTANCE.getUserId()) {
            Context context = adapter.getContext();
            if (!NavigationKt.redirectSelfProfile(context, EmotionCalendarActivity.class, null)) {
                Context activity = NavigationKt.findActivity(context);
                if (activity != null) {
                    context = activity;
                }
                Intent intent = new Intent(context, EmotionCalendarActivity.class);
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        } else {
            Context context = adapter.getContext();
            Pair[] pairs = new Pair[3];
            pairs[0] = TuplesKt.to("id", id);
            pairs[1] = TuplesKt.to("title", name);
            TIMChatBean.TIMChatBoadyBean body = ((TIMChatBean) data).getBody();
            pairs[2] = TuplesKt.to("avatar", body != null ? body.getAvatar() : null);
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 3));
            if (!NavigationKt.redirectSelfProfile(context, SharedEmotionCalendarActivity.class, bundle)) {
                Context activity = NavigationKt.findActivity(context);
                if (activity != null) {
                    context = activity;
                }
                Intent intent = new Intent(context, SharedEmotionCalendarActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }
}
