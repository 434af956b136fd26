/*
 * Integer IDs for the three array resources, numbered 0x7f030000 to 0x7f030002 in name order.
 */
package com.ixtezo.huiying;

public final class R$array {
  public static int DtfWheelArrayDefault=0x7f030000;

  public static int exo_controls_playback_speeds=0x7f030001;

  public static int type_list=0x7f030002;

  private R$array() {}
}
