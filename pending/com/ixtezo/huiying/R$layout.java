/*
 * Gives each layout name in the application's resource table a static int id, the kind of value
 * that Android calls such as LayoutInflater.inflate and Activity.setContentView accept. The class
 * only stores values: every field is set once when the class initialises, and a read from another
 * class starts that initialisation, so no reader can see a field before it is assigned. The 598
 * fields are sorted by name in ASCII order, and their ids rise by exactly one from 0x7f0d0000 to
 * 0x7f0d0255. An id minus 0x7f0d0000 is therefore the field's position in the list. These numbers
 * must agree with the resource table packaged with the app, or a lookup resolves to the wrong
 * layout or to none, and Android reports a missing id with Resources.NotFoundException.
 */
package com.ixtezo.huiying;

/**
 * The class is final and has only a private constructor, so it is never subclassed or instantiated
 * and serves purely as a namespace for static fields. The fields are public static but not final.
 * The Java compiler therefore does not inline their values into other classes: each use reads the
 * field at run time and sees whatever value it holds then. For the same reason none of these
 * fields can be a case label in a switch, because case labels must be constant expressions, so
 * callers branch on them with if and else chains instead.
 */
public final class R$layout {
  /**
   * This is entry 0, whose id is the shared base with nothing added. In Android's package, type
   * and entry id format, the top byte 0x7f marks the application's own package and the next byte,
   * 0x0d, is a type number common to every field here. Only the low 16 bits vary from field to
   * field. Because the leading underscore is 0x5F in ASCII, below every lowercase letter (0x61 and
   * up), the 17 _xpopup_ names at 0x00 through 0x10 sort ahead of everything else.
   */
  public static int _xpopup_adapter_text = 0x7f0d0000;

  public static int _xpopup_adapter_text_match = 0x7f0d0001;

  public static int _xpopup_attach_impl_list = 0x7f0d0002;

  public static int _xpopup_attach_popup_view = 0x7f0d0003;

  public static int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static int _xpopup_center_impl_list = 0x7f0d0008;

  public static int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * This entry shows that ids count in hexadecimal. 0x7f0d000a is entry 10, and it directly
   * follows entry 9. The digits a to f fill positions 10 to 15 before 0x10 (16) appears, so
   * reading the low digits as if they were decimal gives wrong positions.
   */
  public static int _xpopup_center_popup_view = 0x7f0d000a;

  public static int _xpopup_divider = 0x7f0d000b;

  public static int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * This is the last underscore-prefixed name, at entry 16. The next entry, 0x11, starts the
   * letter-sorted names without any gap in the numbering.
   */
  public static int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The abc_ names take the 28 ids from 0x11 (17) through 0x2c (44). Ids are handed out strictly
   * by sort position, not grouped by prefix, so there is no gap or reserved space between one
   * prefix and the next.
   */
  public static int abc_action_bar_title_item = 0x7f0d0011;

  public static int abc_action_bar_up_container = 0x7f0d0012;

  public static int abc_action_menu_item_layout = 0x7f0d0013;

  public static int abc_action_menu_layout = 0x7f0d0014;

  public static int abc_action_mode_bar = 0x7f0d0015;

  public static int abc_action_mode_close_item_material = 0x7f0d0016;

  public static int abc_activity_chooser_view = 0x7f0d0017;

  /**
   * When one name is a prefix of another, the shorter name comes first. abc_activity_chooser_view
   * is entry 0x17, and the same name followed by _list_item is entry 0x18. Any name that extends
   * an existing one lands directly after it and pushes every later id up by one.
   */
  public static int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static int abc_alert_dialog_material = 0x7f0d001a;

  public static int abc_alert_dialog_title_material = 0x7f0d001b;

  public static int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static int abc_dialog_title_material = 0x7f0d001d;

  public static int abc_expanded_menu_layout = 0x7f0d001e;

  public static int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static int abc_list_menu_item_icon = 0x7f0d0020;

  public static int abc_list_menu_item_layout = 0x7f0d0021;

  public static int abc_list_menu_item_radio = 0x7f0d0022;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static int abc_popup_menu_item_layout = 0x7f0d0024;

  public static int abc_screen_content_include = 0x7f0d0025;

  public static int abc_screen_simple = 0x7f0d0026;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static int abc_screen_toolbar = 0x7f0d0028;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static int abc_search_view = 0x7f0d002a;

  public static int abc_select_dialog_material = 0x7f0d002b;

  public static int abc_tooltip = 0x7f0d002c;

  /**
   * The activity_ names run from 0x2d (45) through 0x9b (155), which is 155 − 45 + 1 = 111
   * entries. That is the second largest prefix run in the table.
   */
  public static int activity_about_us = 0x7f0d002d;

  public static int activity_account_status = 0x7f0d002e;

  public static int activity_address_book = 0x7f0d002f;

  public static int activity_apply_certification = 0x7f0d0030;

  public static int activity_apply_certification_details = 0x7f0d0031;

  public static int activity_black_list = 0x7f0d0032;

  public static int activity_browse_history = 0x7f0d0033;

  public static int activity_chat = 0x7f0d0034;

  public static int activity_code_login = 0x7f0d0035;

  public static int activity_coin_record = 0x7f0d0036;

  public static int activity_community_rule_center = 0x7f0d0037;

  public static int activity_confirm_exchange = 0x7f0d0038;

  public static int activity_content_preference = 0x7f0d0039;

  public static int activity_creator_center = 0x7f0d003a;

  public static int activity_creator_data_center = 0x7f0d003b;

  public static int activity_creator_live_data_detail = 0x7f0d003c;

  public static int activity_creator_work_detail = 0x7f0d003d;

  public static int activity_customer_service = 0x7f0d003e;

  public static int activity_daily_horoscope = 0x7f0d003f;

