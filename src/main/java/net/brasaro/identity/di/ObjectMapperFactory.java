/*
 * Supplies the Jackson ObjectMapper that NidModule2.provideObjectMapper builds, with a non-null
 * check on the module's result.
 */
package net.brasaro.identity.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final NidModule2 module;

    public ObjectMapperFactory(NidModule2 nidModule2) {
        this.module = nidModule2;
    }

    public static ObjectMapperFactory create(NidModule2 nidModule2) {
        return new ObjectMapperFactory(nidModule2);
    }

    public static ObjectMapper provideObjectMapper(NidModule2 nidModule2) {
        ObjectMapper provideObjectMapper = nidModule2.provideObjectMapper();
        Preconditions.checkNotNullFromProvides(provideObjectMapper);
        return provideObjectMapper;
    }

    @Override // javax.inject.Provider
    public ObjectMapper get() {
        // There are no provider inputs. Each get calls the module again, so any mapper
        // configuration lives in the module method.
        return provideObjectMapper(this.module);
    }
}
