package net.brasaro.identity.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.b.e;
import dagger.b.j_2;

public final class ObjectMapperFactory implements e<ObjectMapper> {
    private final NidModule2 module;

    public ObjectMapperFactory(NidModule2 nidModule2) {
        this.module = nidModule2;
    }

    public static ObjectMapperFactory create(NidModule2 nidModule2) {
        return new ObjectMapperFactory(nidModule2);
    }

    /**
     * Each get() calls provideObjectMapper on the module again; whether the mapper is shared
     * depends on that method or on scoping.
     */
    public static ObjectMapper provideObjectMapper(NidModule2 nidModule2) {
        ObjectMapper provideObjectMapper = nidModule2.provideObjectMapper();
        j_2.e(provideObjectMapper);
        return provideObjectMapper;
    }

    @Override // javax.inject.Provider
    public ObjectMapper get() {
        return provideObjectMapper(this.module);
    }
}
