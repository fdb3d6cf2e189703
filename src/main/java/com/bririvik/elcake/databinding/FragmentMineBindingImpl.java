/*
 * Concrete binding for the mine screen that turns five text views into click targets routed to the
 * page object. The constructor maps six views, clears their tags and requests a full bind; setPage
 * and setViewModel each set their own dirty bit and request a rebind. executeBindings snapshots
 * and clears the bits under a lock. When the page bit or the full-refresh bit is set, it points
 * each text view at a lazily created stub that forwards one click to the matching page method. The
 * viewModel bit 0x2 lies outside mask 0x5, so a viewModel change alone updates no view.
 */
package com.bririvik.elcake.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: no view in this layout is located by resource id; mapBindings finds all of
        // them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickFeedbackListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickContactListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickPolicyListener;
    @Nullable
    private OnClickListenerImpl3 mPageOnClickAgreementListener;
    @Nullable
    private OnClickListenerImpl4 mPageOnClickUpdateListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root LinearLayout, 1 feedback, 2 contact, 3 policy, 4 agreement, 5
        // update, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order agreement, contact, feedback, policy, update,
        // which is why the indices run 4, 2, 1, 3, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag served only to locate its view during mapping and is reset to null once the
        // view is held.
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvContact.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings wires all five views, even before
        // setPage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; plain assignment discards any other bits, and the
                // refresh branch in executeBindings covers the page work anyway.
                mDirtyFlags = 0x4L;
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
        // 11 goes to setPage and 14 to setViewModel; other ids return false. A wrong object type
        // fails in the cast.
        if (11 == variableId) {
            setPage((com.bririvik.elcake.module.mine.MineFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.bririvik.elcake.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bririvik.elcake.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Page bit 0x1, set under the same lock executeBindings uses to read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bririvik.elcake.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ViewModel bit 0x2; no branch in executeBindings tests it, so this rebind updates
            // nothing unless another bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch returns false for every id: the binding watches no observable fields
        // (local field count 0).
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under one lock, so a concurrent setter's bit survives into the next
            // pass.
            mDirtyFlags = 0;
        }
        com.bririvik.elcake.module.mine.MineFragment page = mPage;
        OnClickListenerImpl pageOnClickFeedbackListener = null;
        OnClickListenerImpl1 pageOnClickContactListener = null;
        OnClickListenerImpl2 pageOnClickPolicyListener = null;
        OnClickListenerImpl3 pageOnClickAgreementListener = null;
        OnClickListenerImpl4 pageOnClickUpdateListener = null;

        // 0x5 = page 0x1 | refresh 0x4. Examples: flags 0x2 (viewModel only) gives 0 and skips;
        // 0x1 or 0x4 gives a nonzero result and rebinds.
        if ((dirtyFlags & 0x5L) != 0) {

                // When page is null, all five listeners stay null and null reaches every view
                // below.
                if (page != null) {
                    // read page::onClickFeedback
                    pageOnClickFeedbackListener = (((mPageOnClickFeedbackListener == null) ? (mPageOnClickFeedbackListener = new OnClickListenerImpl()) : mPageOnClickFeedbackListener).setValue(page));
                    // read page::onClickContact
                    pageOnClickContactListener = (((mPageOnClickContactListener == null) ? (mPageOnClickContactListener = new OnClickListenerImpl1()) : mPageOnClickContactListener).setValue(page));
                    // read page::onClickPolicy
                    pageOnClickPolicyListener = (((mPageOnClickPolicyListener == null) ? (mPageOnClickPolicyListener = new OnClickListenerImpl2()) : mPageOnClickPolicyListener).setValue(page));
                    // read page::onClickAgreement
                    pageOnClickAgreementListener = (((mPageOnClickAgreementListener == null) ? (mPageOnClickAgreementListener = new OnClickListenerImpl3()) : mPageOnClickAgreementListener).setValue(page));
                    // read page::onClickUpdate
                    pageOnClickUpdateListener = (((mPageOnClickUpdateListener == null) ? (mPageOnClickUpdateListener = new OnClickListenerImpl4()) : mPageOnClickUpdateListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Each call passes the view, its listener or null, and a null Integer; the cast
            // selects the Integer overload.
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.tvFeedback, pageOnClickFeedbackListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.tvContact, pageOnClickContactListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.tvPolicy, pageOnClickPolicyListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.tvAgreement, pageOnClickAgreementListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.tvUpdate, pageOnClickUpdateListener, (java.lang.Integer)(null));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.mine.MineFragment value) {
            this.value = value;
            // A null page yields null, so no stub that would dereference a null page is handed
            // out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs the page's feedback handler with the clicked view, using the page stored at the
            // last bind.
            this.value.onClickFeedback(arg0);
        }
    }
    /**
     * Stubs 1 to 4 repeat the feedback stub's pattern for contact, policy, agreement and update.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.elcake.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPolicy(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.bririvik.elcake.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgreement(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.bririvik.elcake.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
