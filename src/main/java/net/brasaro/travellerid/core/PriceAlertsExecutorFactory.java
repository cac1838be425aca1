/*
 * Builds the price-alert executor, choosing how its request headers and bodies are produced from a
 * remote boolean configuration flag. The flag is read each time an executor is made. The header
 * and body providers are always chosen as a matching pair and are passed, together with the HTTP
 * client factory, URIs and token provider, into one PriceAlertsExecutor.
 */
package net.brasaro.travellerid.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.brasaro.go.R;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.pricealert.PriceAlertsExecutor;
import net.brasaro.travellerid.core.pricealert.body.PriceAlertBodyProvider;
import net.brasaro.travellerid.core.pricealert.body.TIDPriceAlertBodyProvider;
import net.brasaro.travellerid.core.pricealert.body.UnauthorizedPriceAlertBodyProvider;
import net.brasaro.travellerid.core.pricealert.header.PriceAlertHeaderProvider;
import net.brasaro.travellerid.core.pricealert.header.TIDPriceAlertHeaderProvider;
import net.brasaro.travellerid.core.pricealert.header.UnauthorizedPriceAlertHeaderProvider;

public class PriceAlertsExecutorFactory {

    private ACGConfigurationRepository acgConfigurationRepository;

    public PriceAlertsExecutorFactory(ACGConfigurationRepository acgConfigurationRepository) {
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    PriceAlertsExecutor executorWithAuthCookies(HttpClientFactory httpClientFactory, TidUris uris, AuthenticationTokenProvider authCookiesProvider, ObjectMapper objectMapper, UserEmailProvider userEmailProvider, UserIdProvider userIdProvider) {
        PriceAlertBodyProvider bodyProvider;
        PriceAlertHeaderProvider headerProvider;
        // When the flag is set, both providers are built from the user's email provider, and the
        // header provider also gets the user id provider. Otherwise the TID pair is built with no
        // user providers at all.
        if(acgConfigurationRepository.getBoolean(R.string.email_based_price_alerts)) {
            bodyProvider = new UnauthorizedPriceAlertBodyProvider(userEmailProvider, objectMapper);
            headerProvider = new UnauthorizedPriceAlertHeaderProvider(userIdProvider, userEmailProvider);
        } else {
            bodyProvider = new TIDPriceAlertBodyProvider(objectMapper);
            headerProvider = new TIDPriceAlertHeaderProvider();
        }
        return new PriceAlertsExecutor(httpClientFactory, uris, authCookiesProvider, headerProvider, bodyProvider);
    }
}
