/*
 * Turns a two-argument Kotlin function into a java.util.Comparator. It calls the function for each
 * pair and converts the Number it returns to an int.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
// класс, реализующий функцию сравнения - lambda возвращающая результат сравнения

    public final Function2 fn;

    public FunctionComparator(Function2 Function2) {
        this.fn = Function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ((Number) fn.invoke(t, t2)).intValue();
    }
}
