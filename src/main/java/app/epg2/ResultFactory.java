package app.epg2;

import app.template.TitleParser;

/**
 * Stateless factory for the per-load TitleParser holder.
 */
public final class ResultFactory extends hb.i_2 implements gb.a_2 {

    public static final ResultFactory INSTANCE = new ResultFactory();

    public ResultFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TitleParser();
    }
}
