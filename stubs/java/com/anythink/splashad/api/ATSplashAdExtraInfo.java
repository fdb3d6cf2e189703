// Stand-in for the AnyThink/TopOn ad SDK (not served): extra information on a dismissed splash ad.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
