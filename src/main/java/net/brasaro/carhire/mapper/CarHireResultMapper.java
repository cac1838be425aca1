/*
 * Declares the conversion from a raw car hire search response to a domain query result, which may
 * throw ParseException.
 */
package net.brasaro.carhire.mapper;

import java.text.ParseException;

import net.brasaro.carhire.model.CarHireSearchResponse;
import net.brasaro.carhire.domain.model.CarHireQueryResult;

public interface CarHireResultMapper {
    CarHireQueryResult convert(CarHireSearchResponse carHireSearchResponse) throws ParseException;
}
