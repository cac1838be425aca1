/*
 * Adds query parameters for the inspiration deep link by copying every entry that
 * ExploreSearchParamsBuilder.buildQueryMap derives from the search config: place ids plus a date
 * variant.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator;

import android.net.Uri;

import java.util.Map;

import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.ExploreSearchParamsBuilder;

public class InspirationUrlBuilder extends AbstractDeeplinkGenerator<FlightsExploreNavigationParam> {

    private ExploreSearchParamsBuilder exploreParamsBuilder;

    public InspirationUrlBuilder(ExploreSearchParamsBuilder builder) {
        this.exploreParamsBuilder = builder;
    }

    @Override
    protected void addParameters(Uri.Builder builder, FlightsExploreNavigationParam param) {
        // The map is a HashMap, so parameter order in the URL follows hash order, not the order
        // keys were put.
        for (Map.Entry<String, String> paramField : exploreParamsBuilder.buildQueryMap(param.getSearchConfig()).entrySet()) {
            builder.appendQueryParameter(paramField.getKey(), paramField.getValue());
        }
    }

    @Override
    public String getName() {
        return "inspiration";
    }
}
