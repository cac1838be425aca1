/*
 * Static setter that assigns the handler straight into the activity's customTabsHandler field,
 * with no null check of its own.
 */
package net.brasaro.app.presentation.dbook.hotels;

import net.brasaro.go.platform.customtabs.CustomTabsHandler;

public final class HotelsDbookReactActivity_MembersInjector {
  public static void injectCustomTabsHandler(
      HotelsDbookReactActivity instance, CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }
}
