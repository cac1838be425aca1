/*
 * Builds the HotelsServiceConfig for the hotels SDK from the device layout, the traveller's
 * identity and a base URL read from configuration.
 */
package net.brasaro.go.module.app.unifiedsdk;

import android.content.Context;

import net.brasaro.go.R;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.utilities.UiUtil;

public class HotelsUnifiedSdkModule {

    HotelsServiceConfig provideHotelsServiceConfig(Context context, final TravellerIdentityHandler travellerIdentityHandler, ACGConfigurationRepository acgConfigurationRepository) {
        // The tablet check picks the client name string and is passed again as the tablet flag.
        return new HotelsServiceConfig(UiUtil.isTabletLayout(context) ? "goAndroidTablets" : "goAndroidMobile",
                "5.47",
                UiUtil.isTabletLayout(context),
                new BaseServiceConfig.UserIdCallback() {
                    // The callback asks the identity handler at each call instead of capturing a
                    // user id now, so later logins and logouts are seen.
                    @Override
                    public String getUserId() {
                        return travellerIdentityHandler.getUserId();
                    }

                    @Override
                    public boolean isLoggedIn() {
                        // A null user counts as logged out; user() is called twice, and both calls
                        // must return a non-null user for the result to be true.
                        return (travellerIdentityHandler.user() != null && travellerIdentityHandler.user().isLoggedIn());
                    }
                },
                acgConfigurationRepository.getString(R.string.hotels_bellboy_base_url));
    }

}
