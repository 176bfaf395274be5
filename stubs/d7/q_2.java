// Stand-in for ExoPlayer's video renderer event listener (scrambled d7.q_2).
package d7;

public interface q_2 {
}
