package net.brasaro.shell.navigation.param.destination

/**
 * Navigation params for a web article
 */
data class WebArticleNavigationParam(val url: String)
