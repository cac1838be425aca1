/*
 * Handlers are keyed first by view interface and then by a string handle, with a fixed default
 * handle when none is given. generateProxyFor reuses the handler already stored for a class and
 * handle, or creates and stores one through the factory. It then wraps that handler in a new Proxy
 * each time, so several proxies for the same key share one handler. rebind and unbind ignore a
 * null view, an unknown class or an unknown handle, so a view can only be attached after a proxy
 * exists for its key.
 */
package net.brasaro.travellerid.core;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Facades views behind dynamic proxies so that the backing views can be swapped at will.
 * One invocation handler is kept per view class and handle; rebind and unbind switch the view
 * that the handler forwards calls to.
 */
class ViewProxies {
    private final String defaultHandle = "ViewProxies_default_handle";
    private final Map<Class, Map<String, BindableInvocationHandler>> handlersByClass;
    private final BindableInvocationHandlerFactory factory;

    ViewProxies(BindableInvocationHandlerFactory factory) {
        this.factory = factory;
        handlersByClass = new HashMap<>();
    }

    <T> T generateProxyFor(T view, Class<?> viewClass) {
        return generateProxyFor(view, viewClass, defaultHandle);
    }

    @SuppressWarnings("unchecked")
    <T> T generateProxyFor(T view, Class<?> viewClass, String handle) {
        final BindableInvocationHandler proxyHandler;

        // A new handler is made when the class has no map yet, or when its map lacks this handle.
        if (handlersByClass.get(viewClass) == null || handlersByClass.get(viewClass).get(handle) == null) {
            proxyHandler = factory.create();

            Map<String, BindableInvocationHandler> handler = handlersByClass.get(viewClass);
            if (handler == null) {
                handler = new HashMap<>();
                handlersByClass.put(viewClass, handler);
            }
            handler.put(handle, proxyHandler);
        } else {
            proxyHandler = handlersByClass.get(viewClass).get(handle);
        }

        // Proxy.newProxyInstance throws IllegalArgumentException if viewClass is not an interface.
        T proxy = (T) Proxy.newProxyInstance(
                ViewProxies.class.getClassLoader(),
                new Class[]{ viewClass },
                proxyHandler
        );

        return proxy;
    }

    void rebind(Object view, Class<?> viewClass) {
        rebind(view, viewClass, defaultHandle);
    }

    void rebind(Object view, Class<?> viewClass, String handle) {
        if (view != null && handlersByClass.containsKey(viewClass)) {
            BindableInvocationHandler handler = handlersByClass.get(viewClass).get(handle);
            if (handler != null) {
                handler.bind(view);
            }
        }
    }

    void unbind(Object view, Class<?> viewClass) {
        unbind(view, viewClass, defaultHandle);
    }

    /**
     * The view is only checked for null; the handler drops whatever view it currently holds.
     */
    void unbind(Object view, Class<?> viewClass, String handle) {
        if (view != null && handlersByClass.containsKey(viewClass)) {
            BindableInvocationHandler handler = handlersByClass.get(viewClass).get(handle);
            if (handler != null) {
                handler.unbind();
            }
        }
    }
}
