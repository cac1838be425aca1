package net.brasaro.shell.navigation.di

/**
 * The shell navigation module's part of the app graph, merged into ShellAppComponent. Nothing is
 * read through it on its own: callers get what they need from ShellAppComponent.
 */
interface NavigationAppComponent
