/*
 * Builds the top deals deep link with the same explore search parameters as the inspiration link;
 * only the topdeals authority differs. The search configuration is converted from its contract
 * form and then expanded by ExploreCommonParamsBuilder.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;

public class FlightsTopDealsDeeplinkGenerator extends BaseDeeplinkGenerator<FlightsExploreNavigationParam> {

    private static final String FLIGHTS_TOP_DEALS_AUTHORITY = "topdeals";

    private ExploreCommonParamsBuilder exploreCommonParamsBuilder;

    public FlightsTopDealsDeeplinkGenerator(ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        this.exploreCommonParamsBuilder = exploreCommonParamsBuilder;
    }

    @Override
    void appendParams(Uri.Builder builder, FlightsExploreNavigationParam param) {

        // Entries are appended in the map's iteration order. An empty map leaves only the creator
        // marker.
        for (Map.Entry<String, String> entry : exploreCommonParamsBuilder.getCommonSearchParams(SearchConfigContractConverter.fromContract(param.getSearchConfig())).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String getName() {
        return FLIGHTS_TOP_DEALS_AUTHORITY;
    }
}
