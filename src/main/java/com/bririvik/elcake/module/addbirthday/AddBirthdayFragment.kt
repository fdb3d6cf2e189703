/*
 * Screen for adding a birthday entry or editing an existing one. The view model is built from the
 * fragment arguments and may carry a Countdown in mCountdown. When it does, its fields seed the
 * observable birthdayDataBean. Otherwise placeholder defaults seed it. Data binding, the sex check
 * boxes, the image picker result and the date dialog's cancel listener all write into that bean.
 * onSave validates it and writes it through LitePal as a BirthdayLitePalDataBean. When editing,
 * onSave first deletes the old row that has the same time.
 */
package com.bririvik.elcake.module.addbirthday

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.bririvik.elcake.data.bean.BirthdayDataBean
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.databinding.FragmentAddBirthdayBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.util.Config
import com.bririvik.elcake.util.LunarCalendar
import com.bririvik.elcake.util.Utils
import com.bririvik.elcake.util.hgPicker.DialogGLC
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.CropSpec

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal

/**
 * Serves as the layout's binding page object and as the view model's action callback, so the
 * layout's click handlers resolve to the public onX methods below.
 */
class AddBirthdayFragment : MYBaseFragment<FragmentAddBirthdayBinding, AddBirthdayViewModel>(), AddBirthdayViewModel.ViewModelAction {
    /**
     * The fragment arguments are passed to the view model factory. When start(any, countdown) was
     * used, they hold the Countdown under the key countdown_data.
     */
    private val viewModel by viewModel<AddBirthdayViewModel> {
        parametersOf(arguments)//把存储的东西扔进参数解析器
    }

    override val mViewModel: AddBirthdayViewModel
        get() = viewModel

    private var isChineseCalendar = true

