/*
 * Uses the same three-way choice as EmojiGatedModeLabel, with its own decoded strings. The flag is
 * shared through KidsModeCache.value, so whichever class runs first loads it for both.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class EmojiGatedModeLabelAlt extends Lambda implements Function0 {
    public static final EmojiGatedModeLabelAlt INSTANCE = new EmojiGatedModeLabelAlt();

    public EmojiGatedModeLabelAlt() {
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
        // If the flag is true, modeKey is never read. Otherwise, a mode below zero gives the last
        // string, the same result as a set flag.
        return (!emojiFlag && AppSettings.getInt$default(AppSettings.modeKey, false, 1, null) >= 0) ? ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947062179692705336L) : StringDecoder.decode(-5947062188282639928L) : StringDecoder.decode(-5947062171102770744L);
    }
}
