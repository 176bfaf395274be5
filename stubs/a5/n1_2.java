// Stand-in for ExoPlayer's player interface (scrambled a5.n1_2) and the listener types it reports to.
package a5;

import java.util.List;

public interface n1_2 {

    /** Listener of the player's events; each callback may be overridden. */
    interface c_2 {
        /** Playback failed; the player is idle again. */
        default void G(k1_2 error) {
        }

        /** The state (1 idle, 2 buffering, 3 ready, 4 ended) or the play-when-ready flag changed. */
        default void P(boolean playWhenReady, int state) {
        }

        default void A() {
        }

        default void B(b_2 commands) {
        }

        default void I(f6.l0_2 trackGroups, z6.k_2 selections) {
        }

        default void M(a1_2 metadata) {
        }

        default void O(int value) {
        }

        default void T(n1_2 player, d_2 events) {
        }

        default void X(boolean value) {
        }

        default void e(boolean value, int reason) {
        }

        default void f0(a2_2 timeline, int reason) {
        }

        default void i0(m1_2 parameters) {
        }

        default void m0(boolean value) {
        }

        default void o(int value) {
        }

        default void p(int value) {
        }

        default void q(k1_2 error) {
        }

        default void r(f_2 oldPosition, f_2 newPosition, int reason) {
        }

        default void s(boolean value) {
        }

        default void t(int value) {
        }

        default void u(List list) {
        }

        default void v(x0 mediaItem, int reason) {
        }

        default void x(boolean value) {
        }
    }

    /** Commands the player offers. */
    final class b_2 {
    }

    /** Events that happened together. */
    final class d_2 {
    }

    /** A playback position: window and position in ms. */
    final class f_2 {
        public final int windowIndex;
        public final long positionMs;

        public f_2(int windowIndex, long positionMs) {
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
        }
    }
}
