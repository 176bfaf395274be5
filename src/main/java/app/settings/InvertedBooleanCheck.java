/*
 * Gives the opposite of the lazy ChannelManager.isDarkMode value, so it returns true only while
 * that value is false; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

public final class InvertedBooleanCheck extends Lambda implements Function1 {
    public static final InvertedBooleanCheck INSTANCE = new InvertedBooleanCheck();

    public InvertedBooleanCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return !(Boolean) ChannelManager.isDarkMode.getValue();
    }
}
