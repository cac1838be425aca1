/*
 * Contract for a view that receives a SearchConfig from its caller.
 */
package net.brasaro.go.dayview.view;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public interface SearchConfigView {
    void setSearchConfig(SearchConfig config);
}
