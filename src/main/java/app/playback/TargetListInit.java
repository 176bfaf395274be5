/*
 * Produces the target list behind ExternalLauncher.targets: seven AppTargets, each holding a
 * decoded key, a decoded package name and a launcher instance. Order matters, since launchExternal
 * returns on the first accepted match and otherwise falls back to the first entry, an
 * ExtrasLauncher target. Arrays.asList returns a fixed-size list backed by the array, so adding or
 * removing throws.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

import app.playback.ExternalLauncher.AppTarget;
import app.playback.ExternalLauncher.ChooserLauncher;
import app.playback.ExternalLauncher.ComponentLauncher;
import app.playback.ExternalLauncher.ExtrasLauncher;
import app.playback.ExternalLauncher.IntentLauncher;
import app.playback.ExternalLauncher.TextLauncher;
import app.playback.ExternalLauncher.ViewLauncher;



import app.strings.StringDecoder;

public final class TargetListInit extends Lambda implements Function0 {
   public static final TargetListInit INSTANCE = new TargetListInit();

   @Override
   public Object invoke() {
      return Arrays.asList(new AppTarget[]{new AppTarget(StringDecoder.decode(-5947104545250113080L), StringDecoder.decode(-5947104579609851448L), new ExtrasLauncher()), new AppTarget(StringDecoder.decode(-5947104691279001144L), StringDecoder.decode(-5947104708458870328L), new ComponentLauncher()), new AppTarget(StringDecoder.decode(-5947104781473314360L), StringDecoder.decode(-5947104811538085432L), new ExtrasLauncher()), new AppTarget(StringDecoder.decode(-5947104927502202424L), StringDecoder.decode(-5947104948977038904L), new TextLauncher()), new AppTarget(StringDecoder.decode(-5947105047761286712L), StringDecoder.decode(-5947105069236123192L), new IntentLauncher()), new AppTarget(StringDecoder.decode(-5947105176610305592L), StringDecoder.decode(-5947105210970043960L), new ChooserLauncher()), new AppTarget(StringDecoder.decode(-5947105215265011256L), StringDecoder.decode(-5947105236739847736L), new ViewLauncher())});
   }

   /**
    * Arity 0 tells the Lambda base class that invoke takes no arguments.
    */
   public TargetListInit() {
      super(0);
   }
}
