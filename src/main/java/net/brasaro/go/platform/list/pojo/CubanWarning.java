package net.brasaro.go.platform.list.pojo;

/**
 * The Cuban warning row of the older day view list; it has no state, DayviewResultsConverter puts
 * one at the top when the warning is due.
 */
public class CubanWarning {
}
