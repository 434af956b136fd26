/*
 * Maps each name to a distinct int resource identifier, held in a public static field of one
 * uninstantiable holder class. No method runs here: code elsewhere reads these fields by name and
 * passes the int on, so the file's only job is to keep names and values paired. Values start at
 * 0x7f130000 and each field is one more than the field above it, ending at 0x7f130200. That gives
 * 513 fields in all, listed in sorted name order.
 */
package com.ixtezo.huiying;

/**
 * A final class with a private constructor, so it is neither subclassed nor instantiated. It
 * serves only as a namespace for the static identifier fields below.
 */
public final class R$string {
  /**
   * The fields are static but not final, so they are not compile-time constants and javac does not
   * inline them into other classes. Each reader loads the current field value at run time.
   * Assigning to any of these fields would therefore change the id that every caller sees, and
   * could leave two names holding the same id.
   */
  public static int abc_action_bar_home_description = 0x7f130000;

  /**
   * Every value differs from its neighbours only in the low 16 bits. Here 0x7f130001 sits one step
   * after the first field, matching its place as the second entry in the list.
   */
  public static int abc_action_bar_up_description = 0x7f130001;

  public static int abc_action_menu_overflow_description = 0x7f130002;

  public static int abc_action_mode_done = 0x7f130003;

  public static int abc_activity_chooser_view_see_all = 0x7f130004;

  public static int abc_activitychooserview_choose_application = 0x7f130005;

  public static int abc_capital_off = 0x7f130006;

  public static int abc_capital_on = 0x7f130007;

  /**
   * The abc_menu_*_shortcut_label run (0x7f130008 to 0x7f130010) stays in name order even though
   * the names differ only after the shared prefix. A new name that sorts inside this run would
   * shift the numbering of every entry below it.
   */
  public static int abc_menu_alt_shortcut_label = 0x7f130008;

  public static int abc_menu_ctrl_shortcut_label = 0x7f130009;

  public static int abc_menu_delete_shortcut_label = 0x7f13000a;

  public static int abc_menu_enter_shortcut_label = 0x7f13000b;

  public static int abc_menu_function_shortcut_label = 0x7f13000c;

  public static int abc_menu_meta_shortcut_label = 0x7f13000d;

  public static int abc_menu_shift_shortcut_label = 0x7f13000e;

  public static int abc_menu_space_shortcut_label = 0x7f13000f;

  public static int abc_menu_sym_shortcut_label = 0x7f130010;

  public static int abc_prepend_shortcut_label = 0x7f130011;

  public static int abc_search_hint = 0x7f130012;

  public static int abc_searchview_description_clear = 0x7f130013;

  public static int abc_searchview_description_query = 0x7f130014;

  public static int abc_searchview_description_search = 0x7f130015;

  public static int abc_searchview_description_submit = 0x7f130016;

  public static int abc_searchview_description_voice = 0x7f130017;

  public static int abc_shareactionprovider_share_with = 0x7f130018;

  public static int abc_shareactionprovider_share_with_application = 0x7f130019;

  /**
   * Last of the 27 abc_ entries, which occupy 0x7f130000 through 0x7f13001a with no gaps.
   */
  public static int abc_toolbar_collapse_description = 0x7f13001a;

  /**
   * The first name without the abc_ prefix takes the next free value, 0x7f13001b, directly after
   * the abc_ block.
   */
  public static int androidx_startup = 0x7f13001b;

  /**
   * Worked example of the numbering: 0x7f13001c minus 0x7f130000 is 0x1c, or 28. app_name is the
   * 29th field, so it sits 28 steps after the first one.
   */
  public static int app_name = 0x7f13001c;

  public static int appbar_scrolling_view_behavior = 0x7f13001d;

  /**
   * A lone authsdk_ entry sits between the app entries and the base_ group, placed purely by sort
   * order.
   */
  public static int authsdk_app_name = 0x7f13001e;

  /**
   * The base_ entries span 0x7f13001f to 0x7f130028, ten consecutive values. Their names cover
   * address, empty, main-thread, network, timeout, parse, server and unknown cases.
   */
  public static int base_address_error = 0x7f13001f;

  public static int base_empty = 0x7f130020;

  public static int base_main_thread_error = 0x7f130021;

  public static int base_network_error = 0x7f130022;

  public static int base_network_time_out = 0x7f130023;

  public static int base_parse_error = 0x7f130024;

  public static int base_server_error = 0x7f130025;

  public static int base_server_redirect = 0x7f130026;

  public static int base_server_reject = 0x7f130027;

  public static int base_unknown_error = 0x7f130028;

  /**
   * Because '_' sorts before 's', bottom_sheet_behavior comes before the bottomsheet_ entries that
   * follow it.
   */
  public static int bottom_sheet_behavior = 0x7f130029;

  public static int bottomsheet_action_collapse = 0x7f13002a;

