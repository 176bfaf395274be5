/*
 * Gives the cast framework its options. It adds no extra session providers and returns options
 * built from a builder that is set with a receiver id and a flag.
 */
package studio.daldefen.ottnavigator;

import android.content.Context;

import i7.CastOptions;
import i7.OptionsProvider;
import i7.SessionProvider;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        CastOptions.Builder builder = new CastOptions.Builder();
        // Cast's default media receiver
        builder.a = "CC1AD845";
        builder.c = true;
        return builder.a();
    }
}
