/*
 * Click handler of the launcher's Archive entry. It opens the "archive" section of the host
 * HomeFragment with a new BrowseFragment and Bit1Check; the activity argument is not read.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Objects;

import app.strings.StringDecoder;

import app.player3.Bit1Check;
import app.player3.BrowseFragment;
import app.player3.HomeFragment;

public final class ArchiveClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final ArchiveClickAction INSTANCE = new ArchiveClickAction();
    public ArchiveClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947178195349304888L);
        StringDecoder.decode(-5947178298428519992L);
        // A null host fails here with a NullPointerException, before any section is opened.
        Objects.requireNonNull(host2);
        host2.openSection("archive", new BrowseFragment(), true, Bit1Check.INSTANCE);
        return Unit.INSTANCE;
    }
}
