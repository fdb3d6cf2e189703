/*
 * Binding variable ids, as passed to setVariable and notifyPropertyChanged.
 */
package com.bririvik.elcake;

public class BR {
  public static final int _all = 0;

  public static final int page = 11;

  public static final int viewModel = 14;
}
