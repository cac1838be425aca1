/*
 * Provides a member-less implementation of RouteTarget.
 */
package net.brasaro.app.params.routing

class RouteTargetImpl : RouteTarget
