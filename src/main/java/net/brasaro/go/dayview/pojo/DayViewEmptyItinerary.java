package net.brasaro.go.dayview.pojo;

/**
 * Placeholder row of the older day view list, shown through DayViewEmptyCell.
 */
public class DayViewEmptyItinerary {
}
