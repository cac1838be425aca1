package net.brasaro.go.dayview.model.sortfilter

/**
 * Entry of a sort priority list.
 */
sealed class SortPriorityItem
