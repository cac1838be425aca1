/*
 * Exposes a SkippyUrlModifierImpl under its SkippyUrlModifier interface. The implementation is
 * pulled from its provider and passed to GoApplicationModule.provideSkippyUrlModifier, whose
 * result is null-checked and returned.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.converter.SkippyUrlModifierImpl;
import net.brasaro.go.platform.converter.SkippyUrlModifier;

public final class GoApplicationModule_ProvideSkippyUrlModifierFactory implements Factory<SkippyUrlModifier> {
  private final GoApplicationModule module;
  /**
   * Its element type is the one GoApplicationModule_ProvideSkippyUrlModifierImplFactory produces,
   * so that factory fits as this provider.
   */
  private final Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider;
  public GoApplicationModule_ProvideSkippyUrlModifierFactory(GoApplicationModule module,
      Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider) {
    this.module = module;
    this.skippyUrlModifierProvider = skippyUrlModifierProvider;
  }
  @Override
  public SkippyUrlModifier get() {
    // Each call fetches the implementation again and passes it through the module method; this
    // class keeps nothing between calls.
    return provideInstance(module, skippyUrlModifierProvider);
  }
  public static SkippyUrlModifier provideInstance(GoApplicationModule module,
      Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider) {
    return proxyProvideSkippyUrlModifier(module, skippyUrlModifierProvider.get());
  }
  public static GoApplicationModule_ProvideSkippyUrlModifierFactory create(
      GoApplicationModule module,
      Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider) {
    return new GoApplicationModule_ProvideSkippyUrlModifierFactory(module, skippyUrlModifierProvider);
  }
  public static SkippyUrlModifier proxyProvideSkippyUrlModifier(GoApplicationModule instance,
      SkippyUrlModifierImpl skippyUrlModifierImpl) {
    // If provideSkippyUrlModifier returns null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideSkippyUrlModifier(skippyUrlModifierImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
