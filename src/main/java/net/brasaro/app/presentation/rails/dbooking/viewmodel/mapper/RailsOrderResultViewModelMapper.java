/*
 * Declares the conversion of an order entity and an optional options description into an order
 * result view model.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;

public interface RailsOrderResultViewModelMapper {
    RailsOrderResultViewModel convert(RailsOrderEntity entity, String optionsDesc);
}
