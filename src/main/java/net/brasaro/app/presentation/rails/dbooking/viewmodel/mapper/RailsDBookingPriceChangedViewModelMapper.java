/*
 * Declares the conversion that rebuilds a booking view model from an existing one and an order
 * entity.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

public interface RailsDBookingPriceChangedViewModelMapper {
    RailsDBookingViewModel convert(RailsDBookingViewModel model, RailsOrderEntity entity);
}
