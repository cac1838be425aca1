/*
 * Drives GlobalNavActivityPresenter through a view that records what it is told to do, to pin down
 * when a deferred deeplink opens. Main-scheduler work queues on a TestScheduler and runs only at
 * triggerActions, while the other schedulers run work inline, so each test decides when delivery
 * happens. Deeplinks are published into BehaviorDeferredDeeplinkData, navigation events come from
 * the view's PublishSubject, and the first-time check is a lambda that logs each key it is asked
 * for and returns firstTime.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import android.app.Application;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.deeplinking.domain.deferred.BehaviorDeferredDeeplinkData;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource;
import net.brasaro.shell.deprecation.KillSwitchDialogFactory;
import net.brasaro.shell.deprecation.KillSwitchPresenter;
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam;
import net.brasaro.shell.system.navigation.ExternalNavigator;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The main screen's presenter opens a deferred deeplink (one that arrives after the app started,
 * e.g. from the attribution SDK) once: only after the first navigation event, only while the
 * "DeferredDeeplink" first-time check passes, and never again once it has been consumed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalNavActivityPresenterTest {

    private final TestScheduler main = new TestScheduler();
    /**
     * The first test publishes before setView and still expects an open, so a value published
     * ahead of the subscription must reach the presenter.
     */
    private final BehaviorDeferredDeeplinkData deeplinkData = new BehaviorDeferredDeeplinkData();
    /**
     * Every key passed to the first-time check, in order; each test expects the single
     * "DeferredDeeplink" query.
     */
    private final List<String> firstTimeKeys = new ArrayList<>();
    /**
     * Answer of the first-time check; a test sets it to false to make the check fail.
     */
    private boolean firstTime = true;
    private RecordingView view;
    private GlobalNavActivityPresenter presenter;

    @Before
    public void setUp() {
        SchedulerProvider schedulers = new SchedulerProvider() {
            @Override
            public Scheduler getMainScheduler() {
                return main;
            }

            @Override
            public Scheduler getIoScheduler() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler getComputationScheduler() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler getUnboundedThreadPoolScheduler() {
                return Schedulers.trampoline();
            }
        };
        presenter = new GlobalNavActivityPresenter(schedulers, deeplinkData, key -> {
            firstTimeKeys.add(key);
            return firstTime;
        }, killSwitchOff());
        view = new RecordingView();
    }

    @Test
    public void aDeferredDeeplinkIsOpenedOnTheFirstNavigationEventAndOnlyOnce() {
        deeplinkData.publish(new DeferredDeeplink("example://flights?origin=EDI", DeeplinkProvider2.APPS_FLYER, 1234L));
        presenter.setView(view);
        // Runs what the presenter queued on the main scheduler; with no navigation event yet, that
        // must open nothing.
        main.triggerActions();

        assertTrue("nothing opens before the view reports a navigation event", view.opened.isEmpty());

        view.events.onNext(Unit.INSTANCE);
        main.triggerActions();

        // One navigation event leads to exactly one back-stack clear and one opened deeplink.
        assertEquals(1, view.backStackClears);
        assertEquals(1, view.opened.size());
        DeeplinkPageNavigationParam param = view.opened.get(0);
        // Each field of the published DeferredDeeplink carries into the param: the string as
        // parsed URI and as original, the provider, and 1234 as deferred end; the source is LINK
        // and the deferred flag is set.
        assertEquals(Uri.parse("example://flights?origin=EDI"), param.getDeeplinkUri());
        assertTrue(param.isDeferred());
        assertEquals(DeeplinkProvider2.APPS_FLYER, param.getDeeplinkProviderType());
        assertEquals(DeeplinkSource.LINK, param.getDeeplinkSourceType());
        assertEquals("example://flights?origin=EDI", param.getOriginalDeeplink());
        assertEquals(1234L, param.getDeferredEnd());
        assertEquals(List.of("DeferredDeeplink"), firstTimeKeys);

        deeplinkData.publish(new DeferredDeeplink("example://hotels", DeeplinkProvider2.APPS_FLYER, 5678L));
        view.events.onNext(Unit.INSTANCE);
        // A second deeplink plus a second navigation event change nothing, because the first
        // delivery used up the subscription.
        main.triggerActions();

        assertEquals("a consumed subscription is not renewed while the view stays attached", 1, view.opened.size());
    }

    @Test
    public void aDeeplinkArrivingAfterTheUserAlreadyNavigatedIsDropped() {
        firstTime = false;
        presenter.setView(view);
        // The navigation event comes before any deeplink is published and before the queue runs.
        view.events.onNext(Unit.INSTANCE);

        deeplinkData.publish(new DeferredDeeplink("example://flights", DeeplinkProvider2.APPS_FLYER, 1L));
        main.triggerActions();

        // The check was asked once, but its false answer means no back-stack clear and no open.
        assertEquals(0, view.backStackClears);
        assertTrue(view.opened.isEmpty());
        assertEquals(List.of("DeferredDeeplink"), firstTimeKeys);
    }

    @Test
    public void aDetachedViewGetsNoDeeplinkAndANewAttachWaitsForItsOwnNavigationEvent() {
        presenter.setView(view);
        view.events.onNext(Unit.INSTANCE);
        // Detaching the attached view before the deeplink arrives leaves it with nothing once the
        // queue runs.
        presenter.detachIfCurrent(view);

        deeplinkData.publish(new DeferredDeeplink("example://flights", DeeplinkProvider2.SKYSCANNER, 9L));
        main.triggerActions();
        assertTrue(view.opened.isEmpty());

        RecordingView next = new RecordingView();
        presenter.setView(next);
        // The deeplink is already published, but the navigation event sent on the old view does
        // not count for the new one, so nothing opens yet.
        main.triggerActions();
        assertTrue(next.opened.isEmpty());

        next.events.onNext(Unit.INSTANCE);
        main.triggerActions();
        assertEquals(1, next.opened.size());
        // The pending deeplink reaches the new view with its SKYSCANNER provider intact.
        assertEquals(DeeplinkProvider2.SKYSCANNER, next.opened.get(0).getDeeplinkProviderType());
    }

    /**
     * The kill switch the presenter attaches alongside, configured off, so it shows no dialog.
     */
    private static KillSwitchPresenter killSwitchOff() {
        // Every getString answers "Off"; any other method on the configuration throws, so an
        // unexpected config read fails the test.
        ACGConfigurationRepository config = proxy(ACGConfigurationRepository.class, (name, args) -> {
            if (name.equals("getString")) {
                return "Off";
            }
            throw new IllegalArgumentException("Unexpected config read: " + name);
        });
        AppBuildInfo buildInfo = proxy(AppBuildInfo.class, (name, args) -> name.equals("getVersionName") ? "7.31" : null);
        // The remaining collaborators answer every call with a fixed value: false, an empty string
        // or null.
        return new KillSwitchPresenter(proxy(ExternalNavigator.class, (name, args) -> false),
                proxy(StringResources.class, (name, args) -> ""),
                config,
                proxy(AnalyticsDispatcher.class, (name, args) -> null),
                new KillSwitchDialogFactory(),
                buildInfo,
                "14");
    }

    private interface Answer {
        Object answer(String methodName, Object[] args);
    }

    /**
     * Builds a JDK dynamic proxy for an interface type; every call, toString, equals and hashCode
     * included, goes to the answer with only the method name and arguments.
     */
    private static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (instance, method, args) -> answer.answer(method.getName(), args)));
    }

    private static final class RecordingView implements GlobalNavView {
        /**
         * A PublishSubject delivers only to current subscribers, so an event emitted while nothing
         * is subscribed is lost.
         */
        final PublishSubject<Unit> events = PublishSubject.create();
        final List<DeeplinkPageNavigationParam> opened = new ArrayList<>();
        int backStackClears;

        @Override
        public Observable<Unit> navigationEvents() {
            return events;
        }

        @Override
        public void resetNavigation() {
        }

        @Override
        public void clearBackStack() {
            backStackClears++;
        }

        @Override
        public void navigateToDeeplink(DeeplinkPageNavigationParam param) {
            opened.add(param);
        }

        @Override
        public void showFragment(Fragment targetFragment) {
        }
    }
}
