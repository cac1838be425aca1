/*
 * Plain browse data holder whose date defaults to an empty string rather than null.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

public class CalendarDto
{
	public String date = "";

	public int calendarId;

	public boolean direct;
}
