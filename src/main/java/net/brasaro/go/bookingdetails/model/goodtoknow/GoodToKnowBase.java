/*
 * A good-to-know entry (icon, title, subtitle, analytics name, direction) that can also hold
 * outbound and inbound child entries. getRootItem uses getOutboundItems and getInboundItems, which
 * filter by directionality into new lists. It then decides whether a group of entries collapses
 * into a single entry or into an aggregate parent whose children are split by direction.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;

public class GoodToKnowBase implements GoodToKnowItem {
	/**
	 * The child lists start empty and mutable; the setters replace the list reference without
	 * copying it.
	 */
	List<GoodToKnowItem> inboundSubItems = new ArrayList<>();
	List<GoodToKnowItem> outboundSubItems = new ArrayList<>();
	private int iconId;
	private String title;
	private String subTitle;
	private String analyticsName;
	private Directionality directionality;

	public GoodToKnowBase() {
	}

	public GoodToKnowBase(final String title, final String subTitle, final String analyticsName, final int iconId,
	                      final Directionality directionality) {
		this.title = title;
		this.subTitle = subTitle;
		this.directionality = directionality;
		this.iconId = iconId;
		this.analyticsName = analyticsName;
	}

	/**
	 * Returns a new empty list on each call; GoodToKnowFlightItems overrides this to expose the
	 * entries it built.
	 */
	public List<GoodToKnowItem> getItems() {
		return new ArrayList<>();
	}

	@Override
	public int getIconId() {
		return iconId;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getSubTitle() {
		return subTitle;
	}

	@Override
	public String getAnalyticsName() {
		return analyticsName;
	}

	@Override
	public List<GoodToKnowItem> getOutboundSubItems() {
		return outboundSubItems;
	}

	@Override
	public List<GoodToKnowItem> getInboundSubItems() {
		return inboundSubItems;
	}

	@Override
	public Directionality getDirectionality() {
		return directionality;
	}

	/**
	 * Two or more items fill the given aggregate and return it; one outbound item becomes a parent
	 * with one outbound child and one inbound child. A single item returns that item itself. An
	 * empty list, or one item that is neither outbound nor inbound, returns null.
	 */
	protected GoodToKnowItem getRootItem(List<GoodToKnowItem> goodToKnowItems, GoodToKnowItem aggregated) {
		if (goodToKnowItems.size() > 1) {
			aggregated.setOutboundSubItems(getOutboundItems(goodToKnowItems));
			aggregated.setInboundSubItems(getInboundItems(goodToKnowItems));
			return aggregated;
		} else if (getOutboundItems(goodToKnowItems).size() == 1) {
			return getOutboundItems(goodToKnowItems).get(0);
		} else if (getInboundItems(goodToKnowItems).size() == 1) {
			return getInboundItems(goodToKnowItems).get(0);
		}
		return null;
	}

	protected List<GoodToKnowItem> getOutboundItems(List<GoodToKnowItem> goodToKnowItems) {
		// Collections2.filter returns a live view over the input, so the result is copied into an
		// ArrayList to detach it from later changes.
		Collection<GoodToKnowItem> outbounds = Collections2.filter(goodToKnowItems, new Predicate<GoodToKnowItem>() {
			@Override
			public boolean apply(final GoodToKnowItem goodToKnowItem) {
				return goodToKnowItem.getDirectionality() == Directionality.OUTBOUND;
			}
		});
		return new ArrayList<>(outbounds);
	}

	protected List<GoodToKnowItem> getInboundItems(List<GoodToKnowItem> goodToKnowItems) {
		Collection<GoodToKnowItem> inbounds = Collections2.filter(goodToKnowItems, new Predicate<GoodToKnowItem>() {
			@Override
			public boolean apply(final GoodToKnowItem goodToKnowItem) {
				return goodToKnowItem.getDirectionality() == Directionality.INBOUND;
			}
		});

		return new ArrayList<>(inbounds);
	}

	public void setIconId(final int iconId) {
		this.iconId = iconId;
	}

	public void setOutboundSubItems(final List<GoodToKnowItem> subItems) {
		// Stores the caller's list itself, so later changes the caller makes to it show through
		// here.
		this.outboundSubItems = subItems;
	}

	public void setInboundSubItems(final List<GoodToKnowItem> subItems) {
		this.inboundSubItems = subItems;
	}

}
