/*
 * Builds the objects that the global navigation activity is wired with, and each provider method
 * creates a new instance from the collaborators Dagger passes in. The flag given to the
 * constructor decides whether the home popup decision engine gets any popup servants. When it
 * does, three boolean switches read from the configuration repository choose which servants join
 * and in what order. The tab navigator factory sets up the fragment navigation library so that the
 * tab switches it asks for go back through the caller's navigation function, and its log messages
 * become high-severity error events.
 */
package net.brasaro.app.di.globalnav;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.Lists;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavLogger;
import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.app.domain.common.application.MigrationPopupServant;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.globalnav.navigation.DefaultFragmentController;
import net.brasaro.app.presentation.globalnav.navigation.DefaultTabHistoryTrackingFragmentNavigator;
import net.brasaro.app.presentation.globalnav.navigation.DefaultTabOrderProvider;
import net.brasaro.app.presentation.globalnav.navigation.FragmentController;
import net.brasaro.app.presentation.globalnav.navigation.TabHistoryTrackingFragmentNavigator;
import net.brasaro.app.presentation.globalnav.navigation.TabHistoryTrackingNavigatorFactory;
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider;
import net.brasaro.app.presentation.globalnav.presenter.GlobalNavActivityPresenter;
import net.brasaro.go.R;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.go.home.domain.HomePopupDecisionEngineImpl;
import net.brasaro.go.home.domain.HomePopupDecisionEngineImpl.HomePopupDecisionEngineServantWithId;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.util.reporting.UpdateReporter;
import net.brasaro.go.util.reporting.UpdateReporterImpl;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

@Module
public class GlobalNavActivityModule {

    /**
     * Fixed at construction; when true, provideHomePopupDecisionEngine returns an engine with no
     * servants and reads no configuration at all.
     */
    private boolean skipOpenPopups;

    public GlobalNavActivityModule(boolean skipOpenPopups) {
        this.skipOpenPopups = skipOpenPopups;
    }

    /**
     * Dagger passes the arguments in a different order than the presenter constructor takes them,
     * because the decision engine moves to first place. Any change to either signature must keep
     * the two orders matched by hand.
     */
    @Provides
    GlobalNavActivityPresenter providePresenter(SchedulerProvider schedulerProvider, DeferredDeeplinkData deferredDeeplinkData, FirstTimeCheck firstTimeChecker, HomePopupDecisionEngine decisionEngine, MyTravelScheduledExecutor myTravelScheduledExecutor, HasNewBookings hasNewBookings, MyTravelPersistentStates myTravelPersistentStates, ACGConfigurationRepository acgConfigurationRepository) {
        return new GlobalNavActivityPresenter(decisionEngine, schedulerProvider, deferredDeeplinkData, firstTimeChecker, myTravelScheduledExecutor, hasNewBookings, myTravelPersistentStates, acgConfigurationRepository);
    }

    @Provides
    UpdateReporter provideUpdateReporter() {
        return new UpdateReporterImpl();
    }

    /**
     * The tab order depends on the configuration repository, and a TabOrderProvider's getTabCount
     * is what createFragmentController uses to size the root fragments.
     */
    @Provides
    TabOrderProvider provideTabOrderProvider(ACGConfigurationRepository acgConfigurationRepository) {
        return new DefaultTabOrderProvider(acgConfigurationRepository);
    }

