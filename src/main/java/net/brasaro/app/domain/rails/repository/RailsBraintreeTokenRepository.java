/*
 * Fetches a Braintree token entity for a search parameter by handing the call straight to the
 * injected service.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dbooking.service.RailsBaseSearchParameter;
import net.brasaro.app.domain.rails.service.RailsBraintreeTokenService;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;

import rx.Single;

public class RailsBraintreeTokenRepository {
    private RailsBraintreeTokenService service;

    public RailsBraintreeTokenRepository(RailsBraintreeTokenService service) {
        this.service = service;
    }

    /**
     * Returns the service's Single unchanged, with no caching, mapping or error handling added, so
     * emissions and errors come from the service.
     */
    public Single<RailsBraintreeTokenEntity> get(RailsBaseSearchParameter parameter) {
        return service.get(parameter);
    }
}
