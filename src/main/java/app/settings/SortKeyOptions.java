/*
 * Ordered map from stored sort keys to ChannelSorter sort fields: Provider, Name, Frequency, then
 * Number. linkedMapOf keeps that order, and a new map is built on each call.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelSorter;
import app.strings.StringDecoder;

public final class SortKeyOptions extends Lambda implements Function0 {
    public static final SortKeyOptions INSTANCE = new SortKeyOptions();

    @Override
    public Object invoke() {
        // Keys are decoded at call time; if two decoded the same, the later pair would replace the
        // earlier value in the map.
        return MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(-5947063880499754552L), ChannelSorter.SortField.Provider), new Pair(StringDecoder.decode(-5947063901974591032L), ChannelSorter.SortField.Name), new Pair(StringDecoder.decode(-5947063923449427512L), ChannelSorter.SortField.Frequency), new Pair(StringDecoder.decode(-5947063944924263992L), ChannelSorter.SortField.Number)});
    }

    public SortKeyOptions() {
        super(0);
    }
}
