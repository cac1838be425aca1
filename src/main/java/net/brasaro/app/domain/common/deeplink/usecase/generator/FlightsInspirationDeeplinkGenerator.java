/*
 * Builds the inspiration deep link and also serves the shell's InspirationDeeplinkGenerator
 * interface. The search configuration is converted from its contract form and expanded by
 * ExploreCommonParamsBuilder into query parameters. Nothing else is added apart from the base
 * class's creator marker.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;

public class FlightsInspirationDeeplinkGenerator extends BaseDeeplinkGenerator<FlightsExploreNavigationParam> implements net.brasaro.shell.deeplinking.domain.usecase.generator.InspirationDeeplinkGenerator {

    private static final String FLIGHTS_INSPIRATION_AUTHORITY = "inspiration";

    private ExploreCommonParamsBuilder exploreCommonParamsBuilder;

    public FlightsInspirationDeeplinkGenerator(ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        this.exploreCommonParamsBuilder = exploreCommonParamsBuilder;
    }

    @Override
    void appendParams(Uri.Builder builder, FlightsExploreNavigationParam param) {

        // Each entry of the returned map becomes one query parameter, in the map's iteration
        // order. An empty map adds none.
        for (Map.Entry<String, String> entry : exploreCommonParamsBuilder.getCommonSearchParams(SearchConfigContractConverter.fromContract(param.getSearchConfig())).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String getName() {
        return FLIGHTS_INSPIRATION_AUTHORITY;
    }
}
