/*
 * Builds the objects the car hire day view needs: an analytics helper, a presenter, a Boolean
 * storage backed by the default shared preferences, and a warning manager that combines that
 * storage with a LocalizationManager. Each method returns a new instance per call. The factory
 * classes beside it call these methods and reject a null result.
 */
package net.brasaro.go.attachment.carhire.dayview.di;

import android.content.Context;

import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireDayViewPresenter;
import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireDayViewPresenterImpl;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.presenter.base.RealWatchdog;
import net.brasaro.go.datahandler.general.SharedPrefsBooleanStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class CarHireDayViewModule {

    CarHireDayViewAnalyticsHelper provideCarHireDayViewAnalyticsHelper() {
        return new CarHireDayViewAnalyticsHelper();
    }

    Storage<Boolean> provideCubanWarningCarHireShownBooleanStorage(
            Context context, SharedPreferencesProvider sharedPreferencesProvider
    ) {
        // Uses the default shared preferences for the given context and the fixed key
        // "CUBAN_WARNING_SHOWN", so each call builds a storage for that same key.
        return new SharedPrefsBooleanStorage(
                sharedPreferencesProvider.getDefaultSharedPreference(context),
                "CUBAN_WARNING_SHOWN");
    }

    CarHireDayViewPresenter provideCarHireDayViewPresenter() {
        // A fresh RealWatchdog is made for each presenter, so presenters built here never share
        // one.
        return new CarHireDayViewPresenterImpl(new RealWatchdog());
    }

    CarHireCubanWarningManager provideCubanWarningManager(LocalizationManager localizationManager, Storage<Boolean> cubanWarningCarHireShownBooleanStorage) {
        return new CarHireCubanWarningManager(localizationManager, cubanWarningCarHireShownBooleanStorage);
    }
}
