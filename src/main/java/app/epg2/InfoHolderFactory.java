/*
 * Supplies a fresh DescriptionInfo to a Lazy, so each channel batch gets its own parsing scratch
 * state.
 */
package app.epg2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InfoHolderFactory extends Lambda implements Function0 {

    public static final InfoHolderFactory INSTANCE = new InfoHolderFactory();

    public InfoHolderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DescriptionInfo();
    }
}
