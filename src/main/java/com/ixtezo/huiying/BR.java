/*
 * Gives each layout variable an int id, so bindings can dispatch setVariable and
 * notifyPropertyChanged without names.
 */
package com.ixtezo.huiying;

/** Ids of the variables that the data-binding layouts declare (setVariable, notifyPropertyChanged). */
public class BR {
  /**
   * _all tells notifyPropertyChanged that every property changed at once.
   */
  public static final int _all = 0;

  /**
   * The only id that the two activity bindings accept in setVariable.
   */
  public static final int activity = 1;

  public static final int dialog = 2;

  public static final int dynamicDetailFragment = 3;

  public static final int fragment = 4;

  public static final int groupDialog = 5;

  public static final int groupFragment = 6;

  public static final int handler = 7;

  public static final int htmlProtocolDialog = 8;

  public static final int sheetAction = 9;

  public static final int signInDialog = 10;

  public static final int task = 11;

  public static final int topicDialog = 12;

  public static final int viewModel = 13;
}
