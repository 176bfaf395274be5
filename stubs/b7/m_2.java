// Stand-in for ExoPlayer's buffer allocator (scrambled b7.m_2): the size of the buffers the player would load into.
package b7;

public final class m_2 {
    public final boolean trimOnReset;
    public final int individualAllocationSize;
    public final int initialAllocationCount;

    public m_2(boolean trimOnReset, int individualAllocationSize, int initialAllocationCount) {
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
        this.initialAllocationCount = initialAllocationCount;
    }
}
