/*
 * Declares a member-less type that routing targets implement.
 */
package net.brasaro.app.params.routing

interface RouteTarget
