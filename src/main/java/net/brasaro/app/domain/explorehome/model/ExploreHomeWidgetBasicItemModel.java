/*
 * Exposes an outbound and an inbound SkyDate through read-only getters; the class declares no
 * constructor or setters.
 */
package net.brasaro.app.domain.explorehome.model;

import net.brasaro.go.sdk.flightssdk.model.SkyDate;

public class ExploreHomeWidgetBasicItemModel {
    private SkyDate outboundDate;
    private SkyDate inboundDate;

    public SkyDate getOutboundDate() {
        return outboundDate;
    }

    public SkyDate getInboundDate() {
        return inboundDate;
    }
}
