// Stand-in for androidx.fragment.app.FragmentTransaction: a list of fragment operations committed at once.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    /** Replaces whatever fragments stand in the container with this one. */
    public abstract FragmentTransaction e(int containerViewId, Fragment fragment);

    /** Commits the operations; they run on the main thread soon after. */
    public abstract int c();
}