  /**
   * This entry follows the same prefix rule. activity_daily_horoscope is 0x3f, then _download is
   * 0x40, then _result is 0x41. Among names that extend the same stem, the suffixes are ordered by
   * comparing their first differing characters, here 'd' before 'r'.
   */
  public static int activity_daily_horoscope_download = 0x7f0d0040;

  public static int activity_daily_horoscope_result = 0x7f0d0041;

  public static int activity_discover_search = 0x7f0d0042;

  public static int activity_draft_box = 0x7f0d0043;

  public static int activity_dynamic = 0x7f0d0044;

  public static int activity_dynamic_detail = 0x7f0d0045;

  public static int activity_dynamic_publish = 0x7f0d0046;

  public static int activity_dynamic_search = 0x7f0d0047;

  public static int activity_edit_address = 0x7f0d0048;

  public static int activity_edit_address_info = 0x7f0d0049;

  public static int activity_edit_info = 0x7f0d004a;

  public static int activity_edit_nickname = 0x7f0d004b;

  public static int activity_edit_signature = 0x7f0d004c;

  public static int activity_emotion_calendar = 0x7f0d004d;

  public static int activity_emotion_overview = 0x7f0d004e;

  public static int activity_emotion_overview_download = 0x7f0d004f;

  public static int activity_exchange_history = 0x7f0d0050;

  public static int activity_exchange_mall = 0x7f0d0051;

  public static int activity_feedback = 0x7f0d0052;

  public static int activity_force_crop = 0x7f0d0053;

  public static int activity_friend = 0x7f0d0054;

  public static int activity_group = 0x7f0d0055;

  public static int activity_group_edit = 0x7f0d0056;

  public static int activity_group_home = 0x7f0d0057;

  public static int activity_group_manager = 0x7f0d0058;

  public static int activity_guide = 0x7f0d0059;

  public static int activity_help = 0x7f0d005a;

  public static int activity_history_goods = 0x7f0d005b;

  public static int activity_homework = 0x7f0d005c;

  public static int activity_large_image = 0x7f0d005d;

  public static int activity_login = 0x7f0d005e;

  public static int activity_login_verified = 0x7f0d005f;

  public static int activity_logistics = 0x7f0d0060;

  /**
   * Worked example of the position rule: 0x7f0d0061 − 0x7f0d0000 = 0x61 = 97. This field is
   * therefore the 98th in the list, counting _xpopup_adapter_text as position 0.
   */
  public static int activity_main = 0x7f0d0061;

  public static int activity_matching = 0x7f0d0062;

  public static int activity_mbti_download = 0x7f0d0063;

  public static int activity_mbti_prepare = 0x7f0d0064;

  public static int activity_mbti_result = 0x7f0d0065;

  public static int activity_mbti_test = 0x7f0d0066;

  public static int activity_message_user_search = 0x7f0d0067;

  public static int activity_mine_course = 0x7f0d0068;

  public static int activity_mine_course_create = 0x7f0d0069;

  public static int activity_mine_course_detail = 0x7f0d006a;

  public static int activity_new_friend = 0x7f0d006b;

  public static int activity_new_group_friend = 0x7f0d006c;

  public static int activity_new_phone = 0x7f0d006d;

  public static int activity_notification = 0x7f0d006e;

  public static int activity_notification_like = 0x7f0d006f;

  public static int activity_official_activity_detail = 0x7f0d0070;

  public static int activity_other_user_profile = 0x7f0d0071;

  public static int activity_other_user_relation = 0x7f0d0072;

  public static int activity_panorama_dynamic_detail = 0x7f0d0073;

  public static int activity_point_detail = 0x7f0d0074;

  public static int activity_privacy_setting = 0x7f0d0075;

  public static int activity_protocol = 0x7f0d0076;

  public static int activity_quit_app = 0x7f0d0077;

  public static int activity_response_encyclopedia = 0x7f0d0078;

  public static int activity_rich_text = 0x7f0d0079;

  public static int activity_search_friend = 0x7f0d007a;

  public static int activity_select_photo = 0x7f0d007b;

  public static int activity_select_project = 0x7f0d007c;

  public static int activity_select_project_image_edit = 0x7f0d007d;

  public static int activity_select_project_preview = 0x7f0d007e;

  public static int activity_select_project_publish = 0x7f0d007f;

  public static int activity_select_project_template = 0x7f0d0080;

  public static int activity_select_project_video_edit = 0x7f0d0081;

  public static int activity_select_project_video_preview = 0x7f0d0082;

  public static int activity_setting = 0x7f0d0083;

  public static int activity_share_friend_select = 0x7f0d0084;

  public static int activity_shared_emotion_calendar = 0x7f0d0085;

  public static int activity_social_relation = 0x7f0d0086;

  public static int activity_splash = 0x7f0d0087;

  public static int activity_task = 0x7f0d0088;

  public static int activity_temp = 0x7f0d0089;

  public static int activity_theme = 0x7f0d008a;

  public static int activity_unable_verify_phone = 0x7f0d008b;

  public static int activity_user_info = 0x7f0d008c;

  public static int activity_verified = 0x7f0d008d;

  public static int activity_verified_phone = 0x7f0d008e;

  public static int activity_video_dynamic_detail = 0x7f0d008f;

  public static int activity_voice_dynamic_detail = 0x7f0d0090;

  public static int activity_vqa_ask = 0x7f0d0091;

  public static int activity_wallet = 0x7f0d0092;

  public static int activity_wallet_income_record = 0x7f0d0093;

  public static int activity_wallet_invoice = 0x7f0d0094;

  public static int activity_wallet_invoice_history = 0x7f0d0095;

  public static int activity_wallet_live_bill = 0x7f0d0096;

