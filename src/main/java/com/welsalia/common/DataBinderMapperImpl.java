/*
 * Tells the data binding runtime which binding class belongs to a layout id. Only
 * dialog_clock_user is known; every other lookup answers null or 0.
 */
package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.DialogClockUserBindingImpl;

/**
 * Maps the data binding layouts of com.welsalia.common to their Impl classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_clock_user) return new DialogClockUserBindingImpl(component, view);
    return null;
  }

  /**
   * No layout is mapped for several root views, so this form always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
