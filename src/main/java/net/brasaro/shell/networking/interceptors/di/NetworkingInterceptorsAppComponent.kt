package net.brasaro.shell.networking.interceptors.di

/**
 * The networking interceptors' part of the app graph, merged into ShellAppComponent. Nothing is
 * read through it on its own: callers get what they need from ShellAppComponent.
 */
interface NetworkingInterceptorsAppComponent
