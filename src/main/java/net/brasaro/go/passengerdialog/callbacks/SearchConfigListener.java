/*
 * Two-method callback: one receives an applied SearchConfig plus a flag saying whether search was
 * clicked, the other asks for the screen to close.
 */
package net.brasaro.go.passengerdialog.callbacks;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public interface SearchConfigListener {
    void onSearchConfigApplied(SearchConfig searchConfig, boolean isSearchClicked);

    void onCloseRequested();
}
