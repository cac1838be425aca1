/*
 * Declares the service that returns terms information for a base search parameter.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dbooking.service.RailsBaseSearchParameter;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;

import rx.Single;

public interface RailsViewTermsService {
    Single<RailsTermsInfoEntity> get(RailsBaseSearchParameter parameter);
}
