/*
 * Names a partner and keeps an optional URL private.
 */
package net.brasaro.app.domain.mytravel

class Partner(val name: String, private val url: String?)
