/*
 * Declares the service that checks a fare and returns its checked price and fee entity.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckParameter;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;

import rx.Single;

public interface RailsFareCheckService {
    Single<RailsFareCheckedPriceFeeEntity> check(RailsFareCheckParameter parameter);
}
