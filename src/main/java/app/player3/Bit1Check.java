package app.player3;

public final class Bit1Check extends hb.Lambda implements gb.Function0<Object> {
    public static final Bit1Check INSTANCE = new Bit1Check();

    public Bit1Check() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf((AudioSetting.flags & 2) == 2);
    }
}
