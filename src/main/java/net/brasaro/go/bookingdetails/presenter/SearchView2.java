/*
 * View contract for partner booking: it shows partners with a flexible-ticket disclaimer, booking
 * parameters, partner filters and a loading state, and it can refresh or close.
 */
package net.brasaro.go.bookingdetails.presenter;

import java.util.List;

import net.brasaro.flights.partners.presentation.PartnersFlexibleTicketsDisclaimerViewModel;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;

public interface SearchView2 {
    void showPartners(PartnersFlexibleTicketsDisclaimerViewModel partners);

    void showBookingParameters(MultiBookingParameters parameters);

    void showLoading();

    void close();

    void refresh();

    void showFilters(List<PartnerViewModel> filters);
}
