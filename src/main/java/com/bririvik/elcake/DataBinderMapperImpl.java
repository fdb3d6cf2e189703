/*
 * Turns a layout id into its binding. getDataBinder checks that the view has a String tag,
 * compares layoutId with each of the app's nine data binding layouts, and builds the matching Impl
 * around the view. convertBrIdToString turns the three ids in BR back into their names.
 * collectDependencies hands over the common library's mapper so that its layouts can be bound too.
 */
package com.bririvik.elcake;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.bririvik.elcake.databinding.CountdownFragmentListBindingImpl;
import com.bririvik.elcake.databinding.FragmentAddBirthdayBindingImpl;
import com.bririvik.elcake.databinding.FragmentBirthdayCheckBindingImpl;
import com.bririvik.elcake.databinding.FragmentBirthdayShareBindingImpl;
import com.bririvik.elcake.databinding.FragmentBirthdaycakeBindingImpl;
import com.bririvik.elcake.databinding.FragmentMineBindingImpl;
import com.bririvik.elcake.databinding.FragmentTabHomeBindingImpl;
import com.bririvik.elcake.databinding.ItemCountdownBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps each data binding layout of the app to its Impl; the root of each layout carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag test runs before any layout test, so a view without a String tag throws even when
    // its layout is not one of these.
    if (!(view.getTag() instanceof String)) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.activity_base_list_with_header) return new ActivityBaseListWithHeaderBindingImpl(component, view);
    if (layoutId == R.layout.countdown_fragment_list) return new CountdownFragmentListBindingImpl(component, view);
    if (layoutId == R.layout.fragment_add_birthday) return new FragmentAddBirthdayBindingImpl(component, view);
    if (layoutId == R.layout.fragment_birthday_check) return new FragmentBirthdayCheckBindingImpl(component, view);
    if (layoutId == R.layout.fragment_birthday_share) return new FragmentBirthdayShareBindingImpl(component, view);
    if (layoutId == R.layout.fragment_birthdaycake) return new FragmentBirthdaycakeBindingImpl(component, view);
    if (layoutId == R.layout.fragment_mine) return new FragmentMineBindingImpl(component, view);
    if (layoutId == R.layout.fragment_tab_home) return new FragmentTabHomeBindingImpl(component, view);
    if (layoutId == R.layout.item_countdown) return new ItemCountdownBindingImpl(component, view);
    // Null means the layout is not one of the nine, and the caller can then try another mapper.
    return null;
  }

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
    // For example, 14 gives "viewModel", 11 gives "page" and 0 gives "_all"; any other id gives
    // null.
    return localId == BR.page ? "page" : localId == BR.viewModel ? "viewModel" : localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The common library's mapper is the only dependency; it covers layouts that are not in the
    // list above.
    return Collections.singletonList(new com.welsalia.common.DataBinderMapperImpl());
  }
}
