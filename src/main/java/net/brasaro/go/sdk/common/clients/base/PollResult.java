package net.brasaro.go.sdk.common.clients.base;

/**
 * One answer of a poll: the result so far and the session it belongs to.
 */
public class PollResult<T, S> {
    private final T result;
    private final S session;

    public PollResult(T result, S session) {
        this.result = result;
        this.session = session;
    }

    public T getResult() {
        return result;
    }

    public S getSession() {
        return session;
    }
}
