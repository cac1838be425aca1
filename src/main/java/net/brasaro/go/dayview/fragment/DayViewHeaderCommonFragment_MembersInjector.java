/*
 * Static setters that assign DayViewHeaderCommonFragment's five dependencies directly into its
 * package-visible fields. The caller supplies the values; each method only assigns, with no null
 * check, and a second call overwrites the first value.
 */
package net.brasaro.go.dayview.fragment;


import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonScreenPresenter;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameTranslatorGateway;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import rx.subjects.BehaviorSubject;

public final class DayViewHeaderCommonFragment_MembersInjector {
    public static void injectPresenter(DayViewHeaderCommonFragment instance, DayViewHeaderCommonScreenPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The subject is stored by reference, so the fragment and any other holder share one stream. A
     * BehaviorSubject replays its latest Integer to each new subscriber.
     */
    public static void injectShowHideBehaviour(DayViewHeaderCommonFragment instance, BehaviorSubject<Integer> showHideBehaviour) {
        instance.showHideBehaviour = showHideBehaviour;
    }

    public static void injectAcgConfigurationRepository(DayViewHeaderCommonFragment instance, ACGConfigurationRepository acgConfigurationRepository) {
        instance.acgConfigurationRepository = acgConfigurationRepository;
    }

    public static void injectExploreFunnelNavigator(DayViewHeaderCommonFragment instance, ExploreFunnelNavigator exploreFunnelNavigator) {
        instance.exploreFunnelNavigator = exploreFunnelNavigator;
    }

    public static void injectPlaceNameTranslatorGateway(DayViewHeaderCommonFragment instance, PlaceNameTranslatorGateway placeNameTranslatorGateway) {
        instance.placeNameTranslatorGateway = placeNameTranslatorGateway;
    }
}
