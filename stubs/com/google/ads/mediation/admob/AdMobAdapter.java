// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves: only the members this app calls.
package com.google.ads.mediation.admob;

/**
 * Names the network whose extras a request carries.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
