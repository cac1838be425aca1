/*
 * Contract for a good-to-know entry: display fields and a direction, plus replaceable outbound and
 * inbound child lists that let an entry act as a summary parent over per-leg entries.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;

public interface GoodToKnowItem {
	int getIconId();

	String getTitle();

	String getSubTitle();

	String getAnalyticsName();

	List<GoodToKnowItem> getInboundSubItems();

	List<GoodToKnowItem> getOutboundSubItems();

	void setIconId(int iconId);

	void setInboundSubItems(List<GoodToKnowItem> inboundSubItems);

	void setOutboundSubItems(List<GoodToKnowItem> outboundSubItems);

	Directionality getDirectionality();

}
