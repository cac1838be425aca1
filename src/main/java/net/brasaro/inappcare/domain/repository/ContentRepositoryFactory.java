/*
 * Produces ContentRepositoryImpl objects, which take no dependencies, so one factory instance is
 * shared. create returns the holder's single instance, while get and newInstance build a new
 * repository on each call.
 */
package net.brasaro.inappcare.domain.repository;

import dagger.internal.Factory;

public final class ContentRepositoryFactory
    implements Factory<ContentRepository.ContentRepositoryImpl> {
  // Lazily holds the single shared factory instance.
  private static final class InstanceHolder {
    private static final ContentRepositoryFactory INSTANCE = new ContentRepositoryFactory();
  }

  @Override
  public ContentRepository.ContentRepositoryImpl get() {
    return newInstance();
  }

  public static ContentRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentRepository.ContentRepositoryImpl newInstance() {
    return new ContentRepository.ContentRepositoryImpl();
  }
}
