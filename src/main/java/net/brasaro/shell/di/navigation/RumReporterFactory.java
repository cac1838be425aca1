/*
 * Dagger factory for a FragmentRumListener: get() pulls a RumMiniEventsLogger, a
 * RumNavigationHelper and a CurrentTime from its providers and passes them, with the module, to
 * provideRumPageLoadTracker.
 */
package net.brasaro.shell.di.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.minievents2.RumMiniEventsLogger;
import net.brasaro.shell.navigation.rum.FragmentRumListener;
import net.brasaro.shell.navigation.rum.RumNavigationHelper;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class RumReporterFactory implements Factory<FragmentRumListener> {
    private final NavigationModule2 module;

    /**
     * Supplies the RumMiniEventsLogger passed first to provideRumPageLoadTracker.
     */
    private final Provider<RumMiniEventsLogger> sessionContext;

    private final Provider<RumNavigationHelper> session;

    private final Provider<CurrentTime> time;

    public RumReporterFactory(NavigationModule2 module, Provider<RumMiniEventsLogger> sessionContext, Provider<RumNavigationHelper> session, Provider<CurrentTime> time) {
        this.module = module;
        this.sessionContext = sessionContext;
        this.session = session;
        this.time = time;
    }

    @Override
    public FragmentRumListener get() {
        // Each call reads all three providers afresh; nothing is cached here.
        return provide(module, sessionContext.get(), session.get(), time.get());
    }

    public static FragmentRumListener provide(NavigationModule2 module, RumMiniEventsLogger sessionContext, RumNavigationHelper session, CurrentTime time) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRumPageLoadTracker(sessionContext, session, time));
    }
}
