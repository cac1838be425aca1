/*
 * Dagger module for the details fragment, built with a leg UUID, a segment id and a
 * FlightSegmentViewModel. Its single provides method combines those three values with deeplink,
 * identity, item and error services from the graph to construct a
 * MyTravelDetailsFragmentPresenter. The constructor arguments must be supplied before the
 * component requests a presenter, and every presenter built by one module instance receives the
 * same stored values.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.util.UUID;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.DeleteItem;
import net.brasaro.app.domain.mytravel.interactor.GetItem;
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelDetailsFragmentPresenter;
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

@Module
public class MyTravelDetailsFragmentModule {

    /**
     * Stored once and passed unchanged to each presenter; the module does not check these three
     * fields for null.
     */
    private UUID legId;
    private String segmentId;
    private FlightSegmentViewModel flightSegmentViewModel;

    public MyTravelDetailsFragmentModule(UUID legId, String segmentId, FlightSegmentViewModel flightSegmentViewModel) {
        this.legId = legId;
        this.segmentId = segmentId;
        this.flightSegmentViewModel = flightSegmentViewModel;
    }

    @Provides
    MyTravelDetailsFragmentPresenter provideMyTravelDetailsFragmentPresenter(
        DeeplinkPageValidator deeplinkPageValidator,
        MyTravelDetailsDeeplinkGenerator myTravelDetailsDeeplinkGenerator,
        TravellerIdentityHandler travellerIdentityHandler,
        Context context,
        GetItem getItem,
        DeleteItem deleteItem,
        MyTravelErrorEventFactory errorEventFactory) {
        // NetworkStatus is not injected but created here from the injected Context, so each
        // presenter gets its own NetworkStatus instance.
        return new MyTravelDetailsFragmentPresenter(legId, segmentId, flightSegmentViewModel, deeplinkPageValidator, myTravelDetailsDeeplinkGenerator, travellerIdentityHandler, new NetworkStatus(context), getItem, deleteItem, errorEventFactory);
    }
}
