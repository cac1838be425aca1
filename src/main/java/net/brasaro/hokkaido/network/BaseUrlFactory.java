/*
 * Supplies the base URL from NetworkModule.Companion.getBaseUrl() through a single shared factory.
 * provideBaseUrl reads it again on each call and throws NullPointerException through Preconditions
 * if it is null.
 */
package net.brasaro.hokkaido.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
  public static BaseUrlFactory getInstance() {
    return BaseUrlHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    String baseUrl = NetworkModule.Companion.getBaseUrl();
    Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }

  @Override
  public String get() {
    return provideBaseUrl();
  }

  private static final class BaseUrlHolder {
    private static final BaseUrlFactory INSTANCE = new BaseUrlFactory();
  }
}
