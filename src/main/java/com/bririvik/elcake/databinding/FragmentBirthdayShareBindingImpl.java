/*
 * Concrete binding for the birthday share layout that wires two text views' clicks to the page
 * object. Construction maps a four-slot view array, clears view tags and calls invalidateAll.
 * setPage marks a dirty bit and requests a rebind. executeBindings later consumes the bits under a
 * lock and, when the page bit or the full-refresh bit is set, hands each text view a reusable
 * listener stub holding the page. setVariable routes by numeric id to the typed setters.
 */
package com.bririvik.elcake.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;

public class FragmentBirthdayShareBindingImpl extends FragmentBirthdayShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by resource id, into slot 3; slots 0 to 2 are filled by
        // mapBindings without an id lookup, so the array size 4 passed below must cover index 3.
        sViewsWithIds.put(R.id.birthday_share_xml_bitmap, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView backText;
    @NonNull
    private final android.widget.TextView sendQQText;
    // listeners
    @Nullable
    private OnClickListenerImpl backListener;
    @Nullable
    private OnClickListenerImpl1 sendQQListener;

    public FragmentBirthdayShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root FrameLayout, 1 the back text, 2 the send text, 3
        // the image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The tag served only to locate the view during mapping and is reset to null once the view
        // is held.
        this.rootFrame.setTag(null);
        this.backText = (android.widget.TextView) bindings[1];
        this.backText.setTag(null);
        this.sendQQText = (android.widget.TextView) bindings[2];
        this.sendQQText.setTag(null);
        setRootTag(root);
        // Forces a first full bind even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; plain assignment drops a pending page bit, but
                // executeBindings does the same work for any bit in mask 0x3.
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
        // Id 11 selects page and 14 viewModel; any other id returns false so the caller learns the
        // layout lacks that variable. A wrong object type fails in the cast.
        if (11 == variableId) {
            setPage((com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.bririvik.elcake.module.birthdayshare.BirthdayShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Same lock executeBindings uses to read and clear, so this bit cannot be lost between
            // those two steps.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's page property; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bririvik.elcake.module.birthdayshare.BirthdayShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one lock: a setter running after this point sets a fresh bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment page = mPage;
        OnClickListenerImpl pageOnBackClickListener = null;
        OnClickListenerImpl1 pageOnSendQQClickListener = null;

        // 0x3 = page bit 0x1 | refresh bit 0x2. Example: construction leaves 0x2, setPage makes it
        // 0x3, 0x3 & 0x3 is nonzero, so listeners are built and both views bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page both listeners stay null and null is passed to the views below.
                if (page != null) {
                    // read page::onBack
                    pageOnBackClickListener = (((backListener == null) ? (backListener = new OnClickListenerImpl()) : backListener).setValue(page));
                    // read page::onSendQQ
                    pageOnSendQQClickListener = (((sendQQListener == null) ? (sendQQListener = new OnClickListenerImpl1()) : sendQQListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Third argument is an explicit null Integer; the cast picks the overload that takes
            // Integer.
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.backText, pageOnBackClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.sendQQText, pageOnSendQQClickListener, (java.lang.Integer)(null));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener that would dereference a null page in
            // onClick is handed out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the page stored at the last bind.
            this.value.onBack(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSendQQ(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
