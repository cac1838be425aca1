/*
 * Checks a fare's price and fees by forwarding the fare-check parameter to the injected service
 * and returning its result.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckParameter;
import net.brasaro.app.domain.rails.service.RailsFareCheckService;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;

import rx.Single;

public class RailsFareCheckRepository {
    private RailsFareCheckService service;

    public RailsFareCheckRepository(RailsFareCheckService service) {
        this.service = service;
    }

    public Single<RailsFareCheckedPriceFeeEntity> get(RailsFareCheckParameter parameter) {
        // The repository method is named get, but it calls the service's check method; the Single
        // is returned unchanged.
        return service.check(parameter);
    }
}
