/*
 * Binds fragment_birthday_check to a BirthdayCheckFragment page and a BirthdayCheckViewModel. The
 * page's onBack, onDelete and onEdit handlers go to three text views as throttled clicks. The view
 * model's countdown, age, day count and two birthday strings fill an image and five text views.
 * Four LiveData from the view model sit in observed slots 0 to 3; a value change makes
 * onFieldChange set that slot's bit, and executeBindings re-reads only the values whose bits are
 * set. setPage sets bit 0x10, setViewModel sets 0x20 and invalidateAll sets 0x40, and each of them
 * schedules a rebind.
 */
package com.bririvik.elcake.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bririvik.elcake.R;
import com.bririvik.elcake.data.bean.Countdown;
import com.bririvik.elcake.module.birthdaycheck.BirthdayCheckFragment;
import com.bririvik.elcake.module.birthdaycheck.BirthdayCheckViewModel;
import com.bririvik.elcake.util.HgUtil2;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.rainy.databinding.view.ViewBindingAdapter;

public class FragmentBirthdayCheckBindingImpl extends FragmentBirthdayCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only set_sex is found by id, into slot 10, which is the view handed to the base. Slots 1
        // to 9 are found by their tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.set_sex, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final QMUIRadiusImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnBack;
    @Nullable
    private OnClickListenerImpl1 mPageOnDelete;
    @Nullable
    private OnClickListenerImpl2 mPageOnEdit;

    public FragmentBirthdayCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root is 0, the bound views are 1 to 9, and set_sex is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching the 0 to 3 range that onFieldChange
        // accepts.
        super(bindingComponent, root, 4
            , (ImageView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view has been found; setRootTag later
        // links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidation re-runs
                // every block there.
                mDirtyFlags = 0x40L;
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
        // 11 and 14 are BR.page and BR.viewModel; any other id is reported as not set.
        if (11 == variableId) {
            setPage((BirthdayCheckFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((BirthdayCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable BirthdayCheckFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit 0x10 re-runs only the three click bindings, whose mask is 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BirthdayCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x20 re-runs every value block, with masks 0x60 to 0x6f, but
            // leaves the clicks alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0..3 are the four LiveData, each marking its own flag 0..3
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            // A LiveData change arrives with fieldId 0 (BR._all); any other property, or a slot
            // outside 0 to 3, is refused.
            return false;
        }
        synchronized(this) {
            // For example, when mHowManyDay in slot 1 changes, bit 1L << 1 = 0x2 is set. Returning
            // true leads to a rebind that runs only the blocks tested with 0x62.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets a change made during the pass
            // queue its bit for the next pass.
            mDirtyFlags = 0;
        }
        BirthdayCheckFragment page = mPage;
        BirthdayCheckViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelMCountdownAge2 = null;
        MutableLiveData<Integer> viewModelMHowManyDay = null;
        MutableLiveData<String> viewModelMBirthday = null;
        MutableLiveData<String> viewModelMChinaBirthday = null;
        Countdown viewModelMCountdown = null;
        String viewModelMCountdownName = null;
        String viewModelMCountdownProfilePhotoUrl = null;
        Integer viewModelMCountdownAge2GetValue = null;
        Integer viewModelMHowManyDayGetValue = null;
        String viewModelMBirthdayGetValue = null;
        String viewModelMChinaBirthdayGetValue = null;
        String ageText = null;
        String howManyDayText = null;
        OnClickListenerImpl pageOnBack = null;
        OnClickListenerImpl1 pageOnDelete = null;
        OnClickListenerImpl2 pageOnEdit = null;

        // After setPage, 0x10 & 0x50 is non-zero, so the three listeners are built or reused. With
        // a null page they stay null, and the text views get null listeners.
        if ((dirtyFlags & 0x50L) != 0) {
                if (page != null) {
                    // read page::onBack, page::onDelete, page::onEdit
                    pageOnBack = (((mPageOnBack == null) ? (mPageOnBack = new OnClickListenerImpl()) : mPageOnBack).setValue(page));
                    pageOnDelete = (((mPageOnDelete == null) ? (mPageOnDelete = new OnClickListenerImpl1()) : mPageOnDelete).setValue(page));
                    pageOnEdit = (((mPageOnEdit == null) ? (mPageOnEdit = new OnClickListenerImpl2()) : mPageOnEdit).setValue(page));
                }
        }
        // 0x6f groups the four LiveData bits with the viewModel and full-rebind bits; each inner
        // test narrows this to one LiveData bit plus 0x60.
        if ((dirtyFlags & 0x6fL) != 0) {
            // For example, an age value of 5 becomes the text "5岁".
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelMCountdownAge2 = viewModel.getMCountdownAge2();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the view
                    // model is null, so later age changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelMCountdownAge2);
                    if (viewModelMCountdownAge2 != null) {
                        viewModelMCountdownAge2GetValue = viewModelMCountdownAge2.getValue();
                    }
                    // read viewModel.mCountdownAge2 + "岁"
                    ageText = (viewModelMCountdownAge2GetValue) + ("岁");
            }
            // String.valueOf turns the Integer into text; for example, 12 gives "12".
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelMHowManyDay = viewModel.getMHowManyDay();
                    }
                    updateLiveDataRegistration(1, viewModelMHowManyDay);
                    if (viewModelMHowManyDay != null) {
                        viewModelMHowManyDayGetValue = viewModelMHowManyDay.getValue();
                    }
                    // read String.valueOf(viewModel.mHowManyDay)
                    howManyDayText = String.valueOf(viewModelMHowManyDayGetValue);
            }
            // The birthday strings are shown exactly as the LiveData holds them, with no
            // formatting.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelMBirthday = viewModel.getMBirthday();
                    }
                    updateLiveDataRegistration(2, viewModelMBirthday);
                    if (viewModelMBirthday != null) {
                        viewModelMBirthdayGetValue = viewModelMBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelMChinaBirthday = viewModel.getMChinaBirthday();
                    }
                    updateLiveDataRegistration(3, viewModelMChinaBirthday);
                    if (viewModelMChinaBirthday != null) {
                        viewModelMChinaBirthdayGetValue = viewModelMChinaBirthday.getValue();
                    }
            }
            // mCountdown is a plain property, not LiveData. It is re-read only on a viewModel
            // change or a full rebind (0x60), so replacing it inside the view model does not by
            // itself update the name or photo.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelMCountdown = viewModel.getMCountdown();
                    }
                    if (viewModelMCountdown != null) {
                        viewModelMCountdownName = viewModelMCountdown.getName();
                        viewModelMCountdownProfilePhotoUrl = viewModelMCountdown.getProfilePhotoUrl();
                    }
            }
        }
        // The click handlers are attached again only on a page change or a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.throttleClick(this.mboundView1, pageOnBack, (Integer)(null));
            ViewBindingAdapter.throttleClick(this.mboundView2, pageOnDelete, (Integer)(null));
            ViewBindingAdapter.throttleClick(this.mboundView3, pageOnEdit, (Integer)(null));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // HgUtil2.setBitmap receives the photo url string, which is null when the view model
            // or countdown is null.
            HgUtil2.setBitmap(this.mboundView4, viewModelMCountdownProfilePhotoUrl);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMCountdownName);
        }
        // Each text view is set only under its own bit, so a single LiveData change updates a
        // single view.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, ageText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, howManyDayText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMBirthdayGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMChinaBirthdayGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Each of the three classes holds the page for one handler. setValue returns null for a
         * null page, which keeps a listener without a target off its view, since onClick calls
         * value without checking it.
         */
        private BirthdayCheckFragment value;
        public OnClickListenerImpl setValue(BirthdayCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBack(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BirthdayCheckFragment value;
        public OnClickListenerImpl1 setValue(BirthdayCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onDelete(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private BirthdayCheckFragment value;
        public OnClickListenerImpl2 setValue(BirthdayCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onEdit(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCountdownAge2
        flag 1 (0x2L): viewModel.mHowManyDay
        flag 2 (0x4L): viewModel.mBirthday
        flag 3 (0x8L): viewModel.mChinaBirthday
        flag 4 (0x10L): page
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
