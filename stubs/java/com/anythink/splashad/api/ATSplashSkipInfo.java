// Stand-in for the AnyThink/TopOn ad SDK (not served): a custom skip button for a splash ad.
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
}
