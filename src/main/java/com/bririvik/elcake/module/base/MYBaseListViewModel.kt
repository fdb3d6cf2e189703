/*
 * Adds nothing to BaseListViewModel; it forwards the Application.
 */
package com.bririvik.elcake.module.base

import android.app.Application

import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListViewModel<T : Any>(app: Application) : BaseListViewModel<T>(app) {
}
