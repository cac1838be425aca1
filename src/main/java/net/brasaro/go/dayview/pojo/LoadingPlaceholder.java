/*
 * Empty marker type; DayViewItemsBuilder fills an empty list with 100 of these.
 */
package net.brasaro.go.dayview.pojo;

public class LoadingPlaceholder {
}
