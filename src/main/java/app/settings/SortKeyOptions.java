package app.settings;

import app.actions.ChannelSorter;
import strings.StringDecoder;

/**
 * Pairs each label with a sort field. Display order is Provider, Name, Frequency, Number.
 */
public final class SortKeyOptions extends hb.i_2 implements gb.a_2 {
    public static final SortKeyOptions INSTANCE = new SortKeyOptions();

    @Override
    public Object invoke() {
        return xa.w.C(new wa.c_2[]{new wa.c_2(StringDecoder.decode(-5947063880499754552L), ChannelSorter.SortField.Provider), new wa.c_2(StringDecoder.decode(-5947063901974591032L), ChannelSorter.SortField.Name), new wa.c_2(StringDecoder.decode(-5947063923449427512L), ChannelSorter.SortField.Frequency), new wa.c_2(StringDecoder.decode(-5947063944924263992L), ChannelSorter.SortField.Number)});
    }

    public SortKeyOptions() {
        super(0);
    }
}
