/*
 * Maps each drawable resource name to a public static int that Android resource APIs accept, so
 * code can request a drawable by name rather than by raw number. The class has no methods, state
 * or instances beyond these fields. All values share the 0x7f08 high half. As listed, the names
 * run in alphabetical order and the values rise with them, with gaps between some neighbours, so a
 * value's position says nothing about the drawable it names.
 */
package com.flyco.tablayout;

/**
 * Final with a private constructor, so it only groups fields and can be neither subclassed nor
 * instantiated from outside.
 */
public final class R$drawable {
  /**
   * Each ID is a positive int, since 0x7f080029 is below 0x80000000. The fields are not final, so
   * they are read at run time, cannot be switch case labels, and an assignment to one would be
   * seen by every later reader of this class.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  public static int abc_action_bar_item_background_material = 0x7f08002a;

  public static int abc_btn_borderless_material = 0x7f08002b;

  public static int abc_btn_check_material = 0x7f08002c;

  public static int abc_btn_check_material_anim = 0x7f08002d;

  /**
   * The name suffix is no offset: this entry ends in 000 and the next in 015, yet their IDs,
   * 0x7f08002e and 0x7f08002f, differ by one.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static int abc_btn_colored_material = 0x7f080030;

  public static int abc_btn_default_mtrl_shape = 0x7f080031;

  public static int abc_btn_radio_material = 0x7f080032;

  public static int abc_btn_radio_material_anim = 0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  /**
   * Same rule: suffixes 00001 and 00012 differ by eleven, but 0x7f080036 and 0x7f080037 are
   * adjacent.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

  public static int abc_cab_background_internal_bg = 0x7f080038;

  public static int abc_cab_background_top_material = 0x7f080039;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

  public static int abc_control_background_material = 0x7f08003b;

  public static int abc_dialog_material_background = 0x7f08003c;

  public static int abc_edit_text_material = 0x7f08003d;

  public static int abc_ic_ab_back_material = 0x7f08003e;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

  public static int abc_ic_clear_material = 0x7f080040;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

  public static int abc_ic_go_search_api_material = 0x7f080042;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

  public static int abc_ic_menu_overflow_material = 0x7f080045;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

  public static int abc_ic_search_api_material = 0x7f080049;

  public static int abc_ic_voice_search_api_material = 0x7f08004a;

  public static int abc_item_background_holo_dark = 0x7f08004b;

  public static int abc_item_background_holo_light = 0x7f08004c;

  public static int abc_list_divider_material = 0x7f08004d;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static int abc_list_focused_holo = 0x7f08004f;

  public static int abc_list_longpressed_holo = 0x7f080050;

  public static int abc_list_pressed_holo_dark = 0x7f080051;

  public static int abc_list_pressed_holo_light = 0x7f080052;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080055;

  public static int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static int abc_list_selector_holo_dark = 0x7f080057;

  public static int abc_list_selector_holo_light = 0x7f080058;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

  public static int abc_popup_background_mtrl_mult = 0x7f08005a;

  public static int abc_ratingbar_indicator_material = 0x7f08005b;

  public static int abc_ratingbar_material = 0x7f08005c;

  public static int abc_ratingbar_small_material = 0x7f08005d;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080062;

  public static int abc_seekbar_thumb_material = 0x7f080063;

  public static int abc_seekbar_tick_mark_material = 0x7f080064;

  public static int abc_seekbar_track_material = 0x7f080065;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080066;

  public static int abc_spinner_textfield_background_material = 0x7f080067;

  public static int abc_star_black_48dp = 0x7f080068;

  public static int abc_star_half_black_48dp = 0x7f080069;

  public static int abc_switch_thumb_material = 0x7f08006a;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006b;

  /**
   * Neighbouring IDs share nothing beyond sort order: this entry's 0x7f08006c lies one above
   * abc_switch_track_mtrl_alpha, whose name sorts just before it.
   */
  public static int abc_tab_indicator_material = 0x7f08006c;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

