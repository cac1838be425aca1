package net.brasaro.shell.threading.rx;

import rx.Observer;

/**
 * Observer for callers that only care about the values: completion is ignored, and an error ends
 * the stream without being rethrown on the emitting thread.
 */
public abstract class NextObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
