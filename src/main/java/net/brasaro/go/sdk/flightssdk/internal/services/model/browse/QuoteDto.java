/*
 * Mutable bean describing one browse quote. It holds a price in a currency, route and calendar
 * ids, and a direct flag. For each of the outbound and inbound legs it also holds the departure
 * date, the from and to station ids, and arrays of carrier and agent ids. Every field is an object
 * type and starts null, so any field never set stays null.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

public class QuoteDto
{
	private Integer calendarId;

	private String currencyId;

	private Boolean direct;

	/**
	 * The array getters and setters hand over the same array object with no copy, so an edit made
	 * through either side shows up in the other.
	 */
	private String [] inbound_AgentIds;

	private String [] inbound_CarrierIds;

	/**
	 * Dates are kept as raw strings; no parsing or format check happens here.
	 */
	private String inbound_DepartureDate;

	private String inbound_FromStationId;

	private String inbound_ToStationId;

	private String [] outbound_AgentIds;

	private String[] outbound_CarrierIds;

	private String outbound_DepartureDate;

	private String outbound_FromStationId;

	private String outbound_ToStationId;

	/**
	 * Null until set; assigning getPrice() to a primitive double unboxes it and throws
	 * NullPointerException when unset.
	 */
	private Double price;

	private Integer routeId;

	public Integer getCalendarId() {
		return this.calendarId;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public String [] getInbound_AgentIds() {
		return inbound_AgentIds;
	}

	public String[] getInbound_CarrierIds() {
		return inbound_CarrierIds;
	}

	public String getInbound_DepartureDate() {
		return this.inbound_DepartureDate;
	}

	public String getInbound_FromStationId() {
		return this.inbound_FromStationId;
	}

	public String getInbound_ToStationId() {
		return this.inbound_ToStationId;
	}

	public String [] getOutbound_AgentIds() {
		return this.outbound_AgentIds;
	}

	public String[] getOutbound_CarrierIds() {
		return this.outbound_CarrierIds;
	}

	public String getOutbound_DepartureDate() {
		return this.outbound_DepartureDate;
	}

	public String getOutbound_FromStationId() {
		return this.outbound_FromStationId;
	}

	public String getOutbound_ToStationId() {
		return this.outbound_ToStationId;
	}

	public Double getPrice() {
		return this.price;
	}

	public Integer getRouteId() {
		return this.routeId;
	}

	/**
	 * Returns a Boolean, not a boolean, so using it directly as an if condition on an unset quote
	 * throws NullPointerException on unboxing.
	 */
	public Boolean isDirect() {
		return this.direct;
	}

	public void setCalendarId(Integer calendarId) {
		this.calendarId = calendarId;
	}

	public void setCurrencyId(String currencyId) {
		this.currencyId = currencyId;
	}

	public void setDirect(Boolean direct) {
		this.direct = direct;
	}

	public void setInbound_AgentIds(String [] inbound_AgentIds) {
		this.inbound_AgentIds = inbound_AgentIds;
	}

	public void setInbound_CarrierIds(String[] inbound_CarrierIds) {
		this.inbound_CarrierIds = inbound_CarrierIds;
	}

	public void setInbound_DepartureDate(String inbound_DepartureDate) {
		this.inbound_DepartureDate = inbound_DepartureDate;
	}

	public void setInbound_FromStationId(String inbound_FromStationId) {
		this.inbound_FromStationId = inbound_FromStationId;
	}

	public void setInbound_ToStationId(String inbound_ToStationId) {
		this.inbound_ToStationId = inbound_ToStationId;
	}

	public void setOutbound_AgentIds(String [] outbound_AgentIds) {
		this.outbound_AgentIds = outbound_AgentIds;
	}

	public void setOutbound_CarrierIds(String[] outbound_CarrierIds) {
		this.outbound_CarrierIds = outbound_CarrierIds;
	}

	public void setOutbound_DepartureDate(String outbound_DepartureDate) {
		this.outbound_DepartureDate = outbound_DepartureDate;
	}

	public void setOutbound_FromStationId(String outbound_FromStationId) {
		this.outbound_FromStationId = outbound_FromStationId;
	}

	public void setOutbound_ToStationId(String outbound_ToStationId) {
		this.outbound_ToStationId = outbound_ToStationId;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setRouteId(Integer routeId) {
		this.routeId = routeId;
	}
}
