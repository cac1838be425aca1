/*
 * Builds a RailsOrderEntity from an order detail DTO, using the same field layout as the
 * create-order mapping but reading the order id straight from the order info. A detail response
 * carries no price-change value, so it is fixed at 0.0. Booking result and ending page go through
 * private helpers that return null when that part is missing.
 */
package net.brasaro.app.data.rails.dbooking.mapper;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderBookingEndingPageDto;
import net.brasaro.app.data.rails.dbooking.dto.RailsOrderBookingResultDto;
import net.brasaro.app.data.rails.dbooking.dto.RailsOrderInfoDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsCreateOrderBookingResultEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEndingPageEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

public class RailsOrderDetailMapper implements RailsBaseDataMapper<RailsOrderInfoDto, RailsOrderEntity> {

    @Override
    public RailsOrderEntity convert(RailsOrderInfoDto dto) {
        RailsOrderEntity railsOrderEntity = null;
        if (dto != null) {
            RailsOrderBookingResultDto bookingResultDto = dto.getBookingResult();
            // Payment status and contact email are read through nested objects without null
            // checks, so this path expects both to be present in every detail response.
            railsOrderEntity = new RailsOrderEntity(dto.getOrderId(),
                    dto.getOrderStatus(),
                    dto.getPaymentInfo().getPaymentStatus(),
                    dto.getOrderPrice(),
                    dto.getTotalTicketPrice(),
                    dto.getServiceFee(),
                    0.0d,
                    dto.isPayable(),
                    dto.isTestOrder(),
                    getBookingResultEntity(bookingResultDto),
                    dto.getContact().getEmail(),
                    dto.getUid(),
                    convertEndingPageDto(dto.getEndingPageDto()));
        }
        return railsOrderEntity;
    }

    /**
     * Field-by-field copy into the ending-page entity; a null DTO yields null.
     */
    private RailsOrderEndingPageEntity convertEndingPageDto(RailsOrderBookingEndingPageDto endingPageDto) {
        if (endingPageDto == null) {
            return null;
        }

        return new RailsOrderEndingPageEntity(
                endingPageDto.getBackgroundImg(),
                endingPageDto.getPartnerLogoUrl(),
                endingPageDto.getResultTitle(),
                endingPageDto.getResultBrief(),
                endingPageDto.getVoucherCodeLabel(),
                endingPageDto.getVoucherCode(),
                endingPageDto.getResultDesc(),
                endingPageDto.getCustomerServiceTelephone(),
                endingPageDto.getCustomerServiceEmail(),
                endingPageDto.getReturnButtonTitle());
    }

    private RailsCreateOrderBookingResultEntity getBookingResultEntity(final RailsOrderBookingResultDto bookingResultDto) {
        if (bookingResultDto == null) {
            return null;
        }

        // Status descriptions are copied into a new list, left empty when the DTO has none, so the
        // entity always gets a non-null list that is not the DTO's own list object.
        ArrayList<String> orderstatusList = new ArrayList<>();
        if (bookingResultDto.getOrderStatusDesc() != null) {
            orderstatusList.addAll(bookingResultDto.getOrderStatusDesc());
        }
        return new RailsCreateOrderBookingResultEntity(bookingResultDto.getOrderStatusImg(),
                orderstatusList,
                bookingResultDto.getLinks());
    }
}
