// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata): holds a value that callers read and replace.
package androidx.lifecycle;

public abstract class LiveData<T> {
    private volatile T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