  public static int bottomsheet_action_expand = 0x7f13002b;

  public static int bottomsheet_action_expand_halfway = 0x7f13002c;

  public static int bottomsheet_drag_handle_clicked = 0x7f13002d;

  public static int bottomsheet_drag_handle_content_description = 0x7f13002e;

  /**
   * The four brvah_ entries take 0x7f13002f to 0x7f130032.
   */
  public static int brvah_load_complete = 0x7f13002f;

  public static int brvah_load_end = 0x7f130030;

  public static int brvah_load_failed = 0x7f130031;

  public static int brvah_loading = 0x7f130032;

  /**
   * The call_notification_ entries run from 0x7f130033 to 0x7f130039, seven values.
   */
  public static int call_notification_answer_action = 0x7f130033;

  public static int call_notification_answer_video_action = 0x7f130034;

  public static int call_notification_decline_action = 0x7f130035;

  public static int call_notification_hang_up_action = 0x7f130036;

  public static int call_notification_incoming_text = 0x7f130037;

  public static int call_notification_ongoing_text = 0x7f130038;

  public static int call_notification_screening_text = 0x7f130039;

  /**
   * The character_counter_ and clear_text_ names sort between the call_ and dtf_ blocks.
   */
  public static int character_counter_content_description = 0x7f13003a;

  public static int character_counter_overflowed_content_description = 0x7f13003b;

  public static int character_counter_pattern = 0x7f13003c;

  public static int clear_text_end_icon_content_description = 0x7f13003d;

  /**
   * Start of the largest prefix group. dtf_ names run from 0x7f13003e to 0x7f1300d3, which is 150
   * consecutive values (0xd3 − 0x3e + 1 = 0x96).
   */
  public static int dtf_action_next_step = 0x7f13003e;

  public static int dtf_bad_brightness = 0x7f13003f;

  public static int dtf_bad_eye_openness = 0x7f130040;

  public static int dtf_bad_pitch = 0x7f130041;

  public static int dtf_bad_quality = 0x7f130042;

  public static int dtf_bad_yaw = 0x7f130043;

  public static int dtf_blink_openness = 0x7f130044;

  public static int dtf_distance_too_close = 0x7f130045;

  public static int dtf_distance_too_far = 0x7f130046;

  public static int dtf_face_comm_tips_text = 0x7f130047;

  public static int dtf_face_init_text = 0x7f130048;

  /**
   * The dtf_face_ sub-entries continue the same counter as the rest of the dtf_ block.
   * Sub-prefixes get no separate number range.
   */
  public static int dtf_face_message_box_title_failed = 0x7f130049;

  public static int dtf_face_name = 0x7f13004a;

  public static int dtf_face_not_in_center = 0x7f13004b;

  public static int dtf_face_photinus_comm_tips_text = 0x7f13004c;

  public static int dtf_face_processing = 0x7f13004d;

  public static int dtf_face_too_more = 0x7f13004e;

  public static int dtf_is_blur = 0x7f13004f;

  public static int dtf_is_moving = 0x7f130050;

  public static int dtf_left_yaw_guide = 0x7f130051;

  public static int dtf_message_box_btn_cancel_tip = 0x7f130052;

  public static int dtf_message_box_btn_confirm = 0x7f130053;

  public static int dtf_message_box_btn_exit = 0x7f130054;

  public static int dtf_message_box_btn_i_know = 0x7f130055;

  public static int dtf_message_box_btn_ok_tip = 0x7f130056;

  public static int dtf_message_box_btn_retry = 0x7f130057;

  public static int dtf_message_box_btn_retry_exit = 0x7f130058;

  public static int dtf_message_box_btn_retry_ok = 0x7f130059;

  /**
   * dtf_message_box_message_* sorts after dtf_message_box_btn_* because 'm' follows 'b'. The block
   * of message ids therefore starts right after the last btn id, 0x7f130059.
   */
  public static int dtf_message_box_message_btn_retry_ok_time_out = 0x7f13005a;

  public static int dtf_message_box_message_exit_tip = 0x7f13005b;

  public static int dtf_message_box_message_network = 0x7f13005c;

  public static int dtf_message_box_message_not_support = 0x7f13005d;

  public static int dtf_message_box_message_operation_fail = 0x7f13005e;

  public static int dtf_message_box_message_operation_time_out = 0x7f13005f;

  public static int dtf_message_box_message_reopen = 0x7f130060;

  public static int dtf_message_box_message_retry_face_scan = 0x7f130061;

  public static int dtf_message_box_message_retry_face_scan_time_out = 0x7f130062;

  public static int dtf_message_box_message_sys_error = 0x7f130063;

  public static int dtf_message_box_message_verify = 0x7f130064;

  /**
   * The name is used exactly as spelled. Code that reads this field must use the same spelling,
   * because the field name is the only link to the value.
   */
  public static int dtf_message_box_title_camera_open_fial = 0x7f130065;

