/*
 * Runs Task objects in three steps: onPreExecute on the calling thread, doInBackground on one
 * worker thread, then onPostExecute posted back to the thread that created this runner. Because
 * the executor has a single thread, tasks run one at a time in submission order.
 */
package net.brasaro.travellerid.core;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.brasaro.travellerid.core.utils.Runner;
import net.brasaro.travellerid.core.utils.Task;

public class TidRunner implements Runner<Void, Void> {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the runner must be built
     * on a thread with a Looper, and each onPostExecute runs there.
     */
    private final Handler handler = new Handler();

    @Override
    public void onExecute(final Task<Void, Void> task, final Void... params) {
        onExecute(handler, task, params);
    }

    private void onExecute(final Handler callingThread, final Task<Void, Void> task, final Void... params) {
        task.onPreExecute();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Void result = task.doInBackground(params);
                callingThread.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(result);
                    }
                });
            }
        });
    }
}
