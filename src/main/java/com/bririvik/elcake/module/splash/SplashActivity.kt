/*
 * Splash screen that reports the placement id "splash_ad" and its layout to its base class and
 * makes the status bar transparent. When the splash closes on a cold launch, it starts
 * HomeTabFragment and finishes.
 */
package com.bririvik.elcake.module.splash

import android.os.Bundle
import com.welsalia.common.module.AhzySplashActivity
import com.bririvik.elcake.R
import com.bririvik.elcake.module.home.HomeTabFragment
import com.rainy.utils.StatusBarUtil

class SplashActivity : AhzySplashActivity() {

    override fun getPlacementId() = "splash_ad"

    override fun getLayoutId() = R.layout.activity_splash


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)

    }

    override fun onSplashClosed() {
        // On a hot launch nothing is started or finished here.
        if (!isHotLaunch) {
            HomeTabFragment.start(this)
            finish()
        }
    }

}
