/*
 * Writes one of two global cache values depending on isEnabled. When it is false, the category's
 * name is stored under the key decoded from the first constant. When it is true, an empty string
 * is stored under the key decoded from the other constant.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.store.AppCache;
import app.strings.StringDecoder;

public final class LogChannelAction2 extends Lambda implements Function0 {
    public final boolean isEnabled;
    public final Category channel;

    @Override public Object invoke() {
        if (!this.isEnabled) {
            AppCache.INSTANCE.putGlobalValue(StringDecoder.decode(-5947187304974939704L), this.channel.name);
        } else {
            AppCache.INSTANCE.putGlobalValue(StringDecoder.decode(-5947187322154808888L), "");
        }
        return Unit.INSTANCE;
    }

    public LogChannelAction2(boolean z, Category category) {
        super(0);
        this.isEnabled = z;
        this.channel = category;
    }
}
