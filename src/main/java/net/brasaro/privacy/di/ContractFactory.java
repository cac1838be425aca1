/*
 * Dagger factory for PrivacyDialogFactory, taken from PrivacyModule.provideConsentPresenter with
 * no inputs. Each get calls the module again, and a null result throws.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.privacy.contract.PrivacyDialogFactory;

public final class ContractFactory implements Factory<PrivacyDialogFactory> {
  public static PrivacyDialogFactory provideContract() {
    PrivacyDialogFactory dialogFactory = PrivacyModule.INSTANCE.provideConsentPresenter();
    Preconditions.checkNotNullFromProvides(dialogFactory);
    return dialogFactory;
  }

  @Override
  public PrivacyDialogFactory get() {
    return provideContract();
  }
}
