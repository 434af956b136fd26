/*
 * Maps each mipmap image resource name to its integer ID as a public static field, for code that
 * sets an image by ID. The values are only identifiers; the images are fetched through a resource
 * lookup using these numbers. IDs share the high half 0x7f10 and rise by one in name order, from
 * accumulated_emotions_icon at 0x7f100000 to zi_se_v_icon at 0x7f1000a3. The class is a final
 * holder that cannot be instantiated.
 */
package com.ixtezo.huiying;

/**
 * Final with a private constructor, so it exists only to hold these static IDs.
 */
public final class R$mipmap {
  /**
   * The fields are public static but not final, so they are not constant expressions. They cannot
   * be case labels in a switch, each read goes to the field at run time, and any code could
   * overwrite one and change every later lookup that uses it.
   */
  public static int accumulated_emotions_icon=0x7f100000;

  public static int app_logo=0x7f100001;

  public static int bg_emotion_calendar=0x7f100002;

  public static int bg_emotion_overview_summary_card=0x7f100003;

  public static int black_list_img=0x7f100004;

  public static int calendar_mood_close_icon=0x7f100005;

  public static int calendar_mood_icon=0x7f100006;

  public static int calm_icon=0x7f100007;

  public static int card_replacement_icon=0x7f100008;

  public static int certified_blue_bg=0x7f100009;

  public static int certified_orange_bg=0x7f10000a;

  public static int certified_purple_bg=0x7f10000b;

  public static int certified_yellow_bg=0x7f10000c;

  public static int check_gold_icon=0x7f10000d;

  public static int check_sign_bt=0x7f10000e;

  public static int check_successful_dialog_bg=0x7f10000f;

  public static int check_successful_show_bg=0x7f100010;

  public static int check_version_img=0x7f100011;

  public static int check_viewpage=0x7f100012;

  public static int comm_stage_finish_icon=0x7f100013;

  public static int comm_stage_icon=0x7f100014;

  public static int creators_user_icon=0x7f100015;

  public static int daily_tasks_bg=0x7f100016;

  public static int daily_tasks_dialog_bg=0x7f100017;

  public static int daily_tasks_icon=0x7f100018;

  public static int daily_tasks_play_icon=0x7f100019;

  public static int dark_bg=0x7f10001a;

  public static int default_anonymous_icon=0x7f10001b;

  public static int dialog_close_icon=0x7f10001c;

  public static int draft_box_colse_icon=0x7f10001d;

  /**
   * The dtf_ entries form one contiguous run, from dtf_audio_off at 0x001e to dtf_wish_circle_done
   * at 0x003c, because every name with that prefix sorts together.
   */
  public static int dtf_audio_off=0x7f10001e;

  public static int dtf_audio_on=0x7f10001f;

  public static int dtf_back_arrow=0x7f100020;

  public static int dtf_comm_backward_icon=0x7f100021;

  public static int dtf_comm_ocr_close=0x7f100022;

  public static int dtf_comm_ocr_loading=0x7f100023;

  public static int dtf_comm_stage_gray_icon=0x7f100024;

  public static int dtf_face_black_close=0x7f100025;

  public static int dtf_face_nothing=0x7f100026;

  public static int dtf_finger=0x7f100027;

  public static int dtf_idcard=0x7f100028;

  public static int dtf_left_arrow=0x7f100029;

  public static int dtf_nfc_passport=0x7f10002a;

  public static int dtf_nfc_reading_bg=0x7f10002b;

  public static int dtf_ocr_black_close=0x7f10002c;

  public static int dtf_ocr_close_shark=0x7f10002d;

  public static int dtf_ocr_do_take_picture=0x7f10002e;

  public static int dtf_ocr_guide_face=0x7f10002f;

  public static int dtf_ocr_idcad_back_default=0x7f100030;

  public static int dtf_ocr_idcard_front_default=0x7f100031;

  public static int dtf_ocr_open_shark=0x7f100032;

