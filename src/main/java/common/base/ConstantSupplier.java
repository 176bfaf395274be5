/*
 * Supplier that returns the same object, given at construction, on every get.
 */
package common.base;

public final class ConstantSupplier implements Supplier<Object> {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
