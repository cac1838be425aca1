package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

/**
 * Idle action, to be used when no changes to the viewModel are needed.
 */

public class IdleAction implements RailsDayViewViewModelAction {

    /**
     * Returns the very same instance, so this action never alters state.
     */
    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel previousViewModel) {
        return previousViewModel;
    }
}
