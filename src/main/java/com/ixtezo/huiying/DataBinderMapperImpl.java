/*
 * Maps layout ids and root-view tags to concrete ViewDataBinding objects for 136 layouts, and maps
 * BR field values back to their names. The layoutCodes table turns each R.layout value into a
 * dense code from 1 to 136. getDataBinder uses that code to pick one of three helper methods in
 * blocks of 50, and each helper's switch checks that the root view's tag equals the exact
 * "layout/<name>_0" string before constructing the matching binding class. LayoutTagLookup holds
 * the reverse path, from that tag string back to the R.layout value, for getLayoutId, and
 * InnerBrLookup backs convertBrIdToString. All three tables are static and are filled by static
 * initializers when their class is first used, so no setup call is needed; adding a layout means
 * keeping layoutCodes, a helper case and tagToLayoutId in step.
 */
package com.ixtezo.huiying;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.databinding.ActivityAboutUsBindingImpl;
import com.ixtezo.huiying.databinding.ActivityAccountStatusBindingImpl;
import com.ixtezo.huiying.databinding.ActivityAddressBookBindingImpl;
import com.ixtezo.huiying.databinding.ActivityApplyCertificationBindingImpl;
import com.ixtezo.huiying.databinding.ActivityApplyCertificationDetailsBindingImpl;
import com.ixtezo.huiying.databinding.ActivityBlackListBindingImpl;
import com.ixtezo.huiying.databinding.ActivityChatBindingImpl;
import com.ixtezo.huiying.databinding.ActivityCodeLoginBindingImpl;
import com.ixtezo.huiying.databinding.ActivityCoinRecordBindingImpl;
import com.ixtezo.huiying.databinding.ActivityNorriTroCenterBindingImpl;
import com.ixtezo.huiying.databinding.ActivityConfirmExchangeBindingImpl;
import com.ixtezo.huiying.databinding.ActivityContentPreferenceBindingImpl;
import com.ixtezo.huiying.databinding.ActivityCreatorCenterBindingImpl;
import com.ixtezo.huiying.databinding.ActivityCreatorDataCenterBindingImpl;
import com.ixtezo.huiying.databinding.ActivityCreatorLiveDataDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityCreatorWorkDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityCustomerServiceBindingImpl;
import com.ixtezo.huiying.databinding.ActivityDailyHoroscopeBindingImpl;
import com.ixtezo.huiying.databinding.ActivityDailyHoroscopeDownloadBindingImpl;
import com.ixtezo.huiying.databinding.ActivityDiscoverSearchBindingImpl;
import com.ixtezo.huiying.databinding.ActivityDynamicDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityDynamicPublishBindingImpl;
import com.ixtezo.huiying.databinding.ActivityDynamicSearchBindingImpl;
import com.ixtezo.huiying.databinding.ActivityEditAddressBindingImpl;
import com.ixtezo.huiying.databinding.ActivityEditAddressInfoBindingImpl;
import com.ixtezo.huiying.databinding.ActivityEditInfoBindingImpl;
import com.ixtezo.huiying.databinding.ActivityEditNicknameBindingImpl;
import com.ixtezo.huiying.databinding.ActivityEditSignatureBindingImpl;
import com.ixtezo.huiying.databinding.ActivityEmotionOverviewDownloadBindingImpl;
import com.ixtezo.huiying.databinding.ActivityExchangeMallBindingImpl;
import com.ixtezo.huiying.databinding.ActivityFeedbackBindingImpl;
import com.ixtezo.huiying.databinding.ActivityForceCropBindingImpl;
import com.ixtezo.huiying.databinding.ActivityGroupBindingImpl;
import com.ixtezo.huiying.databinding.ActivityGroupEditBindingImpl;
import com.ixtezo.huiying.databinding.ActivityGroupHomeBindingImpl;
import com.ixtezo.huiying.databinding.ActivityGroupManagerBindingImpl;
import com.ixtezo.huiying.databinding.ActivityHelpBindingImpl;
import com.ixtezo.huiying.databinding.ActivityHomeworkBindingImpl;
import com.ixtezo.huiying.databinding.ActivityLargeImageBindingImpl;
import com.ixtezo.huiying.databinding.ActivityLoginBindingImpl;
import com.ixtezo.huiying.databinding.ActivityLoginVerifiedBindingImpl;
import com.ixtezo.huiying.databinding.ActivityLogisticsBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMainBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMatchingBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMbtiDownloadBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMbtiPrepareBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMbtiTestBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMessageUserSearchBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMineCourseBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMineCourseCreateBindingImpl;
import com.ixtezo.huiying.databinding.ActivityMineCourseDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityNewFriendBindingImpl;
import com.ixtezo.huiying.databinding.ActivityNewPhoneBindingImpl;
import com.ixtezo.huiying.databinding.ActivityNotificationBindingImpl;
import com.ixtezo.huiying.databinding.ActivityNotificationLikeBindingImpl;
import com.ixtezo.huiying.databinding.ActivityOfficialActivityDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityOtherUserProfileBindingImpl;
import com.ixtezo.huiying.databinding.ActivityPointDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityPrivacySettingBindingImpl;
import com.ixtezo.huiying.databinding.ActivityProtocolBindingImpl;
import com.ixtezo.huiying.databinding.ActivityResponseEncyclopediaBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySearchFriendBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySelectPhotoBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySelectProjectBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySelectProjectImageEditBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySelectProjectPreviewBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySelectProjectVideoEditBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySelectProjectVideoPreviewBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySettingBindingImpl;
import com.ixtezo.huiying.databinding.ActivitySplashBindingImpl;
import com.ixtezo.huiying.databinding.ActivityTaskBindingImpl;
import com.ixtezo.huiying.databinding.ActivityThemeBindingImpl;
import com.ixtezo.huiying.databinding.ActivityUnableVerifyPhoneBindingImpl;
import com.ixtezo.huiying.databinding.ActivityUserInfoBindingImpl;
import com.ixtezo.huiying.databinding.ActivityVerifiedBindingImpl;
import com.ixtezo.huiying.databinding.ActivityVerifiedPhoneBindingImpl;
import com.ixtezo.huiying.databinding.ActivityVideoDynamicDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityVoiceDynamicDetailBindingImpl;
import com.ixtezo.huiying.databinding.ActivityVqaAskBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletIncomeRecordBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletInvoiceBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletInvoiceHistoryBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletLiveBillBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletPraiseRecordBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletWithdrawBillBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletWithdrawBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWalletWithdrawRecordBindingImpl;
import com.ixtezo.huiying.databinding.ActivityWebBindingImpl;
import com.ixtezo.huiying.databinding.DialogActionBindingImpl;
import com.ixtezo.huiying.databinding.DialogBirthdayBindingImpl;
import com.ixtezo.huiying.databinding.DialogBlackListConfirmBindingImpl;
import com.ixtezo.huiying.databinding.DialogChatActionBindingImpl;
import com.ixtezo.huiying.databinding.DialogChatActionConfirmBindingImpl;
import com.ixtezo.huiying.databinding.DialogConfirmProtocolBindingImpl;
import com.ixtezo.huiying.databinding.DialogDynamicCommentBindingImpl;
import com.ixtezo.huiying.databinding.DialogEmojiPickerBindingImpl;
import com.ixtezo.huiying.databinding.DialogEmotionCalendarShareBindingImpl;
import com.ixtezo.huiying.databinding.DialogGroupBindingImpl;
import com.ixtezo.huiying.databinding.DialogHtmlProtocolBindingImpl;
import com.ixtezo.huiying.databinding.DialogMatchBindingImpl;
import com.ixtezo.huiying.databinding.DialogMessageBindingImpl;
import com.ixtezo.huiying.databinding.DialogNotificationPermissionBindingImpl;
import com.ixtezo.huiying.databinding.DialogPartnerDetailBindingImpl;
import com.ixtezo.huiying.databinding.DialogPrivacySettingBindingImpl;
import com.ixtezo.huiying.databinding.DialogProtocolBindingImpl;
import com.ixtezo.huiying.databinding.DialogPublishDynamicBindingImpl;
import com.ixtezo.huiying.databinding.DialogRecordVoiceBindingImpl;
import com.ixtezo.huiying.databinding.DialogReportBindingImpl;
import com.ixtezo.huiying.databinding.DialogScoopBottleBindingImpl;
import com.ixtezo.huiying.databinding.DialogShareBindingImpl;
import com.ixtezo.huiying.databinding.DialogSheetActionBindingImpl;
import com.ixtezo.huiying.databinding.DialogSignInBindingImpl;
import com.ixtezo.huiying.databinding.DialogTopicBindingImpl;
import com.ixtezo.huiying.databinding.DialogVoiceDynamicBindingImpl;
import com.ixtezo.huiying.databinding.FragmentCircleBindingImpl;
import com.ixtezo.huiying.databinding.FragmentCustomerContactBindingImpl;
import com.ixtezo.huiying.databinding.FragmentCustomerFaqBindingImpl;
import com.ixtezo.huiying.databinding.FragmentCustomerFaqListBindingImpl;
import com.ixtezo.huiying.databinding.FragmentDiscoverPlaceholderBindingImpl;
import com.ixtezo.huiying.databinding.FragmentDynamicBindingImpl;
import com.ixtezo.huiying.databinding.FragmentDynamicDetailBindingImpl;
import com.ixtezo.huiying.databinding.FragmentGroupBindingImpl;
import com.ixtezo.huiying.databinding.FragmentHoleBindingImpl;
import com.ixtezo.huiying.databinding.FragmentHoleSwitchBindingImpl;
import com.ixtezo.huiying.databinding.FragmentHomeBindingImpl;
import com.ixtezo.huiying.databinding.FragmentMessageBindingImpl;
import com.ixtezo.huiying.databinding.FragmentMineBindingImpl;
import com.ixtezo.huiying.databinding.FragmentMineRedesignBindingImpl;
import com.ixtezo.huiying.databinding.FragmentPartnerBindingImpl;
import com.ixtezo.huiying.databinding.FragmentPublishDynamicBindingImpl;
import com.ixtezo.huiying.databinding.FragmentPublishGroupBindingImpl;
import com.ixtezo.huiying.databinding.FragmentPublishPartnerBindingImpl;
import com.ixtezo.huiying.databinding.FragmentSkyBindingImpl;
import com.ixtezo.huiying.databinding.ItemBlackListBindingImpl;
import com.ixtezo.huiying.databinding.ItemVerifyTypeCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers two lookups for the data binding library: from a layout id plus an inflated root view to
 * a binding object, and from a root tag string back to a layout id. It has no instance fields, so
 * any instance gives the same answers. All lookup data lives in static tables shared by every
 * instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout value into a local code from 1 to 136, which the helper methods use as
   * their switch key. SparseIntArray.get returns 0 for a key that was never put, so 0 means
   * "layout not handled here" and no entry may use 0 or a negative code. The 136 passed in is only
   * an initial capacity, and more puts would grow the array. The field is public and not wrapped,
   * so any code that writes to it changes what getDataBinder dispatches for every caller.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(136);

  static {
    // Codes run without gaps from 1 to 136, in the same order as the cases in the three helpers.
    // Activity layouts take 1 to 89, dialog layouts 90 to 115, fragment layouts 116 to 134, and
    // item layouts 135 and 136. The blocks-of-50 dispatch in getDataBinder depends on these
    // numbers, so a code must be changed here and in its helper case together.
    layoutCodes.put(R.layout.activity_about_us, 1);
    layoutCodes.put(R.layout.activity_account_status, 2);
    layoutCodes.put(R.layout.activity_address_book, 3);
    layoutCodes.put(R.layout.activity_apply_certification, 4);
    layoutCodes.put(R.layout.activity_apply_certification_details, 5);
    layoutCodes.put(R.layout.activity_black_list, 6);
    layoutCodes.put(R.layout.activity_chat, 7);
    layoutCodes.put(R.layout.activity_code_login, 8);
    layoutCodes.put(R.layout.activity_coin_record, 9);
    // Code 10 pairs the activity_community_rule_center layout with case 10 of
    // getDataBinderForLayouts1To50, which builds an ActivityNorriTroCenterBindingImpl. The two
    // names are linked only through this shared code, so the import, this entry and that case must
    // be changed together.
    layoutCodes.put(R.layout.activity_community_rule_center, 10);
    layoutCodes.put(R.layout.activity_confirm_exchange, 11);
    layoutCodes.put(R.layout.activity_content_preference, 12);
    layoutCodes.put(R.layout.activity_creator_center, 13);
    layoutCodes.put(R.layout.activity_creator_data_center, 14);
    layoutCodes.put(R.layout.activity_creator_live_data_detail, 15);
    layoutCodes.put(R.layout.activity_creator_work_detail, 16);
    layoutCodes.put(R.layout.activity_customer_service, 17);
    layoutCodes.put(R.layout.activity_daily_horoscope, 18);
    layoutCodes.put(R.layout.activity_daily_horoscope_download, 19);
    layoutCodes.put(R.layout.activity_discover_search, 20);
    layoutCodes.put(R.layout.activity_dynamic_detail, 21);
    layoutCodes.put(R.layout.activity_dynamic_publish, 22);
    layoutCodes.put(R.layout.activity_dynamic_search, 23);
    layoutCodes.put(R.layout.activity_edit_address, 24);
    layoutCodes.put(R.layout.activity_edit_address_info, 25);
    layoutCodes.put(R.layout.activity_edit_info, 26);
    layoutCodes.put(R.layout.activity_edit_nickname, 27);
    layoutCodes.put(R.layout.activity_edit_signature, 28);
    layoutCodes.put(R.layout.activity_emotion_overview_download, 29);
    layoutCodes.put(R.layout.activity_exchange_mall, 30);
    layoutCodes.put(R.layout.activity_feedback, 31);
    layoutCodes.put(R.layout.activity_force_crop, 32);
    layoutCodes.put(R.layout.activity_group, 33);
    layoutCodes.put(R.layout.activity_group_edit, 34);
    layoutCodes.put(R.layout.activity_group_home, 35);
    layoutCodes.put(R.layout.activity_group_manager, 36);
    layoutCodes.put(R.layout.activity_help, 37);
    layoutCodes.put(R.layout.activity_homework, 38);
    layoutCodes.put(R.layout.activity_large_image, 39);
    layoutCodes.put(R.layout.activity_login, 40);
    layoutCodes.put(R.layout.activity_login_verified, 41);
    layoutCodes.put(R.layout.activity_logistics, 42);
    layoutCodes.put(R.layout.activity_main, 43);
    layoutCodes.put(R.layout.activity_matching, 44);
    layoutCodes.put(R.layout.activity_mbti_download, 45);
    layoutCodes.put(R.layout.activity_mbti_prepare, 46);
    layoutCodes.put(R.layout.activity_mbti_test, 47);
    layoutCodes.put(R.layout.activity_message_user_search, 48);
    layoutCodes.put(R.layout.activity_mine_course, 49);
    layoutCodes.put(R.layout.activity_mine_course_create, 50);
    // Code 51 is the first code routed to getDataBinderForLayouts51To100, since (51 - 1) / 50 = 1.
    // Code 50 on the line above still goes to the first helper because 49 / 50 = 0.
    layoutCodes.put(R.layout.activity_mine_course_detail, 51);
    layoutCodes.put(R.layout.activity_new_friend, 52);
    layoutCodes.put(R.layout.activity_new_phone, 53);
    layoutCodes.put(R.layout.activity_notification, 54);
    layoutCodes.put(R.layout.activity_notification_like, 55);
    layoutCodes.put(R.layout.activity_official_activity_detail, 56);
    layoutCodes.put(R.layout.activity_other_user_profile, 57);
    layoutCodes.put(R.layout.activity_point_detail, 58);
    layoutCodes.put(R.layout.activity_privacy_setting, 59);
    layoutCodes.put(R.layout.activity_protocol, 60);
    layoutCodes.put(R.layout.activity_response_encyclopedia, 61);
    layoutCodes.put(R.layout.activity_search_friend, 62);
    layoutCodes.put(R.layout.activity_select_photo, 63);
    layoutCodes.put(R.layout.activity_select_project, 64);
    layoutCodes.put(R.layout.activity_select_project_image_edit, 65);
    layoutCodes.put(R.layout.activity_select_project_preview, 66);
    layoutCodes.put(R.layout.activity_select_project_video_edit, 67);
    layoutCodes.put(R.layout.activity_select_project_video_preview, 68);
    layoutCodes.put(R.layout.activity_setting, 69);
    layoutCodes.put(R.layout.activity_splash, 70);
    layoutCodes.put(R.layout.activity_task, 71);
    layoutCodes.put(R.layout.activity_theme, 72);
    layoutCodes.put(R.layout.activity_unable_verify_phone, 73);
    layoutCodes.put(R.layout.activity_user_info, 74);
    layoutCodes.put(R.layout.activity_verified, 75);
    layoutCodes.put(R.layout.activity_verified_phone, 76);
    layoutCodes.put(R.layout.activity_video_dynamic_detail, 77);
    layoutCodes.put(R.layout.activity_voice_dynamic_detail, 78);
    layoutCodes.put(R.layout.activity_vqa_ask, 79);
    layoutCodes.put(R.layout.activity_wallet, 80);
    layoutCodes.put(R.layout.activity_wallet_income_record, 81);
    layoutCodes.put(R.layout.activity_wallet_invoice, 82);
    layoutCodes.put(R.layout.activity_wallet_invoice_history, 83);
    layoutCodes.put(R.layout.activity_wallet_live_bill, 84);
    layoutCodes.put(R.layout.activity_wallet_praise_record, 85);
    layoutCodes.put(R.layout.activity_wallet_withdraw, 86);
    layoutCodes.put(R.layout.activity_wallet_withdraw_bill, 87);
    layoutCodes.put(R.layout.activity_wallet_withdraw_record, 88);
    layoutCodes.put(R.layout.activity_web, 89);
    // Dialog layouts start at code 90 and run to 115. They are split between the second helper (90
    // to 100) and the third (101 to 115), so a dialog's case is not always in the same method as
    // its neighbours.
    layoutCodes.put(R.layout.dialog_action, 90);
    layoutCodes.put(R.layout.dialog_birthday, 91);
    layoutCodes.put(R.layout.dialog_black_list_confirm, 92);
    layoutCodes.put(R.layout.dialog_chat_action, 93);
    layoutCodes.put(R.layout.dialog_chat_action_confirm, 94);
    layoutCodes.put(R.layout.dialog_confirm_protocol, 95);
    layoutCodes.put(R.layout.dialog_dynamic_comment, 96);
    layoutCodes.put(R.layout.dialog_emoji_picker, 97);
    layoutCodes.put(R.layout.dialog_emotion_calendar_share, 98);
    layoutCodes.put(R.layout.dialog_group, 99);
    layoutCodes.put(R.layout.dialog_html_protocol, 100);
    // Code 101 opens the third block: (101 - 1) / 50 = 2 sends it to
    // getDataBinderForLayouts101To136 instead of the second helper.
    layoutCodes.put(R.layout.dialog_match, 101);
    layoutCodes.put(R.layout.dialog_message, 102);
    layoutCodes.put(R.layout.dialog_notification_permission, 103);
    layoutCodes.put(R.layout.dialog_partner_detail, 104);
    layoutCodes.put(R.layout.dialog_privacy_setting, 105);
    layoutCodes.put(R.layout.dialog_protocol, 106);
    layoutCodes.put(R.layout.dialog_publish_dynamic, 107);
    layoutCodes.put(R.layout.dialog_record_voice, 108);
    layoutCodes.put(R.layout.dialog_report, 109);
    layoutCodes.put(R.layout.dialog_scoop_bottle, 110);
    layoutCodes.put(R.layout.dialog_share, 111);
    layoutCodes.put(R.layout.dialog_sheet_action, 112);
    layoutCodes.put(R.layout.dialog_sign_in, 113);
    layoutCodes.put(R.layout.dialog_topic, 114);
    layoutCodes.put(R.layout.dialog_voice_dynamic, 115);
    // Fragment layouts take codes 116 to 134, all handled by the third helper.
    layoutCodes.put(R.layout.fragment_circle, 116);
    layoutCodes.put(R.layout.fragment_customer_contact, 117);
    layoutCodes.put(R.layout.fragment_customer_faq, 118);
    layoutCodes.put(R.layout.fragment_customer_faq_list, 119);
    layoutCodes.put(R.layout.fragment_discover_placeholder, 120);
    layoutCodes.put(R.layout.fragment_dynamic, 121);
    layoutCodes.put(R.layout.fragment_dynamic_detail, 122);
    layoutCodes.put(R.layout.fragment_group, 123);
    layoutCodes.put(R.layout.fragment_hole, 124);
    layoutCodes.put(R.layout.fragment_hole_switch, 125);
    layoutCodes.put(R.layout.fragment_home, 126);
    layoutCodes.put(R.layout.fragment_message, 127);
    layoutCodes.put(R.layout.fragment_mine, 128);
    layoutCodes.put(R.layout.fragment_mine_redesign, 129);
    layoutCodes.put(R.layout.fragment_partner, 130);
    layoutCodes.put(R.layout.fragment_publish_dynamic, 131);
    layoutCodes.put(R.layout.fragment_publish_group, 132);
    layoutCodes.put(R.layout.fragment_publish_partner, 133);
    layoutCodes.put(R.layout.fragment_sky, 134);
    // Item layouts take the last two codes, 135 and 136, and are handled in the third helper like
    // the fragments.
    layoutCodes.put(R.layout.item_black_list, 135);
    // Code 136 is the highest, and (136 - 1) / 50 = 2 keeps it in the third helper. A new code
    // from 137 to 150 would also go there and needs a case in that switch. A code of 151 or more
    // gives a method index of 3, for which getDataBinder has no branch, so that layout would come
    // back as null.
    layoutCodes.put(R.layout.item_verify_type_card, 136);
  }

  /**
   * Lists the other mappers whose layouts and BR names are consulted along with this one. A new
   * ArrayList and a new mapper instance are built on every call, so changes a caller makes to the
   * returned list never show up in later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next; the list would grow if more were appended.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is the only dependency; it is created fresh here rather
    // than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: translate layoutId to a local code,
   * check that the view has a tag, then hand off to the helper whose block of 50 holds the code.
   * Returns null when layoutId is not in layoutCodes. Throws RuntimeException when the view has no
   * tag, and the helpers throw IllegalArgumentException when the tag does not match the layout.
   * The mapper argument is passed on unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // An id that was never put into layoutCodes comes back as 0 here, not as an error, and 0 is
    // the signal for "not ours".
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Because of this guard, unknown layouts never reach the tag check. A view for a layout this
    // mapper does not know returns null even if it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against the same object
      // without calling getTag again.
      final Object tag = view.getTag();
      // A missing tag stops here with a RuntimeException whose message names the problem. Without
      // this check, the null would still fail the helper's equals test and surface as an
      // IllegalArgumentException about the specific layout instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps codes to blocks. Code 1 gives (1 - 1) / 50 = 0, code 50 gives 49 /
      // 50 = 0, code 51 gives 1, code 100 gives 99 / 50 = 1, code 101 gives 2, and code 136 gives
      // 135 / 50 = 2. Subtracting 1 first is what keeps 50 and 100 in the lower block and lines
      // the blocks up with the helpers' case ranges.
      if (methodIndex == 0) {
        return getDataBinderForLayouts1To50(mapper, view, localizedLayoutId, tag);
      }
      // Index 1 covers codes 51 through 100, matching the case labels in
      // getDataBinderForLayouts51To100 exactly.
      if (methodIndex == 1) {
        return getDataBinderForLayouts51To100(mapper, view, localizedLayoutId, tag);
      }
      // By the arithmetic, index 2 covers codes 101 through 150, but the third helper only has
      // cases up to 136. Any other code in that block would fall through its switch and come back
      // as null.
      if (methodIndex == 2) {
        return getDataBinderForLayouts101To136(mapper, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id, or for a positive code whose method index is 3 or more.
    // With the current table of codes 1 to 136, only the unknown-id case can occur.
    return null;
  }

  /**
   * Handles a layout spread over several root views. A null or empty array returns null before any
   * lookup. For a layout in layoutCodes, only the first view's tag is checked, and a null tag
   * throws. After that check, and for layouts not in the table, the method returns null, so this
   * mapper never builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // The null and length checks must come before views[0] is read; otherwise an empty array would
    // throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant; a 0 result skips the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the other views in the array are never read.
      final View view = views[0];
      final Object tag = view.getTag();
      // The thrown message is the same as in the single-view variant, so callers see the same
      // error for an untagged root either way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including known layouts whose first view
    // has a tag.
    return null;
  }

  /**
   * Turns a BR field value back into its field name using the InnerBrLookup table. A value with no
   * entry yields null, because SparseArray.get returns null for absent keys, and the method adds
   * no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup runs its static initializer, which fills all 14 names before
    // this get runs. Every later call reads the same filled table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The reverse of the tag check in the helpers: given a root tag string such as
   * "layout/activity_main_0", returns the R.layout value it was registered under. It returns 0
   * both for a null tag and for a tag that is not in the table, so callers cannot tell the two
   * apart and must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return skips loading LayoutTagLookup for a null tag. HashMap.get would accept a
    // null key and lead to the same 0 result anyway.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key shows up as null rather than 0.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The null test has to come before unboxing: unboxing a null straight into the int return
    // value would throw NullPointerException. With this test, an unknown tag such as
    // "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for codes 1 to 50. Each case accepts only one tag: "layout/" plus the
   * layout name plus "_0". On a match it constructs that layout's binding class with the given
   * mapper and view; otherwise it throws IllegalArgumentException naming the layout and showing
   * the tag it received. It is public, so it can also be called directly with a code and a tag.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent mapper, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one.
    switch(localizedLayoutId) {
      // Example: a root view whose tag is "layout/activity_about_us_0" gives an
      // ActivityAboutUsBindingImpl. The same view with another layout's tag, or with a suffix
      // other than "_0", throws instead.
      case  1: {
        // The literal is on the left of equals, so the result does not depend on the tag's own
        // class. A tag that is not a String simply compares false and leads to the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(mapper, view);
        }
        // The tag is appended through string concatenation, so a non-String tag appears in the
        // message as whatever its toString returns.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_status_0".equals(tag)) {
          return new ActivityAccountStatusBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_status is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_address_book_0".equals(tag)) {
          return new ActivityAddressBookBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_apply_certification_0".equals(tag)) {
          return new ActivityApplyCertificationBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_certification is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_apply_certification_details_0".equals(tag)) {
          return new ActivityApplyCertificationDetailsBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_certification_details is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_code_login_0".equals(tag)) {
          return new ActivityCodeLoginBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_coin_record_0".equals(tag)) {
          return new ActivityCoinRecordBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_record is invalid. Received: " + tag);
      }
      // The tag and layout name here are activity_community_rule_center, while the class built is
      // ActivityNorriTroCenterBindingImpl. The match is made by tag string, so this pairing holds
      // only as long as layoutCodes maps that layout to 10.
      case  10: {
        if ("layout/activity_community_rule_center_0".equals(tag)) {
          return new ActivityNorriTroCenterBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_rule_center is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_confirm_exchange_0".equals(tag)) {
          return new ActivityConfirmExchangeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_exchange is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_content_preference_0".equals(tag)) {
          return new ActivityContentPreferenceBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_preference is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_creator_center_0".equals(tag)) {
          return new ActivityCreatorCenterBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_creator_center is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_creator_data_center_0".equals(tag)) {
          return new ActivityCreatorDataCenterBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_creator_data_center is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_creator_live_data_detail_0".equals(tag)) {
          return new ActivityCreatorLiveDataDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_creator_live_data_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_creator_work_detail_0".equals(tag)) {
          return new ActivityCreatorWorkDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_creator_work_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_daily_horoscope_0".equals(tag)) {
          return new ActivityDailyHoroscopeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_horoscope is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_daily_horoscope_download_0".equals(tag)) {
          return new ActivityDailyHoroscopeDownloadBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_horoscope_download is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_discover_search_0".equals(tag)) {
          return new ActivityDiscoverSearchBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_search is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_dynamic_publish_0".equals(tag)) {
          return new ActivityDynamicPublishBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_dynamic_search_0".equals(tag)) {
          return new ActivityDynamicSearchBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_search is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_edit_address_info_0".equals(tag)) {
          return new ActivityEditAddressInfoBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address_info is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new ActivityEditNicknameBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_edit_signature_0".equals(tag)) {
          return new ActivityEditSignatureBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_signature is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_emotion_overview_download_0".equals(tag)) {
          return new ActivityEmotionOverviewDownloadBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_emotion_overview_download is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_exchange_mall_0".equals(tag)) {
          return new ActivityExchangeMallBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_mall is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_force_crop_0".equals(tag)) {
          return new ActivityForceCropBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_crop is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_group_0".equals(tag)) {
          return new ActivityGroupBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_group_edit_0".equals(tag)) {
          return new ActivityGroupEditBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_edit is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_group_home_0".equals(tag)) {
          return new ActivityGroupHomeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_home is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_group_manager_0".equals(tag)) {
          return new ActivityGroupManagerBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_homework_0".equals(tag)) {
          return new ActivityHomeworkBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_large_image_0".equals(tag)) {
          return new ActivityLargeImageBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_large_image is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_login_verified_0".equals(tag)) {
          return new ActivityLoginVerifiedBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_verified is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_matching_0".equals(tag)) {
          return new ActivityMatchingBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_mbti_download_0".equals(tag)) {
          return new ActivityMbtiDownloadBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbti_download is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_mbti_prepare_0".equals(tag)) {
          return new ActivityMbtiPrepareBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbti_prepare is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_mbti_test_0".equals(tag)) {
          return new ActivityMbtiTestBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbti_test is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_message_user_search_0".equals(tag)) {
          return new ActivityMessageUserSearchBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_user_search is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_mine_course_0".equals(tag)) {
          return new ActivityMineCourseBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_course is invalid. Received: " + tag);
      }
      // This is the last case in this helper. getDataBinder routes codes 51 and up elsewhere, and
      // those codes would not match any case here.
      case  50: {
        if ("layout/activity_mine_course_create_0".equals(tag)) {
          return new ActivityMineCourseCreateBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_course_create is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with a code outside 1 to 50, since getDataBinder never sends
    // such a code here. No exception is thrown on that path.
    return null;
  }

  /**
   * Follows the same pattern as the first helper, for codes 51 to 100. These cover the later
   * activity layouts (51 to 89) and the first eleven dialog layouts (90 to 100). Each case again
   * accepts exactly one "layout/<name>_0" tag and throws IllegalArgumentException for any other
   * tag.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent mapper, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Code 51 is the lowest code this helper handles. The result (51 - 1) / 50 = 1 is what sends
      // it here instead of to the first helper.
      case  51: {
        if ("layout/activity_mine_course_detail_0".equals(tag)) {
          return new ActivityMineCourseDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_course_detail is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_new_friend_0".equals(tag)) {
          return new ActivityNewFriendBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_new_phone_0".equals(tag)) {
          return new ActivityNewPhoneBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_phone is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_notification_like_0".equals(tag)) {
          return new ActivityNotificationLikeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_like is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_official_activity_detail_0".equals(tag)) {
          return new ActivityOfficialActivityDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_activity_detail is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_other_user_profile_0".equals(tag)) {
          return new ActivityOtherUserProfileBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_user_profile is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_response_encyclopedia_0".equals(tag)) {
          return new ActivityResponseEncyclopediaBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_response_encyclopedia is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_search_friend_0".equals(tag)) {
          return new ActivitySearchFriendBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_select_photo_0".equals(tag)) {
          return new ActivitySelectPhotoBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_select_project_0".equals(tag)) {
          return new ActivitySelectProjectBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_select_project_image_edit_0".equals(tag)) {
          return new ActivitySelectProjectImageEditBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project_image_edit is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_select_project_preview_0".equals(tag)) {
          return new ActivitySelectProjectPreviewBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project_preview is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_select_project_video_edit_0".equals(tag)) {
          return new ActivitySelectProjectVideoEditBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project_video_edit is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_select_project_video_preview_0".equals(tag)) {
          return new ActivitySelectProjectVideoPreviewBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project_video_preview is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_theme_0".equals(tag)) {
          return new ActivityThemeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_unable_verify_phone_0".equals(tag)) {
          return new ActivityUnableVerifyPhoneBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_unable_verify_phone is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_verified_0".equals(tag)) {
          return new ActivityVerifiedBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_verified_phone_0".equals(tag)) {
          return new ActivityVerifiedPhoneBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_phone is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_video_dynamic_detail_0".equals(tag)) {
          return new ActivityVideoDynamicDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_dynamic_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_voice_dynamic_detail_0".equals(tag)) {
          return new ActivityVoiceDynamicDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_dynamic_detail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_vqa_ask_0".equals(tag)) {
          return new ActivityVqaAskBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_vqa_ask is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_wallet_income_record_0".equals(tag)) {
          return new ActivityWalletIncomeRecordBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_income_record is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_wallet_invoice_0".equals(tag)) {
          return new ActivityWalletInvoiceBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_invoice is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_wallet_invoice_history_0".equals(tag)) {
          return new ActivityWalletInvoiceHistoryBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_invoice_history is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_wallet_live_bill_0".equals(tag)) {
          return new ActivityWalletLiveBillBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_live_bill is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_wallet_praise_record_0".equals(tag)) {
          return new ActivityWalletPraiseRecordBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_praise_record is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_wallet_withdraw_0".equals(tag)) {
          return new ActivityWalletWithdrawBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_withdraw is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_wallet_withdraw_bill_0".equals(tag)) {
          return new ActivityWalletWithdrawBillBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_withdraw_bill is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_wallet_withdraw_record_0".equals(tag)) {
          return new ActivityWalletWithdrawRecordBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_withdraw_record is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // From here on, the tags change from the activity_ prefix to dialog_, but the check works
      // the same way. The prefix is part of the exact string being compared, so an activity tag on
      // a dialog root throws.
      case  90: {
        if ("layout/dialog_action_0".equals(tag)) {
          return new DialogActionBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new DialogBirthdayBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_black_list_confirm_0".equals(tag)) {
          return new DialogBlackListConfirmBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_black_list_confirm is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_chat_action_0".equals(tag)) {
          return new DialogChatActionBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_action is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_chat_action_confirm_0".equals(tag)) {
          return new DialogChatActionConfirmBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_action_confirm is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_confirm_protocol_0".equals(tag)) {
          return new DialogConfirmProtocolBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_protocol is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_dynamic_comment_0".equals(tag)) {
          return new DialogDynamicCommentBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_comment is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_emoji_picker_0".equals(tag)) {
          return new DialogEmojiPickerBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_emoji_picker is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_emotion_calendar_share_0".equals(tag)) {
          return new DialogEmotionCalendarShareBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_emotion_calendar_share is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_group_0".equals(tag)) {
          return new DialogGroupBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group is invalid. Received: " + tag);
      }
      // Code 100 still belongs to this helper because (100 - 1) / 50 = 1; code 101 moves to the
      // third helper.
      case  100: {
        if ("layout/dialog_html_protocol_0".equals(tag)) {
          return new DialogHtmlProtocolBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_html_protocol is invalid. Received: " + tag);
      }
    }
    // As in the first helper, only a direct call with a code outside 51 to 100 reaches this null.
    return null;
  }

  /**
   * Follows the same pattern for codes 101 to 136: the remaining dialogs (101 to 115), the
   * fragment layouts (116 to 134) and the two item layouts (135 and 136). This is the only helper
   * whose block of 50 is partly empty, since getDataBinder would send codes 137 to 150 here as
   * well.
   */
  public final ViewDataBinding getDataBinderForLayouts101To136(DataBindingComponent mapper, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a view tagged "layout/dialog_match_0" with layout id R.layout.dialog_match gets
      // code 101. The method index is (101 - 1) / 50 = 2, and this case returns a
      // DialogMatchBindingImpl.
      case  101: {
        if ("layout/dialog_match_0".equals(tag)) {
          return new DialogMatchBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_notification_permission_0".equals(tag)) {
          return new DialogNotificationPermissionBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_partner_detail_0".equals(tag)) {
          return new DialogPartnerDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_partner_detail is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_privacy_setting_0".equals(tag)) {
          return new DialogPrivacySettingBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_setting is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new DialogProtocolBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_publish_dynamic_0".equals(tag)) {
          return new DialogPublishDynamicBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_dynamic is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_record_voice_0".equals(tag)) {
          return new DialogRecordVoiceBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_voice is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_scoop_bottle_0".equals(tag)) {
          return new DialogScoopBottleBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scoop_bottle is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_sheet_action_0".equals(tag)) {
          return new DialogSheetActionBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_action is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_topic_0".equals(tag)) {
          return new DialogTopicBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_voice_dynamic_0".equals(tag)) {
          return new DialogVoiceDynamicBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_dynamic is invalid. Received: " + tag);
      }
      // Fragment layouts begin at code 116, and their tags carry the fragment_ prefix. A dialog
      // tag on a fragment root therefore throws here.
      case  116: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_customer_contact_0".equals(tag)) {
          return new FragmentCustomerContactBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_contact is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_customer_faq_0".equals(tag)) {
          return new FragmentCustomerFaqBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_faq is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_customer_faq_list_0".equals(tag)) {
          return new FragmentCustomerFaqListBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_faq_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_discover_placeholder_0".equals(tag)) {
          return new FragmentDiscoverPlaceholderBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_placeholder is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_dynamic_detail_0".equals(tag)) {
          return new FragmentDynamicDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_hole_0".equals(tag)) {
          return new FragmentHoleBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hole is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_hole_switch_0".equals(tag)) {
          return new FragmentHoleSwitchBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hole_switch is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_mine_redesign_0".equals(tag)) {
          return new FragmentMineRedesignBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_redesign is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_partner_0".equals(tag)) {
          return new FragmentPartnerBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_publish_dynamic_0".equals(tag)) {
          return new FragmentPublishDynamicBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_dynamic is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_publish_group_0".equals(tag)) {
          return new FragmentPublishGroupBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_group is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_publish_partner_0".equals(tag)) {
          return new FragmentPublishPartnerBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_partner is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_sky_0".equals(tag)) {
          return new FragmentSkyBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sky is invalid. Received: " + tag);
      }
      // Item layouts use the item_ prefix. Like every other layout, each is checked against a
      // single "_0" tag.
      case  135: {
        if ("layout/item_black_list_0".equals(tag)) {
          return new ItemBlackListBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      // This is the highest case anywhere. A layout added after it needs code 137, a case in this
      // switch, an entry in layoutCodes and one in tagToLayoutId.
      case  136: {
        if ("layout/item_verify_type_card_0".equals(tag)) {
          return new ItemVerifyTypeCardBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_verify_type_card is invalid. Received: " + tag);
      }
    }
    // Reached by a direct call with a code outside 101 to 136, or from getDataBinder if
    // layoutCodes ever held a code from 137 to 150 without a matching case here.
    return null;
  }

  /**
   * Holds the map from root tag strings to R.layout values that getLayoutId uses. The class is
   * abstract and has only static members, so it is never instantiated, and its table is filled the
   * first time tagToLayoutId is accessed. Each tag here is the same literal that the matching
   * helper case accepts. That keeps the two directions in agreement: looking up a tag here gives a
   * layout id whose code leads back to the case that accepts that tag.
   */
  public abstract static class LayoutTagLookup {
    /**
     * Holds 136 entries, one per code in layoutCodes. The capacity argument only sizes the map; a
     * HashMap grows past it if more entries are added. Like layoutCodes, the map is public and
     * open to writes from other code.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(136);

    static {
      // Entries follow the same order as codes 1 to 136, which makes it easy to check one table
      // against the other. Order has no effect on lookups in a HashMap, and a duplicate tag would
      // replace the earlier entry's value.
      tagToLayoutId.put("layout/activity_about_us_0", R.layout.activity_about_us);
      tagToLayoutId.put("layout/activity_account_status_0", R.layout.activity_account_status);
      tagToLayoutId.put("layout/activity_address_book_0", R.layout.activity_address_book);
      tagToLayoutId.put("layout/activity_apply_certification_0", R.layout.activity_apply_certification);
      tagToLayoutId.put("layout/activity_apply_certification_details_0", R.layout.activity_apply_certification_details);
      tagToLayoutId.put("layout/activity_black_list_0", R.layout.activity_black_list);
      tagToLayoutId.put("layout/activity_chat_0", R.layout.activity_chat);
      tagToLayoutId.put("layout/activity_code_login_0", R.layout.activity_code_login);
      tagToLayoutId.put("layout/activity_coin_record_0", R.layout.activity_coin_record);
      // This entry uses the layout name for both the tag and the value. The binding class chosen
      // in the helper for code 10 plays no part in this reverse lookup.
      tagToLayoutId.put("layout/activity_community_rule_center_0", R.layout.activity_community_rule_center);
      tagToLayoutId.put("layout/activity_confirm_exchange_0", R.layout.activity_confirm_exchange);
      tagToLayoutId.put("layout/activity_content_preference_0", R.layout.activity_content_preference);
      tagToLayoutId.put("layout/activity_creator_center_0", R.layout.activity_creator_center);
      tagToLayoutId.put("layout/activity_creator_data_center_0", R.layout.activity_creator_data_center);
      tagToLayoutId.put("layout/activity_creator_live_data_detail_0", R.layout.activity_creator_live_data_detail);
      tagToLayoutId.put("layout/activity_creator_work_detail_0", R.layout.activity_creator_work_detail);
      tagToLayoutId.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      tagToLayoutId.put("layout/activity_daily_horoscope_0", R.layout.activity_daily_horoscope);
      tagToLayoutId.put("layout/activity_daily_horoscope_download_0", R.layout.activity_daily_horoscope_download);
      tagToLayoutId.put("layout/activity_discover_search_0", R.layout.activity_discover_search);
      tagToLayoutId.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      tagToLayoutId.put("layout/activity_dynamic_publish_0", R.layout.activity_dynamic_publish);
      tagToLayoutId.put("layout/activity_dynamic_search_0", R.layout.activity_dynamic_search);
      tagToLayoutId.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      tagToLayoutId.put("layout/activity_edit_address_info_0", R.layout.activity_edit_address_info);
      tagToLayoutId.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      tagToLayoutId.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      tagToLayoutId.put("layout/activity_edit_signature_0", R.layout.activity_edit_signature);
      tagToLayoutId.put("layout/activity_emotion_overview_download_0", R.layout.activity_emotion_overview_download);
      tagToLayoutId.put("layout/activity_exchange_mall_0", R.layout.activity_exchange_mall);
      tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      tagToLayoutId.put("layout/activity_force_crop_0", R.layout.activity_force_crop);
      tagToLayoutId.put("layout/activity_group_0", R.layout.activity_group);
      tagToLayoutId.put("layout/activity_group_edit_0", R.layout.activity_group_edit);
      tagToLayoutId.put("layout/activity_group_home_0", R.layout.activity_group_home);
      tagToLayoutId.put("layout/activity_group_manager_0", R.layout.activity_group_manager);
      tagToLayoutId.put("layout/activity_help_0", R.layout.activity_help);
      tagToLayoutId.put("layout/activity_homework_0", R.layout.activity_homework);
      tagToLayoutId.put("layout/activity_large_image_0", R.layout.activity_large_image);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_login_verified_0", R.layout.activity_login_verified);
      tagToLayoutId.put("layout/activity_logistics_0", R.layout.activity_logistics);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_matching_0", R.layout.activity_matching);
      tagToLayoutId.put("layout/activity_mbti_download_0", R.layout.activity_mbti_download);
      tagToLayoutId.put("layout/activity_mbti_prepare_0", R.layout.activity_mbti_prepare);
      tagToLayoutId.put("layout/activity_mbti_test_0", R.layout.activity_mbti_test);
      tagToLayoutId.put("layout/activity_message_user_search_0", R.layout.activity_message_user_search);
      tagToLayoutId.put("layout/activity_mine_course_0", R.layout.activity_mine_course);
      tagToLayoutId.put("layout/activity_mine_course_create_0", R.layout.activity_mine_course_create);
      tagToLayoutId.put("layout/activity_mine_course_detail_0", R.layout.activity_mine_course_detail);
      tagToLayoutId.put("layout/activity_new_friend_0", R.layout.activity_new_friend);
      tagToLayoutId.put("layout/activity_new_phone_0", R.layout.activity_new_phone);
      tagToLayoutId.put("layout/activity_notification_0", R.layout.activity_notification);
      tagToLayoutId.put("layout/activity_notification_like_0", R.layout.activity_notification_like);
      tagToLayoutId.put("layout/activity_official_activity_detail_0", R.layout.activity_official_activity_detail);
      tagToLayoutId.put("layout/activity_other_user_profile_0", R.layout.activity_other_user_profile);
      tagToLayoutId.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
      tagToLayoutId.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      tagToLayoutId.put("layout/activity_protocol_0", R.layout.activity_protocol);
      tagToLayoutId.put("layout/activity_response_encyclopedia_0", R.layout.activity_response_encyclopedia);
      tagToLayoutId.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      tagToLayoutId.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
      tagToLayoutId.put("layout/activity_select_project_0", R.layout.activity_select_project);
      tagToLayoutId.put("layout/activity_select_project_image_edit_0", R.layout.activity_select_project_image_edit);
      tagToLayoutId.put("layout/activity_select_project_preview_0", R.layout.activity_select_project_preview);
      tagToLayoutId.put("layout/activity_select_project_video_edit_0", R.layout.activity_select_project_video_edit);
      tagToLayoutId.put("layout/activity_select_project_video_preview_0", R.layout.activity_select_project_video_preview);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_task_0", R.layout.activity_task);
      tagToLayoutId.put("layout/activity_theme_0", R.layout.activity_theme);
      tagToLayoutId.put("layout/activity_unable_verify_phone_0", R.layout.activity_unable_verify_phone);
      tagToLayoutId.put("layout/activity_user_info_0", R.layout.activity_user_info);
      tagToLayoutId.put("layout/activity_verified_0", R.layout.activity_verified);
      tagToLayoutId.put("layout/activity_verified_phone_0", R.layout.activity_verified_phone);
      tagToLayoutId.put("layout/activity_video_dynamic_detail_0", R.layout.activity_video_dynamic_detail);
      tagToLayoutId.put("layout/activity_voice_dynamic_detail_0", R.layout.activity_voice_dynamic_detail);
      tagToLayoutId.put("layout/activity_vqa_ask_0", R.layout.activity_vqa_ask);
      tagToLayoutId.put("layout/activity_wallet_0", R.layout.activity_wallet);
      tagToLayoutId.put("layout/activity_wallet_income_record_0", R.layout.activity_wallet_income_record);
      tagToLayoutId.put("layout/activity_wallet_invoice_0", R.layout.activity_wallet_invoice);
      tagToLayoutId.put("layout/activity_wallet_invoice_history_0", R.layout.activity_wallet_invoice_history);
      tagToLayoutId.put("layout/activity_wallet_live_bill_0", R.layout.activity_wallet_live_bill);
      tagToLayoutId.put("layout/activity_wallet_praise_record_0", R.layout.activity_wallet_praise_record);
      tagToLayoutId.put("layout/activity_wallet_withdraw_0", R.layout.activity_wallet_withdraw);
      tagToLayoutId.put("layout/activity_wallet_withdraw_bill_0", R.layout.activity_wallet_withdraw_bill);
      tagToLayoutId.put("layout/activity_wallet_withdraw_record_0", R.layout.activity_wallet_withdraw_record);
      tagToLayoutId.put("layout/activity_web_0", R.layout.activity_web);
      tagToLayoutId.put("layout/dialog_action_0", R.layout.dialog_action);
      tagToLayoutId.put("layout/dialog_birthday_0", R.layout.dialog_birthday);
      tagToLayoutId.put("layout/dialog_black_list_confirm_0", R.layout.dialog_black_list_confirm);
      tagToLayoutId.put("layout/dialog_chat_action_0", R.layout.dialog_chat_action);
      tagToLayoutId.put("layout/dialog_chat_action_confirm_0", R.layout.dialog_chat_action_confirm);
      tagToLayoutId.put("layout/dialog_confirm_protocol_0", R.layout.dialog_confirm_protocol);
      tagToLayoutId.put("layout/dialog_dynamic_comment_0", R.layout.dialog_dynamic_comment);
      tagToLayoutId.put("layout/dialog_emoji_picker_0", R.layout.dialog_emoji_picker);
      tagToLayoutId.put("layout/dialog_emotion_calendar_share_0", R.layout.dialog_emotion_calendar_share);
      tagToLayoutId.put("layout/dialog_group_0", R.layout.dialog_group);
      tagToLayoutId.put("layout/dialog_html_protocol_0", R.layout.dialog_html_protocol);
      tagToLayoutId.put("layout/dialog_match_0", R.layout.dialog_match);
      tagToLayoutId.put("layout/dialog_message_0", R.layout.dialog_message);
      tagToLayoutId.put("layout/dialog_notification_permission_0", R.layout.dialog_notification_permission);
      tagToLayoutId.put("layout/dialog_partner_detail_0", R.layout.dialog_partner_detail);
      tagToLayoutId.put("layout/dialog_privacy_setting_0", R.layout.dialog_privacy_setting);
      tagToLayoutId.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      tagToLayoutId.put("layout/dialog_publish_dynamic_0", R.layout.dialog_publish_dynamic);
      tagToLayoutId.put("layout/dialog_record_voice_0", R.layout.dialog_record_voice);
      tagToLayoutId.put("layout/dialog_report_0", R.layout.dialog_report);
      tagToLayoutId.put("layout/dialog_scoop_bottle_0", R.layout.dialog_scoop_bottle);
      tagToLayoutId.put("layout/dialog_share_0", R.layout.dialog_share);
      tagToLayoutId.put("layout/dialog_sheet_action_0", R.layout.dialog_sheet_action);
      tagToLayoutId.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      tagToLayoutId.put("layout/dialog_topic_0", R.layout.dialog_topic);
      tagToLayoutId.put("layout/dialog_voice_dynamic_0", R.layout.dialog_voice_dynamic);
      tagToLayoutId.put("layout/fragment_circle_0", R.layout.fragment_circle);
      tagToLayoutId.put("layout/fragment_customer_contact_0", R.layout.fragment_customer_contact);
      tagToLayoutId.put("layout/fragment_customer_faq_0", R.layout.fragment_customer_faq);
      tagToLayoutId.put("layout/fragment_customer_faq_list_0", R.layout.fragment_customer_faq_list);
      tagToLayoutId.put("layout/fragment_discover_placeholder_0", R.layout.fragment_discover_placeholder);
      tagToLayoutId.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      tagToLayoutId.put("layout/fragment_dynamic_detail_0", R.layout.fragment_dynamic_detail);
      tagToLayoutId.put("layout/fragment_group_0", R.layout.fragment_group);
      tagToLayoutId.put("layout/fragment_hole_0", R.layout.fragment_hole);
      tagToLayoutId.put("layout/fragment_hole_switch_0", R.layout.fragment_hole_switch);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_mine_redesign_0", R.layout.fragment_mine_redesign);
      tagToLayoutId.put("layout/fragment_partner_0", R.layout.fragment_partner);
      tagToLayoutId.put("layout/fragment_publish_dynamic_0", R.layout.fragment_publish_dynamic);
      tagToLayoutId.put("layout/fragment_publish_group_0", R.layout.fragment_publish_group);
      tagToLayoutId.put("layout/fragment_publish_partner_0", R.layout.fragment_publish_partner);
      tagToLayoutId.put("layout/fragment_sky_0", R.layout.fragment_sky);
      tagToLayoutId.put("layout/item_black_list_0", R.layout.item_black_list);
      // The last entry, matching code 136. Its tag must stay identical to the literal in case 136;
      // otherwise getLayoutId and getDataBinder would disagree about this layout.
      tagToLayoutId.put("layout/item_verify_type_card_0", R.layout.item_verify_type_card);
    }
  }

  /**
   * Private holder for the table behind convertBrIdToString. Because it is a separate nested
   * class, its static block runs only when the table is first accessed, so the names are built
   * only once a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Holds fourteen entries, keyed by BR field values, each storing the text of that field's
     * name. SparseArray keeps its keys sorted and finds them by binary search, so lookups do not
     * depend on the order of the puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Each stored name is spelled exactly like the field used as its key, leading underscore
      // included. For example, convertBrIdToString(BR.viewModel) returns "viewModel". If two
      // fields ever had the same value, the later put would overwrite the earlier name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.dynamicDetailFragment, "dynamicDetailFragment");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.groupDialog, "groupDialog");
      sKeys.put(BR.groupFragment, "groupFragment");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.htmlProtocolDialog, "htmlProtocolDialog");
      sKeys.put(BR.sheetAction, "sheetAction");
      sKeys.put(BR.signInDialog, "signInDialog");
      sKeys.put(BR.task, "task");
      sKeys.put(BR.topicDialog, "topicDialog");
      // Last of the 14 names. For any field value not put here, convertBrIdToString returns null.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
