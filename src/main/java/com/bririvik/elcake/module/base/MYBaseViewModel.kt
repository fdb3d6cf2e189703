/*
 * Open class that adds nothing to BaseViewModel and forwards the Application.
 */
package com.bririvik.elcake.module.base

import android.app.Application

import com.welsalia.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
}
