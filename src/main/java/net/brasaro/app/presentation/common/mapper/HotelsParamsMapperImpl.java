package net.brasaro.app.presentation.common.mapper;

import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.viewmodel.MapMarkerViewModel;

/**
 * The map's search (place, dates, guests, rooms) and price type with the picked hotel: its id (as the search's hotel id
 * and as text) and its stars as the rating; taxes are not added.
 */
public class HotelsParamsMapperImpl implements HotelsParamsMapper {
    @Override
    public HotelsDetailsParams convertToHotelDetailsParams(HotelsMapParams hotelsMapParams, MapMarkerViewModel mapMarkerViewModel) {
        return new HotelsDetailsParams(hotelsMapParams.getPlatformParams(), mapMarkerViewModel.getId(),
                String.valueOf(mapMarkerViewModel.getId()), mapMarkerViewModel.getStars(), hotelsMapParams.getPriceType(), false);
    }
}
