package net.brasaro.go.dayview.configuration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.brasaro.shell.config.local.BuildConfig;

public class AdConfiguration {

    public List<String> getDfpAdUnitIds(boolean crossSellEnabled) {
        // Choosing which Ad Unit ID path to use based on the current build type. This and the network code are currently hardcoded.
        String buildType = BuildConfig.BuildType;
        String adUnitPath = "flights";
        // Any build type other than "release", including null, gets the test path.
        if (!"release".equals(buildType)) {
            adUnitPath = "flights_test";
        }
        // The main unit is always listed first and the cross-sell unit second.
        if (crossSellEnabled) {
            // A separate ad unit is used for the cross sell slot
            return Arrays.asList("/YOUR_NETWORK_CODE/apps/android/" + adUnitPath, "/YOUR_NETWORK_CODE/apps/android/flights/cross_sell");
        }
        return Collections.singletonList("/YOUR_NETWORK_CODE/apps/android/" + adUnitPath);
    }

    public int[] getAdPositions() {
        // Ads go at list positions 4 and 24.
        return new int[]{4, 24};
    }

    public String getAdSize() {
        return "300x250";
    }

}
