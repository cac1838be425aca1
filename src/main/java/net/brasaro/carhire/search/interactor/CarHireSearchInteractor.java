package net.brasaro.carhire.search.interactor;

import net.brasaro.carhire.domain.model.CarHireFiltersState;
import net.brasaro.carhire.domain.model.CarHireQueryResult;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * Results and errors reach callers only through ResultListener callbacks. Every method here
 * returns nothing.
 */
public interface CarHireSearchInteractor {
    /**
     * Searching again with the same config, culture settings and listener replaces that listener's
     * filter instead of adding a second subscription. A matching completed search still in the
     * cache is answered with cached set to true.
     */
    void search(final CarHireSearchFormData config,
                final CultureSettings cultureSettings,
                final CarHireFiltersState filter,
                final ResultListener<CarHireQueryResult, SkyException> results);

    /**
     * Removes a listener attached to a search query.
     * <p>
     * This method should be called when the caller no longer needs to attach listeners for updates.
     *
     * @param config         The search configuration.
     * @param cultureSettings The culture settings.
     * @param listener       The listener.
     */
    void removeListener(
            final CarHireSearchFormData config,
            final CultureSettings cultureSettings,
            final SearchSubscriber listener);

    /**
     * Cancels polling for this config and removes its listeners.
     *
     * @param config         The search configuration.
     * @param cultureSettings The culture settings.
     */
    void cancelPolling(final CarHireSearchFormData config,
                       final CultureSettings cultureSettings);

    /**
     * Remove all cached data and stop polling.
     */
    void reset();
}
