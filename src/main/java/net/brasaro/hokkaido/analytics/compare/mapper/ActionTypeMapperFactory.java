/*
 * Supplies ActionTypeMapper objects through a single shared, stateless factory; get() delegates to
 * newInstance(), so every request builds a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

public final class ActionTypeMapperFactory implements dagger.internal.Factory<ActionTypeMapper> {
    /**
     * Lazy holder: INSTANCE is created on the first getInstance() call, and the JVM's class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final ActionTypeMapperFactory INSTANCE = new ActionTypeMapperFactory();
    }

    public static ActionTypeMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ActionTypeMapper newInstance() {
        return new ActionTypeMapper();
    }

    @Override
    public ActionTypeMapper get() {
        return newInstance();
    }
}
