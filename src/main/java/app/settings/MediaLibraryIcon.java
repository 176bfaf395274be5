package app.settings;

/**
 * Icon for the media library root entry. It ignores the context.
 */
public final class MediaLibraryIcon extends hb.Lambda implements gb.Function1 {
    public static final MediaLibraryIcon INSTANCE = new MediaLibraryIcon();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.J0;
    }

    public MediaLibraryIcon() {
        super(1);
    }
}
