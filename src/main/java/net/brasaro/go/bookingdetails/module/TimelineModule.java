/*
 * Supplies the details presenter, passing along the detail parameters given at construction. A
 * scheduler provider, a route client and the configuration repository arrive as arguments.
 */
package net.brasaro.go.bookingdetails.module;

import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.presenter.DetailsPresenter;
import net.brasaro.go.bookingdetails.presenter.DetailsPresenterImpl;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class TimelineModule {

    DetailParams params;

    public TimelineModule(DetailParams params) {
        this.params = params;
    }

    /**
     * Builds a new presenter per call, combining the stored params with the three injected
     * collaborators.
     */
    DetailsPresenter provideDetailsPresenter(SchedulerProvider schedulerProvider, RouteHappyClient routeHappyClient,
                                             ACGConfigurationRepository acGConfigurationRepository) {
        return new DetailsPresenterImpl(params, schedulerProvider, routeHappyClient, acGConfigurationRepository);
    }
}
