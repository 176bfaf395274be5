/*
 * Handles text submitted from the URL dialog. It applies three replacements, writes the result
 * into the URL field and shows Apply. For the portal provider key it then tests the text against a
 * series of patterns, and the first match passes it to resolveInput with a type and callbacks. If
 * nothing matched, and the user is not logged in, one more key check is made. Text that is still
 * unhandled and not blank has its host extracted: an empty host invokes InvalidDomainAction with
 * false at once, and otherwise a HostReachabilityCheck is scheduled with that callback.
 */
package app.channelmenu;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.actions.HostReachabilityCheck;
import app.http.RequestScheduler;
import app.player3.AppState;
import app.settings.CodecUtils;
import app.strings.StringDecoder;

public final class UrlInputHandler extends Lambda implements Function1 {
   public final ProviderEditFragment owner;

   public UrlInputHandler(ProviderEditFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      String raw = (String) p1;

      // Replacements on the entered text
      String cleaned = StringsKt.replace(raw, StringDecoder.decode(-5947198695228208696L), StringDecoder.decode(-5947198708113110584L), false);
      cleaned = StringsKt.replace(cleaned, StringDecoder.decode(-5947198716703045176L), StringDecoder.decode(-5947198729587947064L), false);
      cleaned = StringsKt.replace(cleaned, StringDecoder.decode(-5947198733882914360L), StringDecoder.decode(-5947198746767816248L), false);
      // The cleaned text is written before any classification, so the field shows it even when no
      // branch matches.
      this.owner.urlField.setText(cleaned);

      // Apply is shown on every submission, even when the text is unchanged.
      ProviderEditFragment.refreshApply(this.owner, false, 1);

      boolean handled = false;

      portal:
      if (Intrinsics.areEqual(this.owner.provider.key, ProviderRepository.INSTANCE.getPortalPrefix())) {
         if (Pattern.compile(StringDecoder.decode(-5947198806897358392L)).matcher(cleaned).matches()) {
            // Mask 8 keeps UrlBuilder as the success action and replaces the null failure
            // callback.
            ProviderEditFragment.resolveInput(this.owner, cleaned, StringDecoder.decode(-5947199047415526968L), UrlBuilder.INSTANCE, null, 8);
            handled = true;
            break portal;
         }

         if (StringsKt.contains(cleaned, StringDecoder.decode(-5947199086070232632L), false)) {
            // Counts ':' characters. Example: "a:b:c" has 2 colons and is accepted; "a:b:c:d:e"
            // has 4 and is not.
            int colonCount = 0;
            int i = 0;
            while (i < cleaned.length()) {
               if (cleaned.charAt(i) == ':') colonCount++;
               i++;
            }

            if (2 <= colonCount && colonCount < 4) {
               // Mask 4 replaces the null success action and keeps UriInfoUpdater for failure.
               ProviderEditFragment.resolveInput(this.owner, cleaned, StringDecoder.decode(-5947199176264545848L), null, new UriInfoUpdater(this.owner), 4);
               handled = true;
               break portal;
            }
         }

         // single token (no . or /): match against the known provider keys
         if (!StringsKt.contains(cleaned, '/', false) && !StringsKt.contains(cleaned, '.', false)) {
            for (BaseSource er : BaseSource.Companion.getAllByKey().values()) {
               boolean equalsProcessed = StringsKt.equals(
                     StringsKt.replace(er.key, StringDecoder.decode(-5947199202034349624L), StringDecoder.decode(-5947199210624284216L), false),
                     cleaned, true
               );

               if (equalsProcessed) {
                  ProviderEditFragment.resolveInput(this.owner, cleaned, er.key, null, new ClearTextAction(this.owner), 4);
                  handled = true;
                  break portal;
               }
            }
            // not found -> fall through
            break portal;
         }

         if (StringsKt.contains(cleaned, StringDecoder.decode(-5947199214919251512L), false)) {
            // count chars >= ':'
            int count = 0;
            int j = 0;
            while (j < cleaned.length()) {
               // Counts characters with a code of 58 (':') or higher, which includes letters but
               // not digits; exactly 5 are required. Example: "12:ab" counts 3 and fails.
               if (Intrinsics.compare(cleaned.charAt(j), 58) >= 0) count++;
               j++;
            }

            if (count == 5) {
               ProviderEditFragment.resolveInput(this.owner, cleaned, StringDecoder.decode(-5947199232099120696L), null, new PathInfoUpdater(this.owner, cleaned), 4);
               handled = true;
               break portal;
            }
         }

         // All five substrings must be present.
         if (StringsKt.contains(cleaned, StringDecoder.decode(-5947199283638728248L), false)
               && StringsKt.contains(cleaned, StringDecoder.decode(-5947199317998466616L), false)
               && StringsKt.contains(cleaned, StringDecoder.decode(-5947199356653172280L), false)
               && StringsKt.contains(cleaned, StringDecoder.decode(-5947199395307877944L), false)
               && StringsKt.contains(cleaned, StringDecoder.decode(-5947199433962583608L), false)) {
            ProviderEditFragment.resolveInput(this.owner, cleaned, StringDecoder.decode(-5947199464027354680L), null, new UrlInfoUpdater(cleaned, this.owner), 4);
            handled = true;
         } else {
            // Look the text up by provider key, then by tag
            String type = null;
            // The key and tag lookup runs only when the user is not logged in. The text is
            // lowercased with the default locale, an exact key match is tried first, then a tag
            // match.
            if (!AppState.isLoggedIn) {
               Map<String, BaseSource> allByKey = BaseSource.Companion.getAllByKey();
               String probed;

               if (cleaned.length() == 0) {
                  probed = cleaned;
               } else {
                  Locale locale = Locale.getDefault();
                  probed = cleaned.toLowerCase(locale);
               }

               BaseSource found = null;
               for (BaseSource er : allByKey.values()) {
                  if (Intrinsics.areEqual(er.key, probed)) {
                     found = er;
                     break;
                  }
               }

               if (found != null) {
                  type = found.key;
               } else {
                  for (BaseSource er : allByKey.values()) {
                     if (er.tags.contains(probed)) {
                        found = er;
                        break;
                     }
                  }
                  if (found != null) type = found.key;
               }
            }

            if (type != null) {
               // A match passes a fixed decoded input instead of the typed text, and mask 12
               // replaces both callbacks.
               ProviderEditFragment.resolveInput(this.owner, StringDecoder.decode(-5947199481207223864L), type, null, null, 12);
               handled = true;
            }
         }
      }

      if (!handled) {
         // Fallback for any provider: it requires a logged-out user, a specific key present in the
         // registry and a specific substring in the text.
         String selectedKey = !AppState.isLoggedIn
               && BaseSource.Companion.getAllByKey().containsKey(StringDecoder.decode(-5947109956908906040L))
               && StringsKt.contains(cleaned, StringDecoder.decode(-5947109991268644408L), false)
               ? StringDecoder.decode(-5947110021333415480L) : null;

         if (selectedKey != null) {
            ProviderEditFragment.resolveInput(this.owner, cleaned, selectedKey, null, null, 12);
            handled = true;
         }
      }

      // Otherwise check the host of the entered address
      if (!handled && !StringsKt.isBlank(cleaned)) {
         InvalidDomainAction callback = new InvalidDomainAction(this.owner);
         // Text lacking the decoded substring is passed through CodecUtils.appendValue before Uri
         // parsing; other text is parsed as is.
         String host = Uri.parse(!StringsKt.contains(cleaned, StringDecoder.decode(-5947239763705493048L), false)
               ? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), cleaned) : cleaned).getHost();
         // A missing or blank host reports false at once; otherwise the reachability check is
         // scheduled with a delay of 100.
         if (host == null || StringsKt.isBlank(host)) {
            callback.invoke(Boolean.FALSE);
         } else {
            RequestScheduler.INSTANCE.scheduleDelayed(Integer.valueOf(100).longValue(), new HostReachabilityCheck(host, callback));
         }
      }

      return Unit.INSTANCE;
   }
}
