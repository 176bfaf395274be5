/*
 * Attaches suppressed exceptions by calling Throwable.addSuppressed(Throwable) through reflection.
 * The method is looked up once, when the nested holder class is first used, and if no such method
 * is found addSuppressed does nothing. newBridge returns Kotlin's shared default Random.
 */
package app.throwable;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

import kotlin.random.Random;

public class SuppressionBridge {

    public static final class SuppressMethodHolder {
        /**
         * Null when Throwable has no public addSuppressed method taking a single Throwable.
         */
        public static final Method addSuppressedMethod;

        static
        {
            Method[] methods = Throwable.class.getMethods();
            int i = 0;
            Method found = null;
            for (Method method : methods) {
                boolean isAddSuppressed = Intrinsics.areEqual(method.getName(), "addSuppressed");
                boolean takesThrowable = false;
                if (isAddSuppressed) {
                    Class<?>[] params = method.getParameterTypes();
                    Object onlyParam = null;
                    if (params.length == 1) {
                        onlyParam = params[0];
                    }
                    takesThrowable = Intrinsics.areEqual(onlyParam, Throwable.class);
                }
                // only addSuppressed(Throwable) is accepted
                if (takesThrowable) {
                    found = method;
                    break;
                }
            }
            addSuppressedMethod = found;
            // looks up getSuppressed; the result is not kept
            for (; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {}
        }
    }

    public void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            Method method = SuppressMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(throwable, suppressed);
            }
        } catch (Throwable t) {
            // Anything invoke throws, including an InvocationTargetException wrapping an exception
            // from addSuppressed itself, is rethrown as it is and unchecked.
            throw sneakyThrow(t);
        }
    }

    public Random newBridge() {
        return Random.Default;
    }

    /**
     * The cast to the generic T lets the compiler treat a checked Throwable as unchecked. The
     * method always throws and never returns, so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
