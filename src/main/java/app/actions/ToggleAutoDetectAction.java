/*
 * Applies a user's choice for a provider attribute. The localized "auto detected" label removes
 * the attribute, and any other selection stores it. Either way every account is saved to
 * preferences and the settings are repopulated. For an explicit choice, every channel belonging to
 * this provider is then marked as having archive.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.playback.ProviderRepository;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ToggleAutoDetectAction extends Lambda implements Function0 {
   public final String selection;
   public final ProviderSettings state;

   public ToggleAutoDetectAction(String selection, ProviderSettings state) {
      super(0);
      this.selection = selection;
      this.state = state;
   }

   @Override
   public Object invoke() {
      String selection = this.selection;
      String autoDetected = OttApplication.getInstance().getString(R.string.auto_detected);
      StringDecoder.decode(-5947231972634818104L);
      // Equality with the label in the current app language is the only test for auto-detect, and
      // any other string is saved verbatim.
      boolean isAutoDetected = Intrinsics.areEqual(selection, autoDetected);
      if (isAutoDetected) {
         this.state.provider.attributes.remove(StringDecoder.decode(-5947232127253640760L));
      } else {
         this.state.provider.attributes.put(StringDecoder.decode(-5947232144433509944L), this.selection);
      }

      ProviderRepository repository = ProviderRepository.INSTANCE;
      SharedPreferences preferences = AppSettings.Companion.getPreferences();
      // All accounts are serialized and written in one go, not only the edited provider.
      repository.saveToPreferences(repository.serializeAccounts(ProviderRepository.allAccounts), preferences);
      this.state.populate();
      // Only an explicit choice marks channels as having archive, and only those whose providerId equals
      // this provider's id.
      if (!isAutoDetected) {
         // Matches are collected first and hasArchive is set in a second pass. The flags change
         // only in memory, since nothing after this point in the method saves them.
         Iterable channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27);
         ProviderSettings state = this.state;
         ArrayList matching = new ArrayList<>();
         Iterator iterator = channels.iterator();

         while (iterator.hasNext()) {
            Object item = iterator.next();
            // The match is on Channel.accountId against the provider's id.
            if (((Channel)item).accountId == state.provider.id) {
               matching.add(item);
            }
         }

         Iterator matchingIterator = matching.iterator();

         while (matchingIterator.hasNext()) {
            ((Channel)matchingIterator.next()).hasArchive = true;
         }
      }

      return Unit.INSTANCE;
   }
}
