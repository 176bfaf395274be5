package app.epg2;

/**
 * Stateless factory for the per-load DescriptionInfo holder.
 */
public final class InfoHolderFactory extends hb.i_2 implements gb.a_2 {

    public static final InfoHolderFactory INSTANCE = new InfoHolderFactory();

    public InfoHolderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DescriptionInfo();
    }
}
