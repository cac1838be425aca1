/*
 * Two-method callback: one receives search parameters as an AutoSuggestFragmentResult, the other
 * reports that the user cancelled.
 */
package net.brasaro.go.passengerdialog.callbacks;

import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult;

public interface PassengerDialogListener {
    void onSearchParamsChanged(AutoSuggestFragmentResult searchParams);

    void onCancelled();
}
