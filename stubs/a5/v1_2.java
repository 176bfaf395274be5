// Stand-in for ExoPlayer's seek parameters (scrambled a5.v1_2): how far before and after a seek target the player may land, in microseconds.
package a5;

public final class v1_2 {
    public final long before;
    public final long after;

    public v1_2(long beforeUs, long afterUs) {
        this.before = beforeUs;
        this.after = afterUs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v1_2 && ((v1_2) other).before == before && ((v1_2) other).after == after;
    }

    @Override
    public int hashCode() {
        return (int) (31 * before + after);
    }
}