  public static int dtf_message_box_title_exit_tip = 0x7f130066;

  public static int dtf_message_box_title_network = 0x7f130067;

  public static int dtf_message_box_title_not_support = 0x7f130068;

  public static int dtf_message_box_title_operation_fail = 0x7f130069;

  public static int dtf_message_box_title_operation_time_out = 0x7f13006a;

  public static int dtf_message_box_title_retry_face_scan = 0x7f13006b;

  public static int dtf_message_box_title_retry_face_scan_time_out = 0x7f13006c;

  public static int dtf_message_box_title_sys_error = 0x7f13006d;

  public static int dtf_message_box_title_verify = 0x7f13006e;

  public static int dtf_multi_lan_download_url = 0x7f13006f;

  /**
   * The dtf_nfc_ entries occupy 0x7f130070 to 0x7f130090, 33 values.
   */
  public static int dtf_nfc_begin_read = 0x7f130070;

  public static int dtf_nfc_birthday = 0x7f130071;

  public static int dtf_nfc_cancel = 0x7f130072;

  public static int dtf_nfc_card_no = 0x7f130073;

  public static int dtf_nfc_card_no_hint = 0x7f130074;

  public static int dtf_nfc_card_stay_time = 0x7f130075;

  public static int dtf_nfc_check_network_and_retry = 0x7f130076;

  public static int dtf_nfc_choose_hint = 0x7f130077;

  public static int dtf_nfc_do_not_move_and_retry = 0x7f130078;

  public static int dtf_nfc_doc_type_is_wrong = 0x7f130079;

  public static int dtf_nfc_error_info = 0x7f13007a;

  public static int dtf_nfc_input_invalidity_err = 0x7f13007b;

  public static int dtf_nfc_is_close = 0x7f13007c;

  public static int dtf_nfc_next_step = 0x7f13007d;

  public static int dtf_nfc_not_open = 0x7f13007e;

  public static int dtf_nfc_notice = 0x7f13007f;

  public static int dtf_nfc_open_nfc_and_retry = 0x7f130080;

  public static int dtf_nfc_put_card_right_here = 0x7f130081;

  public static int dtf_nfc_read_countdown = 0x7f130082;

  public static int dtf_nfc_read_error = 0x7f130083;

  public static int dtf_nfc_read_error_and_retry = 0x7f130084;

  public static int dtf_nfc_read_hint = 0x7f130085;

  public static int dtf_nfc_read_success = 0x7f130086;

  public static int dtf_nfc_read_time_out = 0x7f130087;

  public static int dtf_nfc_read_time_out_exit = 0x7f130088;

  /**
   * dtf_nfc_read_title comes before dtf_nfc_reading_do_not_move because '_' sorts before 'i'.
   * Likewise "reading" comes before "ready" because 'i' sorts before 'y'.
   */
  public static int dtf_nfc_read_title = 0x7f130089;

  public static int dtf_nfc_reading_do_not_move = 0x7f13008a;

  public static int dtf_nfc_ready_to_scan = 0x7f13008b;

  public static int dtf_nfc_reset_and_retry = 0x7f13008c;

  public static int dtf_nfc_sure = 0x7f13008d;

  public static int dtf_nfc_unsurpported = 0x7f13008e;

  public static int dtf_nfc_validity = 0x7f13008f;

  public static int dtf_nfc_vivo_read_card_not_open = 0x7f130090;

  public static int dtf_no_face = 0x7f130091;

  /**
   * The dtf_ocr_ entries take 0x7f130092 through 0x7f1300ad.
   */
  public static int dtf_ocr_bottom_tips_back = 0x7f130092;

  public static int dtf_ocr_bottom_tips_back_simple = 0x7f130093;

  public static int dtf_ocr_bottom_tips_front = 0x7f130094;

  public static int dtf_ocr_bottom_tips_front_simple = 0x7f130095;

  public static int dtf_ocr_camera_permission_not_granted = 0x7f130096;

  public static int dtf_ocr_camera_permission_warm_tip = 0x7f130097;

  public static int dtf_ocr_exit_and_retry = 0x7f130098;

  public static int dtf_ocr_exit_tip_message = 0x7f130099;

  public static int dtf_ocr_face_guid_loading = 0x7f13009a;

  public static int dtf_ocr_idcard_identity_error = 0x7f13009b;

  public static int dtf_ocr_idcard_identity_loading = 0x7f13009c;

  public static int dtf_ocr_idcard_identity_timeout = 0x7f13009d;

  public static int dtf_ocr_idcard_identity_timeout_tips = 0x7f13009e;

  public static int dtf_ocr_idcard_info_certname = 0x7f13009f;

  public static int dtf_ocr_idcard_info_certno = 0x7f1300a0;

  public static int dtf_ocr_idcard_info_confirm = 0x7f1300a1;

  public static int dtf_ocr_idcard_photo_tips = 0x7f1300a2;

