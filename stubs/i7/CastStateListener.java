// Stand-in for Google Cast's cast-state listener (scrambled package i7): told when the cast state changes.
package i7;

public interface CastStateListener {
    void onCastStateChanged(int state);
}
