package app.browse;

import collections.ListUtils;

import functions.Function0;

import java.util.Arrays;

import runtime.LambdaBase;

/**
 * Quality labels without a leading space, sorted by AudioSetting, including combined forms such as
 * "hd 50 orig".
 */
public final class QualityOrderSupplier extends LambdaBase implements Function0 {
    public static final QualityOrderSupplier INSTANCE = new QualityOrderSupplier();

    @Override
    public Object invoke() {
        return ListUtils.toList(ListUtils.sortedWith(Arrays.asList(new String[]{"sd", "hd", "hd 50", "hd orig", "hd 50 orig", "fhd", "uhd", "4k", "orig"}), new AudioSetting<>()));
    }

    public QualityOrderSupplier() {
        super(0);
    }
}