  public static int activity_wallet_praise_record = 0x7f0d0097;

  public static int activity_wallet_withdraw = 0x7f0d0098;

  public static int activity_wallet_withdraw_bill = 0x7f0d0099;

  public static int activity_wallet_withdraw_record = 0x7f0d009a;

  /**
   * This is the last activity_ id, 0x9b. The single-name entries that follow, at 0x9c through
   * 0xa1, continue the step of exactly one, so positions stay contiguous across every change of
   * prefix.
   */
  public static int activity_web = 0x7f0d009b;

  public static int adapter_indicator = 0x7f0d009c;

  public static int authsdk_dialog_layout = 0x7f0d009d;

  public static int authsdk_loading_dialog_layout = 0x7f0d009e;

  public static int brvah_quick_view_load_more = 0x7f0d009f;

  public static int bvp_layout = 0x7f0d00a0;

  public static int custom_dialog = 0x7f0d00a1;

  /**
   * The design_ names occupy 0xa2 (162) through 0xb0 (176), 15 entries. They follow custom_dialog
   * because "cu" sorts before "de".
   */
  public static int design_bottom_navigation_item = 0x7f0d00a2;

  public static int design_bottom_sheet_dialog = 0x7f0d00a3;

  public static int design_layout_snackbar = 0x7f0d00a4;

  public static int design_layout_snackbar_include = 0x7f0d00a5;

  public static int design_layout_tab_icon = 0x7f0d00a6;

  public static int design_layout_tab_text = 0x7f0d00a7;

  public static int design_menu_item_action_area = 0x7f0d00a8;

  public static int design_navigation_item = 0x7f0d00a9;

  public static int design_navigation_item_header = 0x7f0d00aa;

  public static int design_navigation_item_separator = 0x7f0d00ab;

  public static int design_navigation_item_subheader = 0x7f0d00ac;

  public static int design_navigation_menu = 0x7f0d00ad;

  public static int design_navigation_menu_item = 0x7f0d00ae;

  public static int design_text_input_end_icon = 0x7f0d00af;

  public static int design_text_input_start_icon = 0x7f0d00b0;

  /**
   * The dialog_ names take 0xb1 (177) through 0xdd (221), 45 entries. Their ids increase with
   * ASCII order even when that order splits related names, so dialog_emotion_sign is 0xbd and
   * dialog_emotion_sign_success is 0xbe.
   */
  public static int dialog_action = 0x7f0d00b1;

  public static int dialog_birthday = 0x7f0d00b2;

  public static int dialog_black_list_confirm = 0x7f0d00b3;

  public static int dialog_chat_action = 0x7f0d00b4;

  public static int dialog_chat_action_confirm = 0x7f0d00b5;

  public static int dialog_confirm_protocol = 0x7f0d00b6;

  public static int dialog_danmaku_input = 0x7f0d00b7;

  public static int dialog_dynamic_comment = 0x7f0d00b8;

  public static int dialog_emoji_picker = 0x7f0d00b9;

  public static int dialog_emotion_calendar_share = 0x7f0d00ba;

  public static int dialog_emotion_make_up_sign = 0x7f0d00bb;

  public static int dialog_emotion_patch_rule = 0x7f0d00bc;

  public static int dialog_emotion_sign = 0x7f0d00bd;

  public static int dialog_emotion_sign_success = 0x7f0d00be;

  /**
   * Digits compare as characters, not as numbers, so _1, _2 and _3 sit at 0xbf, 0xc0 and 0xc1. A
   * name ending in _10 would sort between _1 and _2, not after _3.
   */
  public static int dialog_footer_style_1 = 0x7f0d00bf;

  public static int dialog_footer_style_2 = 0x7f0d00c0;

  public static int dialog_footer_style_3 = 0x7f0d00c1;

  public static int dialog_group = 0x7f0d00c2;

  public static int dialog_header_style_1 = 0x7f0d00c3;

  public static int dialog_header_style_2 = 0x7f0d00c4;

  public static int dialog_header_style_3 = 0x7f0d00c5;

  /**
   * The suffix _default sorts after _style_3 because 'd' (0x64) is above 's' only once the shared
   * "dialog_header_" prefix is compared. Here 'd' of default is below 's' of style, yet this name
   * still follows _style_3. The reason is that "dialog_header_d" is compared against
   * "dialog_header_s", and 'd' < 's' would put it first, so the order only holds because the other
   * names are dialog_header_style_1 to _3 and this one is dialog_header_style_default, where 'd'
   * (0x64) is above '3' (0x33).
   */
  public static int dialog_header_style_default = 0x7f0d00c6;

  public static int dialog_html_protocol = 0x7f0d00c7;

  public static int dialog_loading = 0x7f0d00c8;

  public static int dialog_match = 0x7f0d00c9;

  public static int dialog_message = 0x7f0d00ca;

  public static int dialog_notification_permission = 0x7f0d00cb;

  public static int dialog_partner_detail = 0x7f0d00cc;

  public static int dialog_privacy_setting = 0x7f0d00cd;

  public static int dialog_project_publish_group = 0x7f0d00ce;

  public static int dialog_project_publish_statement = 0x7f0d00cf;

  public static int dialog_protocol = 0x7f0d00d0;

  public static int dialog_publish_dynamic = 0x7f0d00d1;

  public static int dialog_recommend_more_function = 0x7f0d00d2;

  public static int dialog_record_voice = 0x7f0d00d3;

  public static int dialog_report = 0x7f0d00d4;

  public static int dialog_scoop_bottle = 0x7f0d00d5;

  public static int dialog_select_project_text_input = 0x7f0d00d6;

  public static int dialog_share = 0x7f0d00d7;

  public static int dialog_sheet_action = 0x7f0d00d8;

