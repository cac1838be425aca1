/*
 * Declares an empty interface that requires no methods from implementers.
 */
package net.brasaro.shell.ui.activity

interface ActivityMarker
