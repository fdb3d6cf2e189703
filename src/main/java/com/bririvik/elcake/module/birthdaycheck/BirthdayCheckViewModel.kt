/*
 * Holds screen state: the Countdown handed over in the Bundle, plus LiveData for two ages, a day
 * count and two birthday strings, each starting at zero or empty. A host may register a
 * ViewModelAction, an interface with no methods so far.
 */
package com.bririvik.elcake.module.birthdaycheck

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class BirthdayCheckViewModel(
    private val app: Application,
    private val mainApi: MainApi,
    bundle: Bundle,
) : MYBaseViewModel(app) {
    /**
     * 接收参数
     */
    var mCountdown: Countdown? = bundle.getParcelable("countdown_data")
    var mCountdownAge = MutableLiveData(0)
    var mCountdownAge2 = MutableLiveData(0)
    var mHowManyDay = MutableLiveData(0)
    var mBirthday = MutableLiveData("")
    var mChinaBirthday = MutableLiveData("")

    /**
     * ViewModel 相关行为
     */
    interface ViewModelAction {

    }

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }
}
