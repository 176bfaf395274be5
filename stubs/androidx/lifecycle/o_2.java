// Stand-in for androidx.lifecycle.MutableLiveData under the scrambled name some callers use.
package androidx.lifecycle;

public class o_2<T> extends LiveData<T> {
    /** The value. */
    public T d() {
        return getValue();
    }

    /** Replaces the value. */
    public void k(T value) {
        setValue(value);
    }
}
