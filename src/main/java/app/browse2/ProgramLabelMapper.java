/*
 * Single shared instance that returns an episode's getDisplayTitle() as a CharSequence. It needs a
 * non-null Episode, since it dereferences the argument.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;

public final class ProgramLabelMapper extends Lambda<CharSequence> implements Function1<Episode, CharSequence> {
    public static final ProgramLabelMapper INSTANCE = new ProgramLabelMapper();

    public ProgramLabelMapper() {
        super(1);
    }

    @Override // Function1
    public final CharSequence invoke(Episode episode) {
        Episode episode2 = episode;
        return episode2.getDisplayTitle();
    }
}
