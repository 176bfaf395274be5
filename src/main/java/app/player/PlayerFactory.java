/*
 * Builds and queries the playback engine. createPlayer reads buffer, language, subtitle, decoder
 * and track-type settings from AppSettings and per-channel metadata. It turns them into selector
 * parameters, a load control, a bandwidth meter and a renderers factory, then returns the
 * assembled player paired with its selector. getTrackInfos and findSelectedTrack use that pair to
 * list one track type's formats. TrackSelectionHelper opens a dialog whose TrackSelectionListener
 * writes the user's choice back into the same selector. PlayerEventListener is a base callback
 * class with two hooks for subclasses.
 */
package app.player;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import a5.a1_2;
import a5.a2_2;
import a5.k1_2;
import a5.m0_2;
import a5.m1_2;
import a5.n1_2;
import a5.s0_2;
import a5.v1_2;
import a5.w1_2;
import a5.x0;

import app.actions.PlayerActions;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.media.TrackInfo;
import app.player3.OttApplication;
import app.settings.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import c7.i0_2;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import f6.k0_2;
import f6.l0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;


import wl.beast.reloaded.R;

public final class PlayerFactory {
    public static final PlayerFactory INSTANCE = new PlayerFactory();
    /**
     * Buffer tables indexed by the BUFFER_PROFILE setting, with five profiles, 0 to 4;
     * createPlayer reads one column from all four. Profile 2 gives min 45000, max 60000, playback
     * 15000 and rebuffer 8000 ms. A profile outside 0 to 4 throws ArrayIndexOutOfBoundsException
     * in createPlayer.
     */
    public static final int[] MIN_BUFFER_MS = {5000, 20000, 45000, 180000, 1000};
    public static final int[] MAX_BUFFER_MS = {10000, 30000, 60000, 420000, 5000};
    public static final int[] PLAYBACK_BUFFER_MS = {2500, 7500, 15000, 90000, 1000};
    public static final int[] REBUFFER_BUFFER_MS = {2000, 5000, 8000, 45000, 1000};

