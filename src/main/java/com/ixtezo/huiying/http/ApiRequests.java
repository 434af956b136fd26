/*
 * Builds one HTTP request for each server endpoint the app calls and returns it, unsent, as a
 * CallAwait typed with the expected result. Each request method follows the same steps. It picks
 * GET with query parameters, a form-encoded POST or a JSON POST for a relative path. It adds named
 * fields, some only when a condition holds. It then turns a Kotlin reflected type into a Java Type
 * and asks wrapResponseParser for a matching Parser. Finally toAwait pairs the request with that
 * parser. The class holds no fields and no shared state, so calls need no order. The $default
 * methods fill in omitted Kotlin default arguments before delegating.
 */
package com.ixtezo.huiying.http;

import com.ixtezo.huiying.bean.AccountStatusBean;
import com.ixtezo.huiying.bean.AddNewFriendsBean;
import com.ixtezo.huiying.bean.AddressBean;
import com.ixtezo.huiying.bean.AnswerBean;
import com.ixtezo.huiying.bean.AppContentBean;
import com.ixtezo.huiying.bean.AppreciateResultBean;
import com.ixtezo.huiying.bean.BannerBean;
import com.ixtezo.huiying.bean.BlackListBean;
import com.ixtezo.huiying.bean.ChatPermissionBean;
import com.ixtezo.huiying.bean.CheckAppreciateBean;
import com.ixtezo.huiying.bean.CheckInBean;
import com.ixtezo.huiying.bean.CheckTextBean;
import com.ixtezo.huiying.bean.CheckVersionBean;
import com.ixtezo.huiying.bean.CoinIndexBean;
import com.ixtezo.huiying.bean.CoinRecordBean;
import com.ixtezo.huiying.bean.CommentBean;
import com.ixtezo.huiying.bean.NorriTroCategoryBean;
import com.ixtezo.huiying.bean.NorriTroDetailBean;
import com.ixtezo.huiying.bean.ConstellationTestBean;
import com.ixtezo.huiying.bean.ContentPreferenceCategory;
import com.ixtezo.huiying.bean.ContentPreferenceSelection;
import com.ixtezo.huiying.bean.ContentPreferenceSetStatus;
import com.ixtezo.huiying.bean.CourseCategoryBean;
import com.ixtezo.huiying.bean.CourseDetailBean;
import com.ixtezo.huiying.bean.CoursePriceBean;
import com.ixtezo.huiying.bean.CreateTieV2Result;
import com.ixtezo.huiying.bean.CreatorActivityBean;
import com.ixtezo.huiying.bean.CreatorActivityDetailBean;
import com.ixtezo.huiying.bean.CreatorCenterIndexBean;
import com.ixtezo.huiying.bean.CreatorHeartOverviewBean;
import com.ixtezo.huiying.bean.CreatorInspirationBean;
import com.ixtezo.huiying.bean.CreatorWorkDetailBean;
import com.ixtezo.huiying.bean.CreatorWorkListBean;
import com.ixtezo.huiying.bean.CreatorWorkSourceStatBean;
import com.ixtezo.huiying.bean.CustomerServiceContactInfoBean;
import com.ixtezo.huiying.bean.CustomerServiceFaqBean;
import com.ixtezo.huiying.bean.CustomerServiceFaqCategoryBean;
import com.ixtezo.huiying.bean.DanmakuBean;
import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.bean.EmojiCategoryBean;
import com.ixtezo.huiying.bean.EmotionCalendarBean;
import com.ixtezo.huiying.bean.EmotionCheckSignPopBean;
import com.ixtezo.huiying.bean.EmotionMakeUpSignResultBean;
import com.ixtezo.huiying.bean.EmotionOverviewBean;
import com.ixtezo.huiying.bean.EmotionSignResultBean;
import com.ixtezo.huiying.bean.FriendBean;
import com.ixtezo.huiying.bean.FriendListBean;
import com.ixtezo.huiying.bean.GroupBean;
import com.ixtezo.huiying.bean.HotLineBean;
import com.ixtezo.huiying.bean.LatestNoticeBean;
import com.ixtezo.huiying.bean.LoginBean;
import com.ixtezo.huiying.bean.LoginWeChatBean;
import com.ixtezo.huiying.bean.MatchStatusBean;
import com.ixtezo.huiying.bean.MessageBottleBean;
import com.ixtezo.huiying.bean.MyColumnListBean;
import com.ixtezo.huiying.bean.MyCourseListBean;
import com.ixtezo.huiying.bean.NewAppreciateBean;
import com.ixtezo.huiying.bean.NoticeBean;
import com.ixtezo.huiying.bean.OrderDetailBean;
import com.ixtezo.huiying.bean.PagerBean;
import com.ixtezo.huiying.bean.PartnerBean;
import com.ixtezo.huiying.bean.PartnerCategoryBean;
import com.ixtezo.huiying.bean.PointGoodsBean;
import com.ixtezo.huiying.bean.PraiseCollectBean;
import com.ixtezo.huiying.bean.QuestionBean;
import com.ixtezo.huiying.bean.RecShowTypeBean;
import com.ixtezo.huiying.bean.RechargeOrderBean;
import com.ixtezo.huiying.bean.RechargePlanResultBean;
import com.ixtezo.huiying.bean.ShareContent;
import com.ixtezo.huiying.bean.ShengMingBean;
import com.ixtezo.huiying.bean.SocialRelationBean;
import com.ixtezo.huiying.bean.TaskBean;
import com.ixtezo.huiying.bean.TextTemplateBean;
import com.ixtezo.huiying.bean.TopicBean;
import com.ixtezo.huiying.bean.UploadAuthBean;
import com.ixtezo.huiying.bean.UserHomeInfoBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.bean.UserRecListBean;
import com.ixtezo.huiying.bean.UserVerifyBean;
import com.ixtezo.huiying.bean.VerifiedNewsBean;
import com.ixtezo.huiying.bean.VerifyApplyInfoBean;
import com.ixtezo.huiying.bean.VerifyPageBean;
import com.ixtezo.huiying.bean.WalletBillDetailBean;
import com.ixtezo.huiying.bean.WalletIndexBean;
import com.ixtezo.huiying.bean.WalletLogResultBean;
import com.ixtezo.huiying.bean.WalletWithdrawListBean;
import com.google.gson.JsonElement;

import kotlin.reflect.KTypeProjection;
import kotlin.reflect.TypesJVMKt;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import rxhttp.CallFactoryToAwaitKt;
import rxhttp.wrapper.coroutines.CallAwait;
import rxhttp.wrapper.param.RxHttpExtensionKt;
import rxhttp.wrapper.parse.Parser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Abstract holder for static request factories; nothing here is instance state, so every method
 * can be called directly on the class from any caller without construction.
 */
public abstract class ApiRequests {

