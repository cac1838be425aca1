/*
 * Builds an AnalyticsLogger for Dagger from a MiniEventsLogger, a ViewMapper and an ActionMapper.
 * The ActionMapper type is the one assembled in the analytics action package by
 * SearchPresenterFactory. The constructor or create stores the three providers. On each get call,
 * they are resolved and their results passed, in this order, through newInstance to the
 * AnalyticsLogger constructor.
 */
package net.brasaro.hokkaido.di.search;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.action.ActionMapper;
import net.brasaro.hokkaido.analytics.view.mapping.ViewMapper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class SearchLoggerFactory implements dagger.internal.Factory<AnalyticsLogger> {
    /**
     * The generic type tells what each provider supplies: presenterProvider yields the ViewMapper
     * and analyticsProvider yields the ActionMapper.
     */
    private final Provider<MiniEventsLogger> loggerProvider;

    private final Provider<ViewMapper> presenterProvider;

    private final Provider<ActionMapper> analyticsProvider;

    public SearchLoggerFactory(Provider<MiniEventsLogger> loggerProvider,
            Provider<ViewMapper> presenterProvider, Provider<ActionMapper> analyticsProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AnalyticsLogger get() {
        // Resolves the logger first, then the ViewMapper, then the ActionMapper. A failure in an
        // earlier provider stops the call before the later ones run. Each call returns a new
        // AnalyticsLogger.
        return newInstance(loggerProvider.get(), presenterProvider.get(), analyticsProvider.get());
    }

    public static SearchLoggerFactory create(Provider<MiniEventsLogger> loggerProvider,
            Provider<ViewMapper> presenterProvider, Provider<ActionMapper> analyticsProvider) {
        return new SearchLoggerFactory(loggerProvider, presenterProvider, analyticsProvider);
    }

    /**
     * Arguments reach the AnalyticsLogger constructor by position. The three types are distinct,
     * so passing them in the wrong order fails to compile.
     */
    public static AnalyticsLogger newInstance(MiniEventsLogger fireflyLogger, ViewMapper lens,
            ActionMapper retriever) {
        return new AnalyticsLogger(fireflyLogger, lens, retriever);
    }
}
