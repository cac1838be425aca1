/*
 * An empty object declaration; it holds no state and defines no members.
 */
package net.brasaro.app.explore.inspiration

object ExploreSingleton
