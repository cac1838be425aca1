/*
 * Gives every Task step an empty body, so callers such as logout override only the steps they
 * need.
 */
package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.utils.Task;

class TaskAdapter implements Task<Void, Void> {
    @Override
    public void onPreExecute() {
    }

    @Override
    public Void doInBackground(Void... params) {
        return null;
    }

    @Override
    public void onPostExecute(Void param) {
    }
}
