/*
 * Declares what the hotel details dependency graph supplies, on top of everything
 * PlatformComponent provides. The inject methods fill the fields of the three details fragments
 * and of UUIDHelper on instances created elsewhere. The getters hand out the analytics helper,
 * polling data handler, event bus, scheduler provider, push campaign analytics handler,
 * configuration repository, custom tabs handler and referral manager.
 */
package net.brasaro.go.attachments.hotels.details.di;

import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsFacilitiesFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;

public interface HotelsAttachmentDetailsComponent extends PlatformComponent {
    void inject(HotelHotelDetailsDescriptionFragment fragment);

    void inject(HotelHotelDetailsFacilitiesFragment fragment);

    void inject(HotelHotelDetailsHeaderFragment fragment);

    DetailsPageAnalyticsHelper getDetailsPageAnalyticsHelper();

    /**
     * UUIDHelper is injected rather than obtained from the graph, so the caller creates it and
     * then passes it here to have its context set.
     */
    void inject(UUIDHelper uuidHelper);

    HotelsPollingDataHandler getHotelsPollingDataHandler();

    InstrumentationEventBus getInstrumentationEventBus();

    SchedulerProvider getSchedulerProvider();

    HotelsPushCampaignAnalyticsHandler getHotelsPushCampaignAnalyticsHandler();

    net.brasaro.shell.acg.repository.ACGConfigurationRepository getAcgConfigurationRepository();

    net.brasaro.go.platform.customtabs.CustomTabsHandler getCustomTabsHandler();

    net.brasaro.go.referral.SaaSquatchReferralManager getSaaSquatchReferralManager();

}
