package app.settings;

import app.playback.StreamQualityStore;

public final class CurrentStreamQuality extends hb.i_2 implements gb.l_2 {
    public static final CurrentStreamQuality INSTANCE = new CurrentStreamQuality();

    public CurrentStreamQuality() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        StreamQualityStore streamQualityStore = StreamQualityStore.INSTANCE;
        // The result reflects the store at call time, so it can change between calls while the
        // context stays the same.
        boolean anyPlayerNeedsUpdate = streamQualityStore.anyPlayerNeedsUpdate();
        return Boolean.valueOf(anyPlayerNeedsUpdate);
    }
}