  public static int dtf_ocr_idcard_photo_unsatisfied = 0x7f1300a3;

  public static int dtf_ocr_idcard_photo_unsatisfied_tips = 0x7f1300a4;

  public static int dtf_ocr_idcard_re_identity = 0x7f1300a5;

  public static int dtf_ocr_idcard_re_take_photo = 0x7f1300a6;

  public static int dtf_ocr_identity_too_many_try = 0x7f1300a7;

  public static int dtf_ocr_take_photo_back_tips = 0x7f1300a8;

  public static int dtf_ocr_take_photo_front_tips = 0x7f1300a9;

  public static int dtf_ocr_take_photo_tips = 0x7f1300aa;

  public static int dtf_ocr_take_requirements = 0x7f1300ab;

  public static int dtf_ocr_top_tips_back = 0x7f1300ac;

  public static int dtf_ocr_top_tips_front = 0x7f1300ad;

  public static int dtf_right_yaw_guide = 0x7f1300ae;

  /**
   * dtf_stack_time precedes dtf_static_* because "stac" sorts before "stat".
   */
  public static int dtf_stack_time = 0x7f1300af;

  public static int dtf_static_message_left_yaw_liveness = 0x7f1300b0;

  public static int dtf_static_message_right_yaw_liveness = 0x7f1300b1;

  public static int dtf_tantan_top_tip_text = 0x7f1300b2;

  /**
   * The capital T in this name does not break the ordering, because it is compared only after
   * "dtf_t", and "o" already sorts after "a" from the previous entry.
   */
  public static int dtf_topText_do_photinus = 0x7f1300b3;

  /**
   * The dtf_wish_ entries fill 0x7f1300b4 to 0x7f1300d3 and close the dtf_ block.
   */
  public static int dtf_wish_code_mode_tips = 0x7f1300b4;

  public static int dtf_wish_dlg_cancel = 0x7f1300b5;

  public static int dtf_wish_dlg_default_error = 0x7f1300b6;

  public static int dtf_wish_dlg_exit = 0x7f1300b7;

  public static int dtf_wish_dlg_exit_cancel = 0x7f1300b8;

  public static int dtf_wish_dlg_exit_msg = 0x7f1300b9;

  public static int dtf_wish_dlg_exit_title = 0x7f1300ba;

  public static int dtf_wish_dlg_long_time = 0x7f1300bb;

  public static int dtf_wish_dlg_low_volume = 0x7f1300bc;

  public static int dtf_wish_dlg_no_face = 0x7f1300bd;

  public static int dtf_wish_dlg_no_lip_movement = 0x7f1300be;

  public static int dtf_wish_dlg_resource_occupy = 0x7f1300bf;

  public static int dtf_wish_dlg_retry = 0x7f1300c0;

  public static int dtf_wish_dlg_short_time = 0x7f1300c1;

  public static int dtf_wish_dlg_timeout = 0x7f1300c2;

  public static int dtf_wish_follow_mode_tips = 0x7f1300c3;

  public static int dtf_wish_hold_record = 0x7f1300c4;

  public static int dtf_wish_message_box_message_permission_not_granted = 0x7f1300c5;

  public static int dtf_wish_message_box_message_screen_not_support = 0x7f1300c6;

  public static int dtf_wish_message_box_message_space_not_enough = 0x7f1300c7;

  public static int dtf_wish_message_box_message_system_not_support = 0x7f1300c8;

  public static int dtf_wish_message_box_title_failed = 0x7f1300c9;

  public static int dtf_wish_message_box_title_sys_not_support = 0x7f1300ca;

  public static int dtf_wish_message_box_title_time_out = 0x7f1300cb;

  public static int dtf_wish_qa_mode_tips = 0x7f1300cc;

  public static int dtf_wish_record_tips = 0x7f1300cd;

  public static int dtf_wish_recording = 0x7f1300ce;

  public static int dtf_wish_step_num_one_text = 0x7f1300cf;

  public static int dtf_wish_step_num_three_text = 0x7f1300d0;

  public static int dtf_wish_step_num_two_text = 0x7f1300d1;

  public static int dtf_wish_voice_quiet_tips = 0x7f1300d2;

  public static int dtf_wish_voice_record_tips = 0x7f1300d3;

  /**
   * After the dtf_ block the numbering carries straight on at 0x7f1300d4, with no gap between
   * groups.
   */
  public static int error_a11y_label = 0x7f1300d4;

  public static int error_icon_content_description = 0x7f1300d5;

  /**
   * The exo_ entries span 0x7f1300d6 to 0x7f130109, 52 values. The controls, download, item and
   * track sub-groups share the one counter.
   */
  public static int exo_controls_cc_disabled_description = 0x7f1300d6;

  public static int exo_controls_cc_enabled_description = 0x7f1300d7;

  public static int exo_controls_custom_playback_speed = 0x7f1300d8;

