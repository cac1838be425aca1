/*
 * Writes the show/hide subject into the fragment's package-private field, which is why this class
 * lives in the fragment's package. injectMembers takes a value from the provider on each call,
 * while the component calls the static setter directly.
 */
package net.brasaro.go.platform.flights.screenshare.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class ScreenShareDayviewFragment_MembersInjector
    implements MembersInjector<ScreenShareDayviewFragment> {
  private final Provider<BehaviorSubject<Integer>> showHideBehaviourProvider;

  public ScreenShareDayviewFragment_MembersInjector(
      Provider<BehaviorSubject<Integer>> showHideBehaviourProvider) {
    this.showHideBehaviourProvider = showHideBehaviourProvider;
  }

  @Override
  public void injectMembers(ScreenShareDayviewFragment instance) {
    injectShowHideBehaviour(instance, showHideBehaviourProvider.get());
  }

  public static void injectShowHideBehaviour(
      ScreenShareDayviewFragment instance, BehaviorSubject<Integer> showHideBehaviour) {
    instance.showHideBehaviour = showHideBehaviour;
  }
}
