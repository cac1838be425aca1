/*
 * Declares a stateless singleton object with no members.
 */
package net.brasaro.tripplanning.entity

object Preloader