  public static int abc_text_cursor_material = 0x7f08006e;

  public static int abc_text_select_handle_left_mtrl = 0x7f08006f;

  public static int abc_text_select_handle_middle_mtrl = 0x7f080070;

  public static int abc_text_select_handle_right_mtrl = 0x7f080071;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080072;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080073;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  public static int abc_textfield_search_material = 0x7f080076;

  public static int abc_vector_test = 0x7f080077;

  /**
   * Gap of 14: 0x7f080077 above becomes 0x7f080085 here, so the 13 numbers between have no field
   * in this class. Code that walks a range of IDs must not assume every value has a name.
   */
  public static int avd_hide_password = 0x7f080085;

  public static int avd_show_password = 0x7f080086;

  /**
   * Larger gap: 0x7f080086 to 0x7f080158 is a step of 210, so the btn_ entries do not continue
   * straight on from the avd_ entries.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080158;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080159;

  public static int btn_checkbox_unchecked_mtrl = 0x7f08015a;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08015b;

  /**
   * Three values, 0x7f08015c through 0x7f08015e, are skipped before this one.
   */
  public static int btn_radio_off_mtrl = 0x7f08015f;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080160;

  public static int btn_radio_on_mtrl = 0x7f080161;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080162;

  public static int design_fab_background = 0x7f080167;

  public static int design_ic_visibility = 0x7f080168;

  public static int design_ic_visibility_off = 0x7f080169;

  public static int design_password_eye = 0x7f08016a;

  public static int design_snackbar_background = 0x7f08016b;

  /**
   * Step of 130 from 0x7f08016b to 0x7f0801ed; the ic_ entries that follow are spaced just as
   * irregularly.
   */
  public static int ic_arrow_back_black_24 = 0x7f0801ed;

  /**
   * Step of 26 from 0x7f0801ed, so even two ic_ names that sort side by side are not adjacent IDs.
   */
  public static int ic_clear_black_24 = 0x7f080207;

  public static int ic_clock_black_24dp = 0x7f080208;

  /**
   * Step of 132 from 0x7f080208 to 0x7f08028c.
   */
  public static int ic_keyboard_black_24dp = 0x7f08028c;

  /**
   * Step of 7 from 0x7f08028c; the three ic_m3_chip_ entries from here then run consecutively to
   * 0x7f080295.
   */
  public static int ic_m3_chip_check = 0x7f080293;

  public static int ic_m3_chip_checked_circle = 0x7f080294;

  public static int ic_m3_chip_close = 0x7f080295;

  /**
   * Step of 101 from 0x7f080295 to 0x7f0802fa, after which the four ic_mtrl_ entries are
   * consecutive.
   */
  public static int ic_mtrl_checked_circle = 0x7f0802fa;

  public static int ic_mtrl_chip_checked_black = 0x7f0802fb;

  public static int ic_mtrl_chip_checked_circle = 0x7f0802fc;

  public static int ic_mtrl_chip_close_circle = 0x7f0802fd;

  /**
   * Step of 44 from 0x7f0802fd to 0x7f080329.
   */
  public static int ic_search_black_24 = 0x7f080329;

  /**
   * From 0x7f080329 the next value is 0x7f08039c, after which the m3_ entries run consecutively up
   * to 0x7f0803a6.
   */
  public static int m3_avd_hide_password = 0x7f08039c;

  public static int m3_avd_show_password = 0x7f08039d;

  public static int m3_bottom_sheet_drag_handle = 0x7f08039e;

  public static int m3_password_eye = 0x7f08039f;

  public static int m3_popupmenu_background_overlay = 0x7f0803a0;

  public static int m3_radiobutton_ripple = 0x7f0803a1;

  public static int m3_selection_control_ripple = 0x7f0803a2;

  public static int m3_tabs_background = 0x7f0803a3;

  public static int m3_tabs_line_indicator = 0x7f0803a4;

  public static int m3_tabs_rounded_line_indicator = 0x7f0803a5;

