/*
 * Turns a placed order's booking result into the result screen model. The booking result's status
 * image key selects a drawable, and three status texts are passed through RailsAttributorUtil
 * along with the result's links. That call also receives the context, localisation factory and
 * custom-tabs handler stored at construction. A non-empty options description replaces the third
 * text.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper;

import android.content.Context;

import java.util.ArrayList;

import net.brasaro.app.entity.rails.dbooking.RailsCreateOrderBookingResultEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;
import net.brasaro.app.presentation.rails.util.RailsAttributorUtil;
import net.brasaro.go.R;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.StringUtil;

public class RailsOrderResultViewModelMapperImpl implements RailsOrderResultViewModelMapper {

    private LocalisationAttributorFactory localisationAttributorFactory;
    private Context context;
    private CustomTabsHandler customTabsHandler;

    public RailsOrderResultViewModelMapperImpl(Context context,
                                               LocalisationAttributorFactory localisationAttributorFactory,
                                               CustomTabsHandler customTabsHandler) {
        this.localisationAttributorFactory = localisationAttributorFactory;
        this.context = context;
        this.customTabsHandler = customTabsHandler;
    }

    /**
     * Cancel and booking failure share the red time icon, and payment and ticketing failures share
     * the red ticket icon. Any other key returns 0. The key must not be null, because a switch on
     * a null string throws.
     */
    private int getRidByStatus(String status) {
        int rid = 0;
        switch (status) {
            case "rails_order_result_booking_cancel": {
                rid = R.drawable.ic_time_red;
                break;
            }
            case "rails_order_result_booking_fail": {
                rid = R.drawable.ic_time_red;
                break;
            }
            case "rails_order_result_booking_success": {
                rid = R.drawable.ic_time_green;
                break;
            }
            case "rails_order_result_payment_fail": {
                rid = R.drawable.ic_ticket_red;
                break;
            }
            case "rails_order_result_ticket_success": {
                rid = R.drawable.ic_ticket_green;
                break;
            }
            case "rails_order_result_ticketed_fail": {
                rid = R.drawable.ic_ticket_red;
                break;
            }
        }
        return rid;
    }

    @Override
    public RailsOrderResultViewModel convert(RailsOrderEntity orderEntity, String optionsDesc) {
        // Returns null when there is no order or no booking result. The status description list
        // needs at least two entries. It needs a third one too unless optionsDesc is non-empty,
        // because the third get is skipped when optionsDesc replaces it.
        if (orderEntity != null && orderEntity.getBookingResult() != null) {
            RailsCreateOrderBookingResultEntity bookingResultEntity = orderEntity.getBookingResult();
            ArrayList<String> bookingOrderStatusDesc = bookingResultEntity.getOrderStatusDesc();
            RailsOrderResultViewModel model = new RailsOrderResultViewModel(
                    getRidByStatus(bookingResultEntity.getOrderStatusImg()),
                    orderEntity.getOrderId(),
                    RailsAttributorUtil.apply(context, localisationAttributorFactory,
                            bookingOrderStatusDesc.get(0), bookingResultEntity.getLinks(), customTabsHandler
                    ),
                    RailsAttributorUtil.apply(context, localisationAttributorFactory,
                            bookingOrderStatusDesc.get(1), bookingResultEntity.getLinks(), customTabsHandler
                    ),
                    RailsAttributorUtil.apply(context, localisationAttributorFactory,
                            StringUtil.isEmpty(optionsDesc) ? bookingOrderStatusDesc.get(2) : optionsDesc, bookingResultEntity.getLinks(), customTabsHandler
                    ));
            return model;
        }
        return null;
    }
}