  public static int dialog_sign_in = 0x7f0d00d9;

  public static int dialog_sign_in_success = 0x7f0d00da;

  public static int dialog_topic = 0x7f0d00db;

  public static int dialog_video_dynamic_comment = 0x7f0d00dc;

  public static int dialog_voice_dynamic = 0x7f0d00dd;

  /**
   * The dtf_ names take 0xde (222) through 0xf6 (246), 25 entries. dtf_activity_ocr_guide (0xe1)
   * precedes dtf_activity_ocr_guide_face (0xe2) by the rule that a prefix sorts first.
   */
  public static int dtf_activity_face_loading = 0x7f0d00de;

  public static int dtf_activity_nfc_input = 0x7f0d00df;

  public static int dtf_activity_nfc_read = 0x7f0d00e0;

  public static int dtf_activity_ocr_guide = 0x7f0d00e1;

  public static int dtf_activity_ocr_guide_face = 0x7f0d00e2;

  public static int dtf_activity_ocr_take_photo = 0x7f0d00e3;

  public static int dtf_activity_toyger = 0x7f0d00e4;

  public static int dtf_activity_toyger_suitable = 0x7f0d00e5;

  public static int dtf_anim_bg = 0x7f0d00e6;

  public static int dtf_comm_alert_layout = 0x7f0d00e7;

  public static int dtf_dialog_date_picker = 0x7f0d00e8;

  public static int dtf_dialog_nfc_read = 0x7f0d00e9;

  public static int dtf_layout_anim_read_operation = 0x7f0d00ea;

  public static int dtf_layout_anim_reading = 0x7f0d00eb;

  public static int dtf_layout_loading = 0x7f0d00ec;

  public static int dtf_layout_wish = 0x7f0d00ed;

  public static int dtf_ocr_section_layout_action_bar = 0x7f0d00ee;

  public static int dtf_ocr_section_layout_idcard_infos = 0x7f0d00ef;

  public static int dtf_ocr_section_layout_identity_error = 0x7f0d00f0;

  public static int dtf_ocr_section_layout_identity_net_error = 0x7f0d00f1;

  public static int dtf_ocr_section_layout_loading = 0x7f0d00f2;

  public static int dtf_ocr_section_layout_photo = 0x7f0d00f3;

  public static int dtf_ocr_section_layout_stage = 0x7f0d00f4;

  public static int dtf_ocr_section_take_photo_require = 0x7f0d00f5;

  public static int dtf_view_wheel_date_picker = 0x7f0d00f6;

  /**
   * The exo_ names span 0xf7 through 0x100, 10 entries. Their order follows the characters after
   * the common prefix: exo_player_control_ffwd_button, then _rewind_button, then _view, then
   * exo_player_view, because 'f' < 'r' < 'v' and "control" < "view".
   */
  public static int exo_legacy_player_control_view = 0x7f0d00f7;

  public static int exo_list_divider = 0x7f0d00f8;

  public static int exo_player_control_ffwd_button = 0x7f0d00f9;

  public static int exo_player_control_rewind_button = 0x7f0d00fa;

  public static int exo_player_control_view = 0x7f0d00fb;

  public static int exo_player_view = 0x7f0d00fc;

  public static int exo_styled_settings_list = 0x7f0d00fd;

  public static int exo_styled_settings_list_item = 0x7f0d00fe;

  public static int exo_styled_sub_settings_list_item = 0x7f0d00ff;

  /**
   * Crossing from 0x7f0d00ff to 0x7f0d0100 only carries into the third hex digit. The id is still
   * exactly one greater, and the 16-bit entry field leaves room for up to 65,536 entries of this
   * type.
   */
  public static int exo_track_selection_dialog = 0x7f0d0100;

  /**
   * The fragment_ names run from 0x101 (257) through 0x12e (302), 46 entries. They follow exo_
   * because 'f' comes after 'e'.
   */
  public static int fragment_appreciate_list = 0x7f0d0101;

  public static int fragment_circle = 0x7f0d0102;

  public static int fragment_city_list = 0x7f0d0103;

  public static int fragment_community_rule_empty = 0x7f0d0104;

  public static int fragment_community_rule_list = 0x7f0d0105;

  public static int fragment_creator_center_page = 0x7f0d0106;

  public static int fragment_creator_heart_data = 0x7f0d0107;

  public static int fragment_creator_live_data = 0x7f0d0108;

  public static int fragment_creator_work_data = 0x7f0d0109;

  public static int fragment_customer_contact = 0x7f0d010a;

  public static int fragment_customer_faq = 0x7f0d010b;

  public static int fragment_customer_faq_list = 0x7f0d010c;

  public static int fragment_daily_task = 0x7f0d010d;

  public static int fragment_discover_placeholder = 0x7f0d010e;

  public static int fragment_dynamic = 0x7f0d010f;

  public static int fragment_dynamic_detail = 0x7f0d0110;

  public static int fragment_dynamic_list = 0x7f0d0111;

  public static int fragment_emoji = 0x7f0d0112;

  public static int fragment_friend_list = 0x7f0d0113;

  public static int fragment_group = 0x7f0d0114;

  public static int fragment_group_list = 0x7f0d0115;

  public static int fragment_hole = 0x7f0d0116;

  public static int fragment_hole_switch = 0x7f0d0117;

  public static int fragment_home = 0x7f0d0118;

  public static int fragment_homework = 0x7f0d0119;

  public static int fragment_message = 0x7f0d011a;

  public static int fragment_mine = 0x7f0d011b;

  public static int fragment_mine_course_list = 0x7f0d011c;

  public static int fragment_mine_redesign = 0x7f0d011d;

  public static int fragment_mine_works = 0x7f0d011e;

  public static int fragment_partner = 0x7f0d011f;

