/*
 * Base type for the countdown list layout. It exposes the add button, the RecyclerView and its
 * SwipeRefreshLayout, and holds the page variable, a CountdownListFragment, which the Impl's
 * setPage stores and binds. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and pass the countdown_fragment_list layout id to
 * ViewDataBinding. ViewDataBinding then gets the binding from the app's mapper.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.birthdaycountdown.CountdownListFragment;

public abstract class CountdownFragmentListBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBirthdayButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutView;
    @Bindable
    protected CountdownListFragment mPage;

    protected CountdownFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addBirthdayButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBirthdayButton = addBirthdayButton;
        this.recyclerView = recyclerView;
        this.refreshLayoutView = refreshLayoutView;
    }
    /**
     * The Impl's version stores the page, marks it dirty and schedules a rebind; getPage below
     * only reads the field.
     */
    public abstract void setPage(@Nullable CountdownListFragment page);
    @Nullable
    public CountdownListFragment getPage() {
        return mPage;
    }
    @NonNull
    public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CountdownFragmentListBinding>inflateInternal(inflater, R.layout.countdown_fragment_list, root, attachToRoot, component);
    }
    @NonNull
    public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CountdownFragmentListBinding>inflateInternal(inflater, R.layout.countdown_fragment_list, null, false, component);
    }
    /**
     * Binds a view already inflated from countdown_fragment_list. Its root must still carry its
     * String tag, or the app's mapper throws.
     */
    public static CountdownFragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CountdownFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CountdownFragmentListBinding)bind(component, view, R.layout.countdown_fragment_list);
    }
}