    public final PlayerBundle createPlayer(Context context, Channel channel, boolean preferExtensionDecoders,
            boolean useCustomRenderers) {
        int bufferProfile = AppSettings.getInt(AppSettings.BUFFER_PROFILE, false, 1, null);
        c7.o_2.a = Integer.MAX_VALUE;
        c7.o_2.b = false;
        z6.a_2.b_2 trackSelectionFactory = new z6.a_2.b_2();
        z6.f_2 trackSelector = new z6.f_2(context, trackSelectionFactory);
        z6.f_2.e parametersBuilder = new z6.f_2.e(context);
        parametersBuilder.a(new String[0]);
        PlayerActions playerActions = PlayerActions.INSTANCE;
        // The list built with arguments true, false, 4 is copied before it goes to h, so the
        // builder never holds the array that buildLanguageList returned.
        String[] audioLanguages = PlayerActions.buildLanguageList(playerActions, channel, true, false, 4);
        parametersBuilder.h(Arrays.copyOf(audioLanguages, audioLanguages.length));
        parametersBuilder.C = true;
        parametersBuilder.B = true;
        parametersBuilder.A = true;
        parametersBuilder.y = true;
        parametersBuilder.z = true;
        parametersBuilder.w = true;
        parametersBuilder.E = true;
        parametersBuilder.G = true;
        // A SUBTITLE_TRACKS value of -1 calls i(3, true) and sets no language list. Any other
        // value fills r with normalized tags from the second language list.
        if (AppSettings.getInt(AppSettings.SUBTITLE_TRACKS, false, 1, null) == -1) {
            parametersBuilder.i(3, true);
        } else {
            String[] textLanguages = PlayerActions.buildLanguageList(playerActions, channel, false, true, 2);
            String[] languages = Arrays.copyOf(textLanguages, textLanguages.length);
            // Builds an immutable list of normalized language tags. The array starts with room for
            // four tags and doubles on demand. count, not the array length, gives the list's size.
            Object[] normalized = new Object[4];
            Objects.requireNonNull(languages);
            int count = 0;
            for (String language : languages) {
                Objects.requireNonNull(language);
                // Each language passes through i0_2.J, and a null tag throws. Example: five
                // languages fill four slots, the fifth grows the array to 8, and the final list is
                // cut to five entries.
                String tag = i0_2.J(language);
                Objects.requireNonNull(tag);
                int newCount = count + 1;
                if (normalized.length < newCount) {
                    normalized = Arrays.copyOf(normalized, Math.max(normalized.length * 2, newCount));
                }
                normalized[count] = tag;
                count = newCount;
            }
            parametersBuilder.r = (List) Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(normalized, count)));
        }
        // A DECODER_MODE of -1 sets u, 1 sets v, and any other value leaves both unset.
        int decoderMode = AppSettings.getInt(AppSettings.DECODER_MODE, false, 1, null);
        if (decoderMode != -1) {
            if (decoderMode == 1) {
                parametersBuilder.v = true;
            }
        } else {
            parametersBuilder.u = true;
        }
        // The channel's own setting wins over the global one; 0 means unset.
        Integer[] candidates = new Integer[2];
        candidates[0] = channel != null ? TaskScheduler.metaStore.getItem(channel).getTun() : null;
        Integer globalValue = AppSettings.getInt(AppSettings.PREFERRED_TRACK_TYPE, false, 1, null);
        if (globalValue.intValue() == 0) {
            globalValue = null;
        }
        candidates[1] = globalValue;
        // listOfNotNull keeps the channel value ahead of the global one, so the first candidate
        // equal to 1 or -1 decides F: true for 1, false for -1. Other values are passed over.
        // Example: channel 2 with global -1 gives F false. If neither candidate is 1 or -1, F is
        // not written.
        for (Integer candidate : kotlin.collections.CollectionsKt.listOfNotNull(candidates)) {
            int intValue = candidate.intValue();
            if (intValue == 1 || intValue == -1) {
                parametersBuilder.F = intValue == 1;
                break;
            }
        }
        // The parameters are built and applied once, after every builder field above has been set.
        trackSelector.i(parametersBuilder.e());
        a5.n_2 renderersFactory = new CustomRenderersFactory(context, useCustomRenderers);
        // Extension renderer mode: 1 = on, 2 = prefer extension decoders.
        int extensionRendererMode;
        // The caller's flag or the software setting always gives mode 2. Otherwise a channel with
        // soundSoft set to TRUE gives 2. Failing that, API 23 and newer gives 1 and older devices
        // give 2.
        if (!preferExtensionDecoders && !AppSettings.getBoolean(AppSettings.FORCE_SOFTWARE, false, 1, null)) {
            if (channel != null && Intrinsics.areEqual(TaskScheduler.metaStore.getItem(channel).soundSoft, Boolean.TRUE)) {
                extensionRendererMode = 2;
            } else if (Build.VERSION.SDK_INT >= 23) {
                extensionRendererMode = 1;
            } else {
                extensionRendererMode = 2;
            }
        } else {
            extensionRendererMode = 2;
        }
        renderersFactory.b = extensionRendererMode;
        b7.m_2 allocator = new b7.m_2(true, 65536, 0);
        int minBufferMs = MIN_BUFFER_MS[bufferProfile];
        int maxBufferMs = MAX_BUFFER_MS[bufferProfile];
        int playbackBufferMs = PLAYBACK_BUFFER_MS[bufferProfile];
        int rebufferBufferMs = REBUFFER_BUFFER_MS[bufferProfile];
        // Each call passes a value, a bound and their names. Every profile row in the tables
        // satisfies each pairing named here: max ≥ min ≥ playback, min ≥ rebuffer, and playback
        // and rebuffer ≥ 0.
        a5.l_2.j(playbackBufferMs, 0, "bufferForPlaybackMs", "0");
        a5.l_2.j(rebufferBufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        a5.l_2.j(minBufferMs, playbackBufferMs, "minBufferMs", "bufferForPlaybackMs");
        a5.l_2.j(minBufferMs, rebufferBufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        a5.l_2.j(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        a5.l_2 loadControl = new a5.l_2(allocator, minBufferMs, maxBufferMs, playbackBufferMs, rebufferBufferMs, -1,
                false, 0, false);
        b7.o_2.b_2 bandwidthBuilder = new b7.o_2.b_2(context);
        // Only keys already present in map b are updated, each to 2147483647 (Integer.MAX_VALUE);
        // no key is added.
        for (Integer networkType : bandwidthBuilder.b.keySet()) {
            int key = networkType;
            bandwidthBuilder.b.put(key, 2147483647L);
        }
        b7.o_2 bandwidthMeter = new b7.o_2(bandwidthBuilder.a, bandwidthBuilder.b, bandwidthBuilder.c,
                bandwidthBuilder.d, bandwidthBuilder.e, null);
        w1_2.b_2 playerBuilder = new w1_2.b_2(context, renderersFactory);
        // c7.a_2.d receives !s before each of the three writes, and s turns true only after them,
        // just before the player is built from this builder.
        c7.a_2.d(!playerBuilder.s);
        playerBuilder.d = trackSelector;
        c7.a_2.d(!playerBuilder.s);
        playerBuilder.f = loadControl;
        c7.a_2.d(!playerBuilder.s);
        playerBuilder.g = bandwidthMeter;
        c7.a_2.d(!playerBuilder.s);
        playerBuilder.s = true;
        w1_2 player = new w1_2(playerBuilder);
        v1_2 seekParameters = new v1_2(3000000L, 3000000L);
        player.h0();
        m0_2 internalPlayer = player.d;
        Objects.requireNonNull(internalPlayer);
        // The seek parameters are stored and sent through the internal handler only when they
        // differ from the current A, so matching parameters send no message.
        if (!internalPlayer.A.equals(seekParameters)) {
            internalPlayer.A = seekParameters;
            internalPlayer.h.k.h(5, seekParameters).b();
        }
        // AmlogicVideoRenderer writes this static during playback; zeroing it here stops a rate
        // measured for an earlier player from carrying over.
        MediaSourceFactory.seekOffsetSeconds = 0.0;
        return new PlayerBundle(player, trackSelector);
    }

    /**
     * Lists every format in the track groups of the first renderer of trackType. Ids are
     * groupIndex * 100 + formatIndex, so group 1, format 3 is 103; ids stay distinct only while
     * each group holds fewer than 100 formats. Only trackType 2 fills range, from format u, v and
     * w.
     */
    public final List<TrackInfo> getTrackInfos(w1_2 player, z6.f_2 trackSelector, int trackType) {
        SelectedTrack selectedTrack = findSelectedTrack(player, trackSelector, trackType);
        if (selectedTrack == null) {
            // Returns EmptyList.INSTANCE when no renderer of this type has track groups.
            return EmptyList.INSTANCE;
        }
        Resources resources = OttApplication.getInstance().getResources();
        a7.b_2 nameProvider = new a7.b_2(resources);
        ArrayList<TrackInfo> list = new ArrayList<>();
        int groupCount = selectedTrack.trackGroup.e;
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            k0_2 group = selectedTrack.trackGroup.f[groupIndex];
            int formatCount = group.e;
            if (formatCount != 0) {
                for (int formatIndex = 0; formatIndex < formatCount; formatIndex++) {
                    s0_2 format = group.f[formatIndex];
                    String name = nameProvider.a(format);
                    TrackInfo trackInfo = new TrackInfo((groupIndex * 100) + formatIndex, name, format.g, format.f);
                    if (trackType == 2) {
                        trackInfo.range = new Triple<>(format.u, format.v, format.w);
                    }
                    list.add(trackInfo);
                }
            }
        }
        return list;
    }

    /**
     * Walks the renderers in order and returns the first one that has track groups and whose
     * renderer in the player reports trackType. Returns null when the selector, its mapped info or
     * the player is null, or when no renderer matches.
     */
    public final SelectedTrack findSelectedTrack(w1_2 player, z6.f_2 trackSelector, int trackType) {
        if (trackSelector != null) {
            z6.i_2.a_2 mappedTrackInfo = trackSelector.c;
            if (mappedTrackInfo != null) {
                int rendererCount = mappedTrackInfo.a;
                for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                    l0_2 trackGroups = mappedTrackInfo.c[rendererIndex];
                    if (trackGroups.e != 0) {
                        boolean matches;
                        if (player != null) {
                            player.h0();
                            matches = player.d.d[rendererIndex].getTrackType() == trackType;
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            return new SelectedTrack(rendererIndex, trackGroups);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Passed from DelayedFetchAction through SubtitleFetchTask to
     * MediaSourceFactory.createMediaSource.
     */
    public enum StreamType {
        AUTO,
        FILE,
        HLS,
        DASH,
        SMOOTHSTREAM,
        RTSP
    }

    /**
     * What createPlayer returns: the player, together with the selector that getTrackInfos,
     * findSelectedTrack and TrackSelectionHelper read.
     */
    public static final class PlayerBundle {
        public final w1_2 player;
        public final z6.f_2 trackSelector;

        public PlayerBundle(w1_2 player, z6.f_2 trackSelector) {
            this.player = player;
            this.trackSelector = trackSelector;
        }
    }

    /**
     * G reports errors to handleError and P reports state changes to onStateChanged; every other
     * callback is empty.
     */
    public static class PlayerEventListener implements n1_2.c_2 {
        @Override
        public void G(k1_2 playbackException) {
            // An exception that is not an a5.o_2 goes to handleError unchanged. An a5.o_2 is
            // unwrapped to its cause by type g: 0 as IOException, 1 as Exception, 2 as
            // RuntimeException. Any other type returns without calling handleError, and a null
            // cause throws from requireNonNull.
            Exception error = playbackException;
            if (playbackException instanceof a5.o_2) {
                a5.o_2 exoException = (a5.o_2) playbackException;
                int type = exoException.g;
                if (type == 0) {
                    c7.a_2.d(type == 0);
                    Throwable cause = exoException.getCause();
                    Objects.requireNonNull(cause);
                    error = (IOException) cause;
                } else if (type == 1) {
                    c7.a_2.d(type == 1);
                    Throwable cause = exoException.getCause();
                    Objects.requireNonNull(cause);
                    error = (Exception) cause;
                } else if (type != 2) {
                    return;
                } else {
                    c7.a_2.d(type == 2);
                    Throwable cause = exoException.getCause();
                    Objects.requireNonNull(cause);
                    error = (RuntimeException) cause;
                }
            }
            handleError(error, error.getCause());
        }

        @Override
        public void A() {
        }

        @Override
        public void B(n1_2.b_2 commands) {
        }

        @Override
        public void I(l0_2 trackGroups, z6.k_2 selections) {
        }

        @Override
        public void M(a1_2 metadata) {
        }

        @Override
        public void O(int i) {
        }

        @Override
        public void P(boolean z, int i) {
            onStateChanged(z, i);
        }

        /**
         * Empty hook for subclasses, called from P with the same two arguments.
         */
        public void onStateChanged(boolean playWhenReady, int state) {
        }

        @Override
        public void T(n1_2 player, n1_2.d_2 events) {
        }

        @Override
        public void X(boolean z) {
        }

        public void handleError(Exception e, Throwable cause) {
            // The base version throws NullPointerException, so a subclass that can receive G must
            // override it.
            throw null;
        }

        @Override
        public void e(boolean z, int i) {
        }

        @Override
        public void f0(a2_2 timeline, int i) {
        }

        @Override
        public void i0(m1_2 parameters) {
        }

        @Override
        public void m0(boolean z) {
        }

        @Override
        public void o(int i) {
        }

        @Override
        public void p(int i) {
        }

        @Override
        public void q(k1_2 error) {
        }

        @Override
        public void r(n1_2.f_2 oldPosition, n1_2.f_2 newPosition, int i) {
        }

        @Override
        public void s(boolean z) {
        }

        @Override
        public void t(int i) {
        }

        @Override
        public void u(List list) {
        }

        @Override
        public void v(x0 mediaItem, int i) {
        }

        @Override
        public void x(boolean z) {
        }
    }

    /**
     * Ties a selector to one renderer type. Only types 1, 2 and 3 ever match, so any other type
     * makes hasTracks return false, and showTrackDialog too once mapped info exists.
     */
    public static final class TrackSelectionHelper {
        public final z6.f_2 delegate;
        public final int type;

        public TrackSelectionHelper(z6.f_2 delegate, int type) {
            this.delegate = delegate;
            this.type = type;
        }

        /**
         * Opens the dialog for the first renderer that has track groups and a matching type,
         * seeded with its current disabled flag and override, and returns true; returns false when
         * none matches. A null delegate.c throws NullPointerException, which a prior hasTracks
         * call rules out.
         */
        public final boolean showTrackDialog(Activity context, Function1<? super TrackInfo, Unit> receiver) {
            z6.i_2.a_2 mappedTrackInfo = delegate.c;
            Objects.requireNonNull(mappedTrackInfo);
            z6.f_2.d_2 trackSelectionParameters = delegate.d();
            int rendererCount = mappedTrackInfo.a;
            for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                l0_2 trackGroups = mappedTrackInfo.c[rendererIndex];
                if (trackGroups.e != 0) {
                    int rendererType = mappedTrackInfo.b[rendererIndex];
                    if (rendererType == type && (rendererType == 1 || rendererType == 2 || rendererType == 3)) {
                        boolean disabled = trackSelectionParameters.b(rendererIndex);
                        z6.f_2.f_3 override = trackSelectionParameters.g(rendererIndex, trackGroups);
                        List overrides = override != null ? Collections.singletonList(override) : EmptyList.INSTANCE;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.exo_track_selection_dialog, null);
                        builder.setNegativeButton(android.R.string.cancel, new CancelDialogListener(context));
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        TrackSelectionView trackSelectionView =
                                (TrackSelectionView) dialogView.findViewById(R.id.exo_track_selection_view);
                        trackSelectionView.setShowDisableOption(true);
                        trackSelectionView.setAllowMultipleOverrides(false);
                        trackSelectionView.setAllowAdaptiveSelections(true);
                        TrackSelectionListener listener = new TrackSelectionListener(trackSelectionParameters,
                                rendererIndex, receiver, mappedTrackInfo, this, dialog);
                        trackSelectionView.o = mappedTrackInfo;
                        trackSelectionView.p = rendererIndex;
                        trackSelectionView.r = disabled;
                        trackSelectionView.s = null;
                        trackSelectionView.t = listener;
                        // With l false, at most one override is loaded; here overrides never holds
                        // more than one anyway.
                        int overrideCount = trackSelectionView.l ? overrides.size() : Math.min(overrides.size(), 1);
                        for (int i = 0; i < overrideCount; i++) {
                            z6.f_2.f_3 selectionOverride = (z6.f_2.f_3) overrides.get(i);
                            // Overrides are keyed by their group index e.
                            trackSelectionView.j.put(selectionOverride.e, selectionOverride);
                        }
                        trackSelectionView.c();
                        dialog.show();
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Uses the same match as showTrackDialog, but returns false instead of throwing when
         * mapped info is missing.
         */
        public final boolean hasTracks() {
            z6.i_2.a_2 mappedTrackInfo = delegate.c;
            if (mappedTrackInfo == null) {
                return false;
            }
            int rendererCount = mappedTrackInfo.a;
            for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                if (mappedTrackInfo.c[rendererIndex].e != 0) {
                    int rendererType = mappedTrackInfo.b[rendererIndex];
                    if (rendererType == type && (rendererType == 1 || rendererType == 2 || rendererType == 3)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Keeps the track groups for getTrackInfos.
     */
    public static final class SelectedTrack {
        public final l0_2 trackGroup;

        public SelectedTrack(int rendererIndex, l0_2 trackGroup) {
            this.trackGroup = trackGroup;
        }
    }
}
