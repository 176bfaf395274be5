package app.settings;

import java.util.ArrayList;
import java.util.Arrays;

public final class TransparencyOptions extends hb.i_2 implements gb.l_2 {

    public static final TransparencyOptions INSTANCE = new TransparencyOptions();

    public TransparencyOptions() {
        super(1);
    }

    /**
     * The stored key is the inverse of the shown percentage. For example, label "30%" stores "70",
     * "0%" stores "100", and "100%" stores "0".
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        Iterable<Integer> iterableX = Arrays.asList(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100);
        ArrayList arrayList = new ArrayList(xa.g_2.A(iterableX, 10));
        for (Integer num : iterableX) {
            int iIntValue = num.intValue();
            android.support.v4.media.c_2.e(String.valueOf(100 - iIntValue), MediaDrmFactory.formatWithSuffix(iIntValue, '%'), arrayList);
        }
        return xa.w.J(arrayList);
    }
}
