/*
 * Holds typed references to the views of the fragment_birthdaycake layout that carry IDs, plus the
 * two bindable variables page and viewModel, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and both bind
 * overloads pass the same layout ID to ViewDataBinding's bind, so the concrete subclass that comes
 * back is picked there, not here. The setters are abstract so a subclass can mark its dirty state
 * and schedule a rebind whenever a variable changes.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment;
import com.bririvik.elcake.module.birthdaycake.BirthdaycakeViewModel;

public abstract class FragmentBirthdaycakeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView candleDecade;

  @NonNull
  public final EditText candleEtNumber;

  @NonNull
  public final LinearLayout candleHeight;

  @NonNull
  public final LinearLayout candleSetVisible;

  @NonNull
  public final LinearLayout candleTvHeight;

  @NonNull
  public final ImageView candleUntis;

  @NonNull
  public final FrameLayout saveXmlImgData;

  /**
   * Read by the subclass during its binding pass to wire click handlers; getPage returns the last
   * value given to setPage, which may be null.
   */
  @Bindable
  protected BirthdaycakeFragment mPage;

  @Bindable
  protected BirthdaycakeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from its bindings array and are stored as given.
   */
  protected FragmentBirthdaycakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView candleDecade, EditText candleEtNumber, LinearLayout candleHeight,
      LinearLayout candleSetVisible, LinearLayout candleTvHeight, ImageView candleUntis,
      FrameLayout saveXmlImgData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleDecade = candleDecade;
    this.candleEtNumber = candleEtNumber;
    this.candleHeight = candleHeight;
    this.candleSetVisible = candleSetVisible;
    this.candleTvHeight = candleTvHeight;
    this.candleUntis = candleUntis;
    this.saveXmlImgData = saveXmlImgData;
  }

  /**
   * Implementations store the value and request a rebind; with null, the next pass hands null
   * listeners to the clickable views.
   */
  public abstract void setPage(@Nullable BirthdaycakeFragment page);

  @Nullable
  public BirthdaycakeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BirthdaycakeViewModel viewModel);

  @Nullable
  public BirthdaycakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBirthdaycakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; per LayoutInflater rules, with attachToRoot false the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdaycakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdaycakeBinding>inflateInternal(inflater, R.layout.fragment_birthdaycake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirthdaycakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdaycakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated tree is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<FragmentBirthdaycakeBinding>inflateInternal(inflater, R.layout.fragment_birthdaycake, null, false, component);
  }

  public static FragmentBirthdaycakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdaycakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_birthdaycake layout, whose ID is passed
    // so the matching binding class is used.
    return (FragmentBirthdaycakeBinding)bind(component, view, R.layout.fragment_birthdaycake);
  }
}
