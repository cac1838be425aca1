package net.brasaro.shell.ui.di

/**
 * The shell UI module's part of the app graph, merged into ShellAppComponent. Nothing is read
 * through it on its own: the screens and views get what they need from ShellAppComponent.
 */
interface UiAppComponent
