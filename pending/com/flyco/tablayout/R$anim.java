/*
 * Holds one public static int per animation resource name, so code can pass a name such as
 * abc_fade_in to Android resource-loading calls instead of a raw number. The class has no behavior
 * and no instances. Every value shares the 0x7f01 high half, and the values rise in the order
 * listed but skip some numbers.
 */
package com.flyco.tablayout;

/**
 * Final, and its only constructor is private, so the class serves purely as a namespace for the
 * fields below.
 */
public final class R$anim {
  /**
   * These fields are not final, so they are not compile-time constants: each use reads the field
   * at run time, and none may be a case label in a switch, which needs constants, so compare with
   * if/else instead.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  /**
   * The value jumps from 0x7f01000b above to 0x7f010011 here, so no ID can be derived from a
   * neighbour by adding a fixed offset.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;

  public static int design_bottom_sheet_slide_in = 0x7f01001d;

  public static int design_bottom_sheet_slide_out = 0x7f01001e;

  public static int design_snackbar_in = 0x7f01001f;

  public static int design_snackbar_out = 0x7f010020;

  /**
   * Another gap: 0x7f010020 is followed by 0x7f010028, so the seven numbers between have no field
   * in this class.
   */
  public static int fragment_fast_out_extra_slow_in = 0x7f010028;

  public static int linear_indeterminate_line1_head_interpolator = 0x7f010029;

  public static int linear_indeterminate_line1_tail_interpolator = 0x7f01002a;

  public static int linear_indeterminate_line2_head_interpolator = 0x7f01002b;

  public static int linear_indeterminate_line2_tail_interpolator = 0x7f01002c;

  public static int m3_bottom_sheet_slide_in = 0x7f01002d;

  public static int m3_bottom_sheet_slide_out = 0x7f01002e;

  public static int m3_motion_fade_enter = 0x7f01002f;

  public static int m3_motion_fade_exit = 0x7f010030;

  public static int m3_side_sheet_enter_from_left = 0x7f010031;

  public static int m3_side_sheet_enter_from_right = 0x7f010032;

  public static int m3_side_sheet_exit_to_left = 0x7f010033;

  public static int m3_side_sheet_exit_to_right = 0x7f010034;

  public static int mtrl_bottom_sheet_slide_in = 0x7f010035;

  public static int mtrl_bottom_sheet_slide_out = 0x7f010036;

  public static int mtrl_card_lowers_interpolator = 0x7f010037;

  private R$anim() {
  }
}
