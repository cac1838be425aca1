/*
 * Empty marker interface with no members to implement.
 */
package net.brasaro.shell.navigation.di

interface GlobalNavState
