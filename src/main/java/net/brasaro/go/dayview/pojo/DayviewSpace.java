package net.brasaro.go.dayview.pojo;

/**
 * Blank row of the older day view list, as tall as one itinerary cell; the list shows it through
 * DayviewSpaceCell.
 */
public class DayviewSpace {
}
