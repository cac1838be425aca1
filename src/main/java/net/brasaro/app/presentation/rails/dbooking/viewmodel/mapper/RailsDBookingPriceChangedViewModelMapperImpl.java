/*
 * Rebuilds a booking view model once an order's prices are known. convert copies every field of
 * the given view model except the top-level total, which becomes the order price. It hands the
 * nested price breakdown to newPriceBreakdownViewModel, which takes its prices from the order in
 * the same way.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

public class RailsDBookingPriceChangedViewModelMapperImpl implements RailsDBookingPriceChangedViewModelMapper {

    @Override
    public RailsDBookingViewModel convert(RailsDBookingViewModel viewModel, RailsOrderEntity orderEntity) {
        return new RailsDBookingViewModel(
                viewModel.getOutboundItinerary(),
                viewModel.getInboundItinerary(),
                viewModel.getOutboundPackage(),
                viewModel.getInboundPackage(),
                newPriceBreakdownViewModel(orderEntity, viewModel.getPriceBreakdownViewModel()),
                orderEntity.getOrderPrice(),
                viewModel.getOutboundFareId(),
                viewModel.getInboundFareId(),
                viewModel.getMarket(),
                viewModel.getLocal(),
                viewModel.getCurrency(),
                viewModel.getTicketRestrictionUrl(),
                viewModel.getAdultNum(),
                viewModel.getChildNum(),
                viewModel.isOpenReturn());
    }

    /**
     * Cabin type, product name, passenger counts, payment fee, groupsave flag and railcard text
     * are kept from the old breakdown. Ticket price, service fee and total come from the order.
     * The total is the order price as given, not a sum, so it need not equal ticket price plus the
     * two fees.
     */
    private RailsDBookingPriceBreakdownViewModel newPriceBreakdownViewModel(RailsOrderEntity orderEntity, RailsDBookingPriceBreakdownViewModel viewModel) {
        return new RailsDBookingPriceBreakdownViewModel(
                viewModel.getCabinType(),
                viewModel.getProductName(),
                viewModel.getAdultNum(),
                viewModel.getChildNum(),
                orderEntity.getTotalTicketPrice(),
                orderEntity.getServiceFee(),
                viewModel.getPaymentFee(),
                orderEntity.getOrderPrice(),
                viewModel.isGroupsave(),
                viewModel.getRailcardText());
    }
}
