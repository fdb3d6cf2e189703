/*
 * Typed handle for the fragment_mine layout, exposing five text views and two bindable variables,
 * page and viewModel, whose setters a subclass implements. The static inflate and bind overloads
 * all end in ViewDataBinding calls keyed on R.layout.fragment_mine. Overloads without a component
 * argument fetch DataBindingUtil's default component first.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.mine.MineFragment;
import com.bririvik.elcake.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

  /**
   * The five view fields are set once by the constructor and are non-null; the subclass decides
   * which mapped slot feeds each.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The getter reads this directly; writes go through the abstract setPage so the subclass can
   * mark it dirty.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Parameter order is agreement, contact, feedback, policy, update; all share type TextView, so a
   * swapped argument still compiles but wires the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreement, TextView tvContact, TextView tvFeedback, TextView tvPolicy,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvPolicy = tvPolicy;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view tree is returned unattached.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a fragment_mine inflation.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
