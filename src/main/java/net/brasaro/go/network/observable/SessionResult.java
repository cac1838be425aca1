/*
 * Immutable value emitted by ObservableRequestBase for each partial result of a session task,
 * pairing the result with its session.
 */
package net.brasaro.go.network.observable;

/**
 * Wrapper for intermediate results that also support a session.
 */
public class SessionResult<Result, Session> {
    private final Result result;
    private final Session session;
    /**
     * Holds the task's finished flag, true on the final partial result.
     */
    private final Boolean success;

    public SessionResult(Result result, Session session, Boolean success) {
        this.result = result;
        this.session = session;
        this.success = success;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public Session getSession() {
        return session;
    }
}
