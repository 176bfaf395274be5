// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.TrackSelectionView: a list of the tracks of one renderer to pick from, with "off" and "auto" rows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import z6.f_2;

public class TrackSelectionView extends LinearLayout {
    /** Overrides by group index. */
    public final Map<Integer, f_2.f_3> j = new HashMap<>();
    /** Whether several groups may be overridden at once. */
    public boolean l;
    /** Track groups per renderer. */
    public z6.i_2.a_2 o;
    /** The renderer shown. */
    public int p;
    /** Whether the renderer is off. */
    public boolean r;
    /** Order of the tracks; null keeps the given order. */
    public Comparator<a5.s0_2> s;
    /** Told of each change. */
    public d_2 t;

    private boolean showDisableOption;
    private boolean allowAdaptiveSelections;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setShowDisableOption(boolean show) {
        showDisableOption = show;
        c();
    }

    public void setAllowMultipleOverrides(boolean allow) {
        l = allow;
        c();
    }

    public void setAllowAdaptiveSelections(boolean allow) {
        allowAdaptiveSelections = allow;
        c();
    }

    /** Rebuilds the rows from the track groups and marks the current choice. */
    public void c() {
        removeAllViews();
        if (o == null) {
            return;
        }
        if (showDisableOption) {
            CheckedTextView off = row("Off", r);
            off.setOnClickListener(v -> {
                r = true;
                j.clear();
                changed();
            });
        }
        CheckedTextView auto = row("Auto", !r && j.isEmpty());
        auto.setOnClickListener(v -> {
            r = false;
            j.clear();
            changed();
        });
        a7.b_2 names = new a7.b_2(getResources());
        f6.l0_2 groups = o.c[p];
        for (int groupIndex = 0; groupIndex < groups.e; groupIndex++) {
            f6.k0_2 group = groups.f[groupIndex];
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < group.e; i++) {
                order.add(i);
            }
            if (s != null) {
                order.sort((x, y) -> s.compare(group.f[x], group.f[y]));
            }
            for (int trackIndex : order) {
                f_2.f_3 override = j.get(groupIndex);
                boolean checked = !r && override != null && contains(override.tracks, trackIndex);
                CheckedTextView track = row(names.a(group.f[trackIndex]), checked);
                final int chosenGroup = groupIndex;
                track.setOnClickListener(v -> {
                    r = false;
                    if (!l) {
                        j.clear();
                    }
                    j.put(chosenGroup, new f_2.f_3(chosenGroup, trackIndex));
                    changed();
                });
            }
        }
    }

    private void changed() {
        c();
        if (t != null) {
            t.a(r, new ArrayList<>(j.values()));
        }
    }

    private CheckedTextView row(CharSequence text, boolean checked) {
        CheckedTextView view = new CheckedTextView(getContext());
        view.setText(text);
        view.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        view.setChecked(checked);
        view.setFocusable(true);
        view.setClickable(true);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        addView(view);
        return view;
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /** Told when the choice changes. */
    public interface d_2 {
        void a(boolean isDisabled, List<f_2.f_3> overrides);
    }
}
