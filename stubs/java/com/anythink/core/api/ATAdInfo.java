// Stand-in for the AnyThink/TopOn ad SDK (not served): information about a shown ad.
package com.anythink.core.api;

public class ATAdInfo {
}
