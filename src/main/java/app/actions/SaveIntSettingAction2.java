/*
 * Stores an integer as a text attribute on the provider of a ProviderSettings. It then saves every
 * account through ProviderRepository into the app preferences and repopulates the settings.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.strings.StringDecoder;

public final class SaveIntSettingAction2 extends Lambda implements Function0 {
   public final ProviderSettings state;
   public final int value;

   public SaveIntSettingAction2(ProviderSettings state, int value) {
      super(0);
      this.state = state;
      this.value = value;
   }

   @Override
   public Object invoke() {
      // The key comes from a decoded string, and the value is stored as decimal text, so 5 becomes
      // "5".
      this.state.provider.attributes.put(StringDecoder.decode(-5947232376361743928L), String.valueOf(this.value));
      ProviderRepository repository = ProviderRepository.INSTANCE;
      SharedPreferences preferences = AppSettings.Companion.getPreferences();
      // All accounts are serialized and saved together, not only the one edited here.
      repository.saveToPreferences(repository.serializeAccounts(ProviderRepository.allAccounts), preferences);
      this.state.populate();
      return Unit.INSTANCE;
   }
}
