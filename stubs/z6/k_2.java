// Stand-in for ExoPlayer's track selection array (scrambled z6.k_2): the selected track of each renderer.
package z6;

public final class k_2 {
}
