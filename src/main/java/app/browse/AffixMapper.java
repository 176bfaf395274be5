package app.browse;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.content.Channel;

/**
 * Filter of ChannelLoader's hidden words: keeps a channel unless its lowercased name starts with
 * one of the prefixes ("word ") or ends with one of the suffixes (" word").
 */
public final class AffixMapper extends Lambda implements Function1 {
    public final List<String> prefixes;
    public final List<String> suffixes;

    public AffixMapper(List<String> prefixes, List<String> suffixes) {
        super(1);
        this.prefixes = prefixes;
        this.suffixes = suffixes;
    }

    @Override
    public Object invoke(Object obj) {
        String name = ((Channel) obj).name;
        String lowerName = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
        for (String prefix : prefixes) {
            if (StringsKt.startsWith(lowerName, prefix, false)) {
                return Boolean.FALSE;
            }
        }
        for (String suffix : suffixes) {
            if (StringsKt.endsWith(lowerName, suffix, false)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
