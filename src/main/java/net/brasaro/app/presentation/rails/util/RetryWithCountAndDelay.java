/*
 * Acts as an RxJava retryWhen handler that resubscribes after a fixed delay until a retry limit is
 * reached, then passes the error on.
 */
package net.brasaro.app.presentation.rails.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithCountAndDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetryTimes;
    private final int delayMillis;
    private int retryCount;

    public RetryWithCountAndDelay(final int retryTimes, final int resendDelayMillis) {
        this.maxRetryTimes = retryTimes;
        this.delayMillis = resendDelayMillis;
    }

    @Override
    public Observable<?> call(final Observable<? extends Throwable> attempt) {
        return attempt.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable error) {
                error.printStackTrace();
                // The count is kept on the instance and is not reset. With a limit of 2, the first
                // two errors each wait delayMillis before a retry, and the third is emitted
                // downstream.
                if (++retryCount <= maxRetryTimes) {
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                } else {
                    return Observable.error(error);
                }
            }
        });
    }

}
