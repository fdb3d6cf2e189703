/*
 * Manages one AnyThink splash ad (ATSplashAd) for a page. show stores the container, passes the ad
 * size as local extras, and either shows an ad that is already ready or starts a load. When a load
 * finishes, the listener shows the ad only if the page is in the foreground, the ad is ready, the
 * load did not time out and mNeedShowAd is still set. If show asked for it, loadNext then starts
 * one more load with mNeedShowAd cleared, so that result is kept for later instead of being shown.
 * Each callback is logged and forwarded to the optional listener, and release detaches the ad's
 * listeners.
 */
package com.welsalia.topon.module.splash

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import timber.log.Timber

class SplashAdHelper(
    private val mActivity: Activity,
    private val mPageStateProvider: PageStateProvider,
    mDefaultConfig: String,
    mPlacementId: String,
    mScenarioId: String? = null,
    mTimeout: Int = 5000,
    listener: SimpleATSplashAdListener? = null,
    private val mSkipInfo: ATSplashSkipInfo? = null
) {
    /**
     * This is created before mSplashAd, but its callbacks only run after construction, when
     * mSplashAd and the flags exist.
     */
    private val mAtSplashAdListener = object : ATSplashAdListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            Timber.d("onAdLoaded, isTimeout: $isTimeout")

            if (mPageStateProvider.getPageState() == PageState.FOREGROUND && mSplashAd.isAdReady
                && !isTimeout && mNeedShowAd
            ) {
                if (mSkipInfo != null) {
                    mSplashAd.show(mActivity, mAdContainer, mSkipInfo)
                } else {
                    mSplashAd.show(mActivity, mAdContainer)
                }
            }

            // Runs after each load result, shown or not; loadNext acts only once per request
            // because it clears its own flag.
            loadNext()

            listener?.onAdLoaded(isTimeout)
        }

        override fun onAdLoadTimeout() {
            Timber.d("onAdLoadTimeout")
            listener?.onAdLoadTimeout()
        }

        override fun onNoAdError(adError: AdError?) {
            Timber.d("onNoAdError, adError: ${adError?.fullErrorInfo}")
            loadNext()
            listener?.onNoAdError(adError)
        }

        override fun onAdShow(adInfo: ATAdInfo?) {
            Timber.d("onAdShow, adInfo: $adInfo")
            listener?.onAdShow(adInfo)
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            Timber.d("onAdClick, adInfo: $adInfo")
            listener?.onAdClick(adInfo)
        }

        override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
            Timber.d("onAdDismiss, adInfo: $adInfo, extraInfo: $extraInfo")
            listener?.onAdDismiss(adInfo, extraInfo)
        }
    }

    private var mNeedLoadNext = false
    private val mSplashAd: ATSplashAd =
        ATSplashAd(mActivity, mPlacementId, mAtSplashAdListener, mTimeout, mDefaultConfig)

    private var mNeedShowAd = false

    /**
     * Runs after mNeedShowAd is set to false above, so the first load's result is allowed to show.
     */
    init {
        ATSplashAd.entryAdScenario(mPlacementId, mScenarioId)
        mNeedShowAd = true
    }

    private var mAdContainer: ViewGroup? = null
    fun show(
        adContainer: ViewGroup,
        needLoadNext: Boolean = false,
        width: Int? = null,
        height: Int? = null
    ) {
        this.mAdContainer = adContainer

        // A missing size falls back to the screen width and the real display height, for example
        // 1080 from displayMetrics and 2400 from getRealSize.
        val adWidth = width ?: mActivity.resources.displayMetrics.widthPixels
        val adHeight = height ?: let {
            val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            point.y
        }

        val localMap = mapOf("key_width" to adWidth, "key_height" to adHeight)
        mSplashAd.setLocalExtra(localMap)

        // Stored before the ready check so that loadNext, called here or later from onAdLoaded,
        // sees this choice.
        mNeedLoadNext = needLoadNext
        if (mSplashAd.isAdReady) {
            if (mSkipInfo != null) {
                mSplashAd.show(mActivity, adContainer, mSkipInfo)
            } else {
                mSplashAd.show(mActivity, adContainer)
            }
            loadNext()
        } else {
            // mNeedShowAd is set again because an earlier loadNext may have cleared it; onAdLoaded
            // then shows the result.
            mSplashAd.loadAd()
            mNeedShowAd = true
        }
    }

    private fun loadNext() {
        if (mNeedLoadNext) {
            // Clearing the flag first limits each request to a single extra load, and clearing
            // mNeedShowAd keeps that load from showing.
            mNeedLoadNext = false
            mNeedShowAd = false
            mSplashAd.loadAd()
        }
    }

    fun release() {
        // With these listeners removed, later ad events no longer reach this helper or the
        // caller's listener.
        mSplashAd.setAdListener(null)
        mSplashAd.setAdDownloadListener(null)
        mSplashAd.setAdSourceStatusListener(null)
    }
}
