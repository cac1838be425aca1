/*
 * Declares the service that submits an order payment through a post call and returns the payment
 * entity.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentParameter;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;

import rx.Single;

public interface RailsOrderPaymentService {
    Single<RailsOrderPaymentEntity> post(RailsOrderPaymentParameter parameter);
}
