package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.common.R
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.constants.IntentConstants
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.welsalia.topon.module.splash.SimpleATSplashAdListener
import com.welsalia.topon.module.splash.SplashAdHelper

/**
 * Splash page: on the first launch the privacy agreement (refusing finishes), then the splash ad
 * in the layout's splash_container; when the ad is over (or there is none) onSplashClosed runs.
 */
abstract class AhzySplashActivity : AppCompatActivity(), PageStateProvider {
    /** True when the intent asks for a hot launch (the app was already running). */
    protected var isHotLaunch = false
    private var mPageState = PageState.BACKGROUND
    private var mSplashAdHelper: SplashAdHelper? = null

    abstract fun getLayoutId(): Int

    abstract fun getPlacementId(): String

    abstract fun onSplashClosed()

    override fun getPageState() = mPageState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        isHotLaunch = intent.getBooleanExtra(IntentConstants.INTENT_HOT_LAUNCH, false)
        if (AhzySpHelper.isAgreement(this)) {
            showSplashAd()
        } else {
            PrivacyPolicyDialog.show(this, { finish() }) { showSplashAd() }
        }
    }

    private fun showSplashAd() {
        mSplashAdHelper = SplashAdHelper(this, this, "", getPlacementId(), listener = object : SimpleATSplashAdListener() {
            override fun onNoAdError(adError: AdError?) = closeSplash()
            override fun onAdLoadTimeout() = closeSplash()
            override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = closeSplash()
        }).also { it.show(findViewById(R.id.splash_container)) }
    }

    private fun closeSplash() {
        onSplashClosed()
        // A hot launch returns to the running app.
        if (isHotLaunch) finish()
    }

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }

    override fun onDestroy() {
        mSplashAdHelper?.release()
        super.onDestroy()
    }
}
