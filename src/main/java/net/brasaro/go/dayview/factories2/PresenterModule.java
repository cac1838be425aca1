/*
 * Holds per-screen values fixed at construction: the search config, the expandable day view
 * container, a sort/filter view model and the launch mode. createPresenter combines the stored
 * search config, container and launch mode with injected collaborators to build
 * DayViewHeaderCommonPresenterImpl. provideSortFilterConfig exposes the stored view model, which
 * SortFilterConfigFactory reads. Every field is final, so these values cannot change after
 * construction.
 */
package net.brasaro.go.dayview.factories2;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonPresenter;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonPresenterImpl;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.go.flights.dayview.searchconfig.DayViewSearchConfigCache;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;

public class PresenterModule {
  private final SearchConfig searchConfig;
  private final Expandable dayViewContainer;
  private final SortFilterViewModel sortFilterConfig;
  private final LaunchMode launchMode;

  public PresenterModule(SearchConfig searchConfig, Expandable dayViewContainer, SortFilterViewModel sortFilterConfig, LaunchMode launchMode) {
      this.searchConfig = searchConfig;
      this.dayViewContainer = dayViewContainer;
      this.sortFilterConfig = sortFilterConfig;
      this.launchMode = launchMode;
  }

  /**
   * Returns the stored instance itself, the same one on every call. SortFilterConfigFactory throws
   * if that instance is null.
   */
  SortFilterViewModel provideSortFilterConfig() {
      return sortFilterConfig;
  }

  /**
   * Builds a new presenter on every call. The SortFilterViewModel used is the argument, not the
   * stored field. The constructor receives the stored searchConfig, dayViewContainer and
   * launchMode in its first, fourth and last positions.
   */
  public DayViewHeaderCommonPresenter createPresenter(SortFilterViewModel sortFilterViewModel, PassengerConfigurationProvider passengerConfig, DayViewSearchConfigCache viewContainer, ACGConfigurationRepository configuration, SchedulerProvider schedulerProvider) {
    return new DayViewHeaderCommonPresenterImpl(searchConfig, sortFilterViewModel, passengerConfig, dayViewContainer, viewContainer, configuration, schedulerProvider, launchMode);
  }
}
