/*
 * Integer IDs for three boolean resources, numbered from 0x7f050000 upward in name order and read
 * through non-final static fields.
 */
package com.ixtezo.huiying;

public final class R$bool {
  public static int abc_action_bar_embed_tabs=0x7f050000;

  public static int abc_config_actionMenuItemAllCaps=0x7f050001;

  public static int mtrl_btn_textappearance_all_caps=0x7f050002;

  private R$bool() {}
}