    /**
     * Sends the captcha in a JSON body and expects a plain String result; captcha is not
     * null-checked here, so whatever the caller passes, including null, is handed to add
     * unchanged.
     */
    public static final CallAwait<String> checkOldMobile(String captcha) {
        // postJson starts a JSON-object body, and each add returns the same RxHttpJsonParam so
        // fields can be chained; the field name on the left is the exact key the server receives.
        RxHttpJsonParam add = RxHttp.postJson("check_old_mobile").add("captcha", captcha);
        // Kotlin's null-safety check: if the chained builder ever returned null this throws
        // NullPointerException carrying the "add(...)" label, so a bad builder fails here instead
        // of later inside the network layer.
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        // Reflection.typeOf gives a Kotlin KType for String, getJavaType converts it to a
        // java.lang.reflect.Type, and wrapResponseParser builds the Parser that decodes the
        // response data into that type.
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        // Same null guard for the parser; the label text only names the call in the exception
        // message and carries no other meaning.
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        // toAwait bundles the built request and the parser into a CallAwait; the request is run
        // and parsed only when the caller awaits that object.
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of tie_id; the int is boxed with Integer.valueOf because add takes an Object
     * value, so it reaches the JSON body as a number, not a string.
     */
    public static final CallAwait<String> collectTie(int tieId) {
        RxHttpJsonParam add = RxHttp.postJson("tie_collect").add("tie_id", Integer.valueOf(tieId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET request whose only optional query parameter is user_id. Example: null sends no
     * parameter, 0 sends none, 12 sends user_id=12; with no user_id the server decides whose data
     * to return.
     */
    public static final CallAwait<UserVerifyBean> getUserVerify(Integer userId) {
        RxHttpNoBodyParam apply = RxHttp.get("user_verify");
        // The null test comes first so intValue is never called on a null Integer; reversing the
        // two checks would throw NullPointerException for callers that pass null.
        if (userId != null && userId.intValue() > 0) {
            apply.add("user_id", userId);
        }
        // The null check runs on the builder after the optional add, so it covers both the branch
        // with user_id and the one without.
        Intrinsics.checkNotNullExpressionValue(apply, "apply(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(UserVerifyBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(apply, adapt);
    }

    /**
     * Form post; source is checked non-null up front, so passing null throws NullPointerException
     * before any request object is created, while tie_id is always added.
     */
    public static final CallAwait<String> recordBrowse(int tieId, String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        RxHttpFormParam add = RxHttp.postForm("record_browse").add("tie_id", Integer.valueOf(tieId)).add("source", source);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields at all; the result is decoded into ContentPreferenceSetStatus, so
     * callers read the preference state from that bean rather than from a raw string.
     */
    public static final CallAwait<ContentPreferenceSetStatus> checkPreferenceSet() {
        RxHttpFormParam postForm = RxHttp.postForm("check_preference_set");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(ContentPreferenceSetStatus.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * tie_id is sent as the String dynamicId, not an int, and must be non-null; commentId is not
     * checked and is added unconditionally, so a null comment id is passed straight to add.
     */
    public static final CallAwait<String> praiseTie(String dynamicId, String commentId) {
        Intrinsics.checkNotNullParameter(dynamicId, "dynamicId");
        RxHttpJsonParam add = RxHttp.postJson("tie_praise").add("tie_id", dynamicId).add("comment_id", commentId);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Plain GET with no query parameters; the response is decoded as VerifyApplyInfoBean, distinct
     * from getVerifyInfo which hits verify_info and decodes VerifyPageBean.
     */
    public static final CallAwait<VerifyApplyInfoBean> getVerifyApplyInfo() {
        RxHttpNoBodyParam get = RxHttp.get("verify_apply_info");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(VerifyApplyInfoBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * Form post carrying one required string id; the parser expects a String result, which callers
     * typically treat only as success or failure of the record call.
     */
    public static final CallAwait<String> recordVersionPop(String version_push_id) {
        Intrinsics.checkNotNullParameter(version_push_id, "version_push_id");
        RxHttpFormParam add = RxHttp.postForm("record_version_pop").add("version_push_id", version_push_id);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Null title or content is replaced with "" before adding, so both form keys are always
     * present. Example: checkText(null, "hi") posts title="" and content="hi".
     */
    public static final CallAwait<CheckTextBean> checkText(String title, String content) {
        RxHttpFormParam add = RxHttp.postForm("check_text").add("title", title == null ? "" : title).add("content", content == null ? "" : content);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CheckTextBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of a single tie_id; same body shape as collectTie but to a different path, so
     * swapping the path is the only difference between the two calls.
     */
    public static final CallAwait<String> topTie(int tieId) {
        RxHttpJsonParam add = RxHttp.postJson("tie_top").add("tie_id", Integer.valueOf(tieId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters; decodes VerifyPageBean for the page-level verify view.
     */
    public static final CallAwait<VerifyPageBean> getVerifyInfo() {
        RxHttpNoBodyParam get = RxHttp.get("verify_info");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(VerifyPageBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; unlike the other red-dot calls in this class, which decode
     * Integer, this one keeps the result as a String.
     */
    public static final CallAwait<String> getTotalRedDot() {
        RxHttpJsonParam postJson = RxHttp.postJson("total_red_dot");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post with no fields; any device or version details the server needs must come from
     * shared request setup, since none are added here.
     */
    public static final CallAwait<CheckVersionBean> checkVersionUpdate() {
        RxHttpFormParam postForm = RxHttp.postForm("check_version_update");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CheckVersionBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * addAll copies every entry of the caller's map into the JSON body, so the field names are
     * chosen by the caller; an empty map yields a request with no fields, and a null map throws
     * before building.
     */
    public static final CallAwait<AddressBean> setAddressInfo(Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        RxHttpJsonParam addAll = RxHttp.postJson("set_address_info").addAll(map);
        Intrinsics.checkNotNullExpressionValue(addAll, "addAll(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(AddressBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(addAll, adapt);
    }

    /**
     * groupId is written under the key quanzi_id; this key is shared by updateGroup, disbandGroup,
     * leaveGroup and applyGroup, which all identify the group the same way.
     */
    public static final CallAwait<GroupBean> getGroupDetail(int groupId) {
        RxHttpJsonParam add = RxHttp.postJson("quanzi_detail").add("quanzi_id", Integer.valueOf(groupId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(GroupBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with no body fields; the match being rejected is not named in the request, so the
     * server must resolve it from the session.
     */
    public static final CallAwait<String> rejectMatch() {
        RxHttpJsonParam postJson = RxHttp.postJson("reject_match");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post of page and page_size, both always sent; the parser targets PagerBean of
     * DynamicListBean so the result carries paging data around the list.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getCityTieList(int page, int page_size) {
        RxHttpFormParam add = RxHttp.postForm("city_tie_list").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(page_size));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        // The PagerBean type is built with an invariant projection of DynamicListBean so the
        // parser receives the full generic type; with the raw class alone, erasure would leave
        // list items undecoded to the bean type.
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * All four fields are added unconditionally and none is null-checked, so the body always
     * carries name, desc and image, whatever values they hold.
     */
    public static final CallAwait<String> updateGroup(int groupId, String name, String desc, String image) {
        RxHttpJsonParam add = RxHttp.postJson("update_quanzi").add("quanzi_id", Integer.valueOf(groupId)).add("name", name).add("desc", desc).add("image", image);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post identifying the group only by quanzi_id; nothing else is sent.
     */
    public static final CallAwait<String> disbandGroup(int groupId) {
        RxHttpJsonParam add = RxHttp.postJson("jiesan_quanzi").add("quanzi_id", Integer.valueOf(groupId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * userId goes out under black_user_id, the same key addBlack uses, so the two calls are
     * symmetric on the wire.
     */
    public static final CallAwait<String> removeBlack(int userId) {
        RxHttpJsonParam add = RxHttp.postJson("remove_black").add("black_user_id", Integer.valueOf(userId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; result kept as String.
     */
    public static final CallAwait<String> closeNoFriendSession() {
        RxHttpJsonParam postJson = RxHttp.postJson("close_no_friend_session");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post where every field is always sent, including zero ids. Example: editTie(7, t, c, u,
     * 0, 0) posts quanzi_id=0 and shengming_id=0, unlike createTieV2, which drops non-positive
     * ids.
     */
    public static final CallAwait<String> editTie(int tieId, String title, String content, String userTxt, int group_id, int shengmingId) {
        RxHttpFormParam add = RxHttp.postForm("edit_tie").add("tie_id", Integer.valueOf(tieId)).add("title", title).add("content", content).add("user_txt", userTxt).add("quanzi_id", Integer.valueOf(group_id)).add("shengming_id", Integer.valueOf(shengmingId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of quanzi_id only.
     */
    public static final CallAwait<String> leaveGroup(int groupId) {
        RxHttpJsonParam add = RxHttp.postJson("out_quanzi").add("quanzi_id", Integer.valueOf(groupId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * name and content are checked non-null and throw NullPointerException if missing; images is
     * not checked and is added as given.
     */
    public static final CallAwait<String> reportUser(int beUserId, int type, String name, String content, String images) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        RxHttpJsonParam add = RxHttp.postJson("user_report").add("be_user_id", Integer.valueOf(beUserId)).add("type", Integer.valueOf(type)).add("name", name).add("content", content).add("images", images).add("group_id", Integer.valueOf(beUserId)).add("comment_id", Integer.valueOf(beUserId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters, decoded into CoinIndexBean.
     */
    public static final CallAwait<CoinIndexBean> getCoinIndex() {
        RxHttpNoBodyParam get = RxHttp.get("coin_index");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CoinIndexBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * year and month are always sent; user_id is added only when greater than 0. Example: (y, m,
     * 0) sends just year and month, while (y, m, 9) also sends user_id=9.
     */
    public static final CallAwait<EmotionCalendarBean> getEmotionCalendar(int year, int month, int user_id) {
        RxHttpJsonParam add = RxHttp.postJson("emotion_calendar").add("year", Integer.valueOf(year)).add("month", Integer.valueOf(month)).add("user_id", Integer.valueOf(user_id), user_id > 0);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(EmotionCalendarBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Kotlin default-argument bridge: bit 4 of mask marks the third argument as omitted. Example:
     * mask=4 forces userId to 0, which getEmotionCalendar then leaves out of the body.
     */
    public static /* synthetic */ CallAwait getEmotionCalendar$default(int year, int month, int userId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            userId = 0;
        }
        return getEmotionCalendar(year, month, userId);
    }

    /**
     * GET with no query parameters but a paged result type, so paging values come back in
     * PagerBean even though none are requested.
     */
    public static final CallAwait<PagerBean<AddNewFriendsBean>> getNewGroupFriends() {
        RxHttpNoBodyParam get = RxHttp.get("new_quanzi_firend");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(AddNewFriendsBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * tagIds is one required string sent as tag_ids; any joining of several ids into it is done by
     * the caller.
     */
    public static final CallAwait<String> savePreferenceTags(String tagIds) {
        Intrinsics.checkNotNullParameter(tagIds, "tagIds");
        RxHttpFormParam add = RxHttp.postForm("save_preference_tags").add("tag_ids", tagIds);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with month as a required string and page as an int; decodes WalletLogResultBean, the
     * same result type getWalletLog uses for the wallet_log path.
     */
    public static final CallAwait<WalletLogResultBean> getCoinLog(String month, int page) {
        Intrinsics.checkNotNullParameter(month, "month");
        RxHttpNoBodyParam add = RxHttp.get("coin_log").add("month", month).add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(WalletLogResultBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of quanzi_id to the apply path; the response is only a String.
     */
    public static final CallAwait<String> applyGroup(int groupId) {
        RxHttpJsonParam add = RxHttp.postJson("apply_quanzi").add("quanzi_id", Integer.valueOf(groupId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * keyword must be non-null; all six form fields are always sent, so filter values of 0 reach
     * the server as 0 rather than being omitted.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> searchTies(String keyword, int sort, int mediaType, int timeType, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        RxHttpFormParam add = RxHttp.postForm("search_tie_list").add("keyword", keyword).add("sort", Integer.valueOf(sort)).add("media_type", Integer.valueOf(mediaType)).add("time_type", Integer.valueOf(timeType)).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of year, month and page, all always sent; decodes a PagerBean of CoinRecordBean.
     */
    public static final CallAwait<PagerBean<CoinRecordBean>> getScoreLog(int year, int month, int page) {
        RxHttpJsonParam add = RxHttp.postJson("get_score_log").add("year", Integer.valueOf(year)).add("month", Integer.valueOf(month)).add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CoinRecordBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * signDate is a required string passed through unparsed, so its format is whatever the caller
     * supplies; emotion_type is boxed and always sent.
     */
    public static final CallAwait<EmotionMakeUpSignResultBean> makeUpEmotionSign(String signDate, int emotionType) {
        Intrinsics.checkNotNullParameter(signDate, "signDate");
        RxHttpJsonParam add = RxHttp.postJson("emotion_make_up_sign").add("sign_date", signDate).add("emotion_type", Integer.valueOf(emotionType));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(EmotionMakeUpSignResultBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * keyword is dropped when null or empty, and home_user_id when not positive; tab and page
     * always go. The test uses length, so "  " is still sent. Example: ("", 1, 2, 0) gives {tab:1,
     * page:2}.
     */
    public static final CallAwait<PagerBean<GroupBean>> getGroupList(String keyword, int tab, int page, int home_user_id) {
        RxHttpJsonParam add = RxHttp.postJson("quanzi_list").add("keyword", keyword, !(keyword == null || keyword.length() == 0)).add("tab", Integer.valueOf(tab)).add("page", Integer.valueOf(page)).add("home_user_id", Integer.valueOf(home_user_id), home_user_id > 0);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(GroupBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with a required keyword; decodes a plain List of UserInfoBean with no paging wrapper.
     */
    public static final CallAwait<List<UserInfoBean>> searchUsers(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        RxHttpNoBodyParam add = RxHttp.get("search_user").add("keyword", keyword);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(UserInfoBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with no page argument, yet the result is a PagerBean; the server picks which page
     * to return.
     */
    public static final CallAwait<PagerBean<PraiseCollectBean>> getCommentAtList() {
        RxHttpJsonParam postJson = RxHttp.postJson("comment_at_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PraiseCollectBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post with an empty body, decoded into EmotionOverviewBean.
     */
    public static final CallAwait<EmotionOverviewBean> getEmotionOverview() {
        RxHttpJsonParam postJson = RxHttp.postJson("emotion_overview");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(EmotionOverviewBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Integer.TYPE is the primitive int class, so the parser targets int; the value comes back
     * boxed as the CallAwait's Integer.
     */
    public static final CallAwait<Integer> getGroupUserRedDot() {
        RxHttpNoBodyParam get = RxHttp.get("quanzi_user_red_dot");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Integer.TYPE)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * Form post; content is required, and videoTime is boxed as a Double, so fractional seconds
     * are kept in the field.
     */
    public static final CallAwait<DanmakuBean> sendDanmaku(int tieId, String content, double videoTime) {
        Intrinsics.checkNotNullParameter(content, "content");
        RxHttpFormParam add = RxHttp.postForm("send_danmaku").add("tie_id", Integer.valueOf(tieId)).add("content", content).add("video_time", Double.valueOf(videoTime));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(DanmakuBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body, decoded as primitive int like the other Integer red-dot calls.
     */
    public static final CallAwait<Integer> getCommentRedDot() {
        RxHttpJsonParam postJson = RxHttp.postJson("comment_red_dot");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Integer.TYPE)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post of one emotion_type value; decodes EmotionSignResultBean.
     */
    public static final CallAwait<EmotionSignResultBean> emotionSign(int emotionType) {
        RxHttpJsonParam add = RxHttp.postJson("emotion_sign").add("emotion_type", Integer.valueOf(emotionType));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(EmotionSignResultBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of apply_id and the action type; both ints are always sent.
     */
    public static final CallAwait<String> handleMutualFollow(int applyId, int type) {
        RxHttpFormParam add = RxHttp.postForm("handle_mutual_follow").add("apply_id", Integer.valueOf(applyId)).add("type", Integer.valueOf(type));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of address_id; the result is only a String.
     */
    public static final CallAwait<String> setDefaultAddress(int addressId) {
        RxHttpJsonParam add = RxHttp.postJson("set_default_address").add("address_id", Integer.valueOf(addressId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; mirrors rejectMatch and cancelMatch, differing only in path.
     */
    public static final CallAwait<String> confirmMatch() {
        RxHttpJsonParam postJson = RxHttp.postJson("confirm_match");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON body of goods_id and address_id, both always sent, even as 0.
     */
    public static final CallAwait<String> createOrder(int goodsId, int addressId) {
        RxHttpJsonParam add = RxHttp.postJson("create_order").add("goods_id", Integer.valueOf(goodsId)).add("address_id", Integer.valueOf(addressId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body, decoded as a PagerBean of PointGoodsBean; getGoodsList reaches
     * the same bean type through a history flag instead.
     */
    public static final CallAwait<PagerBean<PointGoodsBean>> getHistoryOrders() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_history_order");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PointGoodsBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post with an empty body, decoded into ShareContent.
     */
    public static final CallAwait<ShareContent> getShareInfo() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_share_info");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(ShareContent.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * GET with no parameters; decodes a List of CourseCategoryBean with no paging wrapper.
     */
    public static final CallAwait<List<CourseCategoryBean>> getCourseCategories() {
        RxHttpNoBodyParam get = RxHttp.get("course_category_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CourseCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; result String.
     */
    public static final CallAwait<String> leaveMatchTalk() {
        RxHttpJsonParam postJson = RxHttp.postJson("out_match_talk");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Argument order is page, pageSize, userId, which differs from getHomeGroupList and
     * getHomeDaziList, where userId comes second; callers must match each signature.
     */
    public static final CallAwait<JsonElement> getHomeCollectList(int page, int pageSize, int userId) {
        // user_id is dropped when 0 or negative; page and page_size are always sent. The response
        // is parsed as JsonElement, not a paged bean.
        RxHttpFormParam add = RxHttp.postForm("home_collect_list").add("user_id", Integer.valueOf(userId), userId > 0).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters; decodes a List of ShengMingBean.
     */
    public static final CallAwait<List<ShengMingBean>> getShengMingList() {
        RxHttpNoBodyParam get = RxHttp.get("shengming_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ShengMingBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * title, intro, cover and chapters must be non-null, or NullPointerException is thrown;
     * categoryId and price are always added as ints, and chapters travels as one string field.
     */
    public static final CallAwait<String> createCourse(String title, String intro, int categoryId, int price, String cover, String chapters) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(intro, "intro");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        RxHttpFormParam add = RxHttp.postForm("course_create").add("title", title).add("intro", intro).add("category_id", Integer.valueOf(categoryId)).add("price", Integer.valueOf(price)).add("cover", cover).add("chapters", chapters);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of friend_apply_id and type; both always sent.
     */
    public static final CallAwait<String> operateFriendApply(int friendApplyId, int type) {
        RxHttpJsonParam add = RxHttp.postJson("friend_apply_operate").add("friend_apply_id", Integer.valueOf(friendApplyId)).add("type", Integer.valueOf(type));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * user_id is added only when greater than 0; page and page_size always. Example: (1, 0, 20)
     * sends page=1 and page_size=20 with no user_id.
     */
    public static final CallAwait<PagerBean<GroupBean>> getHomeGroupList(int page, int userId, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("home_quanzi_list").add("user_id", Integer.valueOf(userId), userId > 0).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(GroupBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Bit 4 of mask marks pageSize as omitted and replaces it with 20. Example:
     * getHomeGroupList$default(1, 5, 0, 4, null) calls getHomeGroupList(1, 5, 20).
     */
    public static /* synthetic */ CallAwait getHomeGroupList$default(int page, int userId, int pageSize, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return getHomeGroupList(page, userId, pageSize);
    }

    /**
     * JSON post with an empty body; the result is only a String.
     */
    public static final CallAwait<String> daySign() {
        RxHttpJsonParam postJson = RxHttp.postJson("day_sign");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post of course_id.
     */
    public static final CallAwait<String> deleteCourse(int courseId) {
        RxHttpFormParam add = RxHttp.postForm("course_delete").add("course_id", Integer.valueOf(courseId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of check_user_id; the answer is decoded as a String, so callers interpret its
     * content themselves.
     */
    public static final CallAwait<String> checkFriend(int check_user_id) {
        RxHttpJsonParam add = RxHttp.postJson("check_friend").add("check_user_id", Integer.valueOf(check_user_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of CheckInBean.
     */
    public static final CallAwait<List<CheckInBean>> getDaySignList() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_day_sign_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CheckInBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * GET with course_id in the query; decodes CourseDetailBean.
     */
    public static final CallAwait<CourseDetailBean> getCourseDetail(int courseId) {
        RxHttpNoBodyParam add = RxHttp.get("course_detail").add("course_id", Integer.valueOf(courseId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CourseDetailBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post; keyword is not null-checked here, unlike searchUsers, which uses GET and requires
     * a non-null keyword.
     */
    public static final CallAwait<List<UserInfoBean>> searchFriends(String keyword) {
        RxHttpJsonParam add = RxHttp.postJson("search_friend").add("keyword", keyword);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(UserInfoBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Same field rules as getHomeGroupList: user_id only when positive, page and page_size always;
     * decodes a PagerBean of PartnerBean.
     */
    public static final CallAwait<PagerBean<PartnerBean>> getHomeDaziList(int page, int userId, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("home_dazi_list").add("user_id", Integer.valueOf(userId), userId > 0).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Bit 4 of mask marks pageSize as omitted; it becomes 20 before delegating.
     */
    public static /* synthetic */ CallAwait getHomeDaziList$default(int page, int userId, int pageSize, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return getHomeDaziList(page, userId, pageSize);
    }

    /**
     * Form post with no fields; the result is a String.
     */
    public static final CallAwait<String> skipPreference() {
        RxHttpFormParam postForm = RxHttp.postForm("skip_preference");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * title, intro and cover are required non-null; unlike createCourse, no chapters field is
     * sent, so editing leaves chapter data out of this request.
     */
    public static final CallAwait<String> editCourse(int courseId, String title, String intro, int categoryId, int price, String cover) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(intro, "intro");
        Intrinsics.checkNotNullParameter(cover, "cover");
        RxHttpFormParam add = RxHttp.postForm("course_edit").add("course_id", Integer.valueOf(courseId)).add("title", title).add("intro", intro).add("category_id", Integer.valueOf(categoryId)).add("price", Integer.valueOf(price)).add("cover", cover);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of page and page_size, decoded like getCityTieList into a PagerBean of
     * DynamicListBean.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getFriendTieList(int page, int page_size) {
        RxHttpFormParam add = RxHttp.postForm("friend_tie_list").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(page_size));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of mobile without a null check.
     */
    public static final CallAwait<List<BannerBean>> sendCode(String mobile) {
        RxHttpJsonParam add = RxHttp.postJson("send_code").add("mobile", mobile);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(BannerBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters; decodes a List of CoursePriceBean.
     */
    public static final CallAwait<List<CoursePriceBean>> getCoursePriceList() {
        RxHttpNoBodyParam get = RxHttp.get("course_price_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CoursePriceBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * Same optional user_id handling as getUserVerify: the parameter is added only for a non-null,
     * positive id, with the null test first so unboxing never fails.
     */
    public static final CallAwait<AccountStatusBean> getAccountStatus(Integer userId) {
        RxHttpNoBodyParam apply = RxHttp.get("account_status");
        if (userId != null && userId.intValue() > 0) {
            apply.add("user_id", userId);
        }
        Intrinsics.checkNotNullExpressionValue(apply, "apply(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(AccountStatusBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(apply, adapt);
    }

    /**
     * Shares the page, pageSize, userId argument order of getHomeCollectList and getHomeTieList.
     */
    public static final CallAwait<JsonElement> getHomePraiseList(int page, int pageSize, int userId) {
        // user_id is dropped when 0 or negative; the response is parsed as JsonElement like the other home
        // list calls without a bean.
        RxHttpFormParam add = RxHttp.postForm("home_praise_list").add("user_id", Integer.valueOf(userId), userId > 0).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of star without a null check; decodes ConstellationTestBean.
     */
    public static final CallAwait<ConstellationTestBean> getStarResult(String star) {
        RxHttpJsonParam add = RxHttp.postJson("get_star_result").add("star", star);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(ConstellationTestBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of course_id and shelf_status, both always sent.
     */
    public static final CallAwait<String> setCourseShelf(int courseId, int shelfStatus) {
        RxHttpFormParam add = RxHttp.postForm("course_shelf").add("course_id", Integer.valueOf(courseId)).add("shelf_status", Integer.valueOf(shelfStatus));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of AddressBean.
     */
    public static final CallAwait<List<AddressBean>> getAddressList() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_address_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(AddressBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post to home_tie_list; same argument order as the other home list calls that parse
     * JsonElement.
     */
    public static final CallAwait<JsonElement> getHomeTieList(int page, int pageSize, int userId) {
        // user_id is dropped when 0 or negative; the response is parsed as JsonElement.
        RxHttpFormParam add = RxHttp.postForm("home_tie_list").add("user_id", Integer.valueOf(userId), userId > 0).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * type is always sent; tie_id is left out only when type is exactly 1. Example: (1, 99) sends
     * only type=1, while (2, 99) sends type=2 and tie_id=99. The path contains a slash, unlike
     * most in this class.
     */
    public static final CallAwait<DynamicListBean> getStarHomeTies(int type, int tieId) {
        RxHttpJsonParam add = RxHttp.postJson("tie/star_home_new").add("type", Integer.valueOf(type)).add("tie_id", Integer.valueOf(tieId), type != 1);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(DynamicListBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of name, desc and image, all added without null checks; the response is a String.
     */
    public static final CallAwait<String> createGroup(String name, String desc, String image) {
        RxHttpJsonParam add = RxHttp.postJson("create_quanzi").add("name", name).add("desc", desc).add("image", image);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with group as a query parameter; decodes a List of BannerBean.
     */
    public static final CallAwait<List<BannerBean>> getAdsList(int group) {
        RxHttpNoBodyParam add = RxHttp.get("get_ads_list").add("group", Integer.valueOf(group));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(BannerBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of hotline_id.
     */
    public static final CallAwait<String> logHotlineCall(int hotlineId) {
        RxHttpJsonParam add = RxHttp.postJson("log_hotline_call").add("hotline_id", Integer.valueOf(hotlineId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of category_id; the result is a String.
     */
    public static final CallAwait<String> createMatch(int categoryId) {
        RxHttpJsonParam add = RxHttp.postJson("create_match").add("category_id", Integer.valueOf(categoryId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of four fields, all always sent; content is not null-checked.
     */
    public static final CallAwait<String> createDazi(int type, int dazi_category_id, int money_type, String content) {
        RxHttpJsonParam add = RxHttp.postJson("create_dazi").add("type", Integer.valueOf(type)).add("dazi_category_id", Integer.valueOf(dazi_category_id)).add("money_type", Integer.valueOf(money_type)).add("content", content);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields; decodes a List of ContentPreferenceCategory.
     */
    public static final CallAwait<List<ContentPreferenceCategory>> getAllTags() {
        RxHttpFormParam postForm = RxHttp.postForm("get_all_tags");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ContentPreferenceCategory.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * JSON body of three values, none null-checked; the result is only a String.
     */
    public static final CallAwait<String> authUserIdCard(String idcardNo, String idcardName, String metaInfo) {
        RxHttpJsonParam add = RxHttp.postJson("user_idcard_auth").add("idcard_no", idcardNo).add("idcard_name", idcardName).add("meta_info", metaInfo);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * answer is required non-null; the response decodes into AnswerBean.
     */
    public static final CallAwait<AnswerBean> submitAnswer(String answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        RxHttpJsonParam add = RxHttp.postJson("submit_answer").add("answer", answer);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(AnswerBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with fifteen inputs. Most are always sent, but images_ratio_type is dropped when
     * null or blank, and shengming_id, quanzi_id and vqa_category_id when not positive. Example:
     * quanziId=0 and shengmingId=3 send shengming_id=3 and no quanzi_id.
     */
    public static final CallAwait<CreateTieV2Result> createTieV2(int type, String images, String images_ratio_type, String live_videos, String file, int video_ratio_type, String title, String content, String userTxt, int xgk_category_id, int is_real, int only_me, int shengmingId, int quanziId, int vqaCategoryId) {
        // The null test before StringsKt.isBlank short-circuits, so isBlank is never called on
        // null; isBlank counts empty and whitespace-only strings as blank.
        RxHttpFormParam add = RxHttp.postForm("create_tie_v2").add("type", Integer.valueOf(type)).add("images", images).add("images_ratio_type", images_ratio_type, !(images_ratio_type == null || StringsKt.isBlank(images_ratio_type))).add("live_videos", live_videos).add("file", file).add("video_ratio_type", Integer.valueOf(video_ratio_type)).add("title", title).add("content", content).add("user_txt", userTxt).add("xgk_category_id", Integer.valueOf(xgk_category_id)).add("is_real", Integer.valueOf(is_real)).add("only_me", Integer.valueOf(only_me)).add("shengming_id", Integer.valueOf(shengmingId), shengmingId > 0).add("quanzi_id", Integer.valueOf(quanziId), quanziId > 0).add("vqa_category_id", Integer.valueOf(vqaCategoryId), vqaCategoryId > 0);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CreateTieV2Result.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with text_id, decoded into AppContentBean; getAppText sends the same text_id by JSON
     * post to another path and returns a String instead.
     */
    public static final CallAwait<AppContentBean> getAppContent(int textId) {
        RxHttpNoBodyParam add = RxHttp.get("get_app_content").add("text_id", Integer.valueOf(textId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(AppContentBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * All four strings must be non-null, but name and remark are dropped when blank. Example:
     * name=" " and remark="x" send email, order_ids and remark with no name field.
     */
    public static final CallAwait<String> createInvoice(String email, String orderIds, String name, String remark) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(remark, "remark");
        RxHttpFormParam add = RxHttp.postForm("invoice_create").add("email", email).add("order_ids", orderIds).add("name", name, !StringsKt.isBlank(name)).add("remark", remark, !StringsKt.isBlank(remark));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * type is fixed at 3 and category is sent under the key name; images is dropped when null or
     * empty, and since the test is length, a whitespace-only value is still sent.
     */
    public static final CallAwait<String> submitFeedback(String category, String content, String images) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(content, "content");
        RxHttpJsonParam add = RxHttp.postJson("user_feedback").add("type", 3).add("content", content).add("name", category).add("images", images, !(images == null || images.length() == 0));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of activity_id, decoded into CreatorActivityDetailBean.
     */
    public static final CallAwait<CreatorActivityDetailBean> getCreatorActivityDetail(int activityId) {
        RxHttpFormParam add = RxHttp.postForm("creator_activity_detail").add("activity_id", Integer.valueOf(activityId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CreatorActivityDetailBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of FriendBean, the same element type
     * getChatUserList returns.
     */
    public static final CallAwait<List<FriendBean>> getFriendApplyList() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_friend_apply_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(FriendBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * The result is parsed as JsonElement.
     */
    public static final CallAwait<JsonElement> getInvoiceHistory() {
        // GET with no query parameters.
        RxHttpNoBodyParam get = RxHttp.get("invoice_history");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * images is required non-null; type_id and name_id are always sent as ints.
     */
    public static final CallAwait<String> submitVerifyApply(int typeId, int nameId, String images) {
        Intrinsics.checkNotNullParameter(images, "images");
        RxHttpFormParam add = RxHttp.postForm("verify_submit_apply").add("type_id", Integer.valueOf(typeId)).add("name_id", Integer.valueOf(nameId)).add("images", images);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of page and page_size, decoded into a PagerBean of CreatorActivityBean.
     */
    public static final CallAwait<PagerBean<CreatorActivityBean>> getCreatorActivityList(int page, int page_size) {
        RxHttpFormParam add = RxHttp.postForm("creator_activity_list").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(page_size));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CreatorActivityBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body, decoded into MessageBottleBean.
     */
    public static final CallAwait<MessageBottleBean> getBlackOne() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_black_one");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(MessageBottleBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * The result is parsed as JsonElement.
     */
    public static final CallAwait<JsonElement> getInvoiceOrderList() {
        // GET with no query parameters.
        RxHttpNoBodyParam get = RxHttp.get("invoice_order_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of TaskBean, the same element type as
     * getGrowthTasks.
     */
    public static final CallAwait<List<TaskBean>> getDailyTasks() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_task_daily");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(TaskBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post of page and page_size; decodes a paged BannerBean list, unlike getAdsList, which
     * returns a plain List.
     */
    public static final CallAwait<PagerBean<BannerBean>> getCreatorBannerList(int page, int page_size) {
        RxHttpFormParam add = RxHttp.postForm("creator_banner_list").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(page_size));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(BannerBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of tie_id, page and sort, all always sent, so sort=0 reaches the server as 0.
     */
    public static final CallAwait<PagerBean<CommentBean>> getCommentList(int tie_id, int page, int sort) {
        RxHttpJsonParam add = RxHttp.postJson("comment_list").add("tie_id", Integer.valueOf(tie_id)).add("page", Integer.valueOf(page)).add("sort", Integer.valueOf(sort));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CommentBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters, decoded into LatestNoticeBean.
     */
    public static final CallAwait<LatestNoticeBean> getLatestNotice() {
        RxHttpNoBodyParam get = RxHttp.get("latest_notice");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(LatestNoticeBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of TaskBean.
     */
    public static final CallAwait<List<TaskBean>> getGrowthTasks() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_task_growth");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(TaskBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post of rule_id to creator_community_rule_detail, decoded into NorriTroDetailBean.
     */
    public static final CallAwait<NorriTroDetailBean> getNorriTroDetail(int ruleId) {
        RxHttpFormParam add = RxHttp.postForm("creator_community_rule_detail").add("rule_id", Integer.valueOf(ruleId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(NorriTroDetailBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * tie_id is always in the query; start_time and end_time are each added only when non-null, so
     * one bound can be sent without the other. Example: (5, 1.5, null) sends tie_id and start_time
     * only.
     */
    public static final CallAwait<List<DanmakuBean>> getDanmakuList(int tieId, Double startTime, Double endTime) {
        RxHttpNoBodyParam add = RxHttp.get("danmaku_list").add("tie_id", Integer.valueOf(tieId)).add("start_time", startTime, startTime != null).add("end_time", endTime, endTime != null);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DanmakuBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of ad_id; the result type is Object, so callers get no typed fields back.
     */
    public static final CallAwait<Object> logAdClick(int adId) {
        RxHttpFormParam add = RxHttp.postForm("log_ads_click").add("ad_id", Integer.valueOf(adId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        // Parsing to Object keeps the decoded data untyped; callers that only need to know the
        // call finished can ignore the value.
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of tie_id.
     */
    public static final CallAwait<String> logTieShare(int tieId) {
        RxHttpJsonParam add = RxHttp.postJson("log_tie_share").add("tie_id", Integer.valueOf(tieId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of three ints, all always sent; decodes AppreciateResultBean.
     */
    public static final CallAwait<AppreciateResultBean> addAppreciate(int appreciateUserId, int source, int source_id) {
        RxHttpFormParam add = RxHttp.postForm("add_appreciate").add("appreciate_user_id", Integer.valueOf(appreciateUserId)).add("source", Integer.valueOf(source)).add("source_id", Integer.valueOf(source_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(AppreciateResultBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields; decodes a List of NorriTroCategoryBean.
     */
    public static final CallAwait<List<NorriTroCategoryBean>> getNorriTroCategories() {
        RxHttpFormParam postForm = RxHttp.postForm("creator_community_rule_list");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(NorriTroCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * GET to hot_list with no parameters; getHotListWithPost reaches the same path by JSON post
     * and decodes the same List of PartnerCategoryBean.
     */
    public static final CallAwait<List<PartnerCategoryBean>> getHotList() {
        RxHttpNoBodyParam get = RxHttp.get("hot_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * Form post of ad_id, parsed as Object like logAdClick.
     */
    public static final CallAwait<Object> logAdShow(int adId) {
        RxHttpFormParam add = RxHttp.postForm("log_ads_show").add("ad_id", Integer.valueOf(adId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of keyword without a null check; decodes a List of PartnerCategoryBean.
     */
    public static final CallAwait<List<PartnerCategoryBean>> searchTopics(String keyword) {
        RxHttpJsonParam add = RxHttp.postJson("huati_search").add("keyword", keyword);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of six fields, all always sent, so commentId=0 and beUserId=0 reach the server as
     * zero; decodes the created CommentBean.
     */
    public static final CallAwait<CommentBean> createComment(int tieId, int commentId, String content, String image, int beUserId, String userTxt) {
        RxHttpJsonParam add = RxHttp.postJson("create_comment").add("tie_id", Integer.valueOf(tieId)).add("comment_id", Integer.valueOf(commentId)).add("content", content).add("image", image).add("user_txt", userTxt).add("be_user_id", Integer.valueOf(beUserId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CommentBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of time_type, decoded into CreatorHeartOverviewBean.
     */
    public static final CallAwait<CreatorHeartOverviewBean> getCreatorHeartOverview(int timeType) {
        RxHttpFormParam add = RxHttp.postForm("creator_heart_data_overview").add("time_type", Integer.valueOf(timeType));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CreatorHeartOverviewBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * dynamicId is a required string sent as tie_id; decodes a single DynamicListBean.
     */
    public static final CallAwait<DynamicListBean> getTieDetail(String dynamicId) {
        Intrinsics.checkNotNullParameter(dynamicId, "dynamicId");
        RxHttpJsonParam add = RxHttp.postJson("tie_detail").add("tie_id", dynamicId);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(DynamicListBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; any local session clearing must be done by the caller.
     */
    public static final CallAwait<String> logout() {
        RxHttpJsonParam postJson = RxHttp.postJson("logout");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * platform is fixed at 2 and deviceToken is required; device_model and store_code are each
     * dropped when null or blank. Example: deviceModel="" sends no device_model field.
     */
    public static final CallAwait<Object> reportUmengToken(String deviceToken, String deviceModel, String storeCode) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        RxHttpFormParam add = RxHttp.postForm("umeng_report_token").add("platform", 2).add("device_token", deviceToken).add("device_model", deviceModel, !(deviceModel == null || StringsKt.isBlank(deviceModel))).add("store_code", storeCode, !(storeCode == null || StringsKt.isBlank(storeCode)));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * accessToken is required non-null and sent as access_token; decodes LoginBean.
     */
    public static final CallAwait<LoginBean> aliyunLogin(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        RxHttpJsonParam add = RxHttp.postJson("aliyun_login").add("access_token", accessToken);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(LoginBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of time_type; decodes a List of CreatorWorkSourceStatBean.
     */
    public static final CallAwait<List<CreatorWorkSourceStatBean>> getCreatorHeartSourceStats(int timeType) {
        RxHttpFormParam add = RxHttp.postForm("creator_heart_source_stats").add("time_type", Integer.valueOf(timeType));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CreatorWorkSourceStatBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * keyword is sent only when non-empty; tab, sort, quanziId, xgkCategoryId, homeUserId and
     * homeTab only when positive; join and rec only when 0 or 1; time_type and page always.
     * Example: join=-1 and rec=1 send rec but no join.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getTieList(String keyword, int tab, int join, int rec, int sort, int timeType, int quanziId, int xgkCategoryId, int homeUserId, int homeTab, int page) {
        RxHttpJsonParam add = RxHttp.postJson("tie_list").add("keyword", keyword, !(keyword == null || keyword.length() == 0)).add("tab", Integer.valueOf(tab), tab > 0).add("join", Integer.valueOf(join), join == 0 || join == 1).add("rec", Integer.valueOf(rec), rec == 0 || rec == 1).add("sort", Integer.valueOf(sort), sort > 0).add("time_type", Integer.valueOf(timeType)).add("quanzi_id", Integer.valueOf(quanziId), quanziId > 0).add("xgk_category_id", Integer.valueOf(xgkCategoryId), xgkCategoryId > 0).add("home_user_id", Integer.valueOf(homeUserId), homeUserId > 0).add("home_tab", Integer.valueOf(homeTab), homeTab > 0).add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of mobile, captcha and system fixed to the string "1"; mobile and captcha are not
     * null-checked.
     */
    public static final CallAwait<LoginBean> loginByMobile(String mobile, String captcha) {
        RxHttpJsonParam add = RxHttp.postJson("mobile_login").add("mobile", mobile).add("captcha", captcha).add("system", "1");
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(LoginBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * nickname, avatar, birthday and bio are always added; each Integer flag only when non-null,
     * and home_image only when non-empty. Example: praise_show=1 with the other flags null sends
     * praise_show and none of the other flags.
     */
    public static final CallAwait<String> updateUserProfile(String nickname, String avatar, String birthday, String bio, Integer praise_show, Integer collect_show, Integer dazi_show, Integer quanzi_show, Integer follow_show, Integer fans_show, Integer no_friend_chat, Integer show_help, String homeImage) {
        RxHttpJsonParam add = RxHttp.postJson("user_profile").add("nickname", nickname).add("avatar", avatar).add("birthday", birthday).add("bio", bio).add("praise_show", praise_show, praise_show != null).add("collect_show", collect_show, collect_show != null).add("dazi_show", dazi_show, dazi_show != null).add("quanzi_show", quanzi_show, quanzi_show != null).add("follow_show", follow_show, follow_show != null).add("fans_show", fans_show, fans_show != null).add("no_friend_chat", no_friend_chat, no_friend_chat != null).add("show_help", show_help, show_help != null).add("home_image", homeImage, !(homeImage == null || homeImage.length() == 0));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Each mask bit marks one omitted argument, in order: 1 is nickname, 2 avatar, up to 4096 for
     * homeImage. Example: mask=4096 sets homeImage to null, so no home_image field is added.
     */
    public static /* synthetic */ CallAwait updateUserProfile$default(String nickname, String avatar, String birthday, String bio, Integer praiseShow, Integer collectShow, Integer daziShow, Integer quanziShow, Integer followShow, Integer fansShow, Integer noFriendChat, Integer showHelp, String homeImage, int mask, Object marker) {
        if ((mask & 1) != 0) {
            nickname = null;
        }
        if ((mask & 2) != 0) {
            avatar = null;
        }
        if ((mask & 4) != 0) {
            birthday = null;
        }
        if ((mask & 8) != 0) {
            bio = null;
        }
        if ((mask & 16) != 0) {
            praiseShow = null;
        }
        if ((mask & 32) != 0) {
            collectShow = null;
        }
        if ((mask & 64) != 0) {
            daziShow = null;
        }
        if ((mask & 128) != 0) {
            quanziShow = null;
        }
        if ((mask & 256) != 0) {
            followShow = null;
        }
        if ((mask & 512) != 0) {
            fansShow = null;
        }
        if ((mask & 1024) != 0) {
            noFriendChat = null;
        }
        if ((mask & 2048) != 0) {
            showHelp = null;
        }
        if ((mask & 4096) != 0) {
            homeImage = null;
        }
        return updateUserProfile(nickname, avatar, birthday, bio, praiseShow, collectShow, daziShow, quanziShow, followShow, fansShow, noFriendChat, showHelp, homeImage);
    }

    /**
     * JSON post with an empty body; result String.
     */
    public static final CallAwait<String> logAppStart() {
        RxHttpJsonParam postJson = RxHttp.postJson("log_app_start");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post of time_type, page and page_size, all always sent; the result is parsed only as
     * Object.
     */
    public static final CallAwait<Object> getCreatorHeartTopPosts(int timeType, int page, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("creator_heart_top_posts").add("time_type", Integer.valueOf(timeType)).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of EmojiCategoryBean.
     */
    public static final CallAwait<List<EmojiCategoryBean>> getEmojiCategories() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_emoticon_category");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(EmojiCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Posts to the same mobile_login path as loginByMobile with the same fixed system "1", adding
     * type and openid; none of the four arguments is null-checked.
     */
    public static final CallAwait<LoginBean> loginByMobileAndOpenId(String mobile, String captcha, String type, String openid) {
        RxHttpJsonParam add = RxHttp.postJson("mobile_login").add("mobile", mobile).add("captcha", captcha).add("system", "1").add("type", type).add("openid", openid);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(LoginBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of friend_user_id.
     */
    public static final CallAwait<String> applyFriend(int friendUserId) {
        RxHttpJsonParam add = RxHttp.postJson("apply_friend").add("friend_user_id", Integer.valueOf(friendUserId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields, decoded into CreatorCenterIndexBean.
     */
    public static final CallAwait<CreatorCenterIndexBean> getCreatorIndex() {
        RxHttpFormParam postForm = RxHttp.postForm("creator_index");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CreatorCenterIndexBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * JSON post of category_id; decodes a List of EmojiCategoryBean, the same element type
     * getEmojiCategories returns.
     */
    public static final CallAwait<List<EmojiCategoryBean>> getEmojiList(int category_id) {
        RxHttpJsonParam add = RxHttp.postJson("get_emoticon_list").add("category_id", Integer.valueOf(category_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(EmojiCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with a required order string; decodes a List of SocialRelationBean.
     */
    public static final CallAwait<List<SocialRelationBean>> getMutualAppreciateList(String order) {
        Intrinsics.checkNotNullParameter(order, "order");
        RxHttpNoBodyParam add = RxHttp.get("mutual_appreciate_list").add("order", order);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(SocialRelationBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields, decoded into UserRecListBean.
     */
    public static final CallAwait<UserRecListBean> getUserRecList() {
        RxHttpFormParam postForm = RxHttp.postForm("user_rec_list");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(UserRecListBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * JSON body of content, name and mobile, none null-checked.
     */
    public static final CallAwait<String> applyUserHelp(String content, String name, String mobile) {
        RxHttpJsonParam add = RxHttp.postJson("user_help_apply").add("content", content).add("name", name).add("mobile", mobile);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of page and page_size; decodes a PagerBean of CreatorInspirationBean.
     */
    public static final CallAwait<PagerBean<CreatorInspirationBean>> getCreatorInspirations(int page, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("creator_inspiration_list").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CreatorInspirationBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields, decoded as primitive int.
     */
    public static final CallAwait<Integer> getApplyRedDot() {
        RxHttpFormParam postForm = RxHttp.postForm("apply_red_dot");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Integer.TYPE)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * GET with page; decodes MyColumnListBean directly rather than through PagerBean.
     */
    public static final CallAwait<MyColumnListBean> getMyColumnList(int page) {
        RxHttpNoBodyParam add = RxHttp.get("my_column_list").add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(MyColumnListBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body to user_zhuxiao; the result is a String.
     */
    public static final CallAwait<String> cancelAccount() {
        RxHttpJsonParam postJson = RxHttp.postJson("user_zhuxiao");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * groupId is a required string sent as group_id in a form body.
     */
    public static final CallAwait<String> applyMutualFollow(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        RxHttpFormParam add = RxHttp.postForm("apply_mutual_follow").add("group_id", groupId);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of activity_id, parsed as Object; recordCreatorActivityView posts the same field
     * to a view path.
     */
    public static final CallAwait<Object> recordCreatorActivityClick(int activityId) {
        RxHttpFormParam add = RxHttp.postForm("creator_record_activity_click").add("activity_id", Integer.valueOf(activityId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields; decodes a List of FriendListBean.
     */
    public static final CallAwait<List<FriendListBean>> getFriendList() {
        RxHttpFormParam postForm = RxHttp.postForm("get_friend_list");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(FriendListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * GET with page; decodes MyCourseListBean directly.
     */
    public static final CallAwait<MyCourseListBean> getMyCourseList(int page) {
        RxHttpNoBodyParam add = RxHttp.get("my_course_list").add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(MyCourseListBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * page and page_size are always sent; the result is parsed as JsonElement.
     */
    public static final CallAwait<JsonElement> getViewHistory(int page, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("view_history").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * order is required; user_id is added only for a non-null, positive id, and the &&
     * short-circuit keeps intValue from running on null. Example: (null, "a") sends only order.
     */
    public static final CallAwait<List<SocialRelationBean>> getAppreciateList(Integer userId, String order) {
        Intrinsics.checkNotNullParameter(order, "order");
        RxHttpNoBodyParam add = RxHttp.get("appreciate_list").add("user_id", userId, userId != null && userId.intValue() > 0).add("order", order);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(SocialRelationBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of activity_id, parsed as Object.
     */
    public static final CallAwait<Object> recordCreatorActivityView(int activityId) {
        RxHttpFormParam add = RxHttp.postForm("creator_record_activity_view").add("activity_id", Integer.valueOf(activityId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body, decoded as primitive int.
     */
    public static final CallAwait<Integer> xgkAuth() {
        RxHttpJsonParam postJson = RxHttp.postJson("xgk_auth");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Integer.TYPE)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * GET with no parameters; decodes a List of NewAppreciateBean.
     */
    public static final CallAwait<List<NewAppreciateBean>> getNewAppreciateList() {
        RxHttpNoBodyParam get = RxHttp.get("new_appreciate_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(NewAppreciateBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * GET with no parameters; decodes a List of PartnerCategoryBean.
     */
    public static final CallAwait<List<PartnerCategoryBean>> getVqaCategories() {
        RxHttpNoBodyParam get = RxHttp.get("vqa_category");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * Form post of page and page_size; decodes a PagerBean of DynamicListBean.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getAppreciateTieList(int page, int page_size) {
        RxHttpFormParam add = RxHttp.postForm("appreciate_tie_list").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(page_size));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of banner_id, parsed as Object.
     */
    public static final CallAwait<Object> recordCreatorBannerClick(int bannerId) {
        RxHttpFormParam add = RxHttp.postForm("creator_record_banner_click").add("banner_id", Integer.valueOf(bannerId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of PartnerCategoryBean.
     */
    public static final CallAwait<List<PartnerCategoryBean>> getXgkCategories() {
        RxHttpJsonParam postJson = RxHttp.postJson("xgk_category");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * GET with no parameters, decoded as primitive int.
     */
    public static final CallAwait<Integer> getNewAppreciateRedDot() {
        RxHttpNoBodyParam get = RxHttp.get("new_appreciate_red_dot");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Integer.TYPE)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * GET where vqa_category_id is added only when positive, while page and page_size always go.
     * Example: (0, 1, 20) sends page=1 and page_size=20 only.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getVqaTieList(int vqaCategoryId, int page, int pageSize) {
        RxHttpNoBodyParam add = RxHttp.get("vqa_tie_list").add("vqa_category_id", Integer.valueOf(vqaCategoryId), vqaCategoryId > 0).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Bit 4 of mask marks pageSize as omitted; it becomes 20 before delegating.
     */
    public static /* synthetic */ CallAwait getVqaTieList$default(int vqaCategoryId, int page, int pageSize, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return getVqaTieList(vqaCategoryId, page, pageSize);
    }

    /**
     * Same rules as getAppreciateList, but the path is appreciated_list: order is required and
     * user_id is sent only for a non-null, positive id.
     */
    public static final CallAwait<List<SocialRelationBean>> getAppreciatedList(Integer userId, String order) {
        Intrinsics.checkNotNullParameter(order, "order");
        RxHttpNoBodyParam add = RxHttp.get("appreciated_list").add("user_id", userId, userId != null && userId.intValue() > 0).add("order", order);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(SocialRelationBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * topicId is sent under topic_id in a form body; the result is parsed as Object.
     */
    public static final CallAwait<Object> recordCreatorInspirationClick(int topicId) {
        RxHttpFormParam add = RxHttp.postForm("creator_record_inspiration_click").add("topic_id", Integer.valueOf(topicId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of HotLineBean.
     */
    public static final CallAwait<List<HotLineBean>> getHotlines() {
        RxHttpJsonParam postJson = RxHttp.postJson("hotline");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(HotLineBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON body with page only; decodes a PagerBean of NoticeBean.
     */
    public static final CallAwait<PagerBean<NoticeBean>> getNoticeList(int page) {
        RxHttpJsonParam add = RxHttp.postJson("notice_list").add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(NoticeBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of black_user_id, the key removeBlack also uses.
     */
    public static final CallAwait<String> addBlack(int blackUserId) {
        RxHttpJsonParam add = RxHttp.postJson("add_black").add("black_user_id", Integer.valueOf(blackUserId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters, decoded into CustomerServiceContactInfoBean.
     */
    public static final CallAwait<CustomerServiceContactInfoBean> getServiceContactInfo() {
        RxHttpNoBodyParam get = RxHttp.get("creator_service_contact_info");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CustomerServiceContactInfoBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post to the same hot_list path getHotList reaches by GET; the result type is the same
     * List of PartnerCategoryBean.
     */
    public static final CallAwait<List<PartnerCategoryBean>> getHotListWithPost() {
        RxHttpJsonParam postJson = RxHttp.postJson("hot_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post with an empty body, decoded as primitive int.
     */
    public static final CallAwait<Integer> getNoticeRedDot() {
        RxHttpJsonParam postJson = RxHttp.postJson("notice_red_dot");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Integer.TYPE)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * GET with id in the query, decoded into WalletBillDetailBean.
     */
    public static final CallAwait<WalletBillDetailBean> getWalletBillDetail(int id) {
        RxHttpNoBodyParam add = RxHttp.get("wallet_bill_detail").add("id", Integer.valueOf(id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(WalletBillDetailBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of appreciate_user_id; addAppreciate sends this key plus source fields.
     */
    public static final CallAwait<String> cancelAppreciate(int appreciateUserId) {
        RxHttpFormParam add = RxHttp.postForm("cancel_appreciate").add("appreciate_user_id", Integer.valueOf(appreciateUserId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters; decodes a List of CustomerServiceFaqCategoryBean.
     */
    public static final CallAwait<List<CustomerServiceFaqCategoryBean>> getServiceFaqCategories() {
        RxHttpNoBodyParam get = RxHttp.get("creator_service_faq_categories");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CustomerServiceFaqCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; the result is a String.
     */
    public static final CallAwait<String> getMatchMessage() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_match_msg");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post of order_id, decoded into OrderDetailBean.
     */
    public static final CallAwait<OrderDetailBean> getOrderDetail(int orderId) {
        RxHttpJsonParam add = RxHttp.postJson("get_order_detail").add("order_id", Integer.valueOf(orderId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(OrderDetailBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters, decoded into WalletIndexBean.
     */
    public static final CallAwait<WalletIndexBean> getWalletIndex() {
        RxHttpNoBodyParam get = RxHttp.get("wallet_index");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(WalletIndexBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; the result is a String.
     */
    public static final CallAwait<String> cancelMatch() {
        RxHttpJsonParam postJson = RxHttp.postJson("cancel_match");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * GET with id, decoded into a single CustomerServiceFaqBean.
     */
    public static final CallAwait<CustomerServiceFaqBean> getServiceFaqDetail(int id) {
        RxHttpNoBodyParam add = RxHttp.get("creator_service_faq_detail").add("id", Integer.valueOf(id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CustomerServiceFaqBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of PartnerCategoryBean.
     */
    public static final CallAwait<List<PartnerCategoryBean>> getDaziCategories() {
        RxHttpJsonParam postJson = RxHttp.postJson("dazi_category");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post of one type value; the result is a String.
     */
    public static final CallAwait<String> logPageClick(int type) {
        RxHttpJsonParam add = RxHttp.postJson("log_page_click").add("type", Integer.valueOf(type));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with a required month string and page; decodes WalletLogResultBean.
     */
    public static final CallAwait<WalletLogResultBean> getWalletLog(String month, int page) {
        Intrinsics.checkNotNullParameter(month, "month");
        RxHttpNoBodyParam add = RxHttp.get("wallet_log").add("month", month).add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(WalletLogResultBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of dazi_id alone; no target status is sent, so the server decides the new status.
     */
    public static final CallAwait<String> changeDaziStatus(int dazi_id) {
        RxHttpJsonParam add = RxHttp.postJson("change_dazi_status").add("dazi_id", Integer.valueOf(dazi_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET where category_id is added only when positive. Example: 0 sends no query parameter, and
     * 4 sends category_id=4.
     */
    public static final CallAwait<List<CustomerServiceFaqBean>> getServiceFaqList(int categoryId) {
        RxHttpNoBodyParam add = RxHttp.get("creator_service_faq_list").add("category_id", Integer.valueOf(categoryId), categoryId > 0);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CustomerServiceFaqBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of dazi_id, decoded into a single PartnerBean.
     */
    public static final CallAwait<PartnerBean> getDaziDetail(int dazi_id) {
        RxHttpJsonParam add = RxHttp.postJson("dazi_detail").add("dazi_id", Integer.valueOf(dazi_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PartnerBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of history and page, both always sent.
     */
    public static final CallAwait<PagerBean<PointGoodsBean>> getGoodsList(int history, int page) {
        RxHttpJsonParam add = RxHttp.postJson("get_goods_list").add("history", Integer.valueOf(history)).add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PointGoodsBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    public static final CallAwait<JsonElement> bindWalletAccount(String account, String realName) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(realName, "realName");
        // Both values are required non-null but each is dropped when blank, meaning empty or
        // whitespace only. A caller can therefore update one field by passing "" for the other.
        // The response is parsed as JsonElement, not a named bean.
        RxHttpFormParam add = RxHttp.postForm("wallet_pay_account_bind").add("account", account, !StringsKt.isBlank(account)).add("real_name", realName, !StringsKt.isBlank(realName));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Bit 1 marks account and bit 2 marks realName as omitted, each becoming "". Since
     * bindWalletAccount drops blank values, mask=2 sends only the account field.
     */
    public static /* synthetic */ CallAwait bindWalletAccount$default(String account, String realName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            account = "";
        }
        if ((mask & 2) != 0) {
            realName = "";
        }
        return bindWalletAccount(account, realName);
    }

    /**
     * JSON body of mobile and captcha, neither null-checked.
     */
    public static final CallAwait<String> changeMobile(String mobile, String captcha) {
        RxHttpJsonParam add = RxHttp.postJson("user_changemobile").add("mobile", mobile).add("captcha", captcha);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of tie_id and days, decoded into CreatorWorkDetailBean.
     */
    public static final CallAwait<CreatorWorkDetailBean> getCreatorWorkDetail(int tieId, int days) {
        RxHttpFormParam add = RxHttp.postForm("creator_work_detail").add("tie_id", Integer.valueOf(tieId)).add("days", Integer.valueOf(days));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CreatorWorkDetailBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * All three fields are always sent, including home_user_id=0, unlike getGroupList, which drops
     * a non-positive home_user_id.
     */
    public static final CallAwait<PagerBean<PartnerBean>> getDaziList(int dazi_category_id, int page, int home_user_id) {
        RxHttpJsonParam add = RxHttp.postJson("dazi_list").add("dazi_category_id", Integer.valueOf(dazi_category_id)).add("page", Integer.valueOf(page)).add("home_user_id", Integer.valueOf(home_user_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; the result is a String.
     */
    public static final CallAwait<String> getPosterQrcode() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_poster_qrcode");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post of tie_id and only_me; both ints are always sent.
     */
    public static final CallAwait<String> changeTieStatus(int tieId, int onlyMe) {
        RxHttpFormParam add = RxHttp.postForm("change_tie_status").add("tie_id", Integer.valueOf(tieId)).add("only_me", Integer.valueOf(onlyMe));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of five ints, all always sent, so filter values of 0 are sent rather than omitted.
     */
    public static final CallAwait<PagerBean<CreatorWorkListBean>> getCreatorWorkList(int timeType, int sort, int statusFilter, int page, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("creator_work_list").add("time_type", Integer.valueOf(timeType)).add("sort", Integer.valueOf(sort)).add("status_filter", Integer.valueOf(statusFilter)).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CreatorWorkListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields; decodes a List of ContentPreferenceSelection.
     */
    public static final CallAwait<List<ContentPreferenceSelection>> getPreferenceTags() {
        RxHttpFormParam postForm = RxHttp.postForm("get_preference_tags");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ContentPreferenceSelection.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * Posts to the same user_feedback path as submitFeedback, but the type is chosen by the
     * caller; only content is null-checked, and name and mobile are always added.
     */
    public static final CallAwait<String> submitUserFeedback(int type, String content, String name, String mobile) {
        Intrinsics.checkNotNullParameter(content, "content");
        RxHttpJsonParam add = RxHttp.postJson("user_feedback").add("type", Integer.valueOf(type)).add("content", content).add("name", name).add("mobile", mobile);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * The result is parsed as JsonElement.
     */
    public static final CallAwait<JsonElement> getWalletPayAccountInfo() {
        // GET with no query parameters.
        RxHttpNoBodyParam get = RxHttp.get("wallet_pay_account_info");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of FriendBean.
     */
    public static final CallAwait<List<FriendBean>> getChatUserList() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_chat_user_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(FriendBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post of dazi_id.
     */
    public static final CallAwait<String> logDaziClick(int dazi_id) {
        RxHttpJsonParam add = RxHttp.postJson("log_dazi_click").add("dazi_id", Integer.valueOf(dazi_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of text_id; decodes a String, unlike getAppContent, which decodes AppContentBean.
     */
    public static final CallAwait<String> getAppText(int text_id) {
        RxHttpJsonParam add = RxHttp.postJson("get_app_text").add("text_id", Integer.valueOf(text_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a PagerBean of PraiseCollectBean.
     */
    public static final CallAwait<PagerBean<PraiseCollectBean>> getPraiseCollectList() {
        RxHttpJsonParam postJson = RxHttp.postJson("praise_collect_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PraiseCollectBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post with no fields; the result is a String.
     */
    public static final CallAwait<String> unbindWalletAccount() {
        RxHttpFormParam postForm = RxHttp.postForm("wallet_pay_account_unbind");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * JSON post with an empty body; the result is a String.
     */
    public static final CallAwait<String> getMatchRule() {
        RxHttpJsonParam postJson = RxHttp.postJson("match_rule");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post of address_id.
     */
    public static final CallAwait<String> deleteAddress(int address_id) {
        RxHttpJsonParam add = RxHttp.postJson("del_address").add("address_id", Integer.valueOf(address_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters, decoded into one QuestionBean.
     */
    public static final CallAwait<QuestionBean> getQuestionList() {
        RxHttpNoBodyParam get = RxHttp.get("get_question_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(QuestionBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON post with an empty body; unlike the Integer red-dot calls, the result here is parsed
     * only as Object.
     */
    public static final CallAwait<Object> getPraiseCollectRedDot() {
        RxHttpJsonParam postJson = RxHttp.postJson("praise_collect_red_dot");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * amount is a required string sent as-is, so any numeric format check is left to the caller or
     * the server.
     */
    public static final CallAwait<String> applyWalletWithdraw(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        RxHttpFormParam add = RxHttp.postForm("wallet_withdraw_apply").add("amount", amount);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of type, to_user_id and share_id, all always sent.
     */
    public static final CallAwait<String> submitShare(int type, int toUserId, int share_id) {
        RxHttpJsonParam add = RxHttp.postJson("share").add("type", Integer.valueOf(type)).add("to_user_id", Integer.valueOf(toUserId)).add("share_id", Integer.valueOf(share_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON body of tie_id and comment_id.
     */
    public static final CallAwait<String> deleteComment(int tie_id, int comment_id) {
        RxHttpJsonParam add = RxHttp.postJson("del_comment").add("tie_id", Integer.valueOf(tie_id)).add("comment_id", Integer.valueOf(comment_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters, decoded into RecShowTypeBean.
     */
    public static final CallAwait<RecShowTypeBean> getRecShowTypes() {
        RxHttpNoBodyParam get = RxHttp.get("get_rec_show_type");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(RecShowTypeBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * JSON body in which quanzi_id and xgk_category_id are added only when positive, and the other
     * seven fields always. Example: quanziId=0 and xgkCategoryId=2 send xgk_category_id=2 and no
     * quanzi_id.
     */
    public static final CallAwait<String> createTie(int type, int is_real, String title, String content, String images, String file, String duration, int quanziId, int xgkCategoryId) {
        RxHttpJsonParam add = RxHttp.postJson("create_tie").add("type", Integer.valueOf(type)).add("is_real", Integer.valueOf(is_real)).add("title", title).add("content", content).add("images", images).add("file", file).add("duration", duration).add("quanzi_id", Integer.valueOf(quanziId), quanziId > 0).add("xgk_category_id", Integer.valueOf(xgkCategoryId), xgkCategoryId > 0);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with page; decodes WalletWithdrawListBean.
     */
    public static final CallAwait<WalletWithdrawListBean> getWalletWithdrawList(int page) {
        RxHttpNoBodyParam add = RxHttp.get("wallet_withdraw_list").add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(WalletWithdrawListBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of check_user_id, decoded into CheckAppreciateBean.
     */
    public static final CallAwait<CheckAppreciateBean> checkAppreciate(int check_user_id) {
        RxHttpFormParam add = RxHttp.postForm("check_appreciate").add("check_user_id", Integer.valueOf(check_user_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(CheckAppreciateBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of tie_id.
     */
    public static final CallAwait<String> deleteTie(int tie_id) {
        RxHttpJsonParam add = RxHttp.postJson("del_tie").add("tie_id", Integer.valueOf(tie_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * GET with no parameters; decodes a List of TextTemplateBean.
     */
    public static final CallAwait<List<TextTemplateBean>> getTieTemplates() {
        RxHttpNoBodyParam get = RxHttp.get("tie_template_list");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(TextTemplateBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }

    /**
     * All four arguments are required non-null; system is fixed to "1" as in the other login
     * calls, and the result decodes into LoginWeChatBean.
     */
    public static final CallAwait<LoginWeChatBean> loginByQq(String openId, String accessToken, String nickname, String avatar) {
        Intrinsics.checkNotNullParameter(openId, "openId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        RxHttpJsonParam add = RxHttp.postJson("qq_login").add("openid", openId).add("system", "1").add("access_token", accessToken).add("nickname", nickname).add("avatar", avatar);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(LoginWeChatBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of page, page_size and a required exclude_ids string, all always sent; decodes a
     * plain List of DynamicListBean without paging data.
     */
    public static final CallAwait<List<DynamicListBean>> getWaterfallFeed(int page, int pageSize, String exclude_ids) {
        Intrinsics.checkNotNullParameter(exclude_ids, "exclude_ids");
        RxHttpFormParam add = RxHttp.postForm("waterfall_feed").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize)).add("exclude_ids", exclude_ids);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; decodes a List of BlackListBean.
     */
    public static final CallAwait<List<BlackListBean>> getBlackList() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_black_list");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(BlackListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post of friend_id.
     */
    public static final CallAwait<String> deleteFriend(int friend_id) {
        RxHttpJsonParam add = RxHttp.postJson("del_friend").add("friend_id", Integer.valueOf(friend_id));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * keyword is required and sent in a JSON body; decodes TopicBean.
     */
    public static final CallAwait<TopicBean> getTopicDetail(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        RxHttpJsonParam add = RxHttp.postJson("huati_detail").add("keyword", keyword);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(TopicBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of is_featured, page and page_size, all always sent.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getQuanwenTies(int isFeatured, int page, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("quanwen_tie_list").add("is_featured", Integer.valueOf(isFeatured)).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Bit 4 of mask marks pageSize as omitted; it becomes 20 before delegating.
     */
    public static /* synthetic */ CallAwait getQuanwenTies$default(int isFeatured, int page, int pageSize, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return getQuanwenTies(isFeatured, page, pageSize);
    }

    /**
     * code is required; system is fixed to "1"; decodes LoginWeChatBean.
     */
    public static final CallAwait<LoginWeChatBean> loginByWechat(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        RxHttpJsonParam add = RxHttp.postJson("wechat_login").add("code", code).add("system", "1");
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(LoginWeChatBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of to_user_id, decoded into ChatPermissionBean.
     */
    public static final CallAwait<ChatPermissionBean> checkChatPermission(int toUserId) {
        RxHttpFormParam add = RxHttp.postForm("check_chat_permission").add("to_user_id", Integer.valueOf(toUserId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(ChatPermissionBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * tagId is required and sent as tag_id in a form body.
     */
    public static final CallAwait<String> deletePreferenceTag(String tagId) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        RxHttpFormParam add = RxHttp.postForm("del_preference_tags").add("tag_id", tagId);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Bit 1 of mask marks tagId as omitted, and it then becomes the literal string "*".
     */
    public static /* synthetic */ CallAwait deletePreferenceTag$default(String tagId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tagId = "*";
        }
        return deletePreferenceTag(tagId);
    }

    /**
     * JSON body of hot and keyword, both always sent; keyword is not null-checked.
     */
    public static final CallAwait<List<PartnerCategoryBean>> getTopicList(int hot, String keyword) {
        RxHttpJsonParam add = RxHttp.postJson("huati_list").add("hot", Integer.valueOf(hot)).add("keyword", keyword);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PartnerCategoryBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * The result is parsed as JsonElement.
     */
    public static final CallAwait<JsonElement> viewWork(int workId) {
        // Form post of work_id.
        RxHttpFormParam add = RxHttp.postForm("work_view").add("work_id", Integer.valueOf(workId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body, decoded into EmotionCheckSignPopBean.
     */
    public static final CallAwait<EmotionCheckSignPopBean> checkEmotionSignPop() {
        RxHttpJsonParam postJson = RxHttp.postJson("check_emotion_sign_pop");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(EmotionCheckSignPopBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * JSON post with an empty body, decoded into UploadAuthBean.
     */
    public static final CallAwait<UploadAuthBean> getUploadAuth() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_upload_auth");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(UploadAuthBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * Form post of four ints, all always sent, including quanzi_id=0.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getGroupTieList(int quanziId, int sort, int page, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("quanzi_tie_list").add("quanzi_id", Integer.valueOf(quanziId)).add("sort", Integer.valueOf(sort)).add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Bit 8 of mask marks the fourth argument, pageSize, as omitted; it becomes 20 before
     * delegating.
     */
    public static /* synthetic */ CallAwait getGroupTieList$default(int quanziId, int sort, int page, int pageSize, int mask, Object marker) {
        if ((mask & 8) != 0) {
            pageSize = 20;
        }
        return getGroupTieList(quanziId, sort, page, pageSize);
    }

    /**
     * Form post of xgk_category_id and page, both always sent.
     */
    public static final CallAwait<PagerBean<DynamicListBean>> getXgkTieList(int xgk_category_id, int page) {
        RxHttpFormParam add = RxHttp.postForm("xiaogongke_tie_list").add("xgk_category_id", Integer.valueOf(xgk_category_id)).add("page", Integer.valueOf(page));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(PagerBean.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post of certify_id without a null check; the result is parsed as Object, while
     * checkFaceAuthVerified posts the same field to the same path and decodes VerifiedNewsBean.
     */
    public static final CallAwait<Object> checkFaceAuth(String certifyId) {
        RxHttpJsonParam add = RxHttp.postJson("check_face_auth").add("certify_id", certifyId);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post with no fields; the result is parsed as JsonElement.
     */
    public static final CallAwait<JsonElement> clearViewHistory() {
        RxHttpFormParam postForm = RxHttp.postForm("del_view_history");
        Intrinsics.checkNotNullExpressionValue(postForm, "postForm(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(JsonElement.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postForm, adapt);
    }

    /**
     * GET where user_id is always in the query, even when it is 0.
     */
    public static final CallAwait<UserHomeInfoBean> getHomeInfo(int userId) {
        RxHttpNoBodyParam add = RxHttp.get("home_info").add("user_id", Integer.valueOf(userId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(UserHomeInfoBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * groupId is required and sent twice: as a request header and as a JSON body field.
     */
    public static final CallAwait<MatchStatusBean> checkMatchStatus(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // The group id is sent both as a header and as a body field.
        RxHttpJsonParam add = ((RxHttpJsonParam) RxHttp.postJson("check_match_status").addHeader("group_id", groupId)).add("group_id", groupId);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(MatchStatusBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of page and page_size; decodes a plain List of DynamicListBean without paging
     * data.
     */
    public static final CallAwait<List<DynamicListBean>> getDiscoverFeed(int page, int pageSize) {
        RxHttpFormParam add = RxHttp.postForm("discover_feed").add("page", Integer.valueOf(page)).add("page_size", Integer.valueOf(pageSize));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DynamicListBean.class)))));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body, decoded into UserInfoBean.
     */
    public static final CallAwait<UserInfoBean> getUserDetail() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_user_detail");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(UserInfoBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * planId is always sent, and payChannel is required non-null; decodes RechargeOrderBean.
     */
    public static final CallAwait<RechargeOrderBean> createRecharge(int planId, String payChannel) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        RxHttpFormParam add = RxHttp.postForm("recharge_create").add("plan_id", Integer.valueOf(planId)).add("pay_channel", payChannel);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(RechargeOrderBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Same path and certify_id field as checkFaceAuth, but the result decodes into
     * VerifiedNewsBean; certifyId is not null-checked.
     */
    public static final CallAwait<VerifiedNewsBean> checkFaceAuthVerified(String certifyId) {
        RxHttpJsonParam add = RxHttp.postJson("check_face_auth").add("certify_id", certifyId);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(VerifiedNewsBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * Form post of hot_id, parsed as Object.
     */
    public static final CallAwait<Object> logDjdzsClick(int hotId) {
        RxHttpFormParam add = RxHttp.postForm("djdzs_click").add("hot_id", Integer.valueOf(hotId));
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(Object.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(add, adapt);
    }

    /**
     * JSON post with an empty body; the result is a String.
     */
    public static final CallAwait<String> getUserSig() {
        RxHttpJsonParam postJson = RxHttp.postJson("get_user_sig");
        Intrinsics.checkNotNullExpressionValue(postJson, "postJson(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(String.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(postJson, adapt);
    }

    /**
     * GET with no parameters, decoded into RechargePlanResultBean.
     */
    public static final CallAwait<RechargePlanResultBean> getRechargePlans() {
        RxHttpNoBodyParam get = RxHttp.get("recharge_plan");
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        Parser adapt = RxHttpExtensionKt.wrapResponseParser(TypesJVMKt.getJavaType(Reflection.typeOf(RechargePlanResultBean.class)));
        Intrinsics.checkNotNullExpressionValue(adapt, "wrapResponseParser(...)");
        return CallFactoryToAwaitKt.toAwait(get, adapt);
    }
}
