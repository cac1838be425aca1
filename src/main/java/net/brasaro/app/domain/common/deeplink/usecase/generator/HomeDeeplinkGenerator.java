/*
 * Produces the home screen deep link under the home authority. The navigation parameter
 * contributes nothing, so the only query parameter is the base class's creator marker.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.entity.home.HomeNavigationParam;

public class HomeDeeplinkGenerator extends BaseDeeplinkGenerator<HomeNavigationParam> {

    private static final String HOME_AUTHORITY = "home";

    @Override
    void appendParams(Uri.Builder builder, HomeNavigationParam param) {
        // no params
    }

    @Override
    public String getName() {
        return HOME_AUTHORITY;
    }
}
