/*
 * Supplies ErrorStateShownMapper, which takes no dependencies; one shared, stateless factory comes
 * from a lazy holder, and get() makes a new mapper each call.
 */
package net.brasaro.go.analytics.search.results.errors;

import dagger.internal.Factory;

public final class ErrorStateFactory implements Factory<ErrorStateShownMapper> {
    public static ErrorStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ErrorStateShownMapper newInstance() {
        return new ErrorStateShownMapper();
    }

    @Override
    public ErrorStateShownMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ErrorStateFactory INSTANCE = new ErrorStateFactory();
    }
}
