package com.welsalia.common.plugin

import android.app.Application

/** The vivo store's activation report, handed in by AhzyLib's caller. */
interface IStoreAdvertisingPlugin {
    fun init(application: Application, serverUrl: String)

    suspend fun vivoStoreAdvertisingUserActiveUpload()
}
