/*
 * Turns a Braintree token response into a token entity, or into null when there is no token.
 */
package net.brasaro.app.data.rails.dbooking.mapper;

import net.brasaro.app.data.rails.dbooking.dto.RailsBraintreeTokenDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;
import net.brasaro.go.util.StringUtil;

public class RailsBraintreeMapper implements RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> {

    @Override
    public RailsBraintreeTokenEntity convert(RailsBraintreeTokenDto dto) {
        // A null DTO and an empty token both yield null, so callers get an entity only when a
        // token is present.
        if (dto != null && !StringUtil.isEmpty(dto.getToken())) {
            return new RailsBraintreeTokenEntity(dto.getToken());
        }
        return null;
    }
}
