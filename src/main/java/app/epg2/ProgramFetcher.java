/*
 * Handles one channel's loaded program list: records the channel, works out a time shift, filters
 * and shifts the entries, parses each description, then hands the result to the session store.
 * Entries pass lazily through RecentFilter, RatingApplier, ExpiryFilter and DescriptionParser. The
 * sequence runs only when toList collects it. The shared LoadContext supplies the age limit and
 * deadline and receives the seen name and the kept count.
 */
package app.epg2;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.epg3.Epg;
import app.actions.Hash;
import app.epg3.SessionHolder;
import app.http.RequestScheduler;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;



import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class ProgramFetcher implements EpgLoader.Listener {
    public final CacheKey key;
    public final LoadContext context;

    public ProgramFetcher(LoadContext loadContext, CacheKey cacheKey) {
        this.context = loadContext;
        this.key = cacheKey;
        new ArrayList(100);
    }

    @Override // app.epg2.EpgLoader.Listener
    public void onSourceLoaded(Channel channel, List<? extends Epg> epgs) {
        // An empty list returns before anything is recorded, so the channel is not added to
        // seenNames.
        if (epgs.isEmpty()) {
            return;
        }

        LoadContext loadContext = this.context;
        String name = channel.name;
        loadContext.seenNames.add(name.length() == 0 ? name : name.toLowerCase(Locale.getDefault()));

        // One Lazy pair is made per call, so all entries of this channel reuse one DescriptionInfo
        // and one TitleParser. Both are built only if an entry survives the filters.
        Lazy resultLazy = LazyKt.lazy(ResultFactory.INSTANCE);
        Lazy infoLazy = LazyKt.lazy(InfoHolderFactory.INSTANCE);

        Integer m = TaskScheduler.metaStore.getItem(channel).tz;

        // Time shift: channel setting, then the "sh" extra, then the provider's "e:s" attribute
        int shiftValue;
        if (m == null) {

            String channelv = channel.extras.get("sh");
            if (channelv != null) {
                // A non-numeric "sh" extra gives null and falls through to the provider attribute;
                // any missing link there gives 0.
                Integer b = StringsKt.toIntOrNull(channelv);
                m = b;
            }
            if (m == null) {
                PlaylistSource playerForPlaylist = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, channel, false, 2);
                ProviderRepository.Account settings;
                ConcurrentHashMap<String, String> attributes;
                String sh;
                if (playerForPlaylist == null || (settings = playerForPlaylist.getSettings()) == null
                        || (attributes = settings.attributes) == null || (sh = attributes.get("e:s")) == null) {
                    shiftValue = 0;
                } else {
                    Integer parsed = StringsKt.toIntOrNull(sh);
                    shiftValue = parsed != null ? parsed : 0;
                }
            } else {
                shiftValue = m;
            }
        } else {
            shiftValue = m;
        }

        long times;
        // The cutoff is the archive start, or the later of it and now minus maxAge. With a maxAge
        // of 3 days, entries starting before now minus 259,200,000 ms are dropped unless still
        // running at the deadline.
        if (this.context.maxAge == null) {
            times = channel.getArchiveStart();
        } else {
            long channelTime = channel.getArchiveStart();
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            times = Math.max(channelTime, now - this.context.maxAge.longValue());
        }


        Sequence recent = SequencesKt.filter(CollectionsKt.asSequence(epgs), RecentFilter.INSTANCE);

        RatingApplier ratingApplier;
        ratingApplier = new RatingApplier(shiftValue);
        Sequence recentFilter = SequencesKt.map(recent, ratingApplier);

        Sequence expiryFiltered = SequencesKt.filter(recentFilter, new ExpiryFilter(times, this.context));
        DescriptionParser descriptionParser = new DescriptionParser(infoLazy, resultLazy, channel);
        List list = SequencesKt.toList(SequencesKt.onEach(expiryFiltered, descriptionParser));

        this.context.loadedCount.addAndGet(list.size());

        SessionHolder session = Hash.sessionHolder;

        // The third argument is true when the key has genre ids.
        session.store(channel.number, list, (this.key.genreIds == null ? false : true), false);
    }
}
