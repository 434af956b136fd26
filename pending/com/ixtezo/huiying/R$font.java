/*
 * Holds the single font resource ID, roboto_medium_numbers, at 0x7f090000.
 */
package com.ixtezo.huiying;

public final class R$font {
  public static int roboto_medium_numbers=0x7f090000;

  private R$font() {}
}
