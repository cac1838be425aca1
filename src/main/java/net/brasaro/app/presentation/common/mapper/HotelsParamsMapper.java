package net.brasaro.app.presentation.common.mapper;

import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.viewmodel.MapMarkerViewModel;

/**
 * Makes the details page params of a hotel picked on the hotels map (written from the map presenter, its caller, and
 * HotelsModule, which builds HotelsParamsMapperImpl).
 */
public interface HotelsParamsMapper {
    HotelsDetailsParams convertToHotelDetailsParams(HotelsMapParams hotelsMapParams, MapMarkerViewModel mapMarkerViewModel);
}
