/*
 * Creates a ThirdPartyLicenseLoader from an Android Context and a Jackson ObjectMapper. get()
 * takes both from their Providers on every call and passes them to the loader's constructor
 * through newInstance. create mirrors the constructor as a static method.
 */
package net.brasaro.profile.thirdparty;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<ThirdPartyLicenseLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageFactory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ThirdPartyLicenseLoader get() {
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  public static StorageFactory create(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new StorageFactory(contextProvider, objectMapperProvider);
  }

  /**
   * Context comes first and ObjectMapper second, matching the loader constructor.
   */
  public static ThirdPartyLicenseLoader newInstance(Context context, ObjectMapper objectMapper) {
    return new ThirdPartyLicenseLoader(context, objectMapper);
  }
}
