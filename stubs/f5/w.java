// Stand-in for ExoPlayer's dummy media DRM (scrambled f5.w): a DRM system that holds nothing, used when the framework has none.
package f5;

public final class w implements z_2 {
}
