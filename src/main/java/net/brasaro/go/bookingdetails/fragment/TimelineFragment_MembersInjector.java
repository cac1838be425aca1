package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import net.brasaro.go.bookingdetails.presenter.DetailsPresenter;

/**
 * Dagger calls this to assign the presenter field directly, so the field cannot be private.
 */
public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
	public static void injectPresenter(TimelineFragment instance, DetailsPresenter presenter) {
		instance.presenter = presenter;
	}
}
