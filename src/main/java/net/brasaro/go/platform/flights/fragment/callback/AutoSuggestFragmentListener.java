/*
 * Callbacks an autosuggest screen uses to report up navigation or a chosen result.
 */
package net.brasaro.go.platform.flights.fragment.callback;

import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult;

public interface AutoSuggestFragmentListener {

    void onAutosuggestUpNavigationPressed();

    void onAutosuggestSelected(AutoSuggestFragmentResult result);
}
