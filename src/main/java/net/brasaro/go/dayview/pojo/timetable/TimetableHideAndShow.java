package net.brasaro.go.dayview.pojo.timetable;

/**
 * Click payload of the timetable card's hide/show row.
 */
public class TimetableHideAndShow {
}
