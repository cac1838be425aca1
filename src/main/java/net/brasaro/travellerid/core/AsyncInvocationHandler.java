package net.brasaro.travellerid.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers a view proxy's calls to the bound view on the main thread. Calls made while no view is
 * bound (e.g. between an activity's destruction and its re-creation) are kept and delivered, in
 * order, to the next view bound. View calls return nothing; equals, hashCode and toString answer
 * for the proxy itself.
 */
class AsyncInvocationHandler implements BindableInvocationHandler {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Call> pending = new ArrayList<>();
    private Object view;

    @Override
    public synchronized void bind(Object view) {
        this.view = view;
        final List<Call> calls = new ArrayList<>(pending);
        pending.clear();
        for (Call call : calls) {
            deliver(call);
        }
    }

    @Override
    public synchronized void unbind() {
        this.view = null;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "ViewProxy@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        Call call = new Call(method, args);
        synchronized (this) {
            if (view == null) {
                pending.add(call);
                return null;
            }
        }
        deliver(call);
        return null;
    }

    private void deliver(final Call call) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                Object target;
                synchronized (AsyncInvocationHandler.this) {
                    target = view;
                    if (target == null) {
                        pending.add(call);
                        return;
                    }
                }
                try {
                    call.method.invoke(target, call.args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        });
    }

    private static final class Call {
        final Method method;
        final Object[] args;

        Call(Method method, Object[] args) {
            this.method = method;
            this.args = args;
        }
    }
}
