package net.brasaro.app.presentation.searchfilter.activity

/**
 * The search filter screen as its presenter sees it.
 */
interface SearchFilterView
