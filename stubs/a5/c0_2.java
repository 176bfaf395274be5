// Stand-in for an ExoPlayer DRM session manager provider (scrambled a5.c0_2): hands out the given DRM session manager.
package a5;

public final class c0_2 implements f5.q_2.Provider {
    private final f5.q_2 manager;

    public c0_2(f5.q_2 manager) {
        this.manager = manager;
    }

    @Override
    public f5.q_2 get(x0 mediaItem) {
        return manager;
    }
}
