/*
 * Declares a singleton object that has no members and holds no values.
 */
package net.brasaro.login.presentation.viewstate

object LoginViewStateDefaults
