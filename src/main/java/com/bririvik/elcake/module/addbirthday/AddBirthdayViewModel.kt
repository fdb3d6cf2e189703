/*
 * Holds state for the add-birthday screen. It reads a Countdown once from the constructor Bundle
 * and keeps a LiveData slot for a BirthdayDataBean, plus a ViewModelAction callback that is
 * registered after construction.
 */
package com.bririvik.elcake.module.addbirthday

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.bririvik.elcake.data.bean.BirthdayDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class AddBirthdayViewModel(
    private val app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    /**
     * This is null when the Bundle has no "countdown_data" entry.
     */
    var mCountdown: Countdown? = bundle.getParcelable("countdown_data")
    var birthdayDataBean: MutableLiveData<BirthdayDataBean> = MutableLiveData()

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }
}
