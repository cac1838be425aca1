/*
 * Injects a TripTypeDialog using only the parent InspirationComponent. The component keeps a
 * reference to the parent. On each inject it reads three values from the parent and writes them
 * into the dialog's GoDialogFragmentBase fields, building no providers and caching nothing.
 */
package net.brasaro.go.inspiration.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.inspiration.di.InspirationComponent;

public final class DaggerTripTypeDialog_TripTypeDialogComponent implements TripTypeDialog.TripTypeDialogComponent {
  private InspirationComponent inspirationComponent;
  
  private DaggerTripTypeDialog_TripTypeDialogComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Only the parent is stored; no bindings are prepared here, so each inject call asks the parent
   * again.
   */
  private void initialize(final Builder builder) {  
    this.inspirationComponent = builder.inspirationComponent;
  }
  
  @Override
  public void inject(TripTypeDialog tripTypeDialog) {  
    injectTripTypeDialog(tripTypeDialog);
  }
  
  /**
   * A null from any of the three getters throws a NullPointerException, leaving the fields set
   * before it in place.
   */
  private TripTypeDialog injectTripTypeDialog(TripTypeDialog instance) {  
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(inspirationComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(inspirationComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(inspirationComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  public static final class Builder {
    private InspirationComponent inspirationComponent;
    
    private Builder() {  
    }
    
    /**
     * The parent is the only required input; build throws IllegalStateException if
     * inspirationComponent was never called, and that setter itself rejects null.
     */
    public TripTypeDialog.TripTypeDialogComponent build() {  
      if (inspirationComponent == null) {  
        throw new IllegalStateException(InspirationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripTypeDialog_TripTypeDialogComponent(this);
    }
    
    public Builder inspirationComponent(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = Preconditions.checkNotNull(inspirationComponent);
      return this;
    }
  }
}
