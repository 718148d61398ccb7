/*
 * Builds a dynamic proxy over an object's interfaces that asks an InvokeListener before every
 * call. The call is forwarded to the wrapped object unless the listener answers WAIT. bind must
 * run first, and callers should hold the proxy it returns.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.permission;

import com.torvavio.wisdomnf.mem.util.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 代理TakePhoto：每次调用先经InvokeListener检查权限，等待授权时不执行
 */
public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private Object delegate;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    public Object bind(Object delegate) {
        this.delegate = delegate;
        // Only interfaces the object's own class implements directly are proxied; interfaces
        // inherited through superclasses are not included.
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (PermissionManager.TPermissionType.WAIT.equals(listener.invoke(new InvokeParam(proxy, method, args)))) {
            // A held call returns null, which suits TakePhoto because all of its methods return
            // void.
            return null;
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception the real method threw.
            throw e.getCause();
        }
    }
}
