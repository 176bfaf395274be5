/*
 * Supplies a fresh TitleParser to a Lazy, so each channel batch in ProgramFetcher builds at most
 * one parser.
 */
package app.epg2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.template.TitleParser;

public final class ResultFactory extends Lambda implements Function0 {

    public static final ResultFactory INSTANCE = new ResultFactory();

    public ResultFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TitleParser();
    }
}
