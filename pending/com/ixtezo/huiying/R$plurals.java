/*
 * IDs for three plural string resources, 0x7f110000 to 0x7f110002; a lookup pairs each ID with a
 * quantity.
 */
package com.ixtezo.huiying;

public final class R$plurals {
  public static int exo_controls_fastforward_by_amount_description=0x7f110000;

  public static int exo_controls_rewind_by_amount_description=0x7f110001;

  public static int mtrl_badge_content_description=0x7f110002;

  private R$plurals() {}
}
