/*
 * Builds the booking page view model from a detail-view entity, the search parameter and a checked
 * price and fee entity. convert finds the chosen outbound fare in the continue-booking map, turns
 * the first and second summary itineraries into the two legs, builds a package per direction and a
 * price breakdown, and sums the total. A missing outbound fare, itinerary or package makes it
 * return null. A missing inbound leg only leaves the inbound parts null.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;
import net.brasaro.app.entity.rails.detailview.RailsContinueBookingMapEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareOption;
import net.brasaro.app.entity.rails.detailview.RailsSummaryEntity;
import net.brasaro.app.entity.rails.detailview.RailsSummaryItineraryEntity;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingFareOptionViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingItineraryViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPackageViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.util.RailsTicketRestrictionUrlUtil;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.util.ListUtil;
import net.brasaro.go.util.StringUtil;

public class RailsDetailToDBookingViewModelMapperImpl implements RailsDetailToDBookingViewModelMapper {

    @Override
    public RailsDBookingViewModel convert(
            RailsDetailViewEntity detailViewEntity,
            RailsListServiceParameter param,
            RailsFareCheckedPriceFeeEntity priceFeeEntity,
            String outboundFareId,
            CommaProvider commaProvider,
            boolean isOpenReturn) {

        // The lookup uses the outboundFareId argument, while the fare ids stored in packages and
        // the result come from priceFeeEntity; an id found in no list ends the conversion with
        // null.
        RailsFareEntity outboundFareEntity = getFareEntiryById(detailViewEntity.getContinueBooking().getFaresMap(), outboundFareId);
        if (outboundFareEntity == null) {
            return null;
        }

        RailsFareEntity inboundFareEntity = outboundFareEntity.getInboundFareEntity();
        RailsSummaryEntity summaryEntity = detailViewEntity.getSummary();
        ArrayList<RailsSummaryItineraryEntity> summaryItineraryList = summaryEntity.getSummaryItinerary();
        // Created once per call and handed to both getItinerary calls, so both dates are parsed
        // with the same yyyy-MM-dd pattern.
        SimpleDateFormat dateFormatter = CoreUtil.createUtcDateFormatter("yyyy-MM-dd");

        // The first summary itinerary is the outbound leg. An empty list yields null here, and
        // convert then returns null at the check below, after the inbound leg has already been
        // built.
        RailsDBookingItineraryViewModel outboundItinerary = getItinerary(
                summaryItineraryList.size() > 0 ? summaryItineraryList.get(0) : null, true, dateFormatter);
        RailsDBookingItineraryViewModel inboundItinerary = null;
        // A second summary itinerary takes precedence. The open-return placeholder is built only
        // when the summary has at most one itinerary and the search parameter is in open-return
        // mode.
        if (summaryItineraryList.size() > 1) {
            inboundItinerary = getItinerary(
                    summaryItineraryList.get(1), false, dateFormatter
            );
        } else if (param.isOpenReturn()) {
            // open return
            inboundItinerary = new RailsDBookingItineraryViewModel(false, "", "", "", new Date(), param.getDestLocationName(), param.getDeptLocationName(), true);
        }

        if (outboundItinerary == null) {
            return null;
        }

        // when the summary has an options description, it is used as the description of every outbound fare option
        RailsDBookingPackageViewModel outboundPackage = !StringUtil.isEmpty(summaryEntity.getOptionsDesc()) ?
                getPackageUseSummaryShortDesc(priceFeeEntity.getFareId(), outboundFareEntity, summaryEntity.getOptionsDesc()) :
                getPackage(priceFeeEntity.getFareId(), outboundFareEntity);
        // Unlike the outbound package, a null inbound package is accepted. It is null when
        // priceFeeEntity has no inbound fare id or there is no inbound fare.
        RailsDBookingPackageViewModel inboundPackage = getPackage(priceFeeEntity.getInboundFareId(), inboundFareEntity);

        if (outboundPackage == null) {
            return null;
        }

        // Example total: 40.00 outbound + 35.00 inbound + 1.50 + 1.50 = 78.00. This equals the
        // breakdown total, because the breakdown's payment fee is zero. The model's open-return
        // flag comes from the search parameter; the isOpenReturn argument only feeds the ticket
        // restriction URL.
        return new RailsDBookingViewModel(
                outboundItinerary,
                inboundItinerary,
                outboundPackage,
                inboundPackage,
                getPriceBreakdown(outboundFareEntity, inboundFareEntity, param, priceFeeEntity, commaProvider),
                outboundFareEntity.getPrice() + (inboundFareEntity == null ? 0d : inboundFareEntity.getPrice()) + priceFeeEntity.getFee() + priceFeeEntity.getInboundFee(),
                priceFeeEntity.getFareId(),
                priceFeeEntity.getInboundFareId(),
                param.getMarket(),
                param.getLocale(),
                param.getCurrency(),
                RailsTicketRestrictionUrlUtil.createFareDescUrl(param.getMarket(), param.getLocale(),
                        outboundFareEntity.getTicketType(), outboundFareEntity.getValidityCode(),
                        inboundFareEntity == null ? null : inboundFareEntity.getTicketType(), inboundFareEntity == null ? null : inboundFareEntity.getValidityCode(),
                        isOpenReturn
                ),
                param.getAdultNum(),
                param.getChildNum(),
                param.isOpenReturn());
    }

    /**
     * Scans every fare list in the map and returns the first fare whose id equals fareId, or null
     * when none match. fareId must not be null, because equals is called on it. With duplicate
     * ids, the map's iteration order decides which one wins.
     */
    private RailsFareEntity getFareEntiryById(RailsContinueBookingMapEntity fareIdMap, String fareId) {
        Map<String, ArrayList<RailsFareEntity>> fareEntityMap = fareIdMap.getMap();
        for (Map.Entry<String, ArrayList<RailsFareEntity>> entry : fareEntityMap.entrySet()) {
            ArrayList<RailsFareEntity> fareEntityList = entry.getValue();
            for (RailsFareEntity fareEntity : fareEntityList) {
                if (fareId.equals(fareEntity.getFareId())) {
                    return fareEntity;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null entity and also when the date text fails to parse, since the
     * exception is only printed and vm stays null. Times and stations are copied unchanged.
     */
    private RailsDBookingItineraryViewModel getItinerary(RailsSummaryItineraryEntity entity, boolean isOutbound, SimpleDateFormat dateFormatter) {
        if (entity == null) {
            return null;
        }
        RailsDBookingItineraryViewModel vm = null;
        try {
            vm = new RailsDBookingItineraryViewModel(
                    isOutbound,
                    entity.getItineraryId(),
                    entity.getDeptTime(),
                    entity.getArrTime(),
                    dateFormatter.parse(entity.getDateText()),
                    entity.getDeptStation(),
                    entity.getArrStation(),
                    false
            );
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return vm;
    }

    /**
     * Null when the fare id is empty or there is no fare entity; otherwise it copies ticket type,
     * validity code and the exchange and refund texts.
     */
    private RailsDBookingPackageViewModel getPackage(String fareId, RailsFareEntity entity) {
        if (StringUtil.isEmpty(fareId) || entity == null) {
            return null;
        }
        return new RailsDBookingPackageViewModel(fareId,
                entity.getTicketType(),
                getFareOptions(entity.getFareOptions()),
                entity.getValidityCode(),
                entity.getExchangeableDesc(),
                entity.getRefundableDesc());
    }

    /**
     * Converts options one to one in their order; null options give an empty list, not null.
     */
    private ArrayList<RailsDBookingFareOptionViewModel> getFareOptions(List<RailsFareOption> options) {
        ArrayList<RailsDBookingFareOptionViewModel> result = new ArrayList<RailsDBookingFareOptionViewModel>();
        if (options != null) {
            for (RailsFareOption option : options) {
                result.add(new RailsDBookingFareOptionViewModel(
                        option.getType(), option.getShortDesc(), option.getDesc()
                ));
            }
        }
        return result;
    }

    /**
     * Same checks and fields as getPackage, except that every option's description is replaced by
     * the summary text, while type and short description stay per option.
     */
    private RailsDBookingPackageViewModel getPackageUseSummaryShortDesc(String fareId, RailsFareEntity entity, String summaryDesc) {
        if (StringUtil.isEmpty(fareId) || entity == null) {
            return null;
        }
        return new RailsDBookingPackageViewModel(fareId,
                entity.getTicketType(),
                getFareOptionsUseSummaryShortDesc(entity.getFareOptions(), summaryDesc),
                entity.getValidityCode(),
                entity.getExchangeableDesc(),
                entity.getRefundableDesc());
    }

    private ArrayList<RailsDBookingFareOptionViewModel> getFareOptionsUseSummaryShortDesc(List<RailsFareOption> options, String summaryDesc) {
        ArrayList<RailsDBookingFareOptionViewModel> result = new ArrayList<RailsDBookingFareOptionViewModel>();
        if (options != null) {
            for (RailsFareOption option : options) {
                result.add(new RailsDBookingFareOptionViewModel(
                        option.getType(), option.getShortDesc(), summaryDesc
                ));
            }
        }
        return result;
    }

    /**
     * Cabin type and product name come from the outbound fare only. Example: fares 40.00 and 35.00
     * give a ticket price of 75.00, and fees 1.50 and 1.50 give a service fee of 3.00. The total
     * is then 75.00 + 3.00 + 0 = 78.00.
     */
    private RailsDBookingPriceBreakdownViewModel getPriceBreakdown(RailsFareEntity outboundFare, RailsFareEntity inboundFare, RailsListServiceParameter param, RailsFareCheckedPriceFeeEntity priceFeeEntity, CommaProvider commaProvider) {
        double ticketPrice = outboundFare.getPrice() + (inboundFare == null ? 0d : inboundFare.getPrice());
        double serviceFee = priceFeeEntity.getFee() + priceFeeEntity.getInboundFee();
        double paymentFee = 0d; // no payment fee


        return new RailsDBookingPriceBreakdownViewModel(outboundFare.getClassService(), outboundFare.getProductName(),
                param.getAdultNum(), param.getChildNum(), ticketPrice, serviceFee, paymentFee, ticketPrice + serviceFee + paymentFee,
                param.isGroupsaveApplied(), getRailcardText(param, commaProvider));

    }

    /**
     * Returns null when no railcards are selected. Otherwise each card becomes its name, " x" and
     * its count, for example "A x1" and "B x2". The provider's comma with space goes between cards
     * but not after the last one.
     */
    private String getRailcardText(RailsListServiceParameter param, CommaProvider commaProvider) {
        List<RailCardEntity> railCardList = param.getSelectedRailCards();
        String result = null;
        if (!ListUtil.isEmpty(railCardList)) {
            StringBuilder railcardText = new StringBuilder();
            final int size = railCardList.size();
            for (int i = 0; i < size; i++) {

                RailCardEntity card = railCardList.get(i);
                railcardText.append(card.getRailcardName());
                railcardText.append(" x");
                railcardText.append(card.getCardCount());
                if (i != (size - 1)) {
                    railcardText.append(commaProvider.getCommaWithSpace());
                }
            }
            result = railcardText.toString();
        }
        return result;
    }
}