  public static int dtf_ocr_photo_close=0x7f100033;

  public static int dtf_ocr_photo_rect=0x7f100034;

  public static int dtf_ocr_take_photo_icon=0x7f100035;

  public static int dtf_ocr_take_photo_require=0x7f100036;

  public static int dtf_ocr_take_photo_retry=0x7f100037;

  public static int dtf_read_error=0x7f100038;

  public static int dtf_read_success=0x7f100039;

  public static int dtf_right_arrow=0x7f10003a;

  public static int dtf_toyger_title_bar_cancel=0x7f10003b;

  public static int dtf_wish_circle_done=0x7f10003c;

  public static int emotion_coin_bg=0x7f10003d;

  public static int emotion_coin_icon=0x7f10003e;

  public static int emotion_coin_play_icon=0x7f10003f;

  public static int emotion_overview_card_blue=0x7f100040;

  public static int emotion_overview_card_orange=0x7f100041;

  public static int emotion_overview_card_purple=0x7f100042;

  public static int emotion_overview_header_decor=0x7f100043;

  public static int emotion_overview_header_mascot=0x7f100044;

  public static int emotion_overview_header_title=0x7f100045;

  public static int emotion_overview_section_duration=0x7f100046;

  public static int emotion_overview_section_monthly_best=0x7f100047;

  public static int emotion_overview_section_total=0x7f100048;

  public static int emotion_sign_success_calm=0x7f100049;

  public static int emotion_sign_success_excited=0x7f10004a;

  public static int emotion_sign_success_joy=0x7f10004b;

  public static int emotion_sign_success_normal=0x7f10004c;

  public static int emotion_sign_success_sad=0x7f10004d;

  public static int emotional_black_hole_name_icon=0x7f10004e;

  public static int entering_hole_button=0x7f10004f;

  public static int er_duo_icon=0x7f100050;

  public static int exchange_mall_dark_arrow_icon=0x7f100051;

  public static int excited_icon=0x7f100052;

  public static int generally_icon=0x7f100053;

  public static int gift_redemption_bg=0x7f100054;

  public static int gift_redemption_icon=0x7f100055;

  public static int gift_redemption_play_icon=0x7f100056;

  public static int growth_task_bg=0x7f100057;

  public static int growth_task_icon=0x7f100058;

  public static int growth_task_play_icon=0x7f100059;

  /**
   * guide_ names sort as text: four, one, three, tow. That gives guide_four_bg 0x005a and
   * guide_tow_bg 0x005d, so pick each field by name and assume no order beyond the alphabetical
   * one.
   */
  public static int guide_four_bg=0x7f10005a;

  public static int guide_one_bg=0x7f10005b;

  public static int guide_three_bg=0x7f10005c;

  public static int guide_tow_bg=0x7f10005d;

  public static int home_cancel_match_icon=0x7f10005e;

  public static int home_map_bg=0x7f10005f;

  public static int home_match_min_icon=0x7f100060;

  public static int home_match_name_icon=0x7f100061;

  /**
   * ic_earth_line2 follows ic_earth_line because a name that extends another sorts after it; they
   * hold 0x0062 and 0x0063.
   */
  public static int ic_earth_line=0x7f100062;

  public static int ic_earth_line2=0x7f100063;

  /**
   * ic_launcher and ic_launcher_round are ordinary entries at 0x0064 and 0x0065; nothing in this
   * class treats them differently from the other images.
   */
  public static int ic_launcher=0x7f100064;

  public static int ic_launcher_round=0x7f100065;

  public static int ic_notification_permission_avatar=0x7f100066;

  public static int ic_planet_excited=0x7f100067;

  public static int ic_planet_happy=0x7f100068;

  public static int ic_planet_irritable=0x7f100069;

  public static int ic_planet_wait=0x7f10006a;

  public static int icon_dark_help=0x7f10006b;

  public static int joy_icon=0x7f10006c;

  public static int kefu_user_icon=0x7f10006d;

