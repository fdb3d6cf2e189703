/*
 * Binds the add-birthday screen's layout to an AddBirthdayFragment, which supplies the click
 * handlers, and an AddBirthdayViewModel, which holds a LiveData-wrapped BirthdayDataBean whose
 * name, comment, birthday date and profile photo URL are themselves LiveData. Setters and LiveData
 * callbacks only set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes the flags, clears them, and for each bit mask re-reads the changed
 * chain, moves its LiveData observers and pushes values into the views. Two inverse listeners
 * carry edits in the name and comment EditTexts back into the matching LiveData. The flag-mapping
 * comment at the end of the class defines which bit belongs to which source.
 */
package com.bririvik.elcake.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bririvik.elcake.R;
import com.bririvik.elcake.data.bean.BirthdayDataBean;
import com.bririvik.elcake.module.addbirthday.AddBirthdayFragment;
import com.bririvik.elcake.module.addbirthday.AddBirthdayViewModel;
import com.bririvik.elcake.util.HgUtil2;
import com.rainy.databinding.view.ViewBindingAdapter;

/**
 * The inherited mPage and mViewModel fields are the two bindable variables; everything observable
 * hangs off mViewModel.
 */
public class FragmentAddBirthdayBindingImpl extends FragmentAddBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has nothing to resolve for includes.
        sIncludes = null;
        // Views that carry only an id and no binding expression get fixed slots 9 to 12 in the
        // bindings array; the constructor passes those four slots to the base class as two
        // TextView and CheckBox pairs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_man_tv, 9);
        sViewsWithIds.put(R.id.set_man_cb, 10);
        sViewsWithIds.put(R.id.set_woman_tv, 11);
        sViewsWithIds.put(R.id.set_woman_cb, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 1 to 8 are the views with expressions: 1 back, 2 save, 3 header photo (click and
     * image), 4 name text, 5 and 7 clickable rows, 6 birthday date text, 8 comment text.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // variables
    private OnClickListenerImpl4 mPageBackClickListener;
    /**
     * The listener stubs are created lazily in executeBindings and afterwards only re-pointed at
     * the current page, never reallocated.
     */
    private OnClickListenerImpl2 mPageBirthdayCutClickListener;
    private OnClickListenerImpl3 mPageBirthdaySelectClickListener;
    private OnClickListenerImpl1 mPageSaveClickListener;
    private OnClickListenerImpl mPageSelectHeaderPhotoClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name EditText's text changes. It reads the text and walks viewModel,
        // birthdayDataBean, its value and then name, writing only if every link is non-null; a
        // null anywhere drops the edit silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayDataBean.name
            //         is viewModel.birthdayDataBean.name.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.birthdayDataBean.name
            MutableLiveData<java.lang.String> viewModelBirthdayDataBeanName = null;
            // viewModel.birthdayDataBean
            MutableLiveData<BirthdayDataBean> viewModelBirthdayDataBean = null;
            // viewModel.birthdayDataBean.getValue()
            BirthdayDataBean viewModelBirthdayDataBeanGetValue = null;
            // viewModel
            AddBirthdayViewModel viewModel = mViewModel;

            // Each link is re-read from mViewModel at call time, so the edit lands in whichever
            // bean is current rather than the one seen at the last bind.
            if ((viewModel) != (null)) {
                viewModelBirthdayDataBean = viewModel.getBirthdayDataBean();
                if ((viewModelBirthdayDataBean) != (null)) {
                    viewModelBirthdayDataBeanGetValue = viewModelBirthdayDataBean.getValue();
                    if ((viewModelBirthdayDataBeanGetValue) != (null)) {
                        viewModelBirthdayDataBeanName = viewModelBirthdayDataBeanGetValue.getName();
                        if ((viewModelBirthdayDataBeanName) != (null)) {
                            // Setting this LiveData fires the name observer (flag 0x8), whose
                            // rebind pushes the same text back through setText;
                            // TextViewBindingAdapter.setText leaves the view alone when the text
                            // is unchanged, which keeps this round trip from looping.
                            viewModelBirthdayDataBeanName.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * This listener does the same write-back as the name listener, but from the comment EditText
     * (slot 8) into birthdayDataBean.comment.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayDataBean.comment
            //         is viewModel.birthdayDataBean.comment.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.birthdayDataBean.comment
            MutableLiveData<java.lang.String> viewModelBirthdayDataBeanComment = null;
            // viewModel.birthdayDataBean
            MutableLiveData<BirthdayDataBean> viewModelBirthdayDataBean = null;
            // viewModel.birthdayDataBean.getValue()
            BirthdayDataBean viewModelBirthdayDataBeanGetValue = null;
            // viewModel
            AddBirthdayViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModelBirthdayDataBean = viewModel.getBirthdayDataBean();
                if ((viewModelBirthdayDataBean) != (null)) {
                    viewModelBirthdayDataBeanGetValue = viewModelBirthdayDataBean.getValue();
                    if ((viewModelBirthdayDataBeanGetValue) != (null)) {
                        viewModelBirthdayDataBeanComment = viewModelBirthdayDataBeanGetValue.getComment();
                        if ((viewModelBirthdayDataBeanComment) != (null)) {
                            viewModelBirthdayDataBeanComment.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * bindings holds the views found by mapBindings at indexes 0 to 12. The 5 is the number of
     * LiveData observer slots, ids 0 to 4, used by updateLiveDataRegistration and dispatched in
     * onFieldChange.
     */
    private FragmentAddBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (CheckBox) bindings[10]
            , (TextView) bindings[9]
            , (CheckBox) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured; mapBindings used those tags
        // only to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentAddBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: slots 0 to 8 for the expression views, plus slots 9 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns flag 7 (0x80) rather than ORing it in. Every mask in
                // executeBindings includes 0x80, so one pass re-reads every source; only this flag
                // also installs the two text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The initial all-ones value
            // is overwritten by the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 14 are the same ids that setPage and setViewModel pass to
        // notifyPropertyChanged; any other id sets nothing and returns false.
        if (11 == variableId) {
            setPage((com.bririvik.elcake.module.addbirthday.AddBirthdayFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.bririvik.elcake.module.addbirthday.AddBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.addbirthday.AddBirthdayFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 5 (0x20) appears only in mask 0xa0, so a page change rebuilds and reattaches
            // the five click listeners and touches no text or image.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.addbirthday.AddBirthdayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every view-model mask (0xdf, 0xc3, 0xc6, 0xca, 0xd2). A new view
            // model therefore re-reads the whole bean chain and re-registers all five observers,
            // while the click listeners stay as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is birthdayDate, 1 the
        // bean LiveData, 2 comment, 3 name and 4 profilePhotoUrl. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthdayDataBeanBirthdayDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayDataBean((MutableLiveData<BirthdayDataBean>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayDataBeanComment((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthdayDataBeanName((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthdayDataBeanProfilePhotoUrl((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBeanBirthdayDate(MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanBirthdayDate, int fieldId) {
        // Only fieldId 0 counts as a change here and in the handlers below. This one marks flag 0,
        // whose only mask, 0xc3, refreshes just the birthday date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBean(MutableLiveData<BirthdayDataBean> ViewModelBirthdayDataBean, int fieldId) {
        // A new bean value sets flag 1 (0x2), which is in masks 0xc3, 0xc6, 0xca and 0xd2. All
        // four nested fields are then re-read from the new bean, and their observers move to its
        // LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBeanComment(MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanComment, int fieldId) {
        // Flag 2 (0x4) lives only in mask 0xc6, so only the comment EditText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBeanName(MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) lives only in mask 0xd2, so a change of photo URL reloads just the header
     * image.
     */
    private boolean onChangeViewModelBirthdayDataBeanProfilePhotoUrl(MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanProfilePhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBirthdayFragment page = mPage;
        AddBirthdayViewModel viewModel = mViewModel;
        MutableLiveData<BirthdayDataBean> viewModelBirthdayDataBean = null;
        BirthdayDataBean viewModelBirthdayDataBeanGetValue = null;
        MutableLiveData<java.lang.String> viewModelBirthdayDataBeanBirthdayDate = null;
        MutableLiveData<java.lang.String> viewModelBirthdayDataBeanComment = null;
        MutableLiveData<java.lang.String> viewModelBirthdayDataBeanName = null;
        MutableLiveData<java.lang.String> viewModelBirthdayDataBeanProfilePhotoUrl = null;
        java.lang.String viewModelBirthdayDataBeanBirthdayDateGetValue = null;
        java.lang.String viewModelBirthdayDataBeanCommentGetValue = null;
        java.lang.String viewModelBirthdayDataBeanNameGetValue = null;
        java.lang.String viewModelBirthdayDataBeanProfilePhotoUrlGetValue = null;

        OnClickListenerImpl pageSelectHeaderPhotoClickListener = null;
        OnClickListenerImpl1 pageSaveClickListener = null;
        OnClickListenerImpl2 pageBirthdayCutClickListener = null;
        OnClickListenerImpl3 pageBirthdaySelectClickListener = null;
        OnClickListenerImpl4 pageBackClickListener = null;

        // Mask 0xa0 means the page (0x20) or a full invalidate (0x80). With a null page the locals
        // stay null, and the five views get null listeners below.
        if ((dirtyFlags & 0xa0L) != 0) {


                // setValue returns the stub itself for a non-null page, so each cached stub is
                // built once and then only re-pointed.
                if (page != null) {
                    // read page::selectHeaderPhoto
                    pageSelectHeaderPhotoClickListener = (((mPageSelectHeaderPhotoClickListener == null) ? (mPageSelectHeaderPhotoClickListener = new OnClickListenerImpl()) : mPageSelectHeaderPhotoClickListener).setValue(page));
                    // read page::onSave
                    pageSaveClickListener = (((mPageSaveClickListener == null) ? (mPageSaveClickListener = new OnClickListenerImpl1()) : mPageSaveClickListener).setValue(page));
                    // read page::onBirthdayCutClick
                    pageBirthdayCutClickListener = (((mPageBirthdayCutClickListener == null) ? (mPageBirthdayCutClickListener = new OnClickListenerImpl2()) : mPageBirthdayCutClickListener).setValue(page));
                    // read page::onBirthdaySelectClick
                    pageBirthdaySelectClickListener = (((mPageBirthdaySelectClickListener == null) ? (mPageBirthdaySelectClickListener = new OnClickListenerImpl3()) : mPageBirthdaySelectClickListener).setValue(page));
                    // read page::onBack
                    pageBackClickListener = (((mPageBackClickListener == null) ? (mPageBackClickListener = new OnClickListenerImpl4()) : mPageBackClickListener).setValue(page));
                }
        }
        // Mask 0xdf covers every bit except the page. For example, when name emits, flag 0x8 is
        // set: 0x8 & 0xdf is non-zero, so the bean is read; 0x8 & 0xca is non-zero, so name is
        // re-read and set; 0xc3, 0xc6 and 0xd2 give zero, so those views are untouched.
        if ((dirtyFlags & 0xdfL) != 0) {


                // read viewModel.birthdayDataBean
                viewModelBirthdayDataBean = ((viewModel != null) ? viewModel.getBirthdayDataBean() : null);
                // Registering slot 1 even with a null LiveData drops the previous observer, so a
                // replaced or missing view model stops feeding this binding.
                updateLiveDataRegistration(1, viewModelBirthdayDataBean);


                if (viewModelBirthdayDataBean != null) {
                    // read viewModel.birthdayDataBean.getValue()
                    viewModelBirthdayDataBeanGetValue = viewModelBirthdayDataBean.getValue();
                }

            // Each nested block tests its own bit plus the bean (0x2), view model (0x40) and
            // invalidate (0x80) bits, because any of those can swap the LiveData it reads from.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModelBirthdayDataBeanGetValue != null) {
                        // read viewModel.birthdayDataBean.birthdayDate
                        viewModelBirthdayDataBeanBirthdayDate = viewModelBirthdayDataBeanGetValue.getBirthdayDate();
                    }
                    // With a null bean this field stays null, so its registration is cleared and
                    // the view later receives null text.
                    updateLiveDataRegistration(0, viewModelBirthdayDataBeanBirthdayDate);


                    if (viewModelBirthdayDataBeanBirthdayDate != null) {
                        // read viewModel.birthdayDataBean.birthdayDate.getValue()
                        viewModelBirthdayDataBeanBirthdayDateGetValue = viewModelBirthdayDataBeanBirthdayDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModelBirthdayDataBeanGetValue != null) {
                        // read viewModel.birthdayDataBean.comment
                        viewModelBirthdayDataBeanComment = viewModelBirthdayDataBeanGetValue.getComment();
                    }
                    updateLiveDataRegistration(2, viewModelBirthdayDataBeanComment);


                    if (viewModelBirthdayDataBeanComment != null) {
                        // read viewModel.birthdayDataBean.comment.getValue()
                        viewModelBirthdayDataBeanCommentGetValue = viewModelBirthdayDataBeanComment.getValue();
                    }
            }
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModelBirthdayDataBeanGetValue != null) {
                        // read viewModel.birthdayDataBean.name
                        viewModelBirthdayDataBeanName = viewModelBirthdayDataBeanGetValue.getName();
                    }
                    updateLiveDataRegistration(3, viewModelBirthdayDataBeanName);


                    if (viewModelBirthdayDataBeanName != null) {
                        // read viewModel.birthdayDataBean.name.getValue()
                        viewModelBirthdayDataBeanNameGetValue = viewModelBirthdayDataBeanName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd2L) != 0) {

                    if (viewModelBirthdayDataBeanGetValue != null) {
                        // read viewModel.birthdayDataBean.profilePhotoUrl
                        viewModelBirthdayDataBeanProfilePhotoUrl = viewModelBirthdayDataBeanGetValue.getProfilePhotoUrl();
                    }
                    updateLiveDataRegistration(4, viewModelBirthdayDataBeanProfilePhotoUrl);


                    if (viewModelBirthdayDataBeanProfilePhotoUrl != null) {
                        // read viewModel.birthdayDataBean.profilePhotoUrl.getValue()
                        viewModelBirthdayDataBeanProfilePhotoUrlGetValue = viewModelBirthdayDataBeanProfilePhotoUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Each of the five clickable views gets the matching page handler, or null when no
            // page is set.
            ViewBindingAdapter.throttleClick(this.mboundView1, pageBackClickListener, (java.lang.Integer)null);
            ViewBindingAdapter.throttleClick(this.mboundView2, pageSaveClickListener, (java.lang.Integer)null);
            ViewBindingAdapter.throttleClick(this.mboundView3, pageSelectHeaderPhotoClickListener, (java.lang.Integer)null);
            ViewBindingAdapter.throttleClick(this.mboundView5, pageBirthdayCutClickListener, (java.lang.Integer)null);
            ViewBindingAdapter.throttleClick(this.mboundView7, pageBirthdaySelectClickListener, (java.lang.Integer)null);
        }
        // HgUtil2.setBitmap receives the URL string, which may be null, whenever the photo URL,
        // bean, view model or full-invalidate bit is set.
        if ((dirtyFlags & 0xd2L) != 0) {

            HgUtil2.setBitmap(this.mboundView3, viewModelBirthdayDataBeanProfilePhotoUrlGetValue);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelBirthdayDataBeanNameGetValue);
        }
        // The watchers are attached only under flag 7. The inverse listeners read mViewModel at
        // call time, so they need no reattaching when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelBirthdayDataBeanBirthdayDateGetValue);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelBirthdayDataBeanCommentGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value;
        /**
         * Returning null for a null page gives the view no listener at all, instead of one whose
         * onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the clicked view to whatever page setValue last stored.
            value.selectHeaderPhoto(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is the same stub pattern, wired to the save view in slot 2.
            value.onSave(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This stub serves the row view in slot 5.
            value.onBirthdayCutClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value;
        public OnClickListenerImpl3 setValue(com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This stub serves the row view in slot 7.
            value.onBirthdaySelectClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value;
        public OnClickListenerImpl4 setValue(com.bririvik.elcake.module.addbirthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This stub serves the back button in slot 1.
            value.onBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthdayDataBean.birthdayDate
        flag 1 (0x2L): viewModel.birthdayDataBean
        flag 2 (0x4L): viewModel.birthdayDataBean.comment
        flag 3 (0x8L): viewModel.birthdayDataBean.name
        flag 4 (0x10L): viewModel.birthdayDataBean.profilePhotoUrl
        flag 5 (0x20L): page
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
