/*
 * Declares one conversion from a TravellerApiNamesResultDto response to the TravelApiNamesResult
 * entity.
 */
package net.brasaro.app.data.travelapi.mapper;

import net.brasaro.app.data.travelapi.dto.TravellerApiNamesResultDto;
import net.brasaro.app.entity.travelapi.TravelApiNamesResult;

public interface TravelApiNamesResultMapper {

    TravelApiNamesResult convert(TravellerApiNamesResultDto travellerApiNamesResultDto);

}
