/*
 * Value holder for a channel's tvg, lang and media type, with equals, hashCode and toString built
 * from those three fields. The constructor sets tvg to null and takes lang and type from the mask
 * bits, and the no-argument constructor supplies mask 7.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelTemplate {
    public String tvg;
    public String lang;
    public app.playback.MediaCategory type;

    public ChannelTemplate(String tvg, String lang, app.playback.MediaCategory type, int mask) {
        // Bit 4 selects Generic, otherwise null; mask 7 (binary 111) has both bit 2 and bit 4 set,
        // giving lang "*" and type Generic with tvg null.
        app.playback.MediaCategory resolvedType = (mask & 4) != 0 ? app.playback.MediaCategory.Generic : null;
        String resolvedLang = (mask & 2) != 0 ? "*" : null;
        this.tvg = null;
        this.lang = resolvedLang;
        this.type = resolvedType;
    }

    public ChannelTemplate() {
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelTemplate)) {
            return false;
        }
        ChannelTemplate template = (ChannelTemplate) other;
        // Intrinsics.areEqual treats two nulls as equal, so templates with unset fields still
        // compare equal.
        if (!Intrinsics.areEqual(tvg, template.tvg)) {
            return false;
        }
        if (!Intrinsics.areEqual(lang, template.lang)) {
            return false;
        }
        return type == template.type;
    }

    @Override
    public int hashCode() {
        String tvg = this.tvg;
        // Combines as ((tvgHash * 31) + langHash) * 31 + typeHash, with a null string counting as
        // 0.
        int result = (tvg == null ? 0 : tvg.hashCode()) * 31;
        String lang = this.lang;
        int combined = (result + (lang != null ? lang.hashCode() : 0)) * 31;
        // A null type hashes as 0.
        return (type == null ? 0 : type.hashCode()) + combined;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ChannelTemplate(tvg=");
        stringBuilder.append(this.tvg);
        stringBuilder.append(", lang=");
        stringBuilder.append(this.lang);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
