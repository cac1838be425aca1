package net.brasaro.app.presentation.hotels.map.repository;

import com.google.common.collect.ImmutableMap;

import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;
import net.brasaro.app.presentation.hotels.map.viewmodel.MapMarkerViewModel;

/** Picks the map markers to show for a viewport (written from HotelsMapMarkerUseCaseImpl and its presenter). */
public interface HotelsMapMarkerUseCase {
    ImmutableMap<String, MapMarkerViewModel> getVisibleMarkersFromResultList(HotelsMapBoundary currentBoundary, ImmutableMap<String, MapMarkerViewModel> resultList);
}
