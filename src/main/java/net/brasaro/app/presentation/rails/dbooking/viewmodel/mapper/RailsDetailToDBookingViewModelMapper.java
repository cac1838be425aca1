package net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

/**
 * This mapper is responsible for mapping {@link RailsDetailViewEntity} and other entity or attribute to
 * {@link RailsDBookingViewModel}
 */
public interface RailsDetailToDBookingViewModelMapper {
    /**
     * map data to {@link RailsDBookingViewModel}, which is used by Booking page
     *
     * @param detailViewEntity detail entity
     * @param param            search param
     * @param priceFeeEntity   price fee info
     * @param outboundFareId   currently selected outbound fare id
     * @param commaProvider    comma provider used to join railcard names
     * @param isOpenReturn     if open return mode
     * @return booking viewmodel
     */
    RailsDBookingViewModel convert(
            RailsDetailViewEntity detailViewEntity,
            RailsListServiceParameter param,
            RailsFareCheckedPriceFeeEntity priceFeeEntity,
            String outboundFareId,
            CommaProvider commaProvider,
            boolean isOpenReturn);

}
