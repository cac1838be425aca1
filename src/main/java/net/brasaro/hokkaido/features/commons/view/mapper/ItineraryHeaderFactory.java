/*
 * Hands Dagger MessageMapper objects built with no arguments, while the factory itself is a
 * stateless singleton reached through getInstance.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

public final class ItineraryHeaderFactory implements Factory<MessageMapper> {
    @Override
    public MessageMapper get() {
        // Builds a new MessageMapper per call and reuses nothing.
        return newInstance();
    }

    public static ItineraryHeaderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MessageMapper newInstance() {
        return new MessageMapper();
    }

    private static final class InstanceHolder {
        private static final ItineraryHeaderFactory INSTANCE = new ItineraryHeaderFactory();
    }
}
