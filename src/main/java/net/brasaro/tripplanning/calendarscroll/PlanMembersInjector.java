/*
 * Fills four fields of a MultiTabDateSelectionFragment from Providers stored at construction.
 * injectMembers asks each provider once per call and passes the value to a static setter. The
 * setters can also be called alone to set a single field. The method names differ from the fields
 * they write, so follow the assignments.
 */
package net.brasaro.tripplanning.calendarscroll;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.shell.ui.view.text.TextFactory;
import net.brasaro.tripplanning.entity.FadeDurations;

public final class PlanMembersInjector implements MembersInjector<MultiTabDateSelectionFragment> {
  private final Provider<ViewModelFactory> shellProvider;

  private final Provider<CalendarScrollSync> modelProvider;

  /**
   * Provides the FadeDurations stored in the fragment's animationsDurations field.
   */
  private final Provider<FadeDurations> tripProvider;

  /**
   * Provides the TextFactory stored in localisationAttributorFactory.
   */
  private final Provider<TextFactory> textStyleProvider;

  public PlanMembersInjector(Provider<ViewModelFactory> shellProvider,
      Provider<CalendarScrollSync> modelProvider, Provider<FadeDurations> tripProvider,
      Provider<TextFactory> textStyleProvider) {
    this.shellProvider = shellProvider;
    this.modelProvider = modelProvider;
    this.tripProvider = tripProvider;
    this.textStyleProvider = textStyleProvider;
  }

  @Override
  public void injectMembers(MultiTabDateSelectionFragment instance) {
    // Providers are called in this order: durations, scroll sync, text factory, view model
    // factory. This differs from the constructor's parameter order. An exception from one provider
    // leaves the later fields unset.
    injectTrip(instance, tripProvider.get());
    injectModel(instance, modelProvider.get());
    injectTextStyle(instance, textStyleProvider.get());
    injectShellService(instance, shellProvider.get());
  }

  public static void injectTrip(MultiTabDateSelectionFragment instance,
      FadeDurations animationsDurations) {
    instance.animationsDurations = animationsDurations;
  }

  public static void injectModel(MultiTabDateSelectionFragment instance,
      CalendarScrollSync calendarScrollSynchronizer) {
    // The value lands in bpkCalendarScrollSynchronizer, the same field name
    // LocalizedMembersInjector fills on its fragment.
    instance.bpkCalendarScrollSynchronizer = calendarScrollSynchronizer;
  }

  public static void injectTextStyle(MultiTabDateSelectionFragment instance, TextFactory textStyle) {
    instance.localisationAttributorFactory = textStyle;
  }

  public static void injectShellService(MultiTabDateSelectionFragment instance, ViewModelFactory shell) {
    instance.viewModelFactory = shell;
  }
}
