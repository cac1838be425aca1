/*
 * Two-way conversion between the hotels SDK AccommodationConfig and the day view's stored
 * initial-config model.
 */
package net.brasaro.app.presentation.hotels.dayview.mapper;

import net.brasaro.app.presentation.hotels.dayview.viewmodel.HotelsDayViewInitialConfigStorageModel;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;

public interface HotelsDayViewInitialConfigMapper {

    AccommodationConfig toConfig(HotelsDayViewInitialConfigStorageModel model);

    HotelsDayViewInitialConfigStorageModel toStorageModel(AccommodationConfig config);
}
