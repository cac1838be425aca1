/*
 * Supplies PatternEmailValidator instances for Dagger. create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new validator on every call.
 */
package net.brasaro.identity.travellerid.core;

import dagger.internal.Factory;

public final class PatternEmailValidator_Factory implements Factory<PatternEmailValidator> {
    @Override
    public PatternEmailValidator get() {
        return newInstance();
    }

    public static PatternEmailValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PatternEmailValidator newInstance() {
        return new PatternEmailValidator();
    }

    private static final class InstanceHolder {
        private static final PatternEmailValidator_Factory INSTANCE = new PatternEmailValidator_Factory();
    }
}