  public static int login_verified_bg=0x7f10006e;

  public static int login_verified_bottom_img=0x7f10006f;

  public static int login_verified_edit_bg=0x7f100070;

  public static int login_verified_img=0x7f100071;

  public static int longest_consecutive_icon=0x7f100072;

  /**
   * The mine_ entries run from 0x0073 to 0x0082, so mine_test_mbti_popup at 0x0082 is the
   * sixteenth of them, counting mine_all_icon as the first.
   */
  public static int mine_all_icon=0x7f100073;

  public static int mine_appreciate_icon=0x7f100074;

  public static int mine_copy_img=0x7f100075;

  public static int mine_course_bg=0x7f100076;

  public static int mine_course_work_icon=0x7f100077;

  public static int mine_exchange_bg=0x7f100078;

  public static int mine_get_love_icon=0x7f100079;

  public static int mine_love_icon=0x7f10007a;

  public static int mine_mood_calendar_bg=0x7f10007b;

  public static int mine_number_img=0x7f10007c;

  public static int mine_response_encyclopedia_bg=0x7f10007d;

  public static int mine_share_icon=0x7f10007e;

  public static int mine_tab_check_icon=0x7f10007f;

  public static int mine_take_test_bg=0x7f100080;

  public static int mine_test_coming_soon_popup=0x7f100081;

  public static int mine_test_mbti_popup=0x7f100082;

  /**
   * mood_calendar_dialog_bg, at 0x0083, follows mine_test_mbti_popup at 0x0082 because 'o' sorts
   * after 'i' at the second character.
   */
  public static int mood_calendar_dialog_bg=0x7f100083;

  public static int mood_calendar_dialog_check_bg=0x7f100084;

  public static int mood_left_arror=0x7f100085;

  public static int mood_right_arror=0x7f100086;

  public static int msg_add_icon=0x7f100087;

  public static int msg_close_icon=0x7f100088;

  public static int ocr_take_photo_confirm=0x7f100089;

  public static int progress_stars_icon=0x7f10008a;

  public static int progress_supplement_icon=0x7f10008b;

  public static int qin_ting_icon=0x7f10008c;

  public static int retroactive_card_bg=0x7f10008d;

  public static int retroactively_sign_bt=0x7f10008e;

  public static int sad_icon=0x7f10008f;

  public static int scoop_one_button=0x7f100090;

  public static int sentiment_overview_icon=0x7f100091;

  public static int sharing_emotions_icon=0x7f100092;

  public static int throw_one_button=0x7f100093;

  public static int uncheck_viewpage=0x7f100094;

  /**
   * The user_appreciat entries sort as user_appreciate_icon, user_appreciate_mutual_icon and then
   * user_appreciating_icon. After 'user_appreciate_', 'i' comes before 'm', and 'e' comes before
   * 'i' at the shared stem's end, giving 0x0095, 0x0096 and 0x0097.
   */
  public static int user_appreciate_icon=0x7f100095;

  public static int user_appreciate_mutual_icon=0x7f100096;

  public static int user_appreciating_icon=0x7f100097;

  public static int user_course_icon=0x7f100098;

  public static int user_feeling_icon=0x7f100099;

  public static int user_message_icon=0x7f10009a;

  public static int user_moods_bg=0x7f10009b;

  public static int user_profile_private_content=0x7f10009c;

  public static int user_violation_icon=0x7f10009d;

  public static int version_update_bg=0x7f10009e;

  public static int voice_icon=0x7f10009f;

  public static int work_data_arror=0x7f1000a0;

  public static int xinxin_user_icon=0x7f1000a1;

  public static int yin_dao_biao_icon=0x7f1000a2;

  /**
   * zi_se_v_icon is the last name and the highest ID, 0x7f1000a3; 0xa3 is 163, its position
   * counting from 0.
   */
  public static int zi_se_v_icon=0x7f1000a3;

  /**
   * The private constructor stops any instance from being made.
   */
  private R$mipmap() {}
}
