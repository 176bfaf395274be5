package app.settings;

import app.playback.ProviderRepository;

public final class MenuVisibleFlag extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MenuVisibleFlag INSTANCE = new MenuVisibleFlag();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        // Short-circuits: anyHasCatchup runs only when the FLAG_KEY setting, defaulting to
        // false, is true.
        return AppSettings.getBoolean(AppSettings.FLAG_KEY, false, 1, null) && ProviderRepository.INSTANCE.anyHasCatchup();
    }

    public MenuVisibleFlag() {
        super(1);
    }
}
