/*
 * Supplies MessageMetadataMapper objects, which have no dependencies. get() and newInstance() both
 * construct a new mapper on every call.
 */
package net.brasaro.hokkaido.analytics.compare.mapping;

import dagger.internal.Factory;

public final class MessageMetadataMapperFactory implements Factory<MessageMetadataMapper> {
  @Override
  public MessageMetadataMapper get() {
    return newInstance();
  }

  public static MessageMetadataMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageMetadataMapper newInstance() {
    return new MessageMetadataMapper();
  }

  /**
   * The holder class is initialized on the first getInstance() call, so the single factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MessageMetadataMapperFactory INSTANCE = new MessageMetadataMapperFactory();
  }
}
