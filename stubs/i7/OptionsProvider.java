// Stand-in for Google Cast's OptionsProvider (scrambled package i7): supplies the cast options.
package i7;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
