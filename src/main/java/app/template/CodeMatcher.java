/*
 * Checks entered text for a suffix that equals one of CodeTable's codes. On the first hit it
 * stores that code's value in matchedValue, writes it to the lockOnLaunchPref setting and shows a
 * confirmation message. Both maps are built lazily on first use. matchedValue is static state
 * shared by every call: once it is set, later scans carry on only if it is a key of lengthMap, and
 * they never replace it.
 */
package app.template;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.settings.SettingKeys;
import app.settings.StringUtils;
import kotlin.Lazy;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

import java.util.Map;

public final class CodeMatcher {

    public static final CodeMatcher instance = null;
    /**
     * Only its key set is read. A matched value that is a key here (23 with the default map) lets
     * scan go on, and any other value ends it at once.
     */
    public static final Lazy<Map<Integer, Integer>> lengthMap = LazyKt.lazy(DefaultCodeMap.INSTANCE);
    /**
     * Keys are the decimal strings of CodeTable's numbers, each mapped to one of the values 23, 24
     * or 25.
     */
    public static final Lazy<Map<String, Integer>> codeMap = LazyKt.lazy(CodeTable.INSTANCE);
    /**
     * Null until the first match, and static, so it lasts for the whole process.
     */
    public static Integer matchedValue = null;

    // Checks whether the text ends with one of the known codes and stores the first match.
    public static final void scan(String text) {
        StringDecoder.decode(-5947173028503647800L);
        if (text.length() < 9) {
            return;
        }
        if (matchedValue != null && !lengthMap.getValue().containsKey(matchedValue)) {
            return;
        }
        // Entries are tried in the map's iteration order, and the loop ends at the first key that
        // ends the text.
        for (Map.Entry<String, Integer> entry : codeMap.getValue().entrySet()) {
            if (text.length() >= entry.getKey().length()) {
                int count = entry.getKey().length();
                if (count < 0) {
                    String message = StringUtils.concatWithInt("Requested character count ", count, " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int textLength = text.length();
                if (count > textLength) {
                    count = textLength;
                }
                // Example: for a 15-digit key and a 20-character text, substring(5) takes the last
                // 15 characters and compares them with the key.
                if (Intrinsics.areEqual(text.substring(textLength - count), entry.getKey())) {
                    // Only the first match has any effect; a later match with matchedValue already
                    // set just ends the scan.
                    if (matchedValue == null) {
                        matchedValue = entry.getValue();
                        SettingKeys.lockOnLaunchPref.set(entry.getValue());
                        ChannelManager helper = ChannelManager.instance;
                        String confirmation = OttApplication.getInstance().getString(R.string.yes);
                        StringDecoder.decode(-5947173049978484280L);
                        // Shows the app's yes string as the confirmation, with null for the other
                        // two arguments.
                        helper.showMessage(null, confirmation, null);
                    }
                    return;
                }
            }
        }
    }
}
