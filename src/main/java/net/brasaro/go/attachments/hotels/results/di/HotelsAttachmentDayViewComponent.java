/*
 * Component contract for the hotels day-view results. It injects the result cell, the list
 * fragment and the sort-filter fragment, and it hands out day-view objects to code that holds the
 * component. These include the analytics helper, the warning manager and the initial-config and
 * navigation handlers.
 */
package net.brasaro.go.attachments.hotels.results.di;

import net.brasaro.app.di.hotels.common.HotelsAttachmentComponent;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsDayViewListFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsSortFilterFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelResultCell;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public interface HotelsAttachmentDayViewComponent extends HotelsAttachmentComponent {

    /*Inject*/
    void inject(HotelResultCell cell);

    void inject(HotelsDayViewListFragment fragment);

    void inject(HotelsSortFilterFragment fragment);



    /*provisions*/
    HotelDBookDetailsTransformer getHotelDBookDetailsTransformer();

    HotelsDayViewInitialSearchConfigHandler getHotelsDayViewInitialSearchConfigHandler();

    HotelsNavigationParamsHandler getHotelsNavigationParamsHandler();


    HotelsDayViewPageAnalyticsHelper getHotelsDayViewPageAnalyticsHelper();

    HotelsCubanWarningManager getHotelsCubanWarningManager();

    ACGConfigurationRepository acgConfigurationRepository();

    ShieldsUp getShieldsUp();

    net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository getHotelsMapClient();

    net.brasaro.app.presentation.common.mapper.HotelsParamsMapper getHotelsMapParamsConverter();

    /**
     * Two ACGConfigurationRepository types from different packages are exposed: the imported
     * config one and this one. The fully qualified name keeps the two from clashing.
     */
    net.brasaro.shell.acg.repository.ACGConfigurationRepository getAcgConfigurationRepository();

}
