/*
 * Opens hotel details for a hotel picked on the map, through the navigation helper and the Android
 * context given to attach. The context is held only between attach and detach, so requests made
 * while detached are dropped. Two configuration flags choose between the direct-booking entrypoint
 * and the older details screen.
 */
package net.brasaro.app.presentation.hotels.map.navigation;

import android.content.Context;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.hotels.details.HotelsDetailsNavigationParam;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;
import net.brasaro.go.R;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class HotelsMapNavigatorImpl implements HotelsMapNavigator {

    private NavigationHelper navigationHelper;
    private ACGConfigurationRepository acgConfigurationRepository;
    private HotelDBookDetailsTransformer hotelDBookDetailsTransformer;
    /**
     * Set by attach and cleared by detach; null means no screen is attached, and
     * navigateToHotelsDetails then does nothing.
     */
    private Context context;

    public HotelsMapNavigatorImpl(
            NavigationHelper navigationHelper,
            ACGConfigurationRepository acgConfigurationRepository,
            HotelDBookDetailsTransformer hotelDBookDetailsTransformer) {
        this.navigationHelper = navigationHelper;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.hotelDBookDetailsTransformer = hotelDBookDetailsTransformer;
    }

    @Override
    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public void detach() {
        this.context = null;
    }

    @Override
    public void navigateToHotelsDetails(HotelsDetailsParams hotelsDetailsParams) {
        // Without a context neither helper call can start a screen, so the request is ignored.
        if (context == null) {
            return;
        }

        // The newer entrypoint opens for every hotel when new_hotel_details is on, or when
        // direct_booking_hotels is on and this hotel is direct-bookable; otherwise the legacy
        // screen opens. For example, direct booking on, new details off and isDbook false leads to
        // the legacy screen.
        if ((acgConfigurationRepository.getBoolean(R.string.direct_booking_hotels) && hotelsDetailsParams.isDbook())
                || acgConfigurationRepository.getBoolean(R.string.new_hotel_details)) {
            // The transformer receives the params together with the price representation of their
            // price type.
            navigationHelper.navigateToDirectBookingHotelsEntrypoint(context, hotelDBookDetailsTransformer.createParamFromDetails(hotelsDetailsParams, hotelsDetailsParams.getPriceType().getPriceRepresentation()));
        } else {
            navigationHelper.navigateToHotelsDetails(context, new HotelsDetailsNavigationParam(hotelsDetailsParams));
        }
    }
}
