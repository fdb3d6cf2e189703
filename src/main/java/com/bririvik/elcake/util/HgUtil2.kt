/*
 * Data binding adapters for layouts: they set image resources or bitmaps, choose a card background
 * from a long value, and write a "days until birthday" label into a TextView. The label counts
 * either by lunar dates through LunarCalendar and LunarUtils, or by day of year on a Gregorian
 * date string.
 */
package com.bririvik.elcake.util

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bririvik.elcake.R
import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.bririvik.elcake.util.lunarutils.LunarUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object HgUtil2 {
    @BindingAdapter("android:setSrc")
    @JvmStatic
    fun QMUIRadiusImageView.setSrc(resId: Int) {
        this.setImageResource(resId)
    }
    @BindingAdapter("android:bitmapQMUIUrl")
    @JvmStatic
    fun QMUIRadiusImageView.setBitmap(bitmapQMUIUrl: String) {
        // An empty path leaves the current image in place instead of opening a file.
        if (bitmapQMUIUrl != "") {
            this.setImageBitmap(BitmapUtils.openImage(bitmapQMUIUrl))
        }
    }
    @BindingAdapter("android:setBackgroundTop")
    @JvmStatic
    fun LinearLayout.setBackgroundTop(setBackgroundTop: Long) {
        // Zero selects the second background image. Any other value, including negatives, selects
        // the first.
        if (setBackgroundTop == 0L) {
            this.setBackgroundResource(R.mipmap.count_down_data_img_bg_2)
        } else {
            this.setBackgroundResource(R.mipmap.count_down_data_img_bg_1)
        }
    }
    @BindingAdapter("android:howManyDayBirthday", "android:isChineseCalendar", "android:MLunarCalendarYear", "android:MLunarCalendarMonth", "android:MLunarCalendarDay")
    @JvmStatic
    fun TextView.howManyDayBirthday(howManyDayBirthday: String, isChineseCalendar: Boolean, mLunarCalendarYear: Int, mLunarCalendarMonth: Int, mLunarCalendarDay: Int) {
        var d: Long = 0
        if (!isChineseCalendar) {
            try {
                val lunarToday = LunarCalendar(Calendar.getInstance())  //阴历
                val lunarYear = lunarToday.lunarYear
                // 负数月份表示闰月
                if (mLunarCalendarMonth < 0){
                    // Negating the month gives back the positive month number, and true marks it
                    // as the leap month.
                    var lunarBirthday = LunarCalendar(lunarYear, -1 * mLunarCalendarMonth, mLunarCalendarDay,true)
                    // A difference of zero or more keeps this lunar year's date; otherwise the
                    // same month and day in the next lunar year is measured.
                    if (LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE) >= 0) {
                        d = LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE)
                    } else {
                        lunarBirthday = LunarCalendar(
                                lunarYear + 1,
                                -1 * mLunarCalendarMonth, mLunarCalendarDay,true)
                        d = LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE)
                    }
                }else{
                    // This is the same comparison as the leap branch, with the month passed
                    // unchanged and the leap flag false.
                    var lunarBirthday = LunarCalendar(lunarYear, mLunarCalendarMonth, mLunarCalendarDay,false)
                    if (LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE) >= 0) {
                        d = LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE)
                    } else {
                        lunarBirthday = LunarCalendar(
                                lunarYear + 1,
                                mLunarCalendarMonth, mLunarCalendarDay,false)
                        d = LunarUtils.luanrDiff(lunarBirthday, lunarToday, Calendar.DATE)
                    }
                }

            } catch (e: ParseException) {
                e.printStackTrace()
                // On a parse failure d is reset to 0, so the label then reads as today.
                d = 0
            }
            // A result of 0 shows the "today" text. Otherwise, for example, 12 gives "12天" and
            // then the suffix on a second line.
            this.text = if (d == 0L) "今天\n过生日" else "" + d + "天" + "\n" + "后过生日"
        } else {
            try {
                var day: Int
                // 获取当前日期
                val format = SimpleDateFormat("yyyy-MM-dd")

                val today = Calendar.getInstance()

                val birthday = Calendar.getInstance()

                // The string must match "yyyy-MM-dd", or parse throws ParseException. Only its
                // month and day survive, because the year is overwritten next.
                birthday.time = format.parse(howManyDayBirthday)
                // 取当前年份
                birthday[Calendar.YEAR] = today[Calendar.YEAR]
                // Birthday already passed this year: days left in this year plus the birthday's
                // day of year in next year, e.g. today 360 of 365 and birthday day 10 gives 5 + 10 = 15.
                if (birthday[Calendar.DAY_OF_YEAR] < today[Calendar.DAY_OF_YEAR]) {
                    day = today.getActualMaximum(Calendar.DAY_OF_YEAR) - today[Calendar.DAY_OF_YEAR]
                    birthday.add(Calendar.YEAR, 1)
                    day += birthday[Calendar.DAY_OF_YEAR]
                } else {
                    // On or after today in this year, for example birthday day 100 and today day
                    // 90, gives 10.
                    day = birthday[Calendar.DAY_OF_YEAR] - today[Calendar.DAY_OF_YEAR]
                }
                d = day.toLong()
            } catch (e: ParseException) {
                // d keeps its initial 0 here, so a bad date string displays as "today".
                e.printStackTrace()
            }
            this.text = if (d == 0L) "今天\n过生日" else "" + d + "天" + "\n" + "后过生日"
        }
    }
}
