/*
 * Maps a payment response DTO to a payment entity, passing trade number, result code, message and
 * 3-D Secure redirect URL through unchanged.
 */
package net.brasaro.app.data.rails.dbooking.mapper;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderPaymentDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;
import net.brasaro.go.util.StringUtil;

public class RailsOrderPaymentMapper implements RailsBaseDataMapper<RailsOrderPaymentDto, RailsOrderPaymentEntity> {

    @Override
    public RailsOrderPaymentEntity convert(RailsOrderPaymentDto dto) {
        RailsOrderPaymentEntity entity = null;
        // A response without a result code counts as no result and yields null.
        if (dto != null && !StringUtil.isEmpty(dto.getResultCode())) {
            entity = new RailsOrderPaymentEntity(dto.getTradeNo(), dto.getResultCode(), dto.getResultMsg(), dto.getThreedsRedirectUrl());
        }
        return entity;
    }
}
