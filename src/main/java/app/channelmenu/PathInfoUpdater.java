package app.channelmenu;

import android.widget.TextView;

import app.strings.StringDecoder;
import gb.Function1;
import hb.Lambda;
import ob.StringsKt;
import wa.Unit;

/**
 * Splits the stored path at '/'. addressView gets the StringsKt.H0 part plus '/', detailView the
 * StringsKt.E0 part, each passed through J0.
 */
public final class PathInfoUpdater extends Lambda implements Function1 {

    public final PlaylistUrlScreen screen;

    public final String path;


    public PathInfoUpdater(PlaylistUrlScreen screen, String str) {
        super(1);
        this.screen = screen;
        this.path = str;
    }

    @Override
    public final Object invoke(Object o) {
        // The callback's own argument is not used; only the stored path is shown.
        String str = (String) o;
        StringDecoder.decode(-5947198141177427512L);
        TextView textView = this.screen.addressView;
        if (textView == null) {
            StringDecoder.decode(-5947198154062329400L);
            textView = null;
        }
        textView.setText(StringsKt.J0(StringsKt.H0(this.path, '/', null, 2)).toString() + '/');
        TextView textView2 = this.screen.detailView;
        if (textView2 == null) {
            StringDecoder.decode(-5947198192717035064L);
            textView2 = null;
        }
        textView2.setText(StringsKt.J0(StringsKt.E0(this.path, '/', null, 2)).toString());
        return Unit.INSTANCE;
    }
}
