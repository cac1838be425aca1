/*
 * Static setters that write BaseActivity's protected fields straight, which they can reach from
 * the same package. Each is a plain assignment, so a null argument is stored as null, and the two
 * calls can come in either order.
 */
package net.brasaro.shell.ui.base;

import androidx.fragment.app.BundleSizeLogger;

import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Sets the two members BaseActivity declares, for the components of its subclasses.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectLocalizationManager(BaseActivity instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectBundleSizeLogger(BaseActivity instance, BundleSizeLogger bundleSizeLogger) {
    instance.bundleSizeLogger = bundleSizeLogger;
  }
}
