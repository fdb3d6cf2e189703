/*
 * Typed handle for the item_countdown layout, exposing three text views, a QMUIRadiusImageView and
 * one bindable Countdown held in mViewModel. A subclass implements setViewModel, and getViewModel
 * returns the field as last written. The static inflate and bind overloads all end in
 * ViewDataBinding calls keyed on R.layout.item_countdown. When no component is given,
 * DataBindingUtil's default component is used.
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
import com.bririvik.elcake.data.bean.Countdown;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemCountdownBinding extends ViewDataBinding {
    /**
     * The four view fields are set once in the constructor and are non-null.
     */
    @NonNull
    public final TextView countdownDate;
    @NonNull
    public final TextView countdownDays;
    @NonNull
    public final TextView countdownName;
    @NonNull
    public final QMUIRadiusImageView countdownPhoto;
    /**
     * Holds the item's Countdown; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected Countdown mViewModel;

    /**
     * The three TextView parameters share a type, so they must be passed in the order date, days,
     * name or the fields get the wrong views.
     */
    protected ItemCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countdownDate, TextView countdownDays, TextView countdownName, QMUIRadiusImageView countdownPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownDate = countdownDate;
        this.countdownDays = countdownDays;
        this.countdownName = countdownName;
        this.countdownPhoto = countdownPhoto;
    }
    public abstract void setViewModel(@Nullable Countdown viewModel);
    @Nullable
    public Countdown getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root supplies only layout parameters and the item view comes back
     * unattached.
     */
    @NonNull
    public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCountdownBinding>inflateInternal(inflater, R.layout.item_countdown, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false returns the view unattached.
     */
    @NonNull
    @Deprecated
    public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCountdownBinding>inflateInternal(inflater, R.layout.item_countdown, null, false, component);
    }
    public static ItemCountdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an item_countdown inflation.
     */
    @Deprecated
    public static ItemCountdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCountdownBinding)bind(component, view, R.layout.item_countdown);
    }
}
