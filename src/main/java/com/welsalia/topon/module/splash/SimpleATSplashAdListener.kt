/*
 * Gives every splash callback an empty body, so a subclass overrides only the events it cares
 * about and the others are ignored.
 */
package com.welsalia.topon.module.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

/** A splash ad listener that does nothing; override the callbacks you need. */
open class SimpleATSplashAdListener : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {}
    override fun onAdLoadTimeout() {}
    /**
     * Left empty, a load error passed here goes nowhere unless a subclass overrides this.
     */
    override fun onNoAdError(adError: AdError?) {}
    override fun onAdShow(adInfo: ATAdInfo?) {}
    override fun onAdClick(adInfo: ATAdInfo?) {}
    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {}
}
