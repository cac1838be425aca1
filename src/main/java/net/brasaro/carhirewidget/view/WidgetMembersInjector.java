/*
 * Fills the viewModelFactory field of a CarHireWidgetFragment from a ViewModelFactory provider.
 * injectMembers fetches the factory and hands it to the static injectService, which does the
 * assignment.
 */
package net.brasaro.carhirewidget.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class WidgetMembersInjector implements MembersInjector<CarHireWidgetFragment> {

    private final Provider<ViewModelFactory> serviceProvider;

    public WidgetMembersInjector(Provider<ViewModelFactory> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(CarHireWidgetFragment instance) {
        injectService(instance, serviceProvider.get());
    }

    public static void injectService(CarHireWidgetFragment instance, ViewModelFactory factory) {
        // Assigns the field directly and overwrites any earlier value, so the fragment holds a
        // factory only after this has run.
        instance.viewModelFactory = factory;
    }
}
