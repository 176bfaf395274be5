package app.player3;

import app.config.ServerClient;
import strings.StringDecoder;

/**
 * Each run reports one event through a new ServerClient and returns the unit value.
 */
public final class ServiceStartAction extends hb.i_2 implements gb.a_2 {
    public static final ServiceStartAction INSTANCE = new ServiceStartAction();

    @Override
    public Object invoke() {
        new ServerClient().reportEvent(StringDecoder.decode(-5947167144398452280L), xa.p_2.e, null);
        return wa.h_2.a;
    }

    public ServiceStartAction() {
        super(0);
    }
}
