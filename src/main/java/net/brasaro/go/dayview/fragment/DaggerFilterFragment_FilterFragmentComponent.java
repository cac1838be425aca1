/*
 * Builds the objects a FilterFragment needs from a FilterModule and a parent DayViewComponent,
 * then fills the fragment's fields. The Builder checks both inputs, and initialize wires a cached
 * presenter provider once. Then inject sets the base-class fields from the parent before handing
 * over that presenter, so every inject call on one component receives the same FilterPresenter
 * instance.
 */
package net.brasaro.go.dayview.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.module.FilterModule;
import net.brasaro.go.dayview.module.FilterModule_ProvideFilterPresenterFactory;
import net.brasaro.go.dayview.presenter.FilterPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DaggerFilterFragment_FilterFragmentComponent implements FilterFragment.FilterFragmentComponent {
	private LocalizationManagerProvider getLocalizationManagerProvider;

	private Provider<FilterPresenter> provideFilterPresenterProvider;

	/**
	 * Kept so inject can read the four base-class values straight from the parent.
	 */
	private DayViewComponent dayViewComponent;

	private DaggerFilterFragment_FilterFragmentComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.dayViewComponent = builder.dayViewComponent;

		// Passed to the presenter factory, so the localization manager is fetched, with a null
		// check, only when that factory asks for it.
		this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.dayViewComponent);

		// The method reference reads builder.dayViewComponent now, which build has guaranteed is
		// set, and acts as a Provider whose get calls getItineraryUtil. Unlike the localization
		// adapter, it adds no null check of its own.
		this.provideFilterPresenterProvider = DoubleCheck.provider(FilterModule_ProvideFilterPresenterFactory.create(
				builder.filterModule, getLocalizationManagerProvider, builder.dayViewComponent::getItineraryUtil));
	}

	@Override
	public void inject(FilterFragment filterFragment) {
		injectFilterFragment(filterFragment);
	}

	/**
	 * Base-class fields go first, then the presenter. A null from any parent getter throws a
	 * NullPointerException with the message given and leaves the later fields unset.
	 */
	private FilterFragment injectFilterFragment(FilterFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getLocalizationManager(),
						"Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getInstrumentationEventBus(),
						"Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getNavigationAnalyticsManager(),
						"Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectRtlManager(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
		// The first inject builds the presenter here, and later calls reuse it.
		FilterFragment_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
		return instance;
	}

	public static final class Builder {
		private FilterModule filterModule;

		private DayViewComponent dayViewComponent;

		private Builder() {
		}

		/**
		 * Fails with an IllegalStateException naming whichever input was never set, checking the
		 * module first.
		 */
		public FilterFragment.FilterFragmentComponent build() {
			if (filterModule == null) {
				throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
			}
			if (dayViewComponent == null) {
				throw new IllegalStateException(DayViewComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerFilterFragment_FilterFragmentComponent(this);
		}

		/**
		 * Null is rejected immediately, and repeated calls replace the earlier value.
		 */
		public Builder filterModule(FilterModule filterModule) {
			this.filterModule = Preconditions.checkNotNull(filterModule);
			return this;
		}

		public Builder dayViewComponent(DayViewComponent dayViewComponent) {
			this.dayViewComponent = Preconditions.checkNotNull(dayViewComponent);
			return this;
		}
	}

	/**
	 * Same adapter shape as in the header component: get asks the parent each time and throws a
	 * NullPointerException if it returns null.
	 */
	private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
		private final DayViewComponent dayViewComponent;

		LocalizationManagerProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public LocalizationManager get() {
			return Preconditions.checkNotNull(dayViewComponent.getLocalizationManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
