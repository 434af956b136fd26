/*
 * Holds the integer identifiers for the app's animation resources, one public static field per
 * name, so code can pass a field such as abc_fade_in wherever an animation resource ID is
 * expected. Every value shares the high half 0x7f01, and the low half counts up by one from 0x0000
 * as the names run in sorted order, from abc_fade_in at 0x7f010000 to ucrop_loader_circle_scale at
 * 0x7f010055. The class has no behavior or state beyond these numbers and cannot be instantiated.
 */
package com.ixtezo.huiying;

/**
 * Declared final and given only a private constructor, so it serves purely as a static namespace;
 * callers write R$anim.abc_fade_in and never hold an instance.
 */
public final class R$anim {
  /**
   * The fields are static but not final, so they are not constant expressions. Uses are not
   * replaced by the number at build time, each read fetches the field's current value, and the
   * fields cannot appear as case labels in a switch, so compare them with if checks instead. Being
   * public as well, any code in the process can reassign one, which changes every later lookup
   * that reads it.
   */
  public static int abc_fade_in=0x7f010000;

  public static int abc_fade_out=0x7f010001;

  public static int abc_grow_fade_in_from_bottom=0x7f010002;

  public static int abc_popup_enter=0x7f010003;

  public static int abc_popup_exit=0x7f010004;

  public static int abc_shrink_fade_out_from_bottom=0x7f010005;

  public static int abc_slide_in_bottom=0x7f010006;

  public static int abc_slide_in_top=0x7f010007;

  public static int abc_slide_out_bottom=0x7f010008;

  public static int abc_slide_out_top=0x7f010009;

  public static int abc_tooltip_enter=0x7f01000a;

  public static int abc_tooltip_exit=0x7f01000b;

  /**
   * IDs follow name order rather than any grouping: anim_account_status_detecting comes right
   * after abc_tooltip_exit at 0x000b, so it takes 0x000c.
   */
  public static int anim_account_status_detecting=0x7f01000c;

  public static int authsdk_anim_loading=0x7f01000d;

  public static int bottom_out=0x7f01000e;

  public static int bottom_silent=0x7f01000f;

  /**
   * botton_in sorts after bottom_silent because at the sixth character 'n' follows 'm', so it
   * takes 0x0010 right after 0x000f.
   */
  public static int botton_in=0x7f010010;

  public static int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010011;

  public static int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010012;

  public static int btn_checkbox_to_checked_icon_null_animation=0x7f010013;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010014;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010015;

  public static int btn_checkbox_to_unchecked_icon_null_animation=0x7f010016;

  public static int btn_radio_to_off_mtrl_dot_group_animation=0x7f010017;

  public static int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010018;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010019;

  public static int btn_radio_to_on_mtrl_dot_group_animation=0x7f01001a;

  public static int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01001b;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01001c;

  public static int design_bottom_sheet_slide_in=0x7f01001d;

  public static int design_bottom_sheet_slide_out=0x7f01001e;

  public static int design_snackbar_in=0x7f01001f;

  public static int design_snackbar_out=0x7f010020;

  public static int dialog_anim_enter=0x7f010021;

  public static int dialog_anim_exit=0x7f010022;

  public static int dialog_push_in=0x7f010023;

  public static int dialog_push_out=0x7f010024;

  public static int dialog_scale=0x7f010025;

  public static int dialog_sheet_enter=0x7f010026;

  public static int dialog_sheet_exit=0x7f010027;

  public static int fragment_fast_out_extra_slow_in=0x7f010028;

  public static int linear_indeterminate_line1_head_interpolator=0x7f010029;

  public static int linear_indeterminate_line1_tail_interpolator=0x7f01002a;

  public static int linear_indeterminate_line2_head_interpolator=0x7f01002b;

  public static int linear_indeterminate_line2_tail_interpolator=0x7f01002c;

  public static int m3_bottom_sheet_slide_in=0x7f01002d;

  public static int m3_bottom_sheet_slide_out=0x7f01002e;

  public static int m3_motion_fade_enter=0x7f01002f;

  public static int m3_motion_fade_exit=0x7f010030;

  public static int m3_side_sheet_enter_from_left=0x7f010031;

  public static int m3_side_sheet_enter_from_right=0x7f010032;

  public static int m3_side_sheet_exit_to_left=0x7f010033;

  public static int m3_side_sheet_exit_to_right=0x7f010034;

  public static int mtrl_bottom_sheet_slide_in=0x7f010035;

  public static int mtrl_bottom_sheet_slide_out=0x7f010036;

  public static int mtrl_card_lowers_interpolator=0x7f010037;

  public static int pickerview_dialog_scale_in=0x7f010038;

  public static int pickerview_dialog_scale_out=0x7f010039;

  public static int pickerview_slide_in_bottom=0x7f01003a;

  public static int pickerview_slide_out_bottom=0x7f01003b;

  /**
   * The ps_ entries run contiguously from 0x003c to 0x004b, in plain text order of their suffixes.
   * Reference each one by its field name rather than computing it from a neighbor's value.
   */
  public static int ps_anim_album_dismiss=0x7f01003c;

  public static int ps_anim_album_show=0x7f01003d;

  public static int ps_anim_alpha_enter=0x7f01003e;

  public static int ps_anim_alpha_exit=0x7f01003f;

  public static int ps_anim_anticipate_interpolator=0x7f010040;

  public static int ps_anim_down_out=0x7f010041;

  public static int ps_anim_enter=0x7f010042;

  public static int ps_anim_exit=0x7f010043;

  public static int ps_anim_fade_in=0x7f010044;

  public static int ps_anim_fade_out=0x7f010045;

  public static int ps_anim_fall_enter=0x7f010046;

  public static int ps_anim_layout_fall_enter=0x7f010047;

  public static int ps_anim_modal_in=0x7f010048;

  public static int ps_anim_modal_out=0x7f010049;

  public static int ps_anim_overshoot_interpolator=0x7f01004a;

  public static int ps_anim_up_in=0x7f01004b;

  public static int publish_hold=0x7f01004c;

  public static int publish_shrink_exit=0x7f01004d;

  public static int slide_left_in=0x7f01004e;

  public static int slide_left_out=0x7f01004f;

  public static int slide_right_in=0x7f010050;

  public static int slide_right_out=0x7f010051;

  public static int ucrop_item_animation_fall_down=0x7f010052;

  public static int ucrop_layout_animation_fall_down=0x7f010053;

  public static int ucrop_loader_circle_path=0x7f010054;

  /**
   * ucrop_loader_circle_scale is the last name and holds the highest value, 0x7f010055; its low
   * half, 0x55, is 85, so it is entry 85 counting from abc_fade_in at 0.
   */
  public static int ucrop_loader_circle_scale=0x7f010055;

  /**
   * The private constructor blocks instantiation from outside, and nothing inside the class
   * creates an instance.
   */
  private R$anim() {}
}
