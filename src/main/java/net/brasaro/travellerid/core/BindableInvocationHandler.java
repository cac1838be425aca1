package net.brasaro.travellerid.core;

import java.lang.reflect.InvocationHandler;

/**
 * Forwards a view proxy's calls to the view bound to it; the view can be swapped (bind) or
 * dropped (unbind) while the proxy lives on.
 */
interface BindableInvocationHandler extends InvocationHandler {
    void bind(Object view);

    void unbind();
}
