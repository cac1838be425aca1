/*
 * Reactive source of SwitchCellModel rows for push preferences. The get methods take no input, and
 * the set methods take a category and a value; each returns the row list as an rx Single.
 */
package net.brasaro.app.presentation.settings.repository;

import java.util.List;

import net.brasaro.app.entity.settings.NotificationCategory;
import net.brasaro.app.presentation.settings.viewmodel.SwitchCellModel;

import rx.Single;

public interface PushPreferenceSwitchRepository {
    Single<List<SwitchCellModel>> getPushPreferencesViewModel();

    Single<List<SwitchCellModel>> setPushPreferences(NotificationCategory category, boolean value);

    Single<List<SwitchCellModel>> getPushPreferenceViewModel();

    Single<List<SwitchCellModel>> setPushPreference(NotificationCategory category, boolean value);
}
