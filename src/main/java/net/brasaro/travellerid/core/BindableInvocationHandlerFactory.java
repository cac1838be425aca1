package net.brasaro.travellerid.core;

/**
 * Makes the invocation handler behind each new view proxy.
 */
interface BindableInvocationHandlerFactory {
    BindableInvocationHandler create();
}
