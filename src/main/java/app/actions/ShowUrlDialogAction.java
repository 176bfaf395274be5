/*
 * Reads two strings lazily and sends a request through the resolver's primaryClient. Unless the
 * response contains one particular key, it resolves a play URI from the two strings and shows it
 * in a message on the activity. A null from either source ends the action with nothing sent or
 * shown.
 */
package app.actions;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.http.RequestScheduler;



import java.util.Objects;

import network.core.ApiClient;

import app.strings.StringDecoder;


public final class ShowUrlDialogAction extends Lambda implements Function0 {
    public final Function0<String> firstSource;

    public final PlayerActions.StreamResolver resolver;
    public final Activity activity;
    public final Function0<String> secondSource;

    public ShowUrlDialogAction(Function0<String> firstSource,
                        Function0<String> secondSource,
                        PlayerActions.StreamResolver resolver,
                        Activity activity) {
        super(0);
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.resolver = resolver;
        this.activity = activity;
    }

    @Override // Function0
    public Object invoke() {
        // secondSource is invoked only after firstSource returns a non-null value.
        String keys = this.firstSource.invoke();
        if (keys != null) {
            String url = this.secondSource.invoke();
            if (url != null) {
                PlayerActions.StreamResolver streamResolver = resolver;
                Activity activity = this.activity;
                // Throws NullPointerException when resolver is null, before any request is made.
                Objects.requireNonNull(streamResolver);
                StringDecoder.decode(-5947222497936963128L);
                StringDecoder.decode(-5947222536591668792L);
                // a failed lookup still falls through to resolving the link
                boolean known = false;
                try {
                    ApiClient client = streamResolver.primaryClient;
                    Pair<String, String> pair0 = new Pair<>(
                            StringDecoder.decode(-5947222562361472568L),
                            StringDecoder.decode(-5947222609606112824L)
                    );
                    Pair<String, String> pair1 = new Pair<>(
                            StringDecoder.decode(-5947222618196047416L),
                            null
                    );
                    Pair<String, String> pair2 = new Pair<>(
                            StringDecoder.decode(-5947222665440687672L),
                            null
                    );
                    Pair[] pairs = {pair0, pair1, pair2};
                    // known becomes true only when the response map contains the decoded key; in
                    // that case nothing is resolved or shown.
                    known = ApiClient.DefaultImpls.request$default(client, MapsKt.mapOf(pairs), false, 2, null)
                            .containsKey(StringDecoder.decode(-5947222747045066296L));
                } catch (Exception e) {
                    RequestScheduler.INSTANCE.reportError(e, null);
                }
                if (!known) {
                    String playUri = StringDecoder.decode(-5947222832944412216L);
                    // The first resolver runs only when the StringsKt.contains check on keys passes.
                    // Otherwise the decoded default carries into the next step.
                    if (StringsKt.contains(keys, StringDecoder.decode(-5947222837239379512L), false)) {
                        playUri = streamResolver.resolveUrl(StringDecoder.decode(-5947222858714215992L), keys, url);
                    }
                    // Each later resolveUrl call runs only while the previous result is non-null
                    // and replaces it, so the last call supplies the URI. A null at any step stops
                    // the chain.
                    if (playUri != null) {
                        playUri = streamResolver.resolveUrl(StringDecoder.decode(-5947222953203496504L), keys, url);
                    }
                    if (playUri != null) {
                        playUri = streamResolver.resolveUrl(StringDecoder.decode(-5947223021922973240L), keys, url);
                    }
                    // A null URI means no message is shown. Otherwise the decoded prefix is joined
                    // with the URI and passed to ChannelManager.showMessage.
                    if (playUri != null) {
                        ChannelManager.instance.showMessage(activity,
                                StringDecoder.decode(-5947223064872646200L) + playUri,
                                null);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
