/*
 * Holds a shared Supplier that returns false on every call.
 */
package common.base;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.STRICT)
public class Suppliers {
    public static final Supplier<Boolean> FALSE_SUPPLIER = new Supplier<Boolean>() {
        @Override
        public Boolean get() {
            return false;
        }
    };
}