    /**
     * Replaced by a new dialog on each call to showInDialog. Its cancel listener reads the picked
     * dates back from it.
     */
    private var mDialog: DialogGLC? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers this fragment as the view model's action receiver before the binding gets the
        // view model, so callbacks from it have a target.
        mViewModel.setViewModelAction(this)
        QMUIStatusBarHelper.translucent(activity)
        mViewBinding?.viewModel = mViewModel
        mViewBinding?.page = this
        mViewBinding?.setLifecycleOwner(this)
        mToolBar?.setTitle("")
        Log.d(TAG, "onActivityCreated: mCountdown" + mViewModel.mCountdown)
        // Editing mode copies every Countdown field with non-null assertions, so any null field in
        // the stored entry throws here.
        if (mViewModel.mCountdown != null) {
            mViewModel.birthdayDataBean.value = BirthdayDataBean(mViewModel.mCountdown!!.profilePhotoUrl!!, mViewModel.mCountdown!!.name!!, mViewModel.mCountdown!!.sex!!, mViewModel.mCountdown!!.birthdayDate!!, mViewModel.mCountdown!!.comment!!, mViewModel.mCountdown!!.mSolarCalendarYear!!, mViewModel.mCountdown!!.mSolarCalendarMonth!!, mViewModel.mCountdown!!.mSolarCalendarDay!!, mViewModel.mCountdown!!.mLunarCalendarYear!!, mViewModel.mCountdown!!.mLunarCalendarMonth!!, mViewModel.mCountdown!!.mLunarCalendarDay!!, mViewModel.mCountdown!!.isSolarCalendar!!, mViewModel.mCountdown!!.chineseZodiac!!, mViewModel.mCountdown!!.constellation!!)
        } else {
            // New-entry defaults. The birthdayDate text "请选择生日" doubles as the "no date chosen"
            // marker that onSave checks. Both calendar dates start at 2000-1-1.
            mViewModel.birthdayDataBean.value = BirthdayDataBean("","","男","请选择生日","",2000,1,1,2000,1,1,true,"龙","摩羯座")
        }
        //双向绑定
        mViewBinding.setManCb.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // The two boxes mirror each other. Checking this one unchecks the other, whose
                // listener then writes the same sex and sets this box to true again. That call is
                // a no-op because CompoundButton only notifies on a real change, so the cascade
                // stops after one hop.
                mViewModel.birthdayDataBean.value!!.sex.value = "男"
                mViewBinding.setWomanCb.isChecked = false
            } else {
                mViewModel.birthdayDataBean.value!!.sex.value = "女"
                mViewBinding.setWomanCb.isChecked = true
            }
        }
        mViewBinding.setWomanCb.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                mViewModel.birthdayDataBean.value!!.sex.value = "女"
                mViewBinding.setManCb.isChecked = false
            } else {
                mViewModel.birthdayDataBean.value!!.sex.value = "男"
                mViewBinding.setManCb.isChecked = true
            }
        }
    }



    /**
     * Bound as a layout click handler; it leaves the screen without saving.
     */
    fun onBack(view: View) {
        onToolbarBackPress()
    }

    /**
     * Checks name, then photo, then date, stopping at the first missing one. Nothing is written
     * until all three pass. After a save it shows a toast and navigates back.
     */
    fun onSave(view: View) {
        // The name and photo checks only catch the empty string. The date check compares against
        // the placeholder text set when the screen was opened.
        if (mViewModel.birthdayDataBean.value!!.name.value =="") {
            context?.longToast("未填写姓名!")
        }else if(mViewModel.birthdayDataBean.value!!.profilePhotoUrl.value =="") {
            context?.longToast("未选择头像!")
        }else if(mViewModel.birthdayDataBean.value!!.birthdayDate.value =="请选择生日") {
            context?.longToast("未选择生日!")
        }else {
            if (mViewModel.mCountdown != null) {
                // An edit is stored as delete-then-insert. It matches the old row by its time
                // column, then saves a new row reusing the same time and topTime, so the entry
                // keeps its identity and pin value.
                LitePal.deleteAll("BirthdayLitePalDataBean", "time = ?", mViewModel.mCountdown!!.time!!.toString())
                BirthdayLitePalDataBean(
                    mViewModel.birthdayDataBean.value!!.profilePhotoUrl.value!!,
                    mViewModel.birthdayDataBean.value!!.name.value!!,
                    mViewModel.birthdayDataBean.value!!.sex.value!!,
                    mViewModel.birthdayDataBean.value!!.birthdayDate.value!!,
                    mViewModel.birthdayDataBean.value!!.comment.value!!,
                    mViewModel.birthdayDataBean.value!!.mSolarCalendarYear.value!!,
                    mViewModel.birthdayDataBean.value!!.mSolarCalendarMonth.value!!,
                    mViewModel.birthdayDataBean.value!!.mSolarCalendarDay.value!!,
                    mViewModel.birthdayDataBean.value!!.mLunarCalendarYear.value!!,
                    mViewModel.birthdayDataBean.value!!.mLunarCalendarMonth.value!!,
                    mViewModel.birthdayDataBean.value!!.mLunarCalendarDay.value!!,
                    mViewModel.birthdayDataBean.value!!.isSolarCalendar.value!!,
                    mViewModel.birthdayDataBean.value!!.chineseZodiac.value!!,
                    mViewModel.birthdayDataBean.value!!.constellation.value!!,
                    mViewModel.mCountdown!!.time!!,
                    mViewModel.mCountdown!!.topTime!!
                ).save()
            }else {
                // A new entry takes the current epoch milliseconds as its time and 0 as topTime.
                BirthdayLitePalDataBean(
                    mViewModel.birthdayDataBean.value!!.profilePhotoUrl.value!!,
                    mViewModel.birthdayDataBean.value!!.name.value!!,
                    mViewModel.birthdayDataBean.value!!.sex.value!!,
                    mViewModel.birthdayDataBean.value!!.birthdayDate.value!!,
                    mViewModel.birthdayDataBean.value!!.comment.value!!,
                    mViewModel.birthdayDataBean.value!!.mSolarCalendarYear.value!!,
                    mViewModel.birthdayDataBean.value!!.mSolarCalendarMonth.value!!,
                    mViewModel.birthdayDataBean.value!!.mSolarCalendarDay.value!!,
                    mViewModel.birthdayDataBean.value!!.mLunarCalendarYear.value!!,
                    mViewModel.birthdayDataBean.value!!.mLunarCalendarMonth.value!!,
                    mViewModel.birthdayDataBean.value!!.mLunarCalendarDay.value!!,
                    mViewModel.birthdayDataBean.value!!.isSolarCalendar.value!!,
                    mViewModel.birthdayDataBean.value!!.chineseZodiac.value!!,
                    mViewModel.birthdayDataBean.value!!.constellation.value!!,
                    Date().time,
                    0
                ).save()

            }

            Log.d(TAG, "loadList: " + mViewModel.birthdayDataBean.value)
            context?.longToast("保存成功!")
            onToolbarBackPress()
        }
    }
    //选择头像
    fun selectHeaderPhoto(view: View) {
        // The picker starts directly only when every permission in Config.PERMISSIONS1 is already
        // held. Otherwise it is requested first and the same picker setup runs on grant.
        if (PermissionsUtil.hasPermission(requireContext(), *Config.PERMISSIONS1)) {
            // Cropping uses a focus box of 800 by 800 and writes a 200 by 200 output.
            val spec = CropSpec().apply {
                focusWidth = 800
                focusHeight = 800
                outPutX = 200
                outPutY = 200
            }
            // Allows one image, with camera capture and cropping, in portrait only. Request code
            // 1001 routes the result to onActivityResult.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .crop(true, spec)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .captureStrategy(CaptureStrategy(true, context?.packageName))
                    .showSingleMediaType(true)//只显示图片和视频中的一个，不能同时显示
                    .maxSelectable(1)
                    .forResult(1001)
        } else {
            PermissionsUtil.requestPermission(
                    requireContext(),
                    object : PermissionListener {
                        override fun permissionGranted(permission: Array<String>) {
                            val spec = CropSpec().apply {
                                focusWidth = 800
                                focusHeight = 800
                                outPutX = 200
                                outPutY = 200
                            }
                            // Inside the anonymous listener, this would mean the listener, so the
                            // fragment is named explicitly.
                            Matisse.from(this@AddBirthdayFragment)
                                    .choose(MimeType.ofImage())
                                    .capture(true)
                                    .crop(true, spec)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .captureStrategy(CaptureStrategy(true, context?.packageName))
                                    .showSingleMediaType(true)//只显示图片和视频中的一个，不能同时显示
                                    .maxSelectable(1)
                                    .forResult(1001)
                        }

                        override fun permissionDenied(permission: Array<String>) {
                            // Posts the toast to the main looper, so it runs on the main thread
                            // whatever thread delivers the denial.
                            Handler(Looper.getMainLooper()).post {
                                context!!.longToast("未获得权限,无法设置相册图标")
                            }

                        }
                    },
                    *Config.PERMISSIONS1
            )
        }
    }

    /**
     * Ignores anything other than RESULT_OK, so a cancelled picker leaves the current photo
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // maxSelectable(1) limits the result list to one Uri, so only index 0 is read.
                    val uri = Matisse.obtainResult(data)[0]
                    if (Utils.isNotEmpty(uri)) {
                        // Stores the Uri's path string, not the full Uri, as the photo URL saved
                        // with the entry.
                        mViewModel.birthdayDataBean.value?.profilePhotoUrl?.value = uri.path
                    } else {
                        context?.longToast("图片选择失败")
                    }
                }
                else -> {

                }
            }
        }
    }

    //生日日期选择
    fun onBirthdaySelectClick(view: View) {
        showInDialog()
    }

    /**
     * Builds a fresh DialogGLC and shows it. Selections come back only through the cancel
     * listener, because the dialog is dismissed by cancelling: the back key or a touch outside.
     */
    private fun showInDialog() {
        mDialog = DialogGLC(context)
        if (mDialog!!.isShowing) mDialog!!.dismiss()
        else {
            mDialog!!.setCancelable(true) // 允许用户按回退键取消
            mDialog!!.setCanceledOnTouchOutside(true) // 设置点击对话框之外时取消对话框显示
            mDialog!!.show()
            mDialog!!.setOnCancelListener {
                // A year of 0 from either calendar is taken to mean no date was picked. In that
                // case the bean is left unchanged.
                if (mDialog!!.getmSolarCalendarYear() != 0 && mDialog!!.getmLunarCalendarYear() != 0 ) {
                    mViewModel.birthdayDataBean.value?.mSolarCalendarYear!!.value = mDialog!!.getmSolarCalendarYear()
                    mViewModel.birthdayDataBean.value?.mSolarCalendarMonth!!.value = mDialog!!.getmSolarCalendarMonth()
                    mViewModel.birthdayDataBean.value?.mSolarCalendarDay!!.value = mDialog!!.getmSolarCalendarDay()
                    mViewModel.birthdayDataBean.value?.mLunarCalendarYear!!.value = mDialog!!.getmLunarCalendarYear()
                    mViewModel.birthdayDataBean.value?.mLunarCalendarMonth!!.value = mDialog!!.getmLunarCalendarMonth()
                    mViewModel.birthdayDataBean.value?.mLunarCalendarDay!!.value = mDialog!!.getmLunarCalendarDay()
                    // The zodiac animal is derived from the solar year, and the star sign from the
                    // solar month and day, whichever calendar the user chose to display.
                    mViewModel.birthdayDataBean.value?.chineseZodiac!!.value = LunarCalendar().animalsYear(mDialog!!.getmSolarCalendarYear())
                    mViewModel.birthdayDataBean.value?.constellation!!.value = LunarCalendar().getConstellation(mDialog!!.getmSolarCalendarMonth(),mDialog!!.getmSolarCalendarDay())
                    // isSolarCalendar selects how birthdayDate is rendered. Solar renders as
                    // year年month月day日, for example 2000年1月1日 from 2000, 1, 1. Otherwise the lunar
                    // string is built from the stored solar year, month and day.
                    if (mDialog!!.ismIsSolarCalendar()) {
                        mViewModel.birthdayDataBean.value?.isSolarCalendar?.value = true
                        mViewModel.birthdayDataBean.value?.birthdayDate!!.value = "${mViewModel.birthdayDataBean.value!!.mSolarCalendarYear.value!!}年${mViewModel.birthdayDataBean.value!!.mSolarCalendarMonth.value!!}月${mViewModel.birthdayDataBean.value!!.mSolarCalendarDay.value!!}日"
                    } else {
                        mViewModel.birthdayDataBean.value?.isSolarCalendar?.value = false
                        mViewModel.birthdayDataBean.value?.birthdayDate!!.value = LunarCalendar().getLunarString(mViewModel.birthdayDataBean.value!!.mSolarCalendarYear.value!!,mViewModel.birthdayDataBean.value!!.mSolarCalendarMonth.value!!,mViewModel.birthdayDataBean.value!!.mSolarCalendarDay.value!!)
                    }
                }
            }

            // initCalendar is called after show() and after the listener is attached.
            mDialog!!.initCalendar()
        }
    }


    fun onBirthdayCutClick(view: View) {
    }

    /**
     * Returning false tells the base class not to use its toolbar; this screen provides its own
     * back handler through onBack.
     */
    override fun isSupportToolbar(): Boolean {
        return false
    }

    fun isChineseCalendar(): Boolean {
        return isChineseCalendar
    }

    fun setChineseCalendar(chineseCalendar: Boolean) {
        isChineseCalendar = chineseCalendar
    }

    /**
     * 用于自持静态传参, 跳转到此 Fragment
     */
    companion object {


        /**
         * Opens the screen with no countdown argument, so it starts in new-entry mode with the
         * defaults.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(AddBirthdayFragment::class.java)
        }

        fun start(any: Any, countdown: Countdown) {
            // Opens the screen in editing mode by passing the entry as countdown_data. The view
            // model reads this through the arguments given to parametersOf.
            IntentStarter.create(any).withData("countdown_data",countdown).startFragment(AddBirthdayFragment::class.java)
        }


    }



}
