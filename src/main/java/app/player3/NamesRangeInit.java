/*
 * Builds 1000 names of varying length for NameUtils.showNames. The word count is drawn separately
 * for each entry, and the first character is title-cased in the default locale.
 */
package app.player3;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Locale;

import app.actions.DeviceIdProvider;
import app.strings.StringDecoder;

public final class NamesRangeInit extends Lambda implements Function0 {
    public static final NamesRangeInit INSTANCE = new NamesRangeInit();

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList(1000);
        for (int i = 1; i < 1001; i++) {
            DeviceIdProvider generator = DeviceIdProvider.INSTANCE;
            // IntRange(2, 5) includes both ends, so each name has 2, 3, 4 or 5 words.
            String a = generator.toText(DeviceIdProvider.randomWords(generator, RangesKt.random(new IntRange(2, 5), Random.Default), null, 2));
            // Empty strings are added unchanged, so the list still ends with 1000 entries.
            if (a.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char charAt = a.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-5947003918461335096L);
                    first = kotlin.text.CharsKt.titlecase(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                sb.append(first);
                String rest = a.substring(1);
                StringDecoder.decode(-5947003974295909944L);
                a = sb.append(rest).toString();
            }
            arrayList.add(a);
        }
        return arrayList;
    }

    public NamesRangeInit() {
        super(0);
    }
}