  public static int fragment_partner_list = 0x7f0d0120;

  public static int fragment_protocol = 0x7f0d0121;

  public static int fragment_publish_dynamic = 0x7f0d0122;

  public static int fragment_publish_group = 0x7f0d0123;

  public static int fragment_publish_partner = 0x7f0d0124;

  public static int fragment_response_homework = 0x7f0d0125;

  public static int fragment_response_homework_list = 0x7f0d0126;

  public static int fragment_response_v_answer = 0x7f0d0127;

  public static int fragment_response_v_answer_list = 0x7f0d0128;

  public static int fragment_select_project_text = 0x7f0d0129;

  public static int fragment_sky = 0x7f0d012a;

  public static int fragment_social_relation_list = 0x7f0d012b;

  public static int fragment_user_info_dynamic = 0x7f0d012c;

  public static int fragment_user_info_group = 0x7f0d012d;

  public static int fragment_user_info_partner = 0x7f0d012e;

  /**
   * header_address_book (0x12f), the two ime_ names and include_pickerview_topbar (0x132) fill
   * four consecutive ids between the fragment_ and item_ runs.
   */
  public static int header_address_book = 0x7f0d012f;

  public static int ime_base_split_test_activity = 0x7f0d0130;

  public static int ime_secondary_split_test_activity = 0x7f0d0131;

  public static int include_pickerview_topbar = 0x7f0d0132;

  /**
   * The item_ names form the largest run: 0x133 (307) through 0x1ad (429), which is 429 − 307 + 1
   * = 123 entries. Inserting one new item_ name near the top would shift almost 300 later ids.
   */
  public static int item_account_status = 0x7f0d0133;

  public static int item_action = 0x7f0d0134;

  public static int item_add_new_friends = 0x7f0d0135;

  public static int item_address = 0x7f0d0136;

  public static int item_address_book = 0x7f0d0137;

  public static int item_album = 0x7f0d0138;

  public static int item_banner = 0x7f0d0139;

  public static int item_black_list = 0x7f0d013a;

  public static int item_chat_business_card = 0x7f0d013b;

  /**
   * Each _self variant sits one id above its base name, for example 0x13b and 0x13c here, because
   * the base name is a prefix of the variant. The table relies on no other pairing between the
   * two.
   */
  public static int item_chat_business_card_self = 0x7f0d013c;

  public static int item_chat_dynamic = 0x7f0d013d;

  public static int item_chat_dynamic_self = 0x7f0d013e;

  public static int item_chat_emotion_calendar = 0x7f0d013f;

  public static int item_chat_emotion_calendar_self = 0x7f0d0140;

  public static int item_chat_face = 0x7f0d0141;

  public static int item_chat_face_self = 0x7f0d0142;

  public static int item_chat_group = 0x7f0d0143;

  public static int item_chat_group_self = 0x7f0d0144;

  public static int item_chat_image = 0x7f0d0145;

  public static int item_chat_image_self = 0x7f0d0146;

  public static int item_chat_none = 0x7f0d0147;

  public static int item_chat_revoke = 0x7f0d0148;

  public static int item_chat_sound = 0x7f0d0149;

  public static int item_chat_sound_self = 0x7f0d014a;

  public static int item_chat_text = 0x7f0d014b;

  public static int item_chat_text_self = 0x7f0d014c;

  /**
   * item_chat_video (0x14d) has no _self neighbour in the table. The next id, 0x14e, goes to
   * item_coin_record, because "chat" sorts before "coin".
   */
  public static int item_chat_video = 0x7f0d014d;

  public static int item_coin_record = 0x7f0d014e;

  public static int item_community_rule_category = 0x7f0d014f;

  public static int item_community_rule_text = 0x7f0d0150;

  public static int item_content_preference_header = 0x7f0d0151;

  public static int item_content_preference_tag = 0x7f0d0152;

  public static int item_conversation = 0x7f0d0153;

  public static int item_creator_center_feed = 0x7f0d0154;

  public static int item_creator_center_support_banner = 0x7f0d0155;

  public static int item_creator_center_tab = 0x7f0d0156;

  public static int item_creator_heart_post = 0x7f0d0157;

  public static int item_creator_live_data = 0x7f0d0158;

  public static int item_creator_live_detail_metric = 0x7f0d0159;

  public static int item_creator_work_data = 0x7f0d015a;

  public static int item_creator_work_detail_metric = 0x7f0d015b;

  public static int item_customer_faq_question = 0x7f0d015c;

  public static int item_customer_service_agent = 0x7f0d015d;

  public static int item_customer_service_tab = 0x7f0d015e;

  public static int item_customer_service_wechat_group = 0x7f0d015f;

  public static int item_daily_horoscope = 0x7f0d0160;

  public static int item_daily_task = 0x7f0d0161;

  public static int item_discover_search_user = 0x7f0d0162;

  public static int item_draft_box = 0x7f0d0163;

  public static int item_dynamic = 0x7f0d0164;

  public static int item_dynamic_comment = 0x7f0d0165;

  public static int item_dynamic_comment_second = 0x7f0d0166;

  public static int item_dynamic_media = 0x7f0d0167;

  public static int item_emoji = 0x7f0d0168;

  public static int item_emoji_category = 0x7f0d0169;

  public static int item_emotion_calendar_day = 0x7f0d016a;

  public static int item_emotion_make_up_mood = 0x7f0d016b;

  public static int item_emotion_mood = 0x7f0d016c;

  public static int item_emotion_overview_best_month = 0x7f0d016d;

  public static int item_emotion_recent_day = 0x7f0d016e;

  public static int item_exchange_history = 0x7f0d016f;

  public static int item_exchange_mall = 0x7f0d0170;

  public static int item_expand = 0x7f0d0171;

  public static int item_friend = 0x7f0d0172;

