/*
 * Supplies ErrorEventTypeMapper, which has no dependencies; the stateless factory is shared
 * through a lazily initialised holder, while get() returns a new mapper on each call.
 */
package net.brasaro.go.analytics.search.results.errors;

import dagger.internal.Factory;

public final class ErrorEventTypeFactory implements Factory<ErrorEventTypeMapper> {
    public static ErrorEventTypeFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ErrorEventTypeMapper newInstance() {
        return new ErrorEventTypeMapper();
    }

    @Override
    public ErrorEventTypeMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ErrorEventTypeFactory INSTANCE = new ErrorEventTypeFactory();
    }
}
