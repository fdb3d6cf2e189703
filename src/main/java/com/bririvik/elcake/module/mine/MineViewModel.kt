/*
 * Holds whether an app update should be offered. The value starts at false and is set by a check
 * launched when the view model is created.
 */
package com.bririvik.elcake.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseViewModel

class MineViewModel(val app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {

    val oIsNeedUpdate = MutableLiveData<Boolean>(false)

    init {
        execute {
            AhzyLib.isNeedTipUpdate()
        }.onSuccess {
            // A null result counts as no update needed.
            oIsNeedUpdate.value = it ?: false
        }
    }
}