    /**
     * Returns an anonymous factory with no fields of its own; both methods get everything they
     * need as arguments, so one instance can build navigators and controllers for any activity.
     */
    @Provides
    TabHistoryTrackingNavigatorFactory provideTabHistoryTrackingNavigatorFactory() {
        return new TabHistoryTrackingNavigatorFactory() {
            // Hands the controller, the navigation function and the tab order straight to the
            // default navigator without any extra setup.
            @Override
            public TabHistoryTrackingFragmentNavigator createTabHistoryTrackingFragmentNavigator(FragmentController fragmentController, final Function1<? super Integer, Unit> navigator, TabOrderProvider tabOrderProvider) {
                return new DefaultTabHistoryTrackingFragmentNavigator(fragmentController, navigator, tabOrderProvider);
            }

            @Override
            public FragmentController createFragmentController(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId, FragNavController.RootFragmentListener rootFragmentListener, final Function1<? super Integer, Unit> navigator, TabOrderProvider tabOrderProvider) {
                // The same builder is used twice: it is built once into FragNav's default
                // transaction options and also passed unbuilt to DefaultFragmentController.
                // allowStateLoss lets fragment transactions commit after the activity has saved
                // its state instead of throwing, and the same fade pair covers entering, exiting
                // and both pop directions.
                final FragNavTransactionOptions.Builder transactionOptionsBuilder = FragNavTransactionOptions.newBuilder()
                        .allowStateLoss(true)
                        .customAnimations(R.anim.fade_in_transition, R.anim.fade_out_transition, R.anim.fade_in_transition, R.anim.fade_out_transition);

                // The root fragment count comes from getTabCount, so the listener is asked for one
                // root per tab. popStrategy and fragmentHideStrategy take raw library constants,
                // and eager mode is switched on.
                return new DefaultFragmentController(FragNavController.newBuilder(savedInstanceState, fragmentManager, containerId)
                        .rootFragmentListener(rootFragmentListener, tabOrderProvider.getTabCount())
                        .popStrategy(1)
                        .fragmentHideStrategy(2)
                        .switchController(new FragNavSwitchController() {
                            // The requested index goes to the navigation function and the passed
                            // transaction options are ignored, so tab changes that FragNav asks
                            // for run through the navigation function rather than through FragNav
                            // itself.
                            @Override
                            public void switchTab(final int index, FragNavTransactionOptions transactionOptions) {
                                navigator.invoke(index);
                            }
                        })
                        .defaultTransactionOptions(transactionOptionsBuilder.build())
                        .eager(true)
                        .logger(new FragNavLogger() {
                            // Every message FragNav logs becomes a GeneralError event tagged
                            // "FragNav", with the message as its description and high severity,
                            // and it is logged at once.
                            @Override
                            public void log(String message, Throwable t) {
                                ErrorEvent.create(t, CoreErrorType.GeneralError, "FragNav")
                                        .withDescription(message)
                                        .withSeverity(ErrorSeverity.High)
                                        .log();
                            }
                        }).build(), transactionOptionsBuilder);
            }
        };
    }

    /**
     * Worked example: with onboarding not skipped, the GDPR popup on and migration on, the list
     * ends up as ids 3, 2, 4, 1. With onboarding skipped and both other switches off, it is just
     * 1.
     */
    @Provides
    HomePopupDecisionEngine provideHomePopupDecisionEngine(UserFeedbackManager userFeedbackManager, OnboardingHomePopupServant onboardingServant, MigrationPopupServant migrationServant, ACGConfigurationRepository acgConfigurationRepository, GDPROptInPopupServant gdprServant) {
        // Returns before any configuration lookup, so none of the three switches has any effect in
        // this mode.
        if (skipOpenPopups) {
            return new HomePopupDecisionEngineImpl(Collections.<HomePopupDecisionEngineServantWithId>emptyList());
        }

        // Servant ids: 1 user feedback, 2 onboarding, 3 migration, 4 GDPR opt-in
        ArrayList<HomePopupDecisionEngineServantWithId> servants = Lists.newArrayList();
        // Onboarding joins unless the skip switch is on, and it is added first so it comes before
        // GDPR and user feedback.
        if (!acgConfigurationRepository.getBoolean(R.string.onboarding_skip)) {
            servants.add(new HomePopupDecisionEngineServantWithId(2, onboardingServant));
        }

        if(acgConfigurationRepository.getBoolean(R.string.config_gdpr_optin_popup)){
            servants.add(new HomePopupDecisionEngineServantWithId(4, gdprServant));
        }

        // User feedback is added with no condition, so outside skip mode the list is never empty.
        servants.add(new HomePopupDecisionEngineServantWithId(1, userFeedbackManager));

        // Checked last but inserted at index 0, which shifts the other servants right and puts
        // migration at the head whenever it is enabled.
        if (acgConfigurationRepository.getBoolean(R.string.migration_popup)) {
            servants.add(0, new HomePopupDecisionEngineServantWithId(3, migrationServant));
        }

        return new HomePopupDecisionEngineImpl(servants);
    }

    @Provides
    MigrationPopupServant provideMigrationPopupServant() {
        return new MigrationPopupServant();
    }
}
