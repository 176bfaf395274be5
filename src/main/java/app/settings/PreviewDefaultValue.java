package app.settings;

import gb.l_2;
import hb.i_2;

public final class PreviewDefaultValue extends i_2 implements l_2 {
    public static final PreviewDefaultValue INSTANCE = new PreviewDefaultValue();

    public PreviewDefaultValue() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Always returns the boxed Integer 57, whatever argument is passed.
        return 57;
    }
}