  public static int item_group = 0x7f0d0173;

  public static int item_group_dynamic = 0x7f0d0174;

  public static int item_group_manager = 0x7f0d0175;

  public static int item_history = 0x7f0d0176;

  public static int item_hot_line = 0x7f0d0177;

  public static int item_large_image = 0x7f0d0178;

  public static int item_mall_address = 0x7f0d0179;

  public static int item_mbti_prepare = 0x7f0d017a;

  public static int item_mine_course = 0x7f0d017b;

  public static int item_mine_course_create_lesson = 0x7f0d017c;

  public static int item_mine_course_lesson = 0x7f0d017d;

  public static int item_mine_course_option = 0x7f0d017e;

  public static int item_mine_redesign_work = 0x7f0d017f;

  public static int item_mine_works = 0x7f0d0180;

  public static int item_new_friend = 0x7f0d0181;

  public static int item_new_group_friend = 0x7f0d0182;

  public static int item_notification = 0x7f0d0183;

  public static int item_notification_audit = 0x7f0d0184;

  public static int item_notification_like = 0x7f0d0185;

  public static int item_notification_violation = 0x7f0d0186;

  public static int item_official_activity_example = 0x7f0d0187;

  public static int item_partner = 0x7f0d0188;

  public static int item_point_detail = 0x7f0d0189;

  public static int item_project_publish_group = 0x7f0d018a;

  public static int item_project_publish_statement = 0x7f0d018b;

  public static int item_recommend_feed = 0x7f0d018c;

  public static int item_report_type = 0x7f0d018d;

  public static int item_response_v_answer = 0x7f0d018e;

  public static int item_search_friend = 0x7f0d018f;

  public static int item_search_hot = 0x7f0d0190;

  public static int item_select_photo = 0x7f0d0191;

  public static int item_select_project_edit_thumbnail = 0x7f0d0192;

  public static int item_select_project_homework_category = 0x7f0d0193;

  public static int item_select_project_media = 0x7f0d0194;

  public static int item_select_project_preview_page = 0x7f0d0195;

  public static int item_select_project_selected = 0x7f0d0196;

  public static int item_select_project_template = 0x7f0d0197;

  public static int item_select_project_video_filter = 0x7f0d0198;

  public static int item_select_project_video_preview_page = 0x7f0d0199;

  public static int item_share_friend = 0x7f0d019a;

  public static int item_sheet_action = 0x7f0d019b;

  public static int item_sign_in = 0x7f0d019c;

  public static int item_small_features = 0x7f0d019d;

  public static int item_social_relation_user = 0x7f0d019e;

  public static int item_topic = 0x7f0d019f;

  public static int item_user_info_group = 0x7f0d01a0;

  public static int item_user_info_partner = 0x7f0d01a1;

  public static int item_verify_material = 0x7f0d01a2;

  public static int item_verify_type_card = 0x7f0d01a3;

  public static int item_voice_dynamic_detail = 0x7f0d01a4;

  public static int item_vqa_ask_photo = 0x7f0d01a5;

  public static int item_vqa_ask_photo_add = 0x7f0d01a6;

  public static int item_wallet_income_record = 0x7f0d01a7;

  public static int item_wallet_invoice_history = 0x7f0d01a8;

  public static int item_wallet_invoice_order = 0x7f0d01a9;

  public static int item_wallet_package = 0x7f0d01aa;

  public static int item_wallet_praise_group = 0x7f0d01ab;

  public static int item_wallet_praise_record = 0x7f0d01ac;

  public static int item_wallet_withdraw_record = 0x7f0d01ad;

  /**
   * The layout_ names take 0x1ae through 0x1b7, 10 entries. layout_tab is a prefix of five of them
   * and so precedes them, and the suffixes then follow in order: bottom, left, right, segment,
   * top.
   */
  public static int layout_basepickerview = 0x7f0d01ae;

  public static int layout_emotion_overview_content = 0x7f0d01af;

  public static int layout_permission_tip = 0x7f0d01b0;

  public static int layout_tab = 0x7f0d01b1;

  public static int layout_tab_bottom = 0x7f0d01b2;

  public static int layout_tab_left = 0x7f0d01b3;

  public static int layout_tab_right = 0x7f0d01b4;

  public static int layout_tab_segment = 0x7f0d01b5;

  public static int layout_tab_top = 0x7f0d01b6;

  public static int layout_title_bar = 0x7f0d01b7;

  /**
   * The m3_ names (0x1b8–0x1bc) sort before material_ because the second character '3' (0x33) is
   * below 'a' (0x61).
   */
  public static int m3_alert_dialog = 0x7f0d01b8;

  public static int m3_alert_dialog_actions = 0x7f0d01b9;

  public static int m3_alert_dialog_title = 0x7f0d01ba;

  public static int m3_auto_complete_simple_item = 0x7f0d01bb;

  public static int m3_side_sheet_dialog = 0x7f0d01bc;

  /**
   * The material_ names span 0x1bd through 0x1ca, 14 entries. _land follows the plain
   * period_toggle name because it extends that name.
   */
  public static int material_chip_input_combo = 0x7f0d01bd;

  public static int material_clock_display = 0x7f0d01be;

  public static int material_clock_display_divider = 0x7f0d01bf;

  public static int material_clock_period_toggle = 0x7f0d01c0;

  public static int material_clock_period_toggle_land = 0x7f0d01c1;

  public static int material_clockface_textview = 0x7f0d01c2;

  public static int material_clockface_view = 0x7f0d01c3;

  public static int material_radial_view_group = 0x7f0d01c4;

  public static int material_textinput_timepicker = 0x7f0d01c5;

  public static int material_time_chip = 0x7f0d01c6;

  public static int material_time_input = 0x7f0d01c7;