  public static int exo_controls_fastforward_description = 0x7f1300d9;

  public static int exo_controls_fullscreen_enter_description = 0x7f1300da;

  public static int exo_controls_fullscreen_exit_description = 0x7f1300db;

  public static int exo_controls_hide = 0x7f1300dc;

  public static int exo_controls_next_description = 0x7f1300dd;

  public static int exo_controls_overflow_hide_description = 0x7f1300de;

  public static int exo_controls_overflow_show_description = 0x7f1300df;

  public static int exo_controls_pause_description = 0x7f1300e0;

  public static int exo_controls_play_description = 0x7f1300e1;

  public static int exo_controls_playback_speed = 0x7f1300e2;

  public static int exo_controls_previous_description = 0x7f1300e3;

  public static int exo_controls_repeat_all_description = 0x7f1300e4;

  public static int exo_controls_repeat_off_description = 0x7f1300e5;

  public static int exo_controls_repeat_one_description = 0x7f1300e6;

  public static int exo_controls_rewind_description = 0x7f1300e7;

  public static int exo_controls_seek_bar_description = 0x7f1300e8;

  public static int exo_controls_settings_description = 0x7f1300e9;

  public static int exo_controls_show = 0x7f1300ea;

  public static int exo_controls_shuffle_off_description = 0x7f1300eb;

  public static int exo_controls_shuffle_on_description = 0x7f1300ec;

  public static int exo_controls_stop_description = 0x7f1300ed;

  public static int exo_controls_time_placeholder = 0x7f1300ee;

  public static int exo_controls_vr_description = 0x7f1300ef;

  public static int exo_download_completed = 0x7f1300f0;

  public static int exo_download_description = 0x7f1300f1;

  public static int exo_download_downloading = 0x7f1300f2;

  public static int exo_download_failed = 0x7f1300f3;

  public static int exo_download_notification_channel_name = 0x7f1300f4;

  public static int exo_download_paused = 0x7f1300f5;

  public static int exo_download_paused_for_network = 0x7f1300f6;

  public static int exo_download_paused_for_wifi = 0x7f1300f7;

  public static int exo_download_removing = 0x7f1300f8;

  public static int exo_item_list = 0x7f1300f9;

  public static int exo_track_bitrate = 0x7f1300fa;

  public static int exo_track_mono = 0x7f1300fb;

  public static int exo_track_resolution = 0x7f1300fc;

  public static int exo_track_role_alternate = 0x7f1300fd;

  public static int exo_track_role_closed_captions = 0x7f1300fe;

  public static int exo_track_role_commentary = 0x7f1300ff;

  public static int exo_track_role_supplementary = 0x7f130100;

  public static int exo_track_selection_auto = 0x7f130101;

  public static int exo_track_selection_none = 0x7f130102;

  public static int exo_track_selection_title_audio = 0x7f130103;

  public static int exo_track_stereo = 0x7f130104;

  public static int exo_track_surround = 0x7f130105;

  /**
   * The digits in these names sort after the plain surround name because the shorter name is a
   * prefix of the longer one.
   */
  public static int exo_track_surround_5_point_1 = 0x7f130106;

  public static int exo_track_surround_7_point_1 = 0x7f130107;

  public static int exo_track_unknown = 0x7f130108;

  public static int exo_track_unknown_name = 0x7f130109;

  /**
   * exposed_ follows exo_ because "exo" sorts before "exp".
   */
  public static int exposed_dropdown_menu_content_description = 0x7f13010a;

  public static int fab_transformation_scrim_behavior = 0x7f13010b;

  public static int fab_transformation_sheet_behavior = 0x7f13010c;

  /**
   * A single face_ entry sits after the fab_ names, since "fab" sorts before "fac".
   */
  public static int face_guide_url = 0x7f13010d;

  public static int hello_blank_fragment = 0x7f13010e;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f13010f;

  public static int icon_content_description = 0x7f130110;

  public static int item_view_role_description = 0x7f130111;

  /**
   * Single-name entries such as known_staff, loading and the loading_go_ pair fill 0x7f130112 to
   * 0x7f130115.
   */
  public static int known_staff = 0x7f130112;

  public static int loading = 0x7f130113;

  public static int loading_go_auth = 0x7f130114;

  public static int loading_go_pay = 0x7f130115;

  /**
   * The m3_ entries (0x7f130116 to 0x7f130125) come before material_ because the digit '3' sorts
   * before the letter 'a'.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f130116;

  public static int m3_ref_typeface_brand_medium = 0x7f130117;

  public static int m3_ref_typeface_brand_regular = 0x7f130118;

  public static int m3_ref_typeface_plain_medium = 0x7f130119;

  public static int m3_ref_typeface_plain_regular = 0x7f13011a;

  public static int m3_sys_motion_easing_emphasized = 0x7f13011b;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f13011c;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f13011d;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f13011e;

  public static int m3_sys_motion_easing_legacy = 0x7f13011f;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130120;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f130121;

  public static int m3_sys_motion_easing_linear = 0x7f130122;

  public static int m3_sys_motion_easing_standard = 0x7f130123;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f130124;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f130125;

  /**
   * The material_ entries take 0x7f130126 to 0x7f13013b.
   */
  public static int material_clock_display_divider = 0x7f130126;

