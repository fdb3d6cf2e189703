/*
 * Binds one Countdown to a list row: the photo, the name and date texts, the days text and the row
 * background. Setting the view model or invalidating sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then pushes
 * every value to the views. The day count and the background come from HgUtil2 helpers, which
 * receive the model's solar date text, calendar flag, lunar parts and top time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bririvik.elcake.data.bean.Countdown;
import com.bririvik.elcake.util.HgUtil2;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemCountdownBindingImpl extends ItemCountdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array; both lookup tables are
        // null, so there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 1 become the date, days, name and photo views, and slot 0 is the root
        // row kept here; the 0 means no observable fields are tracked, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (QMUIRadiusImageView) bindings[1]
            );
        // Clearing the tags removes the markers data binding placed on the views once mapBindings
        // has read them.
        this.countdownDate.setTag(null);
        this.countdownDays.setTag(null);
        this.countdownName.setTag(null);
        this.countdownPhoto.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass with the full-refresh bit set, so all views are filled even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full refresh; overwriting the pending bits loses nothing,
                // because executeBindings treats either bit the same way.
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
        // 14 is the id of the viewModel variable; any other id leaves this binding unchanged and
        // returns false.
        if (14 == variableId) {
            setViewModel((Countdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Countdown ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners that the viewModel property (id 14) changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewModel during this pass
        // sets a fresh bit and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass gets values from the same object.
        Countdown viewModel = mViewModel;
        String viewModelProfilePhotoUrl = null;
        String viewModelName = null;
        String viewModelBirthdayDate = null;
        Integer viewModelMSolarCalendarYear = null;
        Integer viewModelMSolarCalendarMonth = null;
        Integer viewModelMSolarCalendarDay = null;
        Integer viewModelMLunarCalendarYear = null;
        Integer viewModelMLunarCalendarMonth = null;
        Integer viewModelMLunarCalendarDay = null;
        Boolean viewModelIsSolarCalendar = null;
        Long viewModelTopTime = null;
        String solarDateText = null;
        int viewModelMLunarCalendarYearUnboxed = 0;
        int viewModelMLunarCalendarMonthUnboxed = 0;
        int viewModelMLunarCalendarDayUnboxed = 0;
        boolean viewModelIsSolarCalendarUnboxed = false;
        long viewModelTopTimeUnboxed = 0;

        // 0x3 covers both bits, so a new model or a full refresh each re-read every getter; with a
        // null model every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelProfilePhotoUrl = viewModel.getProfilePhotoUrl();
                    viewModelName = viewModel.getName();
                    viewModelBirthdayDate = viewModel.getBirthdayDate();
                    viewModelMSolarCalendarYear = viewModel.getMSolarCalendarYear();
                    viewModelMSolarCalendarMonth = viewModel.getMSolarCalendarMonth();
                    viewModelMSolarCalendarDay = viewModel.getMSolarCalendarDay();
                    viewModelMLunarCalendarYear = viewModel.getMLunarCalendarYear();
                    viewModelMLunarCalendarMonth = viewModel.getMLunarCalendarMonth();
                    viewModelMLunarCalendarDay = viewModel.getMLunarCalendarDay();
                    viewModelIsSolarCalendar = viewModel.isSolarCalendar();
                    viewModelTopTime = viewModel.getTopTime();
                }
                // read viewModel.mSolarCalendarYear + "-" + viewModel.mSolarCalendarMonth + "-" + viewModel.mSolarCalendarDay
                solarDateText = ((((viewModelMSolarCalendarYear) + ("-")) + (viewModelMSolarCalendarMonth)) + ("-")) + (viewModelMSolarCalendarDay);
                // safeUnbox turns a null Integer or Boolean into 0 or false, so missing lunar
                // parts or a missing calendar flag reach HgUtil2 as zero instead of throwing. The
                // solar text above is plain concatenation: 1999, 2 and 9 give 1999-2-9, with no
                // padding.
                viewModelMLunarCalendarYearUnboxed = ViewDataBinding.safeUnbox(viewModelMLunarCalendarYear);
                viewModelMLunarCalendarMonthUnboxed = ViewDataBinding.safeUnbox(viewModelMLunarCalendarMonth);
                viewModelMLunarCalendarDayUnboxed = ViewDataBinding.safeUnbox(viewModelMLunarCalendarDay);
                viewModelIsSolarCalendarUnboxed = ViewDataBinding.safeUnbox(viewModelIsSolarCalendar);
                viewModelTopTimeUnboxed = ViewDataBinding.safeUnbox(viewModelTopTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HgUtil2.setBitmap(this.countdownPhoto, viewModelProfilePhotoUrl);
            TextViewBindingAdapter.setText(this.countdownName, viewModelName);
            TextViewBindingAdapter.setText(this.countdownDate, viewModelBirthdayDate);
            // The solar text, the calendar flag and all lunar parts are passed together, so the
            // helper gets both calendars whichever one the model uses.
            HgUtil2.howManyDayBirthday(this.countdownDays, solarDateText, viewModelIsSolarCalendarUnboxed, viewModelMLunarCalendarYearUnboxed, viewModelMLunarCalendarMonthUnboxed, viewModelMLunarCalendarDayUnboxed);
            HgUtil2.setBackgroundTop(this.mboundView0, viewModelTopTimeUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
