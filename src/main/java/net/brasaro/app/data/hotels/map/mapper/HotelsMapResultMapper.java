package net.brasaro.app.data.hotels.map.mapper;

import net.brasaro.app.data.hotels.map.dto.HotelsMapResultDto;
import net.brasaro.app.entity.hotels.map.HotelsMapResult;

/**
 * Maps a hotels map poll to the entity and tells when polling is done (written from its implementation and
 * HotelsMapServiceImpl).
 */
public interface HotelsMapResultMapper {
    HotelsMapResult convert(HotelsMapResultDto hotelsMapResultDto);

    boolean isComplete(HotelsMapResultDto hotelsMapResultDto);
}