  public static int material_clock_toggle_content_description = 0x7f130127;

  public static int material_hour_24h_suffix = 0x7f130128;

  public static int material_hour_selection = 0x7f130129;

  public static int material_hour_suffix = 0x7f13012a;

  public static int material_minute_selection = 0x7f13012b;

  public static int material_minute_suffix = 0x7f13012c;

  public static int material_motion_easing_accelerated = 0x7f13012d;

  public static int material_motion_easing_decelerated = 0x7f13012e;

  public static int material_motion_easing_emphasized = 0x7f13012f;

  public static int material_motion_easing_linear = 0x7f130130;

  public static int material_motion_easing_standard = 0x7f130131;

  public static int material_slider_range_end = 0x7f130132;

  public static int material_slider_range_start = 0x7f130133;

  public static int material_slider_value = 0x7f130134;

  public static int material_timepicker_am = 0x7f130135;

  public static int material_timepicker_clock_mode_description = 0x7f130136;

  public static int material_timepicker_hour = 0x7f130137;

  public static int material_timepicker_minute = 0x7f130138;

  public static int material_timepicker_pm = 0x7f130139;

  public static int material_timepicker_select_time = 0x7f13013a;

  public static int material_timepicker_text_input_mode_description = 0x7f13013b;

  /**
   * The mtrl_ entries run from 0x7f13013c to 0x7f130179. The checkbox, picker, switch and
   * timepicker names all share one sequence.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f13013c;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f13013d;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f13013e;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f13013f;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f130140;

  public static int mtrl_checkbox_button_path_checked = 0x7f130141;

  public static int mtrl_checkbox_button_path_group_name = 0x7f130142;

  public static int mtrl_checkbox_button_path_name = 0x7f130143;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f130144;

  public static int mtrl_checkbox_state_description_checked = 0x7f130145;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f130146;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f130147;

  public static int mtrl_chip_close_icon_content_description = 0x7f130148;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f130149;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f13014a;

  public static int mtrl_picker_a11y_next_month = 0x7f13014b;

  public static int mtrl_picker_a11y_prev_month = 0x7f13014c;

  public static int mtrl_picker_announce_current_range_selection = 0x7f13014d;

  public static int mtrl_picker_announce_current_selection = 0x7f13014e;

  public static int mtrl_picker_announce_current_selection_none = 0x7f13014f;

  public static int mtrl_picker_cancel = 0x7f130150;

  public static int mtrl_picker_confirm = 0x7f130151;

  public static int mtrl_picker_date_header_selected = 0x7f130152;

  public static int mtrl_picker_date_header_title = 0x7f130153;

  public static int mtrl_picker_date_header_unselected = 0x7f130154;

  public static int mtrl_picker_day_of_week_column_header = 0x7f130155;

  public static int mtrl_picker_end_date_description = 0x7f130156;

  public static int mtrl_picker_invalid_format = 0x7f130157;

  public static int mtrl_picker_invalid_format_example = 0x7f130158;

  public static int mtrl_picker_invalid_format_use = 0x7f130159;

  public static int mtrl_picker_invalid_range = 0x7f13015a;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f13015b;

  public static int mtrl_picker_navigate_to_year_description = 0x7f13015c;

  public static int mtrl_picker_out_of_range = 0x7f13015d;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f13015e;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f13015f;

  public static int mtrl_picker_range_header_selected = 0x7f130160;

  public static int mtrl_picker_range_header_title = 0x7f130161;

  public static int mtrl_picker_range_header_unselected = 0x7f130162;

  public static int mtrl_picker_save = 0x7f130163;

  public static int mtrl_picker_start_date_description = 0x7f130164;

  public static int mtrl_picker_text_input_date_hint = 0x7f130165;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f130166;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130167;

  public static int mtrl_picker_text_input_day_abbr = 0x7f130168;

  public static int mtrl_picker_text_input_month_abbr = 0x7f130169;

  public static int mtrl_picker_text_input_year_abbr = 0x7f13016a;

  public static int mtrl_picker_today_description = 0x7f13016b;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13016c;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f13016d;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f13016e;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f13016f;

  public static int mtrl_switch_thumb_group_name = 0x7f130170;

  public static int mtrl_switch_thumb_path_checked = 0x7f130171;

  public static int mtrl_switch_thumb_path_morphing = 0x7f130172;

  public static int mtrl_switch_thumb_path_name = 0x7f130173;

  public static int mtrl_switch_thumb_path_pressed = 0x7f130174;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f130175;

  public static int mtrl_switch_track_decoration_path = 0x7f130176;

  public static int mtrl_switch_track_path = 0x7f130177;

  public static int mtrl_timepicker_cancel = 0x7f130178;

  public static int mtrl_timepicker_confirm = 0x7f130179;

  /**
   * The password_ and path_password_ names fall between mtrl_ and pickerview_ in sort order.
   */
  public static int password_toggle_content_description = 0x7f13017a;