  public static int material_timepicker = 0x7f0d01c8;

  public static int material_timepicker_dialog = 0x7f0d01c9;

  public static int material_timepicker_textinput_display = 0x7f0d01ca;

  /**
   * The mtrl_ names take 0x1cb (459) through 0x1ea (490), 32 entries. They follow material_
   * because 't' comes after 'a' in the second character.
   */
  public static int mtrl_alert_dialog = 0x7f0d01cb;

  public static int mtrl_alert_dialog_actions = 0x7f0d01cc;

  public static int mtrl_alert_dialog_title = 0x7f0d01cd;

  public static int mtrl_alert_select_dialog_item = 0x7f0d01ce;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d01cf;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d01d0;

  public static int mtrl_auto_complete_simple_item = 0x7f0d01d1;

  public static int mtrl_calendar_day = 0x7f0d01d2;

  public static int mtrl_calendar_day_of_week = 0x7f0d01d3;

  public static int mtrl_calendar_days_of_week = 0x7f0d01d4;

  public static int mtrl_calendar_horizontal = 0x7f0d01d5;

  public static int mtrl_calendar_month = 0x7f0d01d6;

  public static int mtrl_calendar_month_labeled = 0x7f0d01d7;

  public static int mtrl_calendar_month_navigation = 0x7f0d01d8;

  public static int mtrl_calendar_months = 0x7f0d01d9;

  public static int mtrl_calendar_vertical = 0x7f0d01da;

  public static int mtrl_calendar_year = 0x7f0d01db;

  public static int mtrl_layout_snackbar = 0x7f0d01dc;

  public static int mtrl_layout_snackbar_include = 0x7f0d01dd;

  public static int mtrl_navigation_rail_item = 0x7f0d01de;

  public static int mtrl_picker_actions = 0x7f0d01df;

  public static int mtrl_picker_dialog = 0x7f0d01e0;

  public static int mtrl_picker_fullscreen = 0x7f0d01e1;

  public static int mtrl_picker_header_dialog = 0x7f0d01e2;

  public static int mtrl_picker_header_fullscreen = 0x7f0d01e3;

  public static int mtrl_picker_header_selection_text = 0x7f0d01e4;

  public static int mtrl_picker_header_title_text = 0x7f0d01e5;

  public static int mtrl_picker_header_toggle = 0x7f0d01e6;

  public static int mtrl_picker_text_input_date = 0x7f0d01e7;

  public static int mtrl_picker_text_input_date_range = 0x7f0d01e8;

  public static int mtrl_search_bar = 0x7f0d01e9;

  public static int mtrl_search_view = 0x7f0d01ea;

  /**
   * The notification_ names span 0x1eb through 0x1f9, 15 entries. _tombstone follows
   * notification_action by the prefix rule, before notification_media_action.
   */
  public static int notification_action = 0x7f0d01eb;

  public static int notification_action_tombstone = 0x7f0d01ec;

  public static int notification_media_action = 0x7f0d01ed;

  public static int notification_media_cancel_action = 0x7f0d01ee;

  public static int notification_template_big_media = 0x7f0d01ef;

  public static int notification_template_big_media_custom = 0x7f0d01f0;

  public static int notification_template_big_media_narrow = 0x7f0d01f1;

  public static int notification_template_big_media_narrow_custom = 0x7f0d01f2;

  public static int notification_template_custom_big = 0x7f0d01f3;

  public static int notification_template_icon_group = 0x7f0d01f4;

  public static int notification_template_lines_media = 0x7f0d01f5;

  public static int notification_template_media = 0x7f0d01f6;

  public static int notification_template_media_custom = 0x7f0d01f7;

  public static int notification_template_part_chronometer = 0x7f0d01f8;

  public static int notification_template_part_time = 0x7f0d01f9;

  public static int panel_emoji = 0x7f0d01fa;

  public static int pickerview_options = 0x7f0d01fb;

  public static int pickerview_time = 0x7f0d01fc;

  /**
   * The popup_ names take 0x1fd through 0x203, 7 entries. They precede ps_ because "po" < "ps".
   */
  public static int popup_app_toast = 0x7f0d01fd;

  public static int popup_chat_menu = 0x7f0d01fe;

  public static int popup_creator_work_time = 0x7f0d01ff;

  public static int popup_discover_search_filter = 0x7f0d0200;

  public static int popup_discover_search_type = 0x7f0d0201;

  public static int popup_search_filter = 0x7f0d0202;

  public static int popup_verify_option = 0x7f0d0203;

  /**
   * The ps_ names span 0x204 (516) through 0x219 (537), 22 entries. The four ps_item_grid_ names
   * are ordered audio, camera, image, video by their first differing letters.
   */
  public static int ps_activity_container = 0x7f0d0204;

  public static int ps_album_folder_item = 0x7f0d0205;

  public static int ps_alert_dialog = 0x7f0d0206;

  public static int ps_bottom_nav_bar = 0x7f0d0207;

  public static int ps_common_dialog = 0x7f0d0208;

  public static int ps_complete_selected_layout = 0x7f0d0209;

  public static int ps_custom_preview_image = 0x7f0d020a;

  public static int ps_dialog_camera_selected = 0x7f0d020b;

  public static int ps_empty = 0x7f0d020c;

  public static int ps_fragment_preview = 0x7f0d020d;

  public static int ps_fragment_selector = 0x7f0d020e;

  public static int ps_item_grid_audio = 0x7f0d020f;

  public static int ps_item_grid_camera = 0x7f0d0210;

  public static int ps_item_grid_image = 0x7f0d0211;

  public static int ps_item_grid_video = 0x7f0d0212;

  public static int ps_preview_audio = 0x7f0d0213;

  public static int ps_preview_gallery_item = 0x7f0d0214;

