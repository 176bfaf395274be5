// Stand-in for ExoPlayer 1's extractor input (scrambled g4.e): the bytes a container reader reads.
package g4;

public interface e {
}