  public static int path_password_eye = 0x7f13017b;

  public static int path_password_eye_mask_strike_through = 0x7f13017c;

  public static int path_password_eye_mask_visible = 0x7f13017d;

  public static int path_password_strike_through = 0x7f13017e;

  /**
   * The eight pickerview_ entries take 0x7f13017f to 0x7f130186.
   */
  public static int pickerview_cancel = 0x7f13017f;

  public static int pickerview_day = 0x7f130180;

  public static int pickerview_hours = 0x7f130181;

  public static int pickerview_minutes = 0x7f130182;

  public static int pickerview_month = 0x7f130183;

  public static int pickerview_seconds = 0x7f130184;

  public static int pickerview_submit = 0x7f130185;

  public static int pickerview_year = 0x7f130186;

  /**
   * The ps_ entries span 0x7f130187 to 0x7f1301d2, 76 values, the second-largest prefix group.
   */
  public static int ps_all_audio = 0x7f130187;

  public static int ps_audio = 0x7f130188;

  public static int ps_audio_empty = 0x7f130189;

  public static int ps_audio_error = 0x7f13018a;

  public static int ps_camera = 0x7f13018b;

  public static int ps_camera_roll = 0x7f13018c;

  public static int ps_camera_roll_num = 0x7f13018d;

  public static int ps_cancel = 0x7f13018e;

  public static int ps_choose_limit_seconds = 0x7f13018f;

  public static int ps_choose_max_seconds = 0x7f130190;

  public static int ps_choose_min_seconds = 0x7f130191;

  public static int ps_completed = 0x7f130192;

  public static int ps_confirm = 0x7f130193;

  public static int ps_current_month = 0x7f130194;

  public static int ps_current_week = 0x7f130195;

  public static int ps_data_exception = 0x7f130196;

  public static int ps_data_null = 0x7f130197;

  public static int ps_default_original_image = 0x7f130198;

  public static int ps_done = 0x7f130199;

  public static int ps_done_front_num = 0x7f13019a;

  public static int ps_editor = 0x7f13019b;

  public static int ps_empty = 0x7f13019c;

  public static int ps_empty_audio_title = 0x7f13019d;

  public static int ps_empty_title = 0x7f13019e;

  public static int ps_error = 0x7f13019f;

  public static int ps_gif_tag = 0x7f1301a0;

  public static int ps_go_setting = 0x7f1301a1;

  public static int ps_jurisdiction = 0x7f1301a2;

  public static int ps_know = 0x7f1301a3;

  public static int ps_long_chart = 0x7f1301a4;

  public static int ps_message_audio_max_num = 0x7f1301a5;

  public static int ps_message_max_num = 0x7f1301a6;

  public static int ps_message_video_max_num = 0x7f1301a7;

  public static int ps_min_audio_num = 0x7f1301a8;

  public static int ps_min_img_num = 0x7f1301a9;

  public static int ps_min_video_num = 0x7f1301aa;

  public static int ps_not_crop_data = 0x7f1301ab;

  public static int ps_original_image = 0x7f1301ac;

  public static int ps_pause_audio = 0x7f1301ad;

  public static int ps_photograph = 0x7f1301ae;

  public static int ps_play_audio = 0x7f1301af;

  public static int ps_please = 0x7f1301b0;

  public static int ps_please_select = 0x7f1301b1;

  public static int ps_preview = 0x7f1301b2;

  public static int ps_preview_image_num = 0x7f1301b3;

  public static int ps_preview_num = 0x7f1301b4;

  public static int ps_prompt = 0x7f1301b5;

  public static int ps_prompt_audio_content = 0x7f1301b6;

  public static int ps_prompt_image_content = 0x7f1301b7;

  public static int ps_prompt_video_content = 0x7f1301b8;

  public static int ps_quit_audio = 0x7f1301b9;

  public static int ps_record_video = 0x7f1301ba;

  public static int ps_rule = 0x7f1301bb;

  public static int ps_save_audio_error = 0x7f1301bc;

  public static int ps_save_image_error = 0x7f1301bd;

  public static int ps_save_success = 0x7f1301be;

  public static int ps_save_video_error = 0x7f1301bf;

  /**
   * ps_select is followed by its longer ps_select_* forms, because a name sorts before any longer
   * name that starts with it.
   */
  public static int ps_select = 0x7f1301c0;

  public static int ps_select_audio_max_second = 0x7f1301c1;

