/*
 * Sets up app-wide state before any screen appears. It stores the app for Utils, sets the http url
 * from the server_url string and initializes LitePal. It then starts Koin with the view-model and
 * net modules plus a MainApi singleton.
 */
package com.bririvik.elcake

import com.bririvik.elcake.data.net.RetrofitServiceProvider
import com.bririvik.elcake.di.AppModule
import com.rainy.basic.config.AppConfig
import com.rainy.http.plugin.http
import com.rainy.utils.Utils
import com.welsalia.common.AhzyApplication
import com.welsalia.common.net.MainApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.litepal.LitePal

/**
 * The app's start: the server url comes from the server_url setting.
 */
class App : AhzyApplication() {
    override fun onCreate() {
        super.onCreate()
        Utils.app = this
        AppConfig.http { url = getString(R.string.server_url) }
        LitePal.initialize(this)
        startKoin {
            androidContext(this@App)
            modules(AppModule.viewModelModule, AppModule.netModule, module {
                // Koin creates a single on its first request, so RetrofitServiceProvider runs only
                // when MainApi is first injected, which is after the url above has been set.
                single<MainApi> { RetrofitServiceProvider().retrofit.create(MainApi::class.java) }
            })
        }
    }
}
