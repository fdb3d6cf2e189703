/*
 * Declares the typed handle for the fragment_birthday_share layout. It exposes a public image view
 * and two bindable slots that a subclass fills through abstract setters. Every static factory ends
 * in a ViewDataBinding call keyed on R.layout.fragment_birthday_share. The overloads without a
 * component argument first fetch DataBindingUtil's default component.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment;
import com.bririvik.elcake.module.birthdayshare.BirthdayShareViewModel;

/**
 * Binding of fragment_birthday_share: the saved cake picture, with page and viewModel variables.
 */
public abstract class FragmentBirthdayShareBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass captured while mapping the
     * layout; non-null by contract.
     */
    @NonNull
    public final ImageView birthdayShareXmlBitmap;
    /**
     * Read back by getPage; only the abstract setter writes it, so the subclass decides whether a
     * write schedules a rebind.
     */
    @Bindable
    protected BirthdayShareFragment mPage;
    @Bindable
    protected BirthdayShareViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected FragmentBirthdayShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView birthdayShareXmlBitmap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayShareXmlBitmap = birthdayShareXmlBitmap;
    }
    public abstract void setPage(@Nullable BirthdayShareFragment Page);
    @Nullable
    public BirthdayShareFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable BirthdayShareViewModel ViewModel);
    @Nullable
    public BirthdayShareViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root supplies only layout parameters and the inflated view is
     * returned unattached.
     */
    @NonNull
    public static FragmentBirthdayShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBirthdayShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBirthdayShareBinding>inflateInternal(inflater, R.layout.fragment_birthday_share, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBirthdayShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the new view tree comes back detached.
     */
    @NonNull
    @Deprecated
    public static FragmentBirthdayShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBirthdayShareBinding>inflateInternal(inflater, R.layout.fragment_birthday_share, null, false, component);
    }
    public static FragmentBirthdayShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of a fragment_birthday_share inflation.
     */
    @Deprecated
    public static FragmentBirthdayShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBirthdayShareBinding)bind(component, view, R.layout.fragment_birthday_share);
    }
}
