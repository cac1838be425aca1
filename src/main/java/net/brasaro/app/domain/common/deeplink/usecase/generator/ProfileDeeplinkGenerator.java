/*
 * Produces the profile deep link, whose authority is profilehome. Nothing is read from the
 * navigation parameter, so only the base class's creator marker is added.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.entity.profile.ProfileNavigationParam;

public class ProfileDeeplinkGenerator extends BaseDeeplinkGenerator<ProfileNavigationParam> {

    private static final String PROFILE_AUTHORITY = "profilehome";

    @Override
    void appendParams(Uri.Builder builder, ProfileNavigationParam param) {
        // no params
    }

    @Override
    public String getName() {
        return PROFILE_AUTHORITY;
    }
}
