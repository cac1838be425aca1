/*
 * Dagger members injector that sets a TimelineFragment's presenter field, taking a new value from
 * the provider on each injectMembers call.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.presenter.DetailsPresenter;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
	private final Provider<DetailsPresenter> presenterProvider;

	public TimelineFragment_MembersInjector(Provider<DetailsPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(TimelineFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Static so generated component code can pass a presenter it already holds; it writes the
	 * field directly, so that field must not be private.
	 */
	public static void injectPresenter(TimelineFragment instance, DetailsPresenter presenter) {
		instance.presenter = presenter;
	}
}
