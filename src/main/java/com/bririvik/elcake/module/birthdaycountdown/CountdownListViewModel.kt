/*
 * Builds the countdown list from every BirthdayLitePalDataBean row stored by LitePal, copying each
 * row into a Countdown. It returns the list ordered by time, largest first. A pinned row holds the
 * moment of pinning as its time, so a freshly pinned row sorts ahead of rows with earlier times.
 */
package com.bririvik.elcake.module.birthdaycountdown

import android.app.Application
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseListViewModel
import org.litepal.LitePal
import java.util.Comparator

class CountdownListViewModel(
    private val app: Application,
    private val mainApi: MainApi,
) : MYBaseListViewModel<Countdown>(app) {

    override suspend fun loadList(): List<Countdown> {
        val query = LitePal.findAll(BirthdayLitePalDataBean::class.java)
        val countdowns = mutableListOf<Countdown>()
        query.forEach {
            // Arguments are positional and must stay in Countdown's constructor order.
            countdowns.add(Countdown(
                it.profilePhotoUrl,
                it.name,
                it.sex,
                it.birthdayDate,
                it.comment,
                it.mSolarCalendarYear,
                it.mSolarCalendarMonth,
                it.mSolarCalendarDay,
                it.mLunarCalendarYear,
                it.mLunarCalendarMonth,
                it.mLunarCalendarDay,
                it.isSolarCalendar,
                it.chineseZodiac,
                it.constellation,
                it.time,
                it.topTime
            ))
        }
        // An ascending sort followed by a reverse gives descending time: 5, 9, 7 becomes 9, 7, 5.
        // Rows with equal time end up in reverse query order.
        return countdowns.sortedWith(object : Comparator<Countdown> {
            override fun compare(o1: Countdown, o2: Countdown) = compareValues(o1.time, o2.time)
        }).reversed()
    }
}
