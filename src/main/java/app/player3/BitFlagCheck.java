package app.player3;

/**
 * Reports whether bit 128 of AudioSetting.flags is set. PlaybackTask waits on the same bit before
 * opening VOD.
 */
public final class BitFlagCheck extends hb.i_2 implements gb.a_2 {
    public static final BitFlagCheck INSTANCE = new BitFlagCheck();

    @Override
    public Object invoke() {
        return Boolean.valueOf((AudioSetting.flags & 128) == 128);
    }

    public BitFlagCheck() {
        super(0);
    }
}
