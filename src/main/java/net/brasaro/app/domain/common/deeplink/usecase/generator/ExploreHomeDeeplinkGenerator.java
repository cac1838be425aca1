/*
 * Produces the deep link for the explore home screen under the explorehome authority. The
 * navigation parameter is ignored, so the link carries only the base class's creator marker.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.presentation.explorehome.model.ExploreHomeNavigationParam;

public class ExploreHomeDeeplinkGenerator extends BaseDeeplinkGenerator<ExploreHomeNavigationParam> {

    private static final String EXPLORE_HOME_AUTHORITY = "explorehome";

    @Override
    void appendParams(Uri.Builder builder, ExploreHomeNavigationParam param) {
        // no params
    }

    @Override
    public String getName() {
        return EXPLORE_HOME_AUTHORITY;
    }
}
