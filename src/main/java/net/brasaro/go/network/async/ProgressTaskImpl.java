package net.brasaro.go.network.async;

public class ProgressTaskImpl<T, S, E extends Exception>
        extends AbstractTask<T, E>
        implements ProgressTask<T, S, E> {

    /** Callback that will receive results or errors. */
    private ProgressListener<T, S, E> listener;

    /** True if the task has reported all partial results. */
    private boolean finished;

    /** Latest partial result object. */
    private volatile S partial;

    @Override
    public synchronized void setListener(ProgressListener<T, S, E> listener) {
        this.listener = listener;

        // A listener set after reporting has begun gets the latest stored result and any error at
        // once.
        if (done) {
            listener.onPartialResult(result, partial, finished);
        }

        if (error != null) {
            this.listener.onError(error);
        }
    }

    @Override
    public synchronized void setError(E e) {
        super.setError(e);

        finished = true;
        // An error ends reporting and drops the held partial result.
        setPartial(null);

        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Report a result for the Task.
     * <p>
     * The result is delivered to the client either by calling this
     * method directly or subsequently after the client has set the listener.
     *
     * @param result result
     * @param partial partial result
     * @param finished true if partial are the final results of the Task
     */
    public synchronized void complete(T result, S partial, boolean finished) {
        // Each call replaces the stored result, so a listener set later only sees the latest one.
        super.setResult(result);

        this.finished = finished;
        setPartial(partial);

        if (listener != null) {
            listener.onPartialResult(result, partial, finished);
        }
    }

    public void setPartial(S partial) {
        this.partial = partial;
    }
}
