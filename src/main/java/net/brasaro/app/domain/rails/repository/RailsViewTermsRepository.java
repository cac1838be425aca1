/*
 * Fetches terms information for a search parameter by delegating straight to the injected terms
 * service.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dbooking.service.RailsBaseSearchParameter;
import net.brasaro.app.domain.rails.service.RailsViewTermsService;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;

import rx.Single;

public class RailsViewTermsRepository {
    private RailsViewTermsService service;

    public RailsViewTermsRepository(RailsViewTermsService service) {
        this.service = service;
    }

    public Single<RailsTermsInfoEntity> get(RailsBaseSearchParameter parameter) {
        // Returns the service's Single unchanged, with no caching or error mapping in between.
        return service.get(parameter);
    }
}
