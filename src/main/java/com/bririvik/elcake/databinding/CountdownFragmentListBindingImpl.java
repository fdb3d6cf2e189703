/*
 * Binds countdown_fragment_list. Slots 0 to 3 hold the LinearLayout root, the add button, the
 * SwipeRefreshLayout and the RecyclerView. The only expression connects the add button's click to
 * the page's goToAddBirthdayClick. setPage stores the fragment, sets flag 0x1 and schedules a
 * rebind, and executeBindings then passes a reused OnClickListenerImpl aimed at that page to
 * throttleClick. invalidateAll sets 0x2, which runs the same path without any variable changing.
 */
package com.bririvik.elcake.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.birthdaycountdown.CountdownListFragment;
import com.rainy.databinding.view.ViewBindingAdapter;

public class CountdownFragmentListBindingImpl extends CountdownFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add button has no entry here because it is found as slot 1 through its tag, which
        // the constructor clears.
        sViewsWithIds.put(R.id.refreshLayoutView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageGoToAddBirthdayClick;

    public CountdownFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button, the refresh layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountdownFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addBirthdayButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is BR.page; any other id returns false, telling the caller that this layout has no
        // such variable.
        if (11 == variableId) {
            setPage((CountdownListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable CountdownListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 11 at once, but the button changes only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountdownListFragment page = mPage;
        OnClickListenerImpl pageGoToAddBirthdayClick = null;

        // 0x3 covers both page (0x1) and full rebind (0x2). For example, after setPage the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so the listener is rebuilt and reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                // One OnClickListenerImpl is created and then reused. setValue swaps its target
                // and returns it, or returns null for a null page, so the button then gets a null
                // listener.
                if (page != null) {
                    // read page::goToAddBirthdayClick
                    pageGoToAddBirthdayClick = (((mPageGoToAddBirthdayClick == null) ? (mPageGoToAddBirthdayClick = new OnClickListenerImpl()) : mPageGoToAddBirthdayClick).setValue(page));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every page change or full rebind, so the button always reflects the current
            // page.
            ViewBindingAdapter.throttleClick(this.addBirthdayButton, pageGoToAddBirthdayClick, (Integer)(null));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CountdownListFragment value;
        /**
         * Returning null for a null page keeps a listener without a target off the button, because
         * onClick calls value without checking it.
         */
        public OnClickListenerImpl setValue(CountdownListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.goToAddBirthdayClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
