package net.brasaro.go.dayview.pojo.timetable;

/**
 * Click payload of the timetable card's "show more" row.
 */
public class TimetableShowMore {
}
