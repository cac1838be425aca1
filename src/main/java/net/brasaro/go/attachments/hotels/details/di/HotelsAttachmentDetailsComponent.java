package net.brasaro.go.attachments.hotels.details.di;

import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;

public interface HotelsAttachmentDetailsComponent extends PlatformComponent {
    // inject(HotelHotelDetailsDescriptionFragment), inject(HotelHotelDetailsHeaderFragment) and
    // getDetailsPageAnalyticsHelper() come back with those classes (out: out-of-build.txt).


    void inject(UUIDHelper uuidHelper);

    HotelsPollingDataHandler getHotelsPollingDataHandler();

    InstrumentationEventBus getInstrumentationEventBus();

    SchedulerProvider getSchedulerProvider();

    HotelsPushCampaignAnalyticsHandler getHotelsPushCampaignAnalyticsHandler();

}