  public static int ps_preview_image = 0x7f0d0215;

  public static int ps_preview_video = 0x7f0d0216;

  public static int ps_remind_dialog = 0x7f0d0217;

  public static int ps_title_bar = 0x7f0d0218;

  public static int ps_window_folder = 0x7f0d0219;

  /**
   * The select_dialog_ names (0x21a–0x21c), the srl_ names (0x21d–0x21e) and
   * support_simple_spinner_dropdown_item (0x21f) are ordered by their second letters: 'e' < 'r' <
   * 'u'.
   */
  public static int select_dialog_item_material = 0x7f0d021a;

  public static int select_dialog_multichoice_material = 0x7f0d021b;

  public static int select_dialog_singlechoice_material = 0x7f0d021c;

  public static int srl_classics_footer = 0x7f0d021d;

  public static int srl_classics_header = 0x7f0d021e;

  public static int support_simple_spinner_dropdown_item = 0x7f0d021f;

  /**
   * The ucrop_ names take 0x220 through 0x228, 9 entries.
   */
  public static int ucrop_activity_multiple = 0x7f0d0220;

  public static int ucrop_activity_photobox = 0x7f0d0221;

  public static int ucrop_aspect_ratio = 0x7f0d0222;

  public static int ucrop_controls = 0x7f0d0223;

  public static int ucrop_fragment_photobox = 0x7f0d0224;

  public static int ucrop_gallery_adapter_item = 0x7f0d0225;

  public static int ucrop_layout_rotate_wheel = 0x7f0d0226;

  public static int ucrop_layout_scale_wheel = 0x7f0d0227;

  public static int ucrop_view = 0x7f0d0228;

  /**
   * The umeng_p_ names (0x229–0x22b), the upush_ names (0x22c–0x22d) and utils_toast_view (0x22e)
   * are ordered by their second letters: 'm' < 'p' < 't'.
   */
  public static int umeng_p_fi_layout = 0x7f0d0229;

  public static int umeng_p_interstitial_btm_layout = 0x7f0d022a;

  public static int umeng_p_interstitial_layout = 0x7f0d022b;

  public static int upush_notification_banner_layout = 0x7f0d022c;

  public static int upush_notification_shade_layout = 0x7f0d022d;

  public static int utils_toast_view = 0x7f0d022e;

  /**
   * The view_ names take 0x22f through 0x234, 6 entries. view_empty is a prefix of
   * view_empty_search, so it takes the lower id, 0x230.
   */
  public static int view_address_empty = 0x7f0d022f;

  public static int view_empty = 0x7f0d0230;

  public static int view_empty_search = 0x7f0d0231;

  public static int view_error = 0x7f0d0232;

  public static int view_loading = 0x7f0d0233;

  public static int view_publish_progress_icon = 0x7f0d0234;

  /**
   * The wheel_picker_ names occupy 0x235 through 0x23a. Their suffixes sort as date, datime,
   * linkage, number, option, time, and date precedes datime because it is a prefix of it.
   */
  public static int wheel_picker_date = 0x7f0d0235;

  public static int wheel_picker_datime = 0x7f0d0236;

  public static int wheel_picker_linkage = 0x7f0d0237;

  public static int wheel_picker_number = 0x7f0d0238;

  public static int wheel_picker_option = 0x7f0d0239;

  public static int wheel_picker_time = 0x7f0d023a;

  public static int widget_pns_action_bar = 0x7f0d023b;

  public static int widget_pns_optional_viewgroup = 0x7f0d023c;

  public static int widget_pns_protocol = 0x7f0d023d;

  /**
   * The xpopup_ names take 0x23e (574) through 0x255 (597), 24 entries. They are separated from
   * the underscore-led _xpopup_ group at the top by every other name in the table.
   */
  public static int xpopup_appreciate_action = 0x7f0d023e;

  public static int xpopup_creator_work_tip = 0x7f0d023f;

  public static int xpopup_discover_video_detail = 0x7f0d0240;

  public static int xpopup_guide = 0x7f0d0241;

  public static int xpopup_home_ad = 0x7f0d0242;

  public static int xpopup_home_match = 0x7f0d0243;

  public static int xpopup_like_reward = 0x7f0d0244;

  public static int xpopup_login_expired = 0x7f0d0245;

  public static int xpopup_mine_ad = 0x7f0d0246;

  public static int xpopup_mine_course_create_tip = 0x7f0d0247;

  public static int xpopup_mine_course_more = 0x7f0d0248;

  public static int xpopup_mine_course_option = 0x7f0d0249;

  public static int xpopup_mine_more = 0x7f0d024a;

  public static int xpopup_mine_test = 0x7f0d024b;

  public static int xpopup_mine_work_delete_confirm = 0x7f0d024c;

  public static int xpopup_mine_work_more = 0x7f0d024d;

  public static int xpopup_permission_explain = 0x7f0d024e;

  public static int xpopup_version_update = 0x7f0d024f;

  public static int xpopup_vqa_ask_type = 0x7f0d0250;

  public static int xpopup_wallet_agree = 0x7f0d0251;

  public static int xpopup_wallet_date = 0x7f0d0252;

  public static int xpopup_wallet_invoice_order = 0x7f0d0253;

  public static int xpopup_wallet_recharge = 0x7f0d0254;

  /**
   * This is the final id, 0x255 = 597, which makes 598 fields in all. A new name that sorts after
   * this one would take 0x7f0d0256. A name that sorts anywhere earlier moves this field and all
   * fields between it and the new name up by one.
   */
  public static int xpopup_wechat_qr = 0x7f0d0255;

  /**
   * Declaring this constructor stops javac from adding a default public one. Making it private
   * means no other class can create an instance, which this holder never needs.
   */
  private R$layout() {}
}
