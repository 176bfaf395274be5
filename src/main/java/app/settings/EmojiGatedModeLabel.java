/*
 * Chooses among three decoded strings using a Boolean flag, an integer mode setting and the device
 * type. The flag comes from KidsModeCache.value, and AppSettings is read only while that cache is
 * still null. EmojiGatedModeLabelAlt reads and fills the same cache.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class EmojiGatedModeLabel extends Lambda implements Function0 {
    public static final EmojiGatedModeLabel INSTANCE = new EmojiGatedModeLabel();

    public EmojiGatedModeLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The flag is read from the settings once and cached afterwards
        Boolean cachedFlag = app.kids.KidsModeCache.value;
        boolean emojiFlag;
        if (cachedFlag != null) {
            emojiFlag = cachedFlag;
        } else {
            emojiFlag = AppSettings.getBoolean$default(AppSettings.emojiFlagKey, false, 1, null);
            app.kids.KidsModeCache.value = emojiFlag;
        }
        // A set flag short-circuits straight to the last string without reading the mode. A clear
        // flag with a mode of 0 or more gives the phone or non-phone string. For example, flag
        // false and mode -1 also falls through to the last string.
        return (!emojiFlag && AppSettings.getInt$default(AppSettings.modeKey, false, 1, null) >= 0) ? ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947061909109765688L) : StringDecoder.decode(-5947061939174536760L) : StringDecoder.decode(-5947061883339961912L);
    }
}
