package net.brasaro.go.attachment.carhire.platform.UI.fragment;

import dagger.MembersInjector;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class CarHireErrorHandlingBaseFragment_MembersInjector implements MembersInjector<CarHireErrorHandlingBaseFragment> {
    /**
     * Writes the field directly, so it must stay non-private and in this package.
     */
    public static void injectFakeLocalizationManager(CarHireErrorHandlingBaseFragment instance, LocalizationManager fakeLocalizationManager) {
        instance.fakeLocalizationManager = fakeLocalizationManager;
    }
}