  public static int m3_tabs_transparent_background = 0x7f0803a6;

  /**
   * 0x7f0803a7 has no field here: the value steps from 0x7f0803a6 to 0x7f0803a8.
   */
  public static int material_cursor_drawable = 0x7f0803a8;

  public static int material_ic_calendar_black_24dp = 0x7f0803a9;

  public static int material_ic_clear_black_24dp = 0x7f0803aa;

  public static int material_ic_edit_black_24dp = 0x7f0803ab;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803ac;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803ad;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803ae;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803af;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0803b0;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0803b1;

  /**
   * From here the mtrl_ entries take consecutive values, 0x7f0803b2 through 0x7f0803d6, and the
   * run carries on into the following names up to 0x7f0803df.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f0803b2;

  public static int mtrl_checkbox_button = 0x7f0803b3;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f0803b4;

  public static int mtrl_checkbox_button_icon = 0x7f0803b5;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803b6;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803b7;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803b8;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803b9;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803ba;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803bb;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f0803bc;

  public static int mtrl_dialog_background = 0x7f0803bd;

  public static int mtrl_dropdown_arrow = 0x7f0803be;

  public static int mtrl_ic_arrow_drop_down = 0x7f0803bf;

  public static int mtrl_ic_arrow_drop_up = 0x7f0803c0;

  public static int mtrl_ic_cancel = 0x7f0803c1;

  public static int mtrl_ic_check_mark = 0x7f0803c2;

  public static int mtrl_ic_checkbox_checked = 0x7f0803c3;

  public static int mtrl_ic_checkbox_unchecked = 0x7f0803c4;

  public static int mtrl_ic_error = 0x7f0803c5;

  public static int mtrl_ic_indeterminate = 0x7f0803c6;

  public static int mtrl_navigation_bar_item_background = 0x7f0803c7;

  public static int mtrl_popupmenu_background = 0x7f0803c8;

  public static int mtrl_popupmenu_background_overlay = 0x7f0803c9;

  public static int mtrl_switch_thumb = 0x7f0803ca;

  public static int mtrl_switch_thumb_checked = 0x7f0803cb;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f0803cc;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f0803cd;

  public static int mtrl_switch_thumb_pressed = 0x7f0803ce;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f0803cf;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0803d0;

  public static int mtrl_switch_thumb_unchecked = 0x7f0803d1;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f0803d2;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0803d3;

  public static int mtrl_switch_track = 0x7f0803d4;

  public static int mtrl_switch_track_decoration = 0x7f0803d5;

  public static int mtrl_tabs_default_indicator = 0x7f0803d6;

  public static int navigation_empty_icon = 0x7f0803d7;

  public static int notification_action_background = 0x7f0803d8;

  public static int notification_bg = 0x7f0803d9;

  public static int notification_bg_low = 0x7f0803da;

  public static int notification_bg_low_normal = 0x7f0803db;

  public static int notification_bg_low_pressed = 0x7f0803dc;

  public static int notification_bg_normal = 0x7f0803dd;

  public static int notification_bg_normal_pressed = 0x7f0803de;

  public static int notification_icon_background = 0x7f0803df;

  /**
   * 0x7f0803e0 is skipped: the previous field holds 0x7f0803df and this one 0x7f0803e1.
   */
  public static int notification_template_icon_bg = 0x7f0803e1;

  public static int notification_template_icon_low_bg = 0x7f0803e2;

  public static int notification_tile_bg = 0x7f0803e3;

  public static int notify_panel_notification_icon_bg = 0x7f0803e4;

  /**
   * The last big step, 75, runs from 0x7f0803e4 to 0x7f08042f; the two tooltip IDs then follow
   * consecutively.
   */
  public static int test_level_drawable = 0x7f08042f;

  public static int tooltip_frame_dark = 0x7f080430;

  public static int tooltip_frame_light = 0x7f080431;

  /**
   * Private, so no instance is made from outside; all access goes through the static fields.
   */
  private R$drawable() {
  }
}
