/*
 * Click handler of VodItem. It opens a new VodFragment in the host under a decoded section key,
 * with Flag128Check passed to openSection. Unlike ChannelClickAction, it sets no pendingDir on the
 * fragment.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.strings.StringDecoder;

import app.channelmenu.VodFragment;

import app.player3.HomeFragment;

public final class VodClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final VodClickAction INSTANCE = new VodClickAction();
    public VodClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947178878249104952L);
        StringDecoder.decode(-5947178981328320056L);
        String section = StringDecoder.decode(-5947179019983025720L);
        VodFragment fragment = new VodFragment();
        host2.openSection(section, fragment, false, Flag128Check.INSTANCE);
        return Unit.INSTANCE;
    }
}
