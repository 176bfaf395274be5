package app.browse2;

import android.view.View;

import gb.Function1;

import hb.Lambda;

/**
 * Turns an inflated item view into a ChannelMenu.ProgramItemHolder. One shared instance is reused.
 */
public final class ViewHolderFactory extends Lambda implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(1);
    }

    @Override // gb.Function1
    public Object invoke(Object obj) {
        View view = (View) obj;
        return new ChannelMenu.ProgramItemHolder(view);
    }
}
