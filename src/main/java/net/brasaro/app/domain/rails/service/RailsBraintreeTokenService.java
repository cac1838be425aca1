/*
 * Declares the service that produces a Braintree token entity from a base search parameter.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dbooking.service.RailsBaseSearchParameter;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;

import rx.Single;

public interface RailsBraintreeTokenService {
    Single<RailsBraintreeTokenEntity> get(RailsBaseSearchParameter parameter);
}
