/*
 * Holds state for the birthday cake screen. It keeps a LiveData slot for a BirthdayCakeDataBean
 * and an optional ViewModelAction callback, registered through setViewModelAction after
 * construction.
 */
package com.bririvik.elcake.module.birthdaycake

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bririvik.elcake.data.bean.BirthdayCakeDataBean
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class BirthdaycakeViewModel(
    private val app: Application,
    private val mainApi: MainApi
) : MYBaseViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    var birthdayCakeDataBean: MutableLiveData<BirthdayCakeDataBean> = MutableLiveData()

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }
}
