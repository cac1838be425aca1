/*
 * Provides a MessageCache for Dagger by passing a TrackedSet of Message values to
 * FlightsCompareModule.Companion.provideMessagesCache. get() reads the provider on each call, and
 * whether the cache is new each time depends on that module method.
 */
package net.brasaro.hokkaido.flights.compare.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.flights.compare.models.Message;
import net.brasaro.hokkaido.messages.cache.MessageCache;
import net.brasaro.hokkaido.searchparams.TrackedSet;

public final class CompareMessageFactory implements Factory<MessageCache> {
    private final Provider<TrackedSet<Message>> messageProvider;

    public CompareMessageFactory(Provider<TrackedSet<Message>> provider) {
        this.messageProvider = provider;
    }

    @Override
    public MessageCache get() {
        return provideMessage(this.messageProvider.get());
    }

    public static CompareMessageFactory create(Provider<TrackedSet<Message>> provider) {
        return new CompareMessageFactory(provider);
    }

    public static MessageCache provideMessage(TrackedSet<Message> messageFactory) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(FlightsCompareModule.Companion.provideMessagesCache(messageFactory));
    }
}
