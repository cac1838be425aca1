/*
 * Fills three fields of an existing HotelsWidgetFragment instead of constructing one.
 * injectMembers takes a value from each Provider and writes it through one static setter per
 * field. The setters assign the fields directly, so those fields must be reachable from this
 * package, and the static forms allow the same assignments without an injector instance.
 */
package net.brasaro.hokkaido.di.screen.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.commons.view.ImpressionTracker;
import net.brasaro.hokkaido.features.commons.view.ResultsAdapter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ScreenMembersInjector implements MembersInjector<HotelsWidgetFragment> {
    private final Provider<ViewModelFactory> shellProvider;
    private final Provider<ResultsAdapter> viewHelperProvider;
    private final Provider<ImpressionTracker> viewDelegateProvider;

    public ScreenMembersInjector(Provider<ViewModelFactory> shellProvider, Provider<ResultsAdapter> viewHelperProvider, Provider<ImpressionTracker> viewDelegateProvider) {
        this.shellProvider = shellProvider;
        this.viewHelperProvider = viewHelperProvider;
        this.viewDelegateProvider = viewDelegateProvider;
    }

    @Override
    public void injectMembers(HotelsWidgetFragment instance) {
        // Fields are set in the order adapter, eventsTrigger, viewModelFactory, and each
        // assignment overwrites whatever the fragment held before.
        ScreenMembersInjector.injectFragmentHelper(instance, this.viewHelperProvider.get());
        ScreenMembersInjector.injectViewDelegate(instance, this.viewDelegateProvider.get());
        ScreenMembersInjector.injectShellNavigator(instance, this.shellProvider.get());
    }

    public static void injectFragmentHelper(HotelsWidgetFragment instance, ResultsAdapter resultsAdapter) {
        // Whatever the Provider returned is stored as it is, with no check.
        instance.adapter = resultsAdapter;
    }

    public static void injectViewDelegate(HotelsWidgetFragment instance, ImpressionTracker impressionTracker) {
        instance.eventsTrigger = impressionTracker;
    }

    public static void injectShellNavigator(HotelsWidgetFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
