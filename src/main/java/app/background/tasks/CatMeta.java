/*
 * Holds per-category display metadata (id, type, hidden flag, count, order, sort, folder) as
 * nullable fields, serializes it to a compact JSON object and compares it by value. Callers change
 * it through edit, which runs the mutation and then asks the meta store's config syncer to run if
 * due. isEmpty tells whether anything beyond the id is set, and toJson writes only the set fields,
 * so an unset field and a missing JSON key mean the same thing.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.util.JsonWriter;
import app.actions.JsonBuffer;
import app.settings.MediaDrmFactory;
import app.http.JsonUtils;

public final class CatMeta {
    public String folder;
    /**
     * Only TRUE counts as hidden; null and FALSE are treated alike by isEmpty and toJson.
     */
    public Boolean hide;
    public String id;
    public Integer order;
    public Integer sort;
    public String type;
    public Integer cnt;

    /**
     * Applies the mutation to this object first and only then triggers the syncer, so a sync
     * started by the call sees the new values.
     */
    public final void edit(Function1<? super CatMeta, Unit> function1) {
        function1.invoke(this);
        TaskScheduler.metaStore.configSyncer.runIfDue();
    }

    /**
     * The id is not checked, so an object with only an id, or with hide set to FALSE, counts as
     * empty; for example id "x", hide FALSE and everything else null gives true.
     */
    public final boolean isEmpty() {
        return this.type == null && !Boolean.valueOf(Boolean.TRUE.equals(this.hide)).booleanValue() && this.cnt == null && this.order == null && this.sort == null && this.folder == null;
    }

    /**
     * Reuses the caller's buffer: its builder is cleared, filled by the writer and read back as
     * the result, so one buffer cannot serve two calls at the same time.
     */
    public final String toJson(JsonBuffer jsonBuffer) {
        try {
            jsonBuffer.builder.setLength(0);
            JsonWriter jsonWriter = new JsonWriter(jsonBuffer);
            try {
                jsonWriter.beginObject();
                // The id is written on every call, even when the other fields are absent; with id
                // "a", hide TRUE and order 3 the output is {"id":"a","hide":true,"order":3}.
                jsonWriter.name("id").value(this.id);
                if (this.type != null) {
                    jsonWriter.name("type").value(this.type);
                }
                if (Boolean.TRUE.equals(this.hide)) {
                    jsonWriter.name("hide").value(true);
                }
                Integer num = this.cnt;
                if (num != null) {
                    jsonWriter.name("cnt").value(Integer.valueOf(num.intValue()));
                }
                Integer num2 = this.order;
                if (num2 != null) {
                    jsonWriter.name("order").value(Integer.valueOf(num2.intValue()));
                }
                Integer num3 = this.sort;
                if (num3 != null) {
                    jsonWriter.name("sort").value(Integer.valueOf(num3.intValue()));
                }
                if (this.folder != null) {
                    jsonWriter.name("folder").value(this.folder);
                }
                jsonWriter.endObject();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(jsonWriter, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(jsonWriter, null);
            return jsonBuffer.toString();
        } catch (Throwable th) {
            // Any failure, including a checked IOException from the writer, leaves unchanged and
            // without being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatMeta)) {
            return false;
        }
        CatMeta catMeta = (CatMeta) obj;
        // Compares all seven fields null-aware, the same fields hashCode mixes, so equal objects
        // hash alike.
        if (!Intrinsics.areEqual(this.id, catMeta.id) || !Intrinsics.areEqual(this.type, catMeta.type) || !Intrinsics.areEqual(this.hide, catMeta.hide) || !Intrinsics.areEqual(this.cnt, catMeta.cnt) || !Intrinsics.areEqual(this.order, catMeta.order) || !Intrinsics.areEqual(this.sort, catMeta.sort) || !Intrinsics.areEqual(this.folder, catMeta.folder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the usual 31 multiplier, and a null
        // field adds zero.
        int hashCode = this.id.hashCode() * 31;
        String typeValue = this.type;
        int folderHash = 0;
        int hashCode2 = (hashCode + (typeValue == null ? 0 : typeValue.hashCode())) * 31;
        Boolean bool = this.hide;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = this.cnt;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.order;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.sort;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String folderValue = this.folder;
        if (folderValue != null) {
            folderHash = folderValue.hashCode();
        }
        return hashCode6 + folderHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("CatMeta(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append((Object) this.type);
        sb.append(", hide=");
        sb.append(this.hide);
        sb.append(", cnt=");
        sb.append(this.cnt);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", folder=");
        return MediaDrmFactory.appendWithSuffix(sb, this.folder, ')');
    }

    public CatMeta(String str, String type, Boolean hide, Integer cnt, Integer order, Integer sort, String folder, int mask) {
        this.id = str;
        // Every field is taken from the arguments, and an optional field passed as null stays unset.
        this.type = type;
        this.hide = hide;
        this.cnt = cnt;
        this.order = order;
        this.sort = sort;
        this.folder = folder;
    }

    // rethrows checked exceptions of the writer without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
