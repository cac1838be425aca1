/*
 * Satisfies UpdateReporter with register and unregister methods that do nothing.
 */
package net.brasaro.go.util.reporting;

import android.app.Activity;

public class UpdateReporterImpl implements UpdateReporter {
    @Override
    public void register(Activity activity) {
        //Noop.
    }

    @Override
    public void unregister() {
        //Noop.
    }
}
