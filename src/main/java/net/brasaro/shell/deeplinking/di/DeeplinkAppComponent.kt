package net.brasaro.shell.deeplinking.di

/**
 * The shell deeplinking module's part of the app graph, merged into ShellAppComponent. Nothing is
 * read through it on its own: callers get what they need from ShellAppComponent.
 */
interface DeeplinkAppComponent