  public static int ps_select_audio_min_second = 0x7f1301c2;

  public static int ps_select_max_size = 0x7f1301c3;

  public static int ps_select_min_size = 0x7f1301c4;

  public static int ps_select_no_support = 0x7f1301c5;

  public static int ps_select_video_max_second = 0x7f1301c6;

  public static int ps_select_video_min_second = 0x7f1301c7;

  public static int ps_send = 0x7f1301c8;

  public static int ps_send_num = 0x7f1301c9;

  public static int ps_stop_audio = 0x7f1301ca;

  public static int ps_take_picture = 0x7f1301cb;

  public static int ps_tape = 0x7f1301cc;

  public static int ps_use_camera = 0x7f1301cd;

  public static int ps_use_sound = 0x7f1301ce;

  public static int ps_video_error = 0x7f1301cf;

  public static int ps_video_toast = 0x7f1301d0;

  public static int ps_warning = 0x7f1301d1;

  public static int ps_webp_tag = 0x7f1301d2;

  /**
   * The search_, searchbar_ and searchview_ names follow the ps_ block in sort order.
   */
  public static int search_menu_title = 0x7f1301d3;

  public static int searchbar_scrolling_view_behavior = 0x7f1301d4;

  public static int searchview_clear_text_content_description = 0x7f1301d5;

  public static int searchview_navigation_content_description = 0x7f1301d6;

  /**
   * select_project_title comes after the other select_project_ names because "te" sorts before
   * "ti".
   */
  public static int select_project_circle_title = 0x7f1301d7;

  public static int select_project_partner_title = 0x7f1301d8;

  public static int select_project_text_title = 0x7f1301d9;

  public static int select_project_title = 0x7f1301da;

  public static int share_friend_more = 0x7f1301db;

  public static int side_sheet_accessibility_pane_title = 0x7f1301dc;

  public static int side_sheet_behavior = 0x7f1301dd;

  /**
   * The srl_ entries occupy 0x7f1301de to 0x7f1301ee, 17 values. Footer names come before header
   * names.
   */
  public static int srl_component_falsify = 0x7f1301de;

  public static int srl_content_empty = 0x7f1301df;

  public static int srl_footer_failed = 0x7f1301e0;

  public static int srl_footer_finish = 0x7f1301e1;

  public static int srl_footer_loading = 0x7f1301e2;

  public static int srl_footer_nothing = 0x7f1301e3;

  public static int srl_footer_pulling = 0x7f1301e4;

  public static int srl_footer_refreshing = 0x7f1301e5;

  public static int srl_footer_release = 0x7f1301e6;

  public static int srl_header_failed = 0x7f1301e7;

  public static int srl_header_finish = 0x7f1301e8;

  public static int srl_header_loading = 0x7f1301e9;

  public static int srl_header_pulling = 0x7f1301ea;

  public static int srl_header_refreshing = 0x7f1301eb;

  public static int srl_header_release = 0x7f1301ec;

  public static int srl_header_secondary = 0x7f1301ed;

  public static int srl_header_update = 0x7f1301ee;

  /**
   * A single status_bar_ entry separates the srl_ and ucrop_ groups.
   */
  public static int status_bar_notification_info_overflow = 0x7f1301ef;

  /**
   * The ten ucrop_ entries run from 0x7f1301f0 to 0x7f1301f9.
   */
  public static int ucrop_crop = 0x7f1301f0;

  public static int ucrop_error_input_data_is_absent = 0x7f1301f1;

  public static int ucrop_gif_tag = 0x7f1301f2;

  public static int ucrop_label_edit_photo = 0x7f1301f3;

  public static int ucrop_label_original = 0x7f1301f4;

  public static int ucrop_menu_crop = 0x7f1301f5;

  public static int ucrop_mutate_exception_hint = 0x7f1301f6;

  public static int ucrop_not_crop = 0x7f1301f7;

  public static int ucrop_rotate = 0x7f1301f8;

  public static int ucrop_scale = 0x7f1301f9;

  /**
   * A lone umeng_ entry precedes the final xpopup_ group.
   */
  public static int umeng_p_btn_detail = 0x7f1301fa;

  /**
   * The six xpopup_ entries take 0x7f1301fb to 0x7f130200 and close the list.
   */
  public static int xpopup_cancel = 0x7f1301fb;

  public static int xpopup_image_not_exist = 0x7f1301fc;

  public static int xpopup_ok = 0x7f1301fd;

  public static int xpopup_save = 0x7f1301fe;

  public static int xpopup_saved_fail = 0x7f1301ff;

  /**
   * Last and highest value. 0x200 steps above 0x7f130000 gives 512, and adding the first field
   * makes the 513 fields in this class.
   */
  public static int xpopup_saved_to_gallery = 0x7f130200;

  /**
   * The private constructor rules out instances. All access goes through the static fields as
   * R$string.name.
   */
  private R$string() {
  }
}
