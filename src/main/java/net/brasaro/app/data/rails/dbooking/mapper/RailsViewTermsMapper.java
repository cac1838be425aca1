/*
 * Wraps the terms and links of a booking terms DTO in a terms entity.
 */
package net.brasaro.app.data.rails.dbooking.mapper;

import net.brasaro.app.data.rails.dbooking.dto.RailsBookingTermsInfoDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;

public class RailsViewTermsMapper implements RailsBaseDataMapper<RailsBookingTermsInfoDto, RailsTermsInfoEntity> {

    @Override
    public RailsTermsInfoEntity convert(RailsBookingTermsInfoDto dto) {
        // Only a null DTO or missing terms give null; links are passed on even when null.
        if (dto != null && dto.getTerms() != null) {
            return new RailsTermsInfoEntity(dto.getTerms(), dto.getLinks());
        } else {
            return null;
        }
    }
}
