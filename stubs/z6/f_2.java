// Stand-in for ExoPlayer's default track selector (scrambled z6.f_2): holds the track selection parameters; the stand-in player decodes nothing, so no tracks get mapped.
package z6;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class f_2 extends i_2 {
    public final Context context;
    public final z6.a_2.b_2 trackSelectionFactory;
    /** Track groups per renderer of what is playing; null until tracks are mapped. */
    public i_2.a_2 c;
    private d_2 parameters;

    public f_2(Context context, z6.a_2.b_2 trackSelectionFactory) {
        this.context = context;
        this.trackSelectionFactory = trackSelectionFactory;
        this.parameters = new e(context).e();
    }

    /** The parameters in use. */
    public d_2 d() {
        return parameters;
    }

    /** Sets the parameters. */
    public void i(d_2 parameters) {
        this.parameters = parameters;
    }

    /** Track selection parameters. */
    public static final class d_2 {
        public final List<String> preferredAudioMimeTypes;
        public final List<String> preferredAudioLanguages;
        public final List<String> preferredTextLanguages;
        public final Set<Integer> disabledRenderers;
        /** Selection overrides by renderer index. */
        public final Map<Integer, f_3> overrides;
        public final boolean u;
        public final boolean v;
        public final boolean w;
        public final boolean y;
        public final boolean z;
        public final boolean A;
        public final boolean B;
        public final boolean C;
        public final boolean E;
        public final boolean F;
        public final boolean G;

        d_2(e builder) {
            preferredAudioMimeTypes = builder.audioMimeTypes;
            preferredAudioLanguages = builder.audioLanguages;
            preferredTextLanguages = builder.r;
            disabledRenderers = Collections.unmodifiableSet(new HashSet<>(builder.disabled));
            overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
            u = builder.u;
            v = builder.v;
            w = builder.w;
            y = builder.y;
            z = builder.z;
            A = builder.A;
            B = builder.B;
            C = builder.C;
            E = builder.E;
            F = builder.F;
            G = builder.G;
        }

        /** Whether renderer rendererIndex is disabled. */
        public boolean b(int rendererIndex) {
            return disabledRenderers.contains(rendererIndex);
        }

        /** The selection override of renderer rendererIndex for groups, or null. */
        public f_3 g(int rendererIndex, f6.l0_2 groups) {
            return overrides.get(rendererIndex);
        }

        /** A builder holding these parameters, to change some of them. */
        public e buildUpon() {
            e builder = new e(null);
            builder.audioMimeTypes = preferredAudioMimeTypes;
            builder.audioLanguages = preferredAudioLanguages;
            builder.r = preferredTextLanguages;
            builder.disabled.addAll(disabledRenderers);
            builder.overrides.putAll(overrides);
            builder.u = u;
            builder.v = v;
            builder.w = w;
            builder.y = y;
            builder.z = z;
            builder.A = A;
            builder.B = B;
            builder.C = C;
            builder.E = E;
            builder.F = F;
            builder.G = G;
            return builder;
        }
    }

    /** Builder of the parameters. */
    public static final class e {
        List<String> audioMimeTypes = Collections.emptyList();
        List<String> audioLanguages = Collections.emptyList();
        final Set<Integer> disabled = new HashSet<>();
        final Map<Integer, f_3> overrides = new HashMap<>();
        /** Preferred text languages. */
        public List<String> r = Collections.emptyList();
        public boolean u;
        public boolean v;
        public boolean w;
        public boolean y;
        public boolean z;
        public boolean A;
        public boolean B;
        public boolean C;
        public boolean E;
        public boolean F;
        public boolean G;

        public e(Context context) {
        }

        /** Sets the preferred audio MIME types. */
        public e a(String[] mimeTypes) {
            audioMimeTypes = List.of(mimeTypes);
            return this;
        }

        /** Sets the preferred audio languages. */
        public e h(String[] languages) {
            audioLanguages = List.of(languages);
            return this;
        }

        /** Disables or enables renderer rendererIndex. */
        public e i(int rendererIndex, boolean disabled) {
            if (disabled) {
                this.disabled.add(rendererIndex);
            } else {
                this.disabled.remove(rendererIndex);
            }
            return this;
        }

        /** Sets the selection override of renderer rendererIndex; null clears it. */
        public e setSelectionOverride(int rendererIndex, f_3 override) {
            if (override != null) {
                overrides.put(rendererIndex, override);
            } else {
                overrides.remove(rendererIndex);
            }
            return this;
        }

        public d_2 e() {
            return new d_2(this);
        }
    }

    /** A selection override: the chosen tracks of group e. */
    public static final class f_3 {
        /** Group index. */
        public final int e;
        public final int[] tracks;

        public f_3(int groupIndex, int... tracks) {
            this.e = groupIndex;
            this.tracks = tracks;
        }
    }
}
