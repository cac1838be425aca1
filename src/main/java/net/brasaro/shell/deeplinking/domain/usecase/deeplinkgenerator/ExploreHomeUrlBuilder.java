/*
 * Registers the explore home deep link under the name "explorehome"; addParameters appends
 * nothing, so this class puts no query parameters on the link.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator;

import android.net.Uri;

import net.brasaro.app.presentation.explorehome.model.ExploreHomeLegacyNavigationParam;

public class ExploreHomeUrlBuilder extends AbstractDeeplinkGenerator<ExploreHomeLegacyNavigationParam> {

    @Override
    protected void addParameters(Uri.Builder builder, ExploreHomeLegacyNavigationParam param) {
    }

    @Override
    public String getName() {
        return "explorehome";
    }
}
