/*
 * Supplies ExceptionBaseMapper, which has no dependencies; one shared, stateless factory comes
 * from a lazy holder, and get() returns a new mapper each call.
 */
package net.brasaro.go.analytics.search.results.errors;

import dagger.internal.Factory;

public final class ScreenStateFactory implements Factory<ExceptionBaseMapper> {
    public static ScreenStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ExceptionBaseMapper newInstance() {
        return new ExceptionBaseMapper();
    }

    @Override
    public ExceptionBaseMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ScreenStateFactory INSTANCE = new ScreenStateFactory();
    }
}
