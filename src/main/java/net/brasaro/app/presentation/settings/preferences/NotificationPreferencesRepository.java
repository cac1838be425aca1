/*
 * Contract for loading notification preference switch cells asynchronously as a Single, either for
 * a route target and consent mode or as defaults.
 */
package net.brasaro.app.presentation.settings.preferences;

import io.reactivex.Single;

import java.util.List;

import net.brasaro.app.params.routing.RouteTarget;
import net.brasaro.app.presentation.settings.cells.SwitchCellModel;

public interface NotificationPreferencesRepository {

    Single<List<SwitchCellModel>> getPreferences(RouteTarget routeTarget, boolean isMarketingConsent);

    Single<List<SwitchCellModel>> getDefaultPreferences();

}
