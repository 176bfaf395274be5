// Stand-in for androidx.lifecycle.LifecycleOwner under the scrambled name some callers use.
package androidx.lifecycle;

public interface j_2 extends LifecycleOwner {
}
