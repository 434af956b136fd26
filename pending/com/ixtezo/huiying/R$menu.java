/*
 * Holds the one menu resource ID, ucrop_menu_activity, at 0x7f0f0000.
 */
package com.ixtezo.huiying;

public final class R$menu {
  public static int ucrop_menu_activity=0x7f0f0000;

  private R$menu() {}
}
