/*
 * Declares the hotels feature's component on top of the platform component. Its getter methods
 * hand out the hotels domain provider, the polling data handler and the push campaign analytics
 * handler. Its inject methods fill the injected fields of an adapter, a dialog fragment, a base
 * fragment and a generated text object.
 */
package net.brasaro.app.di.hotels.common;

import net.brasaro.app.domain.hotels.common.provider.HotelsDomainProvider;
import net.brasaro.go.attachments.hotels.platform.UI.adapter.GuestAndRoomsAdapter;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelDialogFragmentBase;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment;
import net.brasaro.go.attachments.hotels.platform.UI.text.BaseGeneratedText;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.platform.dagger.PlatformComponent;

public interface HotelsAttachmentComponent extends PlatformComponent {
    HotelsDomainProvider getHotelsDomainProvider();

    /**
     * Java picks each inject overload by the argument's compile-time type, so a subclass instance
     * is handled through whichever listed parameter type it is passed as.
     */
    void inject(GuestAndRoomsAdapter adapter);

    void inject(HotelDialogFragmentBase fragment);

    void inject(HotelsBaseFragment fragment);

    void inject(BaseGeneratedText text);

    HotelsPollingDataHandler getHotelsPollingDataHandler();

    HotelsPushCampaignAnalyticsHandler getHotelsPushCampaignAnalyticsHandler();
}
