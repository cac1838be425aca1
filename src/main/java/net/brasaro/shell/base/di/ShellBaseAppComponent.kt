package net.brasaro.shell.base.di

/**
 * The shell base modules' part of the app graph, merged into ShellAppComponent. Nothing is read
 * through it on its own: callers get what they need from ShellAppComponent.
 */
interface ShellBaseAppComponent
