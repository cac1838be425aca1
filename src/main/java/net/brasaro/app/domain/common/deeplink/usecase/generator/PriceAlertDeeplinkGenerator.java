package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.entity.home.HomeNavigationParam;

/**
 * The price alert page opens home like the home deeplink does, so it takes the same param and
 * adds no parameter of its own.
 */
public class PriceAlertDeeplinkGenerator extends BaseDeeplinkGenerator<HomeNavigationParam> implements net.brasaro.shell.deeplinking.domain.usecase.generator.WatchedFlightsDeeplinkGenerator {

    private static final String PRICE_ALERT_AUTHORITY = "pricealert";

    @Override
    void appendParams(Uri.Builder builder, HomeNavigationParam param) {
        // no params
    }

    @Override
    public String getName() {
        return PRICE_ALERT_AUTHORITY;
    }
}
