package app.iptv;

import functions.Func1;
import lambdas.LambdaBase;
import values.ValuePair;

public final class ThresholdFilter extends LambdaBase implements Func1 {
    public final String $id;
    public final String $key;
    public final PortalClient $source;

    public ThresholdFilter(PortalClient portalClient, String str, String str2) {
        super(1);
        this.$source = portalClient;
        this.$id = str;
        this.$key = str2;
    }

    @Override
    public final Object invoke(Object o) {
        ValuePair pair2 = (ValuePair) o;
        // Keeps the pair only when the source counts at least one item for its second value; null
        // drops it.
        return this.$source.countItems(this.$id, (String) pair2.second, this.$key) <= 0 ? null : pair2;
    }
}
