/*
 * Dagger factory for ErrorTypeMapper, which takes no constructor arguments. A single shared
 * factory returns a new mapper on every get() call.
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ErrorTypeMapper> {
    public static ViewStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ErrorTypeMapper create() {
        return new ErrorTypeMapper();
    }

    @Override
    public ErrorTypeMapper get() {
        return create();
    }

    /**
     * The factory instance is created once, when this holder class is first loaded by getInstance.
     */
    private static final class Holder {
        private static final ViewStateFactory INSTANCE = new ViewStateFactory();
    }
}
