package net.brasaro.go.platform.util;

import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.util.log.LogUtils;

import rx.Subscriber;

/**
 * Subscriber for streams whose callers only care about the values: completion is ignored, and a
 * failed stream is written to the log and reported as a Low GeneralError in sub-category "Rx",
 * instead of reaching RxJava's OnErrorNotImplementedException. Override onError to handle it.
 */
public abstract class GoSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "GoSubscriber";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.errorWithThrowable(TAG, "Rx stream has failed", e);
        ErrorEvent.create(e, CoreErrorType.GeneralError, TAG)
                .withDescription("Rx stream has failed")
                .withSeverity(ErrorSeverity.Low)
                .withSubCategory("Rx")
                .log();
    }
}
