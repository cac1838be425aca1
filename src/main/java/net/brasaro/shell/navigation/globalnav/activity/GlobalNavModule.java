/*
 * Supplies the global navigation presenter and a TabNavigationFactory. That factory builds a
 * FragNavController from the saved state, fragment manager and container id. The controller is set
 * up with fade animations, commits that tolerate state loss, a tab count from the
 * TabOrderProvider, a tab-switch callback and an error-reporting logger, and is then wrapped in
 * FragmentControllerImpl. The factory's history navigator is a TabAwareNavigator over that
 * controller.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import android.os.Bundle;

import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavLogger;
import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.brasaro.shell.R;
import net.brasaro.shell.deprecation.KillSwitchPresenter;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class GlobalNavModule {

    GlobalNavActivityPresenter providePresenter(SchedulerProvider schedulerProvider,
                                                DeferredDeeplinkData deeplinkData,
                                                FirstTimeCheck appConfig,
                                                KillSwitchPresenter navigationTracker) {
        return new GlobalNavActivityPresenter(schedulerProvider, deeplinkData, appConfig, navigationTracker);
    }

    TabNavigationFactory provideNavigatorProvider() {
        return new TabNavigationFactory() {
            @Override
            public TabHistoryNavigator createTabHistoryNavigator(FragmentController fragmentController, Function2<? super Integer, ? super Boolean, Unit> onReset, TabOrderProvider tabSetup) {
                return new TabAwareNavigator(fragmentController, onReset, tabSetup);
            }

            @Override
            public FragmentController createFragmentController(Bundle savedState, androidx.fragment.app.FragmentManager supportFragmentManager, int containerId, FragNavController.RootFragmentListener callback, Function1<? super Integer, Unit> onTabSwitched, TabOrderProvider tabSetup, boolean restore) {
                final FragNavTransactionOptions.Builder fragNavTransactionOptions = FragNavTransactionOptions.newBuilder();
                // Lets FragNav commit transactions after the activity has saved its state instead
                // of throwing.
                fragNavTransactionOptions.allowStateLoss(true);
                // The same fade pair is used for enter, exit, pop enter and pop exit.
                fragNavTransactionOptions.customAnimations(R.anim.fade_in_transition, R.anim.fade_out_transition, R.anim.fade_in_transition, R.anim.fade_out_transition);
                FragNavController.Builder builder = FragNavController.newBuilder(savedState, supportFragmentManager, containerId);
                // FragNav asks the callback for one root fragment per tab, so the count comes from
                // the same TabOrderProvider the navigator gets.
                builder.rootFragmentListener(callback, tabSetup.getTabCount());
                builder.popStrategy(1);
                builder.fragmentHideStrategy(2);
                // FragNav's tab switches are reported to onTabSwitched with only the index; the
                // transaction options passed in are ignored.
                builder.switchController(new FragNavSwitchController() {
                    @Override
                    public void switchTab(int index, FragNavTransactionOptions options) {
                        onTabSwitched.invoke(index);
                    }
                });
                builder.defaultTransactionOptions(fragNavTransactionOptions.build());
                // Eager mode follows the restore flag.
                builder.eager(restore);
                // Every FragNav log message becomes a high-severity error event tagged "FragNav",
                // with the message as its description.
                builder.logger(new FragNavLogger() {
                    @Override
                    public void log(String s, Throwable throwable) {
                        ErrorEvent.create(throwable, CoreErrorType.GeneralError, "FragNav")
                                .withDescription(s)
                                .withSeverity(ErrorSeverity.High).log();
                    }
                });
                FragNavController controller = builder.build();
                // The wrapper receives the options builder itself, not the built options,
                // alongside the controller.
                return new FragmentControllerImpl(controller, fragNavTransactionOptions);
            }
        };
    }
}
