/*
 * Shows one saved birthday Countdown and lets the user delete or edit it. When the activity is
 * created, the fragment binds itself and its view model into the layout. It then fills the view
 * model's live values from mCountdown in a fixed order: the current age first, then the days left
 * via getBirthDay, the solar date text, the lunar date text and the sex icon. The order matters
 * because getBirthDay reads mCountdownAge with !! and would throw if it were still unset. onBack,
 * onDelete and onEdit take a View, the shape of layout click handlers, and act on the same
 * mCountdown.
 */
package com.bririvik.elcake.module.birthdaycheck

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.databinding.FragmentBirthdayCheckBinding
import com.bririvik.elcake.module.addbirthday.AddBirthdayFragment
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.util.LunarCalendar
import com.bririvik.elcake.util.lunarutils.LunarCalendar as LunarCalendarUtils
import com.bririvik.elcake.util.lunarutils.LunarUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.rainy.dialog.commonDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class BirthdayCheckFragment : MYBaseFragment<FragmentBirthdayCheckBinding, BirthdayCheckViewModel>(), BirthdayCheckViewModel.ViewModelAction {

    companion object {
        /**
         * Puts the countdown under the key "countdown_data" in the intent data and opens this
         * fragment; the view model is then built from the fragment's arguments bundle passed
         * through parametersOf.
         */
        fun start(any: Any, countdown: Countdown) {
            IntentStarter.create(any)
                .withData("countdown_data", countdown)
                .startFragment(BirthdayCheckFragment::class.java)
        }
    }

    override val mViewModel: BirthdayCheckViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        mViewModel.setViewModelAction(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mToolBar?.let {
            it.setTitle("")
        }

        Log.d(TAG, "onActivityCreated: ${mViewModel.mCountdown}")

        // The age is a plain year difference and ignores whether this year's birthday has passed.
        // A birth year 30 before the current one gives 30, and the lunar branch subtracts lunar
        // years the same way. A non-solar countdown must have mLunarCalendarYear set, or the !!
        // throws.
        mViewModel.mCountdownAge.value = if (mViewModel.mCountdown?.isSolarCalendar == true) {
            Calendar.getInstance().get(Calendar.YEAR) - mViewModel.mCountdown!!.mSolarCalendarYear!!
        } else {
            val lunarCalendar = LunarCalendarUtils(Calendar.getInstance())
            lunarCalendar.lunarYear - mViewModel.mCountdown!!.mLunarCalendarYear!!
        }

        // The string is always built from the solar fields, and each one must be non-null even for
        // lunar countdowns, although getBirthDay only parses it in the solar branch.
        mViewModel.mHowManyDay.value = getBirthDay("${mViewModel.mCountdown!!.mSolarCalendarYear!!}-${mViewModel.mCountdown!!.mSolarCalendarMonth!!}-${mViewModel.mCountdown!!.mSolarCalendarDay!!}")

        mViewModel.mBirthday.value = "${mViewModel.mCountdown!!.mSolarCalendarYear}年${mViewModel.mCountdown!!.mSolarCalendarMonth}月${mViewModel.mCountdown!!.mSolarCalendarDay}日"
        // The lunar text is derived from the stored solar date, not from the stored lunar fields.
        mViewModel.mChinaBirthday.value = LunarCalendar().getLunarString(mViewModel.mCountdown!!.mSolarCalendarYear!!, mViewModel.mCountdown!!.mSolarCalendarMonth!!, mViewModel.mCountdown!!.mSolarCalendarDay!!)
        // Only the exact string "男" picks the man image; any other value, including null, shows
        // the woman image.
        if (mViewModel.mCountdown!!.sex == "男") {
            mViewBinding.setSex.setImageResource(R.mipmap.man_img)
        } else {
            mViewBinding.setSex.setImageResource(R.mipmap.woman_img)
        }
    }

    fun onBack(view: View) {
        onToolbarBackPress()
    }


    /**
     * Opens a confirm dialog. Confirming deletes every BirthdayLitePalDataBean row whose time
     * column equals this countdown's time, so rows sharing that time go together, and then leaves
     * the page. The cancel text and the close button only dismiss the dialog.
     */
    fun onDelete(view: View) {
        commonDialog {
            setLayoutRes(R.layout.dialog_delete2) { v, dialog ->

                v.findViewById<TextView>(R.id.tv_notarize).setOnClickListener {
                    LitePal.deleteAll(
                        "BirthdayLitePalDataBean",
                        "time = ?",
                        "${mViewModel.mCountdown!!.time}"
                    ) //删除指定数据
                    onToolbarBackPress()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog?.dismiss()
                }
                v.findViewById<ImageButton>(R.id.ib_cancel).setOnClickListener {
                    dialog?.dismiss()
                }
            }.show(this@BirthdayCheckFragment)
        }
    }

    fun onEdit(view: View) {
        //编辑页面
        AddBirthdayFragment.start(this, mViewModel.mCountdown!!)
        onToolbarBackPress()
    }

    /**
     * Returns the number of days until the next birthday and updates mCountdownAge2 with the age reached then.
     */
    private fun getBirthDay(addtime: String): Int {
        // Stays 0 if parsing fails, and in that case mCountdownAge2 is left unchanged.
        var howmanyDay = 0

        if (mViewModel.mCountdown?.isSolarCalendar == true) {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val calendar = Calendar.getInstance()
                val calendar2 = Calendar.getInstance()
                calendar2.time = simpleDateFormat.parse(addtime)
                // Moves the birthday into the current year so the two dates can be compared by day
                // of year alone.
                calendar2[Calendar.YEAR] = calendar[Calendar.YEAR]
                // Example: today is day 300 of a 365-day year and the birthday falls on day 10, so
                // 365 - 300 + 10 = 75 days, at one year older; the birthday's day is read in next
                // year, which may be a leap year. A birthday falling today takes the else branch
                // and gives 0.
                if (calendar2[Calendar.DAY_OF_YEAR] < calendar[Calendar.DAY_OF_YEAR]) {
                    mViewModel.mCountdownAge2.value = mViewModel.mCountdownAge.value!! + 1
                    calendar2.add(Calendar.YEAR, 1)
                    howmanyDay = calendar.getActualMaximum(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR) + calendar2[Calendar.DAY_OF_YEAR]
                } else {
                    mViewModel.mCountdownAge2.value = mViewModel.mCountdownAge.value
                    // For a birthday on day 120 with today being day 100, this gives 20 days at
                    // the current age.
                    howmanyDay = calendar2[Calendar.DAY_OF_YEAR] - calendar.get(Calendar.DAY_OF_YEAR)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        } else {
            try {
                // A negative lunar month is taken as the marked form. Its sign is flipped, and it
                // is built with true as the fourth argument, while positive months use false.
                if (mViewModel.mCountdown!!.mLunarCalendarMonth!! < 0) {
                    val lunarToday = LunarCalendarUtils(
                        Calendar.getInstance()
                    )
                    val lunarBirthday = LunarCalendarUtils(lunarToday.lunarYear, mViewModel.mCountdown!!.mLunarCalendarMonth!! * -1, mViewModel.mCountdown!!.mLunarCalendarDay!!, true)

                    // A difference of zero or more counts as still ahead this lunar year, so
                    // zero, meaning today, gives 0 as the solar branch does.
                    if (LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE) >= 0) {
                        // luanrDiff is called a second time with the same arguments to get the
                        // count, which is then narrowed to Int.
                        howmanyDay = LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE).toInt()
                        mViewModel.mCountdownAge2.value = mViewModel.mCountdownAge.value!!

                    } else {
                        mViewModel.mCountdownAge2.value = mViewModel.mCountdownAge.value!! + 1
                        // The birthday has already passed this lunar year, so it is counted to the
                        // same month and day in the next lunar year, at one year older.
                        val nextLunarBirthday = LunarCalendarUtils(lunarToday.lunarYear + 1, mViewModel.mCountdown!!.mLunarCalendarMonth!! * -1, mViewModel.mCountdown!!.mLunarCalendarDay!!, true)
                        howmanyDay = LunarUtils.luanrDiff(nextLunarBirthday, lunarToday, Calendar.DATE).toInt()
                    }

                } else {
                    val lunarToday = LunarCalendarUtils(
                        Calendar.getInstance()
                    )
                    val lunarBirthday = LunarCalendarUtils(lunarToday.lunarYear, mViewModel.mCountdown!!.mLunarCalendarMonth!!, mViewModel.mCountdown!!.mLunarCalendarDay!!, false)
                    // Same steps as the negative-month branch, with the month used as stored and
                    // false as the fourth argument.
                    if (LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE) >= 0) {
                        howmanyDay = LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE).toInt()
                        mViewModel.mCountdownAge2.value = mViewModel.mCountdownAge.value!!

                    } else {
                        mViewModel.mCountdownAge2.value = mViewModel.mCountdownAge.value!! + 1
                        val nextLunarBirthday = LunarCalendarUtils(lunarToday.lunarYear + 1, mViewModel.mCountdown!!.mLunarCalendarMonth!!, mViewModel.mCountdown!!.mLunarCalendarDay!!, false)
                        howmanyDay = LunarUtils.luanrDiff(nextLunarBirthday, lunarToday, Calendar.DATE).toInt()
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return howmanyDay
    }


    /**
     * Returns false to the base fragment's toolbar check; the toolbar title is still cleared above
     * whenever mToolBar is non-null.
     */
    override fun isSupportToolbar(): Boolean {
        return false
    }
}
