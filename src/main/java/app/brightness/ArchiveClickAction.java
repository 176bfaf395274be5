package app.brightness;

import android.app.Activity;

import java.util.Objects;

import ua.StringDecoder;

import app.player3.Bit1Check;
import app.player3.BrowseFragment;
import app.player3.HomeFragment;

public final class ArchiveClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final ArchiveClickAction INSTANCE = new ArchiveClickAction();
    public ArchiveClickAction() {
        super(2);
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947178195349304888L);
        StringDecoder.decode(-5947178298428519992L);
        // A null host fails here before any section opens.
        Objects.requireNonNull(host2);
        host2.openSection("archive", new BrowseFragment(), true, Bit1Check.INSTANCE);
        return wa.h_2.a;
    }
}
