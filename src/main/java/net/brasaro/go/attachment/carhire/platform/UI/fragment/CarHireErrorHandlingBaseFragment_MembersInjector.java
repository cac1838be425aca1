/*
 * Injects the LocalizationManager into the fakeLocalizationManager field of a
 * CarHireErrorHandlingBaseFragment. injectMembers takes a value from the provider on each call and
 * passes it to the static helper, which assigns the field directly. This works because the field
 * is package-private and this class is in the same package.
 */
package net.brasaro.go.attachment.carhire.platform.UI.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class CarHireErrorHandlingBaseFragment_MembersInjector implements MembersInjector<CarHireErrorHandlingBaseFragment> {
    private final Provider<LocalizationManager> fakeLocalizationManagerProvider;

    public CarHireErrorHandlingBaseFragment_MembersInjector(Provider<LocalizationManager> fakeLocalizationManagerProvider) {
        this.fakeLocalizationManagerProvider = fakeLocalizationManagerProvider;
    }

    @Override
    public void injectMembers(CarHireErrorHandlingBaseFragment instance) {
        injectFakeLocalizationManager(instance, fakeLocalizationManagerProvider.get());
    }

    public static void injectFakeLocalizationManager(CarHireErrorHandlingBaseFragment instance, LocalizationManager fakeLocalizationManager) {
        instance.fakeLocalizationManager = fakeLocalizationManager;
    }
}
