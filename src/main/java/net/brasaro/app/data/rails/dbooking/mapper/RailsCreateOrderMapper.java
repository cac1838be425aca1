/*
 * Maps a create-order response into a RailsOrderEntity. The Retrofit overload unwraps the body,
 * delegates to the DTO overload, then stamps the HTTP status and round-trip time onto the result.
 * The DTO overload flattens order info, payment status, booking result and ending page into one
 * entity through two private helpers. Null is returned whenever the body, the order info or its
 * payment info is missing.
 */
package net.brasaro.app.data.rails.dbooking.mapper;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dbooking.dto.RailsCreateOrderResultDto;
import net.brasaro.app.data.rails.dbooking.dto.RailsOrderBookingEndingPageDto;
import net.brasaro.app.data.rails.dbooking.dto.RailsOrderBookingResultDto;
import net.brasaro.app.data.rails.dbooking.dto.RailsOrderInfoDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsCreateOrderBookingResultEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEndingPageEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import retrofit2.Response;

public class RailsCreateOrderMapper implements RailsBaseDataMapper<RailsCreateOrderResultDto, RailsOrderEntity> {

    @Override
    public RailsOrderEntity convert(RailsCreateOrderResultDto dto) {
        RailsOrderEntity railsOrderEntity = null;
        if (dto != null) {
            RailsOrderInfoDto orderInfoDto = dto.getOrderInfo();
            // Order info and its payment info must both be present, since the payment status is
            // read from the latter; otherwise the result stays null.
            if (orderInfoDto != null && orderInfoDto.getPaymentInfo() != null) {
                RailsOrderBookingResultDto bookingResultDto = orderInfoDto.getBookingResult();
                // The price-changed value comes from the outer result DTO, not from the order
                // info; booking result and ending page may each come back null from the helpers
                // below.
                railsOrderEntity = new RailsOrderEntity(dto.getOrderId(),
                        orderInfoDto.getOrderStatus(),
                        orderInfoDto.getPaymentInfo().getPaymentStatus(),
                        orderInfoDto.getOrderPrice(),
                        orderInfoDto.getTotalTicketPrice(),
                        orderInfoDto.getServiceFee(),
                        dto.getPriceChanged(),
                        orderInfoDto.isPayable(),
                        orderInfoDto.isTestOrder(),
                        getBookingResultEntity(bookingResultDto),
                        orderInfoDto.getContact().getEmail(),
                        orderInfoDto.getUid(),
                        convertEndingPageDto(orderInfoDto.getEndingPageDto()));
            }
        }
        return railsOrderEntity;
    }

    /**
     * Copies the ten ending-page fields one to one, in constructor order; a null DTO gives null.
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

        // A fresh list is always passed, left empty when the DTO has no status descriptions, so
        // the entity never receives a null list.
        ArrayList<String> orderstatusList = new ArrayList<>();
        if (bookingResultDto.getOrderStatusDesc() != null) {
            orderstatusList.addAll(bookingResultDto.getOrderStatusDesc());
        }
        return new RailsCreateOrderBookingResultEntity(
                bookingResultDto.getOrderStatusImg(),
                orderstatusList,
                bookingResultDto.getLinks());
    }

    /**
     * Overload for a raw Retrofit response: a null body, or a body the DTO overload rejects,
     * returns null without recording the response code.
     */
    public RailsOrderEntity convert(Response<RailsCreateOrderResultDto> response) {
        RailsOrderEntity orderDto = null;
        RailsCreateOrderResultDto dto = response.body();
        if (dto != null) {
            orderDto = convert(dto);
        }
        if (orderDto != null) {
            orderDto.setResponseCode(response.code());
            // Round-trip time in milliseconds from the underlying OkHttp response; for example,
            // sent at 1000 and received at 1250 gives 250.
            orderDto.setResponseTime(response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis());
        }
        return orderDto;
    }
}
