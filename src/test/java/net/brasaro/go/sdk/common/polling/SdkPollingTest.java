/*
 * Exercises the pending result types, the Rx wrapper in RxClientBase and FibonacciPollTimerImpl
 * directly, with no network. RecordingListener keeps what a SimplePollingListener is told.
 * PollingRxClient opens the protected observable factories to the tests. Its observe always hands
 * out the one pending result it was given, while observeEach takes the next one from an iterator
 * on each call. The timer runs on a Handler of Robolectric's main looper, and idle moves that
 * looper's clock forward, so each delay is checked to the millisecond.
 */
package net.brasaro.go.sdk.common.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.network.async.CancelListener;
import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.util.FibonacciPollTimerImpl;
import net.brasaro.go.sdk.common.util.PollTimerListener;
import net.brasaro.shell.localization.manager.model.CultureSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscription;
import rx.observers.TestSubscriber;

/**
 * The polling rules the legacy search clients rest on: how pending results deliver partial and
 * final answers, how cancelling reaches the running request, how the Rx wrapper completes, and when
 * the poll timer fires.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkPollingTest {

    private static class RecordingListener implements SimplePollingListener<String, SkyException> {
        /**
         * results and completed each gain one entry per onPollResult call, so equal indexes belong
         * to the same poll.
         */
        final List<String> results = new ArrayList<>();
        final List<Boolean> completed = new ArrayList<>();
        SkyException error;

        @Override
        public void onPollResult(String result, boolean isCompleted) {
            results.add(result);
            completed.add(isCompleted);
        }

        @Override
        public void onError(SkyException error) {
            this.error = error;
        }
    }

    /** Exposes the protected Rx factory of the base class for one pending poll result. */
    private static class PollingRxClient extends RxClientBase<ClientBase> {
        PollingRxClient() {
            // A ClientBase that ignores culture updates and reports none; the constructor needs
            // one.
            super(new ClientBase() {
                @Override
                public void updateCultureSettings(CultureSettings cultureSettings) {
                }

                @Override
                public CultureSettings getCultureSettings() {
                    return null;
                }
            });
        }

        Observable<String> observe(final SimplePendingPollResult<String, SkyException> pending) {
            return createObservableFromSimplePollPendingResult(new SimplePendingPollResultProvider<String, SkyException>() {
                @Override
                public SimplePendingPollResult<String, SkyException> provideSimplePendingPollResult() {
                    return pending;
                }
            });
        }

        Observable<String> observeEach(final Iterator<? extends PendingResult<String, SkyException>> requests) {
            return createObservableFromPendingResult(new PendingResultProvider<String, SkyException>() {
                @Override
                public PendingResult<String, SkyException> providePendingResult() {
                    // Each call takes the next request, so each subscription gets its own. With a
                    // two-element iterator, a third call would throw NoSuchElementException.
                    return requests.next();
                }
            });
        }
    }

    @Test
    public void eachPollIsDeliveredWithItsCompletionFlag() {
        SimplePendingPollResultImpl<String, SkyException> pending = new SimplePendingPollResultImpl<>();
        RecordingListener listener = new RecordingListener();
        pending.setResultCallback(listener);

        pending.setResult("first", false);
        pending.setResult("second", true);

        assertEquals(List.of("first", "second"), listener.results);
        assertEquals(List.of(false, true), listener.completed);
        assertNull(listener.error);
    }

    @Test
    public void aCallbackSetLateGetsTheLatestPollOrTheError() {
        SimplePendingPollResultImpl<String, SkyException> pending = new SimplePendingPollResultImpl<>();
        // The partial result is set before any callback exists. Registering the callback later
        // delivers it at once, and only once.
        pending.setResult("partial", false);
        RecordingListener late = new RecordingListener();
        pending.setResultCallback(late);
        assertEquals(List.of("partial"), late.results);
        assertEquals(List.of(false), late.completed);

        PendingResultImpl<String, SkyException> failed = new PendingResultImpl<>();
        SkyException error = new SkyException(SkyErrorType.POLL_TIMEOUT);
        // The same holds for an error: the callback registered afterwards gets onError with this
        // same instance and no onSuccess.
        failed.setError(error);
        final SkyException[] seen = new SkyException[1];
        failed.setResultCallback(new Listener<String, SkyException>() {
            @Override
            public void onSuccess(String result) {
                fail("a failed request has no result");
            }

            @Override
            public void onError(SkyException e) {
                seen[0] = e;
            }
        });
        assertSame(error, seen[0]);
    }

    @Test
    public void cancellingReachesEveryListenerAndStopsTheRequest() {
        SimplePendingPollResultImpl<String, SkyException> pending = new SimplePendingPollResultImpl<>();
        final int[] cancels = new int[1];
        CancelListener counter = new CancelListener() {
            @Override
            public void onCancel() {
                cancels[0]++;
            }
        };
        pending.addCancelListener(counter);
        // Before cancel, this returns normally.
        pending.throwIfCancelled();

        pending.cancel();
        assertTrue(pending.isCanceled());
        assertEquals(1, cancels[0]);

        // A listener added after the cancel hears of it at once.
        pending.addCancelListener(counter);
        assertEquals(2, cancels[0]);
        try {
            pending.throwIfCancelled();
            fail("a cancelled request must stop");
        } catch (CancellationException expected) {
        }
    }

    @Test
    public void theRxWrapperEmitsEveryPollAndCompletesOnlyOnTheFinalOne() {
        SimplePendingPollResultImpl<String, SkyException> pending = new SimplePendingPollResultImpl<>();
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // Subscribed before any result, so every poll set below reaches the subscriber.
        new PollingRxClient().observe(pending).subscribe(subscriber);

        pending.setResult("a", false);
        subscriber.assertValues("a");
        subscriber.assertNotCompleted();

        // The completed flag on "b" is what ends the stream; "a" alone left it open.
        pending.setResult("b", true);
        subscriber.assertValues("a", "b");
        subscriber.assertCompleted();
    }

    @Test
    public void theRxWrapperPassesErrorsOnAndCancelsOnUnsubscribe() {
        SimplePendingPollResultImpl<String, SkyException> failing = new SimplePendingPollResultImpl<>();
        TestSubscriber<String> failed = new TestSubscriber<>();
        new PollingRxClient().observe(failing).subscribe(failed);
        failing.setError(new SkyException(SkyErrorType.NETWORK));
        failed.assertError(SkyException.class);

        SimplePendingPollResultImpl<String, SkyException> running = new SimplePendingPollResultImpl<>();
        Subscription subscription = new PollingRxClient().observe(running).subscribe(new TestSubscriber<String>());
        // A partial result does not cancel the request; only the unsubscribe below does.
        running.setResult("partial", false);
        assertFalse(running.isCanceled());
        subscription.unsubscribe();
        assertTrue(running.isCanceled());
    }

    @Test
    public void twoSubscriptionsToOneRequestAreCancelledApart() {
        PendingResultImpl<String, SkyException> first = new PendingResultImpl<>();
        PendingResultImpl<String, SkyException> second = new PendingResultImpl<>();
        // The observable is built once, but the provider runs on each subscribe, so the two
        // subscriptions below use first and second.
        Observable<String> search = new PollingRxClient().observeEach(List.of(first, second).iterator());

        Subscription firstSubscription = search.subscribe(new TestSubscriber<String>());
        search.subscribe(new TestSubscriber<String>());
        // Unsubscribing the first subscription cancels first alone; second keeps running for the
        // other subscriber.
        firstSubscription.unsubscribe();

        assertTrue(first.isCanceled());
        assertFalse(second.isCanceled());
    }

    @Test
    public void thePollTimerBacksOffOneOneTwoSecondsAndEndsAtTheTimeout() {
        final List<String> events = new ArrayList<>();
        // Total timeout is 20,000 ms, and the delays are posted on the main looper that idle
        // advances.
        FibonacciPollTimerImpl timer = new FibonacciPollTimerImpl(20_000, new Handler(Looper.getMainLooper()));
        timer.setListener(new PollTimerListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onPoll() {
                events.add("poll");
            }

            @Override
            public void onTimeout() {
                events.add("timeout");
            }
        });

        // start reports at once. advance then schedules the next poll 1,000 ms out, so 999 ms pass
        // with no poll and the next millisecond brings it.
        timer.start();
        timer.advance();
        idle(999);
        assertEquals(List.of("start"), events);
        idle(1);
        assertEquals(List.of("start", "poll"), events);

        // A second advance before the poll was handled is ignored, so only one poll is scheduled.
        timer.advance();
        timer.advance();
        idle(1_000);
        assertEquals(List.of("start", "poll", "poll"), events);

        // The third delay is 2,000 ms: this advance comes at 2,000 ms elapsed, so the poll lands
        // at 4,000 and not earlier.
        timer.advance();
        idle(1_999);
        assertEquals(List.of("start", "poll", "poll"), events);
        idle(1);
        assertEquals(List.of("start", "poll", "poll", "poll"), events);

        // Without advance no further poll comes; the total timeout still ends the run, 20 s after start.
        idle(15_999);
        assertEquals(List.of("start", "poll", "poll", "poll"), events);
        // The 999 + 1 + 1,000 + 1,999 + 1 + 15,999 + 1 ms idled so far add up to exactly 20,000
        // ms.
        idle(1);
        assertEquals(List.of("start", "poll", "poll", "poll", "timeout"), events);
        // Once timed out, an advance schedules nothing: ten more seconds bring no event.
        timer.advance();
        idle(10_000);
        assertEquals(List.of("start", "poll", "poll", "poll", "timeout"), events);
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs every task that falls due
     * within that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
