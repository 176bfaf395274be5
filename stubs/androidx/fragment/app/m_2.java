// Stand-in for androidx.fragment.app.Fragment under the scrambled name some callers use; Fragment implements it.
package androidx.fragment.app;

public interface m_2 {
    /** The host activity; throws when the fragment has none. */
    p_2 b0();
}
