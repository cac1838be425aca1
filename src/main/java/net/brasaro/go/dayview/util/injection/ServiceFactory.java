/*
 * Dagger factory whose get() builds a new ItineraryScrollFader on every call, while getInstance
 * returns one shared factory that the JVM creates when the nested holder class is first
 * initialized.
 */
package net.brasaro.go.dayview.util.injection;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ItineraryScrollFader> {

    @Override
    public ItineraryScrollFader get() {
        return provideService();
    }

    public static ItineraryScrollFader provideService() {
        return new ItineraryScrollFader();
    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
