package app.player3;

public final class Bit7Check extends hb.Lambda implements gb.Function0<Object> {
    public static final Bit7Check INSTANCE = new Bit7Check();

    public Bit7Check() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf((AudioSetting.flags & 128) == 128);
    }
}
