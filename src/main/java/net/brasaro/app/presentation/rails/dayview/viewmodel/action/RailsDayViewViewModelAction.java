package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

/**
 * A change to the rail day view's view model: takes the previous model and gives the next one.
 */
public interface RailsDayViewViewModelAction {
    RailsActivityViewModel modifyViewModel(RailsActivityViewModel previousViewModel);
}
