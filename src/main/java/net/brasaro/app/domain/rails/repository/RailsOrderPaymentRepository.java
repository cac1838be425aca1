/*
 * Submits an order payment by forwarding the payment parameter to the injected service and
 * returning its result.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentParameter;
import net.brasaro.app.domain.rails.service.RailsOrderPaymentService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;

import rx.Single;

public class RailsOrderPaymentRepository {
    private RailsOrderPaymentService service;

    public RailsOrderPaymentRepository(RailsOrderPaymentService service) {
        this.service = service;
    }

    public Single<RailsOrderPaymentEntity> get(RailsOrderPaymentParameter parameter) {
        // Despite the name get, this invokes the service's post method, so calling it takes the
        // payment submission path.
        return service.post(parameter);
    }
}
