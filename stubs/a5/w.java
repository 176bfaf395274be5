// Stand-in for an ExoPlayer DRM session manager provider (scrambled a5.w): hands out the given DRM session manager.
package a5;

public final class w implements f5.q_2.Provider {
    private final f5.q_2 manager;

    public w(f5.q_2 manager, int kind) {
        this.manager = manager;
    }

    @Override
    public f5.q_2 get(x0 mediaItem) {
        return manager;
    }
}
