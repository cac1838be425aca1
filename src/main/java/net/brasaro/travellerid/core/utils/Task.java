package net.brasaro.travellerid.core.utils;

/**
 * Work a {@link Runner} runs: prepared on the calling thread, done in the background, its result
 * delivered back on the calling thread.
 */
public interface Task<P, R> {
    void onPreExecute();

    R doInBackground(P... params);

    void onPostExecute(R result);
}
