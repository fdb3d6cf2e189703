/*
 * Keeps the four views as final fields set once in the constructor, and the two variables as
 * @Bindable fields read by getPage and getViewModel. The abstract setters leave storing and
 * rebinding to the subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins call ViewDataBinding
 * with the fragment_add_birthday layout id and cast the result to this type.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.addbirthday.AddBirthdayFragment;
import com.bririvik.elcake.module.addbirthday.AddBirthdayViewModel;

/**
 * Base type for the add-birthday layout binding: the sex boxes and labels, and the page and
 * viewModel variables that FragmentAddBirthdayBindingImpl fills in.
 */
public abstract class FragmentAddBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox setManCb;
    @NonNull
    public final TextView setManTv;
    @NonNull
    public final CheckBox setWomanCb;
    @NonNull
    public final TextView setWomanTv;
    @Bindable
    protected AddBirthdayFragment mPage;
    @Bindable
    protected AddBirthdayViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots that the subclass reports to
     * ViewDataBinding.
     */
    protected FragmentAddBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox setManCb, TextView setManTv, CheckBox setWomanCb, TextView setWomanTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setManCb = setManCb;
        this.setManTv = setManTv;
        this.setWomanCb = setWomanCb;
        this.setWomanTv = setWomanTv;
    }
    public abstract void setPage(@Nullable AddBirthdayFragment Page);
    @Nullable
    public AddBirthdayFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable AddBirthdayViewModel ViewModel);
    @Nullable
    public AddBirthdayViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the mapper for its binding. The app's
        // mapper creates FragmentAddBirthdayBindingImpl for this layout id.
        return (FragmentAddBirthdayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_birthday, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root is inflated detached, and the caller attaches it.
        return (FragmentAddBirthdayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_birthday, null, false, component);
    }
    @NonNull
    public static FragmentAddBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddBirthdayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // For a view that is already inflated, the root must still hold its String tag, or the
        // app's mapper throws before any binding is made.
        return (FragmentAddBirthdayBinding)bind(component, view, R.layout.fragment_add_birthday);
    }
}
