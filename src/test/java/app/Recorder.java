/*
 * Acts as the InvocationHandler of the proxies it builds, appending each call's method name to
 * calls and its arguments to args in call order.
 */
package app;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records the names and arguments of the calls made on a proxy of the given interfaces. */
final class Recorder implements InvocationHandler {
    final List<String> calls = new ArrayList<>();
    final List<Object> args = new ArrayList<>();

    Object proxy(Class<?>... interfaces) {
        // Uses the first interface's class loader, so at least one interface is required.
        return Proxy.newProxyInstance(interfaces[0].getClassLoader(), interfaces, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) {
        calls.add(method.getName());
        if (arguments != null) {
            args.addAll(Arrays.asList(arguments));
        }
        // Every call returns null, so a proxied method returning a primitive would throw
        // NullPointerException.
        return null;
    }
}
