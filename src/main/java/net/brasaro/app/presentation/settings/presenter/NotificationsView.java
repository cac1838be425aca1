/*
 * Screen callbacks: setData shows a view model, and showError reports a failure.
 */
package net.brasaro.app.presentation.settings.presenter;

import net.brasaro.app.presentation.settings.viewmodel.NotificationsViewModel;

public interface NotificationsView {
    void setData(NotificationsViewModel viewModel);

    void showError();
}
