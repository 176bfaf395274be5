// Stand-in for the cast player's session-availability listener (scrambled package g5).
package g5;

public interface CastAvailabilityListener {
    void onCastAvailable();

    void onCastUnavailable();
}
