/*
 * Creates a Jackson ObjectMapper through ProfileModule.provideObjectMapper, given a Jackson Module
 * taken from its provider on each get(). The static provideObjectMapper holds the logic and
 * rejects a null mapper.
 */
package net.brasaro.profile.di;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileObjectMapperFactory implements Factory<ObjectMapper> {
  private final ProfileModule profileModule;

  /**
   * The type is Jackson's databind Module, not Java's module system type; how it is applied to the
   * mapper is up to the module method.
   */
  private final Provider<Module> jacksonModuleProvider;

  public ProfileObjectMapperFactory(ProfileModule profileModule,
      Provider<Module> jacksonModuleProvider) {
    this.profileModule = profileModule;
    this.jacksonModuleProvider = jacksonModuleProvider;
  }

  public static ProfileObjectMapperFactory create(ProfileModule profileModule,
      Provider<Module> jacksonModuleProvider) {
    return new ProfileObjectMapperFactory(profileModule, jacksonModuleProvider);
  }

  public static ObjectMapper provideObjectMapper(ProfileModule instance, Module jacksonModule) {
    ObjectMapper mapper = instance.provideObjectMapper(jacksonModule);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(profileModule, jacksonModuleProvider.get());
  }
}
