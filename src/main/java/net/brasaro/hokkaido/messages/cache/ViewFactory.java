/*
 * Dagger factory for MessageViewDelegate, which pairs a MessageCacheReader with a MessageMapper.
 */
package net.brasaro.hokkaido.messages.cache;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper;

public final class ViewFactory implements dagger.internal.Factory<MessageViewDelegate> {
  private final Provider<MessageCacheReader> dependencyProvider;

  private final Provider<MessageMapper> viewProvider;

  public ViewFactory(Provider<MessageCacheReader> dependencyProvider,
      Provider<MessageMapper> viewProvider) {
    this.dependencyProvider = dependencyProvider;
    this.viewProvider = viewProvider;
  }

  public static ViewFactory create(Provider<MessageCacheReader> dependencyProvider,
      Provider<MessageMapper> viewProvider) {
    return new ViewFactory(dependencyProvider, viewProvider);
  }

  public static MessageViewDelegate newInstance(MessageCacheReader dependency,
      MessageMapper view) {
    return new MessageViewDelegate(dependency, view);
  }

  @Override
  public MessageViewDelegate get() {
    // Reads the cache reader first and the mapper second, the same order the constructor takes
    // them in, and passes both to a new delegate on every call.
    return newInstance(dependencyProvider.get(), viewProvider.get());
  }
}
