/*
 * A Dagger MembersInjector that fills five fields of an AutoSuggestFragment, taking one value from
 * each provider passed to its constructor. injectMembers calls get() on every provider and hands
 * each value to a public static setter, which the injector also exposes for setting one field on
 * its own. Two setters use names that differ from their targets: the AutoSuggestMapper is stored
 * in helper and the String in permission.
 */
package net.brasaro.go.feature.flights.search.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.flights.autosuggest.enummap.AutoSuggestMapper;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestPresenter;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;

public final class AutoSuggestFragmentMembersInjector implements MembersInjector<AutoSuggestFragment> {
    private final Provider<AutoSuggestPresenter> autoSuggestPresenterProvider;
    private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;
    private final Provider<ByteSizeLogger> byteSizeLoggerProvider;
    private final Provider<AutoSuggestMapper> listenerProvider;
    private final Provider<String> stringProvider;

    public AutoSuggestFragmentMembersInjector(
            Provider<AutoSuggestPresenter> autoSuggestPresenterProvider,
            Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider,
            Provider<ByteSizeLogger> byteSizeLoggerProvider,
            Provider<AutoSuggestMapper> listenerProvider,
            Provider<String> stringProvider) {
        this.autoSuggestPresenterProvider = autoSuggestPresenterProvider;
        this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
        this.byteSizeLoggerProvider = byteSizeLoggerProvider;
        this.listenerProvider = listenerProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Fields are filled in this order: presenter, analyticsHelper, byteSizeLogger, helper,
     * permission. Each call asks every provider again rather than reusing earlier values.
     */
    @Override
    public void injectMembers(AutoSuggestFragment instance) {
        injectAutoSuggestPresenter(instance, autoSuggestPresenterProvider.get());
        injectFacebookAnalyticsHelper(instance, facebookAnalyticsHelperProvider.get());
        injectByteSizeLogger(instance, byteSizeLoggerProvider.get());
        injectListener(instance, listenerProvider.get());
        injectStringValue(instance, stringProvider.get());
    }

    public static void injectByteSizeLogger(AutoSuggestFragment instance, ByteSizeLogger byteSizeLogger) {
        instance.byteSizeLogger = byteSizeLogger;
    }

    public static void injectFacebookAnalyticsHelper(AutoSuggestFragment instance, FacebookAnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    /**
     * The String provider's value goes into the field named permission.
     */
    public static void injectStringValue(AutoSuggestFragment instance, String stringValue) {
        instance.permission = stringValue;
    }

    public static void injectAutoSuggestPresenter(AutoSuggestFragment instance, AutoSuggestPresenter autoSuggestPresenter) {
        instance.presenter = autoSuggestPresenter;
    }

    /**
     * The AutoSuggestMapper goes into the field named helper.
     */
    public static void injectListener(AutoSuggestFragment instance, AutoSuggestMapper listener) {
        instance.helper = listener;
    }
}
