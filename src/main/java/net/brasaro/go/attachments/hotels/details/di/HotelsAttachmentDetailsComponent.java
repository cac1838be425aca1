package net.brasaro.go.attachments.hotels.details.di;

import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.platform.dagger.PlatformComponent;

public interface HotelsAttachmentDetailsComponent extends PlatformComponent {
    void inject(HotelHotelDetailsDescriptionFragment hotelHotelDetailsDescriptionFragment);

    void inject(HotelHotelDetailsHeaderFragment hotelHotelDetailsHeaderFragment);

    void inject(UUIDHelper uuidHelper);

    HotelsPollingDataHandler getHotelsPollingDataHandler();

    HotelsPushCampaignAnalyticsHandler getHotelsPushCampaignAnalyticsHandler();

    DetailsPageAnalyticsHelper getDetailsPageAnalyticsHelper();
}
