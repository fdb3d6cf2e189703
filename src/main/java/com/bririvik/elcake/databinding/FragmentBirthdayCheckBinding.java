/*
 * Declares the abstract binding for the fragment_birthday_check layout. It holds the setSex
 * ImageView and the bindable page and view-model references, while a subclass supplies the setters
 * that record them. Every static inflate and bind overload resolves to the same layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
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
import com.bririvik.elcake.module.birthdaycheck.BirthdayCheckFragment;
import com.bririvik.elcake.module.birthdaycheck.BirthdayCheckViewModel;

public abstract class FragmentBirthdayCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView setSex;
    @Bindable
    protected BirthdayCheckFragment mPage;
    @Bindable
    protected BirthdayCheckViewModel mViewModel;
    protected FragmentBirthdayCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView setSex) {
        // _localFieldCount is the number of observable slots the subclass registers; setSex is the
        // view the subclass passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.setSex = setSex;
    }
    /**
     * The generated subclass implements this setter; getPage returns whatever mPage it last
     * stored.
     */
    public abstract void setPage(@Nullable BirthdayCheckFragment Page);
    @Nullable
    public BirthdayCheckFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable BirthdayCheckViewModel ViewModel);
    @Nullable
    public BirthdayCheckViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout params and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return (FragmentBirthdayCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthday_check, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This overload inflates with no parent and without attaching.
        return (FragmentBirthdayCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthday_check, null, false, component);
    }
    @NonNull
    public static FragmentBirthdayCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBirthdayCheckBinding bind(@NonNull View view,
        @Nullable Object component) {
        // This returns the binding for a view of this layout that is already inflated.
        return (FragmentBirthdayCheckBinding)bind(component, view, R.layout.fragment_birthday_check);
    }
}
