/*
 * Handles the text entered for a profile code. It keeps the code as the entry's description only
 * when the text normalizes to four characters that pass Digits.isDigits. Any other input clears
 * the description. Both paths then call ProfileManager.removeProfile and reopen the entry's
 * options with the captured activity and callback. For example, input that normalizes to "123"
 * fails the length check and clears the code.
 */
package app.background.tasks;

import android.app.Activity;
import app.http.JsonUtils;
import app.model.PlaylistEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidateCodeAction extends Lambda implements Function1 {
    public final PlaylistEntry $item;
    public final Activity $activity;
    public final Function0 $onDone;

    @Override
    public Object invoke(Object input) {
        String sim = JsonUtils.trimToNull((String) input);
        if (sim != null) {
            // Only a normalized value of exactly four characters that also passes Digits.isDigits is kept.
            if (sim.length() == 4) {
                CharSequence text = (CharSequence) sim;
                if (app.text.Digits.isDigits(text)) {
                    this.$item.description = sim;
                    ProfileManager profileManager = ProfileManager.INSTANCE;
                    profileManager.removeProfile(this.$item);
                    profileManager.showProfileOptions(this.$activity, this.$item, this.$onDone);
                    return Unit.INSTANCE;
                }
            }
        }

        // Null, empty, wrong-length and rejected input all land here, so a bad entry erases any
        // code stored before rather than keeping the old one.
        this.$item.description = null;
        ProfileManager profileManager = ProfileManager.INSTANCE;
        profileManager.removeProfile(this.$item);
        profileManager.showProfileOptions(this.$activity, this.$item, this.$onDone);
        return Unit.INSTANCE;
    }

    public ValidateCodeAction(PlaylistEntry item, Activity activity, Function0 onDone)
    {
        super(1);
        this.$item = item;
        this.$activity = activity;
        this.$onDone = onDone;
    }
}
