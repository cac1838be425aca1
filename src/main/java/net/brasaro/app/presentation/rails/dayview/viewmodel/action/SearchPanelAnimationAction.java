/*
 * Toggles the search panel: each call returns a model built from oldModel's builder with
 * isSearchPanelPresent inverted, so two calls in a row restore the flag.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class SearchPanelAnimationAction implements RailsDayViewViewModelAction {

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldModel) {
        return oldModel.isSearchPanelPresent() ? oldModel.toBuilder().isSearchPanelPresent(false).build() : oldModel.toBuilder().isSearchPanelPresent(true).build();
    }
}
