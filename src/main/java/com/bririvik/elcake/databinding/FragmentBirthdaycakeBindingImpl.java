/*
 * Binds the birthday-cake screen: it locates nineteen views, observes four LiveData values
 * reachable from the view model, and pushes them into two images and the wish text field, while
 * routing eight click targets to methods on the page. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and schedule a rebind; executeBindings then snapshots and clears those bits and
 * refreshes only the views whose mask overlaps them. The bean LiveData is observed first, and its
 * value supplies the wish, adorn and background LiveData, which are re-registered whenever the
 * bean or view model changes. Small reusable listener objects hold the current page and forward
 * each click to it.
 */
package com.bririvik.elcake.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;

public class FragmentBirthdaycakeBindingImpl extends FragmentBirthdaycakeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveXmlImgData, 12);
        sViewsWithIds.put(R.id.candle_height, 13);
        sViewsWithIds.put(R.id.candle_decade, 14);
        sViewsWithIds.put(R.id.candle_untis, 15);
        sViewsWithIds.put(R.id.candle_tv_height, 16);
        sViewsWithIds.put(R.id.candle_set_visible, 17);
        sViewsWithIds.put(R.id.candle_et_number, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Like rootFrame above, this and the other private view fields come from bindings slots 0 to
     * 11, which sViewsWithIds does not list; none is exposed by the base class.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView cakeBgImage;
    @NonNull
    private final android.widget.ImageButton playMusicButton;
    @NonNull
    private final android.widget.TextView saveXmlImgText;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView cakeAdornImage;
    @NonNull
    private final android.widget.EditText wishEditText;
    @NonNull
    private final android.widget.TextView reduceCandleText;
    @NonNull
    private final android.widget.TextView addCandleText;
    @NonNull
    private final android.widget.ImageButton changeCakeButton;
    @NonNull
    private final android.widget.ImageButton changeAdornButton;
    @NonNull
    private final android.widget.ImageButton changeCandleButton;
    @NonNull
    private final android.widget.ImageButton wishVisibilityButton;
    // listeners
    @Nullable
    private OnClickListenerImpl3 changeAdornListener;
    /**
     * Listener stubs are created on the first pass that sees a non-null page and then reused, with
     * setValue retargeting them at the current page.
     */
    @Nullable
    private OnClickListenerImpl1 playMusicListener;
    @Nullable
    private OnClickListenerImpl5 changeCakeListener;
    @Nullable
    private OnClickListenerImpl2 addCandleListener;
    @Nullable
    private OnClickListenerImpl wishVisibilityListener;
    @Nullable
    private OnClickListenerImpl7 reduceCandleListener;
    @Nullable
    private OnClickListenerImpl6 saveXmlImgListener;
    @Nullable
    private OnClickListenerImpl4 changeCandleListener;

    public FragmentBirthdaycakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: twelve tagged slots plus the seven ID'd ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdaycakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four observed LiveData slots handled in onFieldChange; the seven ID'd
        // views go up to the public fields in slot order 14, 18, 13, 17, 16, 15, 12.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker used to find this view in the bindings array, leaving
        // the tag free for other use.
        this.rootFrame.setTag(null);
        this.cakeBgImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.cakeBgImage.setTag(null);
        this.playMusicButton = (android.widget.ImageButton) bindings[10];
        this.playMusicButton.setTag(null);
        this.saveXmlImgText = (android.widget.TextView) bindings[11];
        this.saveXmlImgText.setTag(null);
        this.cakeAdornImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.cakeAdornImage.setTag(null);
        this.wishEditText = (android.widget.EditText) bindings[3];
        this.wishEditText.setTag(null);
        this.reduceCandleText = (android.widget.TextView) bindings[4];
        this.reduceCandleText.setTag(null);
        this.addCandleText = (android.widget.TextView) bindings[5];
        this.addCandleText.setTag(null);
        this.changeCakeButton = (android.widget.ImageButton) bindings[6];
        this.changeCakeButton.setTag(null);
        this.changeAdornButton = (android.widget.ImageButton) bindings[7];
        this.changeAdornButton.setTag(null);
        this.changeCandleButton = (android.widget.ImageButton) bindings[8];
        this.changeCandleButton.setTag(null);
        this.wishVisibilityButton = (android.widget.ImageButton) bindings[9];
        this.wishVisibilityButton.setTag(null);
        // Stores this binding on the root view so later lookups from the root find it.
        setRootTag(root);
        // Runs after every view field is assigned, since the first pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is flag 6, contained in every mask used in
                // executeBindings (0x50, 0x6f, 0x63, 0x65, 0x69), so the next pass refreshes every
                // view and every LiveData registration.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs match the ones sent by notifyPropertyChanged in setPage and setViewModel; an
        // unknown ID returns false, and a value of the wrong type fails on the cast.
        if (11 == variableId) {
            setPage((com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.bririvik.elcake.module.birthdaycake.BirthdaycakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 4 (0x10) marks only the page, so the next pass redoes listeners and skips all
            // LiveData work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        // Property-change callbacks fire before the rebind is scheduled, and the view update
        // itself happens later in executeBindings.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bririvik.elcake.module.birthdaycake.BirthdaycakeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) belongs to every LiveData mask (0x6f, 0x63, 0x65, 0x69) but not to
            // 0x50, so a new view model re-reads and re-registers all four LiveData values while
            // leaving the listeners alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // numbers here and there must stay in step; returning true reports that a rebind is
        // needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthdayCakeDataBean((androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayCakeDataBean>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayCakeDataBeanWish((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayCakeDataBeanCakeAdornRs((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthdayCakeDataBeanCakeBgRs((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayCakeDataBean(androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayCakeDataBean> ViewModelBirthdayCakeDataBean, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other fieldId is ignored and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 appears in all three value masks, so a new bean value refreshes the
                    // wish text and both images.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayCakeDataBeanWish(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayCakeDataBeanWish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 only overlaps 0x6f and 0x63, so a wish change refreshes just the text
                    // field.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayCakeDataBeanCakeAdornRs(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBirthdayCakeDataBeanCakeAdornRs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 overlaps only 0x6f and 0x65, limiting the update to the adorn image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayCakeDataBeanCakeBgRs(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBirthdayCakeDataBeanCakeBgRs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 overlaps only 0x6f and 0x69, limiting the update to the background
                    // image.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a change that lands during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once so a setter running mid-pass cannot mix values from two
        // different pages or view models.
        com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment page = mPage;
        com.bririvik.elcake.module.birthdaycake.BirthdaycakeViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthdayCakeDataBeanWishGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayCakeDataBean> viewModelBirthdayCakeDataBean = null;
        java.lang.Integer viewModelBirthdayCakeDataBeanCakeBgRsGetValue = null;
        int viewModelBirthdayCakeDataBeanCakeAdornRsGetValueUnboxed = 0;
        com.bririvik.elcake.data.bean.BirthdayCakeDataBean viewModelBirthdayCakeDataBeanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayCakeDataBeanWish = null;
        OnClickListenerImpl3 pageChangeAdornClickListener = null;
        OnClickListenerImpl1 pagePlayMusicClickListener = null;
        OnClickListenerImpl5 pageChangeCakeClickListener = null;
        OnClickListenerImpl2 pageAddCandleClickListener = null;
        OnClickListenerImpl pageWishVisibilityClickListener = null;
        java.lang.Integer viewModelBirthdayCakeDataBeanCakeAdornRsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBirthdayCakeDataBeanCakeAdornRs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBirthdayCakeDataBeanCakeBgRs = null;
        OnClickListenerImpl7 pageReduceCandleClickListener = null;
        OnClickListenerImpl6 pageSaveXmlImgClickListener = null;
        OnClickListenerImpl4 pageChangeCandleClickListener = null;
        int viewModelBirthdayCakeDataBeanCakeBgRsGetValueUnboxed = 0;

        // 0x50 means the page changed or a full refresh is due.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null page every listener local stays null, and the throttleClick calls
                // below receive null.
                if (page != null) {
                    // read page::setWishVisibility
                    pageWishVisibilityClickListener = (((wishVisibilityListener == null) ? (wishVisibilityListener = new OnClickListenerImpl()) : wishVisibilityListener).setValue(page));
                    // read page::playMusic
                    pagePlayMusicClickListener = (((playMusicListener == null) ? (playMusicListener = new OnClickListenerImpl1()) : playMusicListener).setValue(page));
                    // read page::addCandle
                    pageAddCandleClickListener = (((addCandleListener == null) ? (addCandleListener = new OnClickListenerImpl2()) : addCandleListener).setValue(page));
                    // read page::changeAdorn
                    pageChangeAdornClickListener = (((changeAdornListener == null) ? (changeAdornListener = new OnClickListenerImpl3()) : changeAdornListener).setValue(page));
                    // read page::changeCandle
                    pageChangeCandleClickListener = (((changeCandleListener == null) ? (changeCandleListener = new OnClickListenerImpl4()) : changeCandleListener).setValue(page));
                    // read page::changeCake
                    pageChangeCakeClickListener = (((changeCakeListener == null) ? (changeCakeListener = new OnClickListenerImpl5()) : changeCakeListener).setValue(page));
                    // read page::saveXmlImg
                    pageSaveXmlImgClickListener = (((saveXmlImgListener == null) ? (saveXmlImgListener = new OnClickListenerImpl6()) : saveXmlImgListener).setValue(page));
                    // read page::reduceCandle
                    pageReduceCandleClickListener = (((reduceCandleListener == null) ? (reduceCandleListener = new OnClickListenerImpl7()) : reduceCandleListener).setValue(page));
                }
        }
        // 0x6f covers flags 0 to 3, 5 and 6, so only a page-only change (0x10) skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.birthdayCakeDataBean
                    viewModelBirthdayCakeDataBean = viewModel.getBirthdayCakeDataBean();
                }
                // Registers even when the value is null, which drops the observer on any earlier
                // bean LiveData so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelBirthdayCakeDataBean);


                // A null LiveData or null value leaves the value null, and each nested read below
                // then yields null.
                if (viewModelBirthdayCakeDataBean != null) {
                    // read viewModel.birthdayCakeDataBean.getValue()
                    viewModelBirthdayCakeDataBeanValue = viewModelBirthdayCakeDataBean.getValue();
                }


                // 0x63 = flags 0, 1, 5 and 6: the wish is re-read when the bean, the wish LiveData
                // or the view model changed, or on a full refresh.
                if ((dirtyFlags & 0x63L) != 0) {


                    if (viewModelBirthdayCakeDataBeanValue != null) {
                        // read viewModel.birthdayCakeDataBean.getValue().wish
                        viewModelBirthdayCakeDataBeanWish = viewModelBirthdayCakeDataBeanValue.getWish();
                    }
                    // The wish LiveData comes from the current bean value, so it is re-registered
                    // each time to follow a bean swapped in through slot 0.
                    updateLiveDataRegistration(1, viewModelBirthdayCakeDataBeanWish);


                    if (viewModelBirthdayCakeDataBeanWish != null) {
                        // read viewModel.birthdayCakeDataBean.getValue().wish.getValue()
                        viewModelBirthdayCakeDataBeanWishGetValue = viewModelBirthdayCakeDataBeanWish.getValue();
                    }
                }
                // 0x65 = flags 0, 2, 5 and 6; safeUnbox below turns a missing adorn value into 0.
                if ((dirtyFlags & 0x65L) != 0) {


                    if (viewModelBirthdayCakeDataBeanValue != null) {
                        // read viewModel.birthdayCakeDataBean.getValue().cakeAdornRs
                        viewModelBirthdayCakeDataBeanCakeAdornRs = viewModelBirthdayCakeDataBeanValue.getCakeAdornRs();
                    }
                    // Re-registered for the same reason as the wish LiveData in slot 1.
                    updateLiveDataRegistration(2, viewModelBirthdayCakeDataBeanCakeAdornRs);


                    if (viewModelBirthdayCakeDataBeanCakeAdornRs != null) {
                        // read viewModel.birthdayCakeDataBean.getValue().cakeAdornRs.getValue()
                        viewModelBirthdayCakeDataBeanCakeAdornRsGetValue = viewModelBirthdayCakeDataBeanCakeAdornRs.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.birthdayCakeDataBean.getValue().cakeAdornRs.getValue())
                    viewModelBirthdayCakeDataBeanCakeAdornRsGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelBirthdayCakeDataBeanCakeAdornRsGetValue);


                }
                // 0x69 = flags 0, 3, 5 and 6; safeUnbox below turns a missing background value
                // into 0.
                if ((dirtyFlags & 0x69L) != 0) {


                    if (viewModelBirthdayCakeDataBeanValue != null) {
                        // read viewModel.birthdayCakeDataBean.getValue().cakeBgRs
                        viewModelBirthdayCakeDataBeanCakeBgRs = viewModelBirthdayCakeDataBeanValue.getCakeBgRs();
                    }
                    updateLiveDataRegistration(3, viewModelBirthdayCakeDataBeanCakeBgRs);


                    if (viewModelBirthdayCakeDataBeanCakeBgRs != null) {
                        // read viewModel.birthdayCakeDataBean.getValue().cakeBgRs.getValue()
                        viewModelBirthdayCakeDataBeanCakeBgRsGetValue = viewModelBirthdayCakeDataBeanCakeBgRs.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.birthdayCakeDataBean.getValue().cakeBgRs.getValue())
                    viewModelBirthdayCakeDataBeanCakeBgRsGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelBirthdayCakeDataBeanCakeBgRsGetValue);


                }
        }
        // Example: the background LiveData gets a new value, so onFieldChange(3) sets 0x8; 0x8
        // overlaps 0x6f and 0x69 but not 0x63, 0x65 or 0x50, so only this call runs.
        if ((dirtyFlags & 0x69L) != 0) {

            // Receives 0 when the view model, bean, LiveData or its value is null.
            com.bririvik.elcake.util.HgUtil2.setSrc(this.cakeBgImage, viewModelBirthdayCakeDataBeanCakeBgRsGetValueUnboxed);
        }
        // Same 0x50 mask as the block that built the listeners, so these calls always see the
        // values from this pass.
        if ((dirtyFlags & 0x50L) != 0) {

            // Each call gets the view, its listener or null, and a null Integer as the third
            // argument.
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.playMusicButton, pagePlayMusicClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.saveXmlImgText, pageSaveXmlImgClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.reduceCandleText, pageReduceCandleClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.addCandleText, pageAddCandleClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.changeCakeButton, pageChangeCakeClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.changeAdornButton, pageChangeAdornClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.changeCandleButton, pageChangeCandleClickListener, (java.lang.Integer)(null));
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.wishVisibilityButton, pageWishVisibilityClickListener, (java.lang.Integer)(null));
        }
        // Same mask as the adorn read, so the unboxed value passed here was set in this pass.
        if ((dirtyFlags & 0x65L) != 0) {

            com.bririvik.elcake.util.HgUtil2.setSrc(this.cakeAdornImage, viewModelBirthdayCakeDataBeanCakeAdornRsGetValueUnboxed);
        }
        // Same mask as the wish read; a missing wish passes null to setText.
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishEditText, viewModelBirthdayCakeDataBeanWishGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the page whose changeAdorn runs on a click of changeAdornButton.
         */
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        /**
         * Stores the value either way but returns null for a null page, so the caller never
         * receives a stub whose page is null.
         */
        public OnClickListenerImpl3 setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // No null check; the stub reaches a view only through a setValue call with a non-null
            // page.
            this.value.changeAdorn(view); 
        }
    }
    /**
     * Wired to playMusicButton; forwards clicks to the page's playMusic.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.playMusic(view); 
        }
    }
    /**
     * Wired to changeCakeButton; forwards clicks to the page's changeCake.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        public OnClickListenerImpl5 setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeCake(view); 
        }
    }
    /**
     * Wired to addCandleText; forwards clicks to the page's addCandle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.addCandle(view); 
        }
    }
    /**
     * Wired to wishVisibilityButton; forwards clicks to the page's setWishVisibility.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.setWishVisibility(view); 
        }
    }
    /**
     * Wired to reduceCandleText; forwards clicks to the page's reduceCandle.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        public OnClickListenerImpl7 setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.reduceCandle(view); 
        }
    }
    /**
     * Wired to saveXmlImgText; forwards clicks to the page's saveXmlImg.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        public OnClickListenerImpl6 setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.saveXmlImg(view); 
        }
    }
    /**
     * Wired to changeCandleButton; forwards clicks to the page's changeCandle.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value;
        public OnClickListenerImpl4 setValue(com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeCandle(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthdayCakeDataBean
        flag 1 (0x2L): viewModel.birthdayCakeDataBean.wish
        flag 2 (0x4L): viewModel.birthdayCakeDataBean.cakeAdornRs
        flag 3 (0x8L): viewModel.birthdayCakeDataBean.cakeBgRs
        flag 4 (0x10L): page
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
