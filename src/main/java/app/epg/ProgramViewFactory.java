/*
 * Builds a program cell when the "epg_item" pool is empty. The cell is a two-line TextView cut
 * with a trailing ellipsis, drawn in the condensed typeface at 0.9 horizontal scale, and padded by
 * state.padding on both sides.
 */
package app.epg;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import app.actions.ChannelManager;


import wl.beast.reloaded.R;

public final class ProgramViewFactory extends Lambda implements Function0 {
    public final EpgState state;

    @Override
    public Object invoke() {
        TextView textView = new TextView(state.activity);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextScaleX(0.9f);
        textView.setTypeface(ChannelManager.condensedTypeface.getValue());
        textView.setPadding(((Number) state.padding.getValue()).intValue(), 0, ((Number) state.padding.getValue()).intValue(), 0);
        textView.setGravity(Gravity.START);
        textView.setBackgroundResource(R.drawable.bg_tvg_epg_vert);
        textView.setLines(2);
        // The cell is clickable so ProgramClickListener fires, but it is not focusable.
        textView.setClickable(true);
        textView.setFocusable(false);
        return textView;
    }

    public ProgramViewFactory(EpgState epgState) {
        super(0);
        this.state = epgState;
    }
}
