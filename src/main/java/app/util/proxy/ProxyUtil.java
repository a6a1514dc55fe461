/*
 * Builds java.lang.reflect.Proxy instances for an interface, plus a handler that forwards each
 * proxied call to a target object through reflection. createProxy defines the proxy with
 * ProxyUtil's own class loader and returns null when no handler is given. delegatingHandler wraps
 * an object in DelegatingHandler, whose invoke finds the called method again by declaring-class
 * name, method name and parameter types in the target's class loader, then calls it on the target.
 * The proxy's interface and the target's class can therefore come from different class loaders.
 */
package app.util.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyUtil {

    @RequiresApi(19)
    public static final class DelegatingHandler implements InvocationHandler {
        /**
         * Every call made on the proxy is forwarded to this object.
         */
        public final Object target;

        public DelegatingHandler(@NonNull Object target) {
            this.target = target;
        }

        // Forwards the call to the same-named method of the target, resolved through the target's class loader.
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader classLoader = this.target.getClass().getClassLoader();
            try {
                String name = method.getDeclaringClass().getName();
                // Resolving the class by name in the target's loader gives the target's own copy
                // of the class; if the name is not found, ClassNotFoundException ends up wrapped
                // below.
                Class<?> cls = Class.forName(name, true, classLoader);
                Object obj = this.target;
                Class<?>[] parameterTypes = method.getParameterTypes();
                // getDeclaredMethod sees only methods declared directly on that class and not
                // inherited ones; a lookup that finds nothing throws NoSuchMethodException, which
                // is wrapped below.
                Method declaredMethod = cls.getDeclaredMethod(method.getName(), parameterTypes);
                return declaredMethod.invoke(obj, args);
            } catch (InvocationTargetException e) {
                // Unwraps the exception so the caller sees what the target method threw rather
                // than the reflection wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException("Reflection failed for method " + method, e2);
            }
        }
    }

    @Nullable
    public static <T> T createProxy(@NonNull Class<T> type, @Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // type must be an interface, otherwise newProxyInstance throws IllegalArgumentException;
        // the cast itself always succeeds because the proxy implements type.
        return type.cast(Proxy.newProxyInstance(ProxyUtil.class.getClassLoader(), new Class[]{type}, handler));
    }

    @RequiresApi(19)
    @Nullable
    public static InvocationHandler delegatingHandler(@Nullable Object delegate) {
        // Always returns a new handler, so passing the result to createProxy never takes its null
        // branch.
        return new DelegatingHandler(delegate);
    }
}
