/*
 * Builds a map from each path listed in a remote JSON index to the numbers of selected channels
 * whose tag matches an index name. buildLookup first filters the repository's channels by the
 * given numbers, keeps those whose tag contains a dot and groups them by lower-cased tag. It then
 * streams the index through ResponseReader and EntryReader into a name-to-paths map. Finally it
 * attaches the channel numbers to paths, narrowing to the paths that contain the name's part after
 * the dot whenever any do.
 */
package app.epg2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.util.JsonReader;


import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.http.JsonUtils;
import app.net.HttpUtils;
import app.strings.StringDecoder;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SearchIndex {
   public static final SearchIndex INSTANCE = new SearchIndex();
   /**
    * Kotlin's lazy computes this string at most once, on first access; its value is the first
    * argument to HttpUtils.streamTo.
    */
   public static final Lazy<String> keyLazy = LazyKt.lazy(DefaultKeySupplier.INSTANCE);

   /**
    * Groups the given channels by EPG tag and maps every path of the remote index
    * to the ids of the channels whose tag it is listed under.
    */
   public static final Map buildLookup(List channelIds) {
      StringDecoder.decode(-5947174931174159928L);
      Iterable channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27);

      ArrayList selected = new ArrayList<>();
      for (Object item : channels) {
         // Channels are selected by Channel.number, not by position.
         if (channelIds.contains(((Channel) item).number)) {
            selected.add(item);
         }
      }

      ArrayList<Channel> tagged = new ArrayList<>();
      for (Object item : selected) {
         String epgTag = ((Channel) item).epgTag;
         // Only dotted tags are kept, so each has a part after the dot for the path-segment match
         // below.
         if (epgTag != null && StringsKt.contains(epgTag, '.', false)) {
            tagged.add((Channel) item);
         }
      }

      // With no dotted tag among the selected channels, the request is never made and an empty map
      // is returned.
      if (tagged.isEmpty()) {
         return kotlin.collections.MapsKt.emptyMap();
      }

      ArrayList tagPairs = new ArrayList<>();
      for (Channel channel : tagged) {
         String epgTag = channel.epgTag;
         Pair pair;
         if (epgTag == null) {
            pair = null;
         } else {
            pair = new Pair<>(epgTag, channel);
         }
         if (pair != null) {
            tagPairs.add(pair);
         }
      }

      LinkedHashMap byTag = new LinkedHashMap<>();
      for (Object item : tagPairs) {
         String tag = (String) ((Pair) item).getFirst();
         // Tags are lower-cased with the default locale, so "A.B" and "a.b" fall into one group
         // "a.b". Index names are lower-cased the same way below.
         if (tag.length() != 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-5947174982713767480L);
            tag = tag.toLowerCase(locale);
            StringDecoder.decode(-5947175038548342328L);
         }
         Object group = byTag.get(tag);
         if (group == null) {
            group = new ArrayList<>();
            byTag.put(tag, group);
         }
         ((List) group).add(item);
      }

      // Each group of pairs is reduced to its channels in insertion order; tagIndex is a read-only
      // copy of the result.
      Map channelsByTag = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(byTag.size()));
      for (Map.Entry entry : (Set<Map.Entry>) byTag.entrySet()) {
         Object key = entry.getKey();
         Iterable group = (Iterable) entry.getValue();
         ArrayList groupChannels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
         for (Pair pair : (Iterable<Pair>) group) {
            groupChannels.add((Channel) pair.getSecond());
         }
         channelsByTag.put(key, groupChannels);
      }
      Map tagIndex = MapsKt.toMap(channelsByTag);

      // Filled only by ResponseReader: each index name maps to every value listed for it, in
      // document order.
      final HashMap<String, List<String>> entries = new HashMap<>();

      // Reads the remote index into entries.
      final class ResponseReader extends Lambda implements Function1 {
         @Override
         public Object invoke(Object arg) {
            Reader reader = (Reader) arg;
            StringDecoder.decode(-5947174918289258040L);
            JsonReader jsonReader = JsonUtils.newReader(reader);
            HashMap<String, List<String>> target = entries;
            try {
               // EntryReader handles one object per call and adds into entries.
               JsonUtils.readList(jsonReader, new EntryReader(jsonReader, target));
            } catch (Throwable thrown) {
               // The JsonReader is closed on both paths. On failure, closeFinally adds any close
               // error as suppressed and the original throwable propagates.
               try {
                  throw thrown;
               } finally {
                  kotlin.io.CloseableKt.closeFinally(jsonReader, thrown);
               }
            }
            kotlin.io.CloseableKt.closeFinally(jsonReader, null);
            return Unit.INSTANCE;
         }

         public ResponseReader() {
            super(1);
         }
      }

      // ResponseReader is given a Reader and fills entries; entries is only read after this call
      // returns.
      HttpUtils.streamTo$default(HttpUtils.INSTANCE, keyLazy.getValue(), null, false, null, null, null, new ResponseReader(), 62);

      // Sets merge ids when several index names list the same path, dropping duplicates.
      HashMap idsByPath = new HashMap<>();
      for (Map.Entry<String, List<String>> entry : entries.entrySet()) {
         String key = entry.getKey();
         List<String> paths = entry.getValue();
         String lookupKey;
         // Index names get the same lowercasing as the tags. A name with no matching tag group
         // contributes nothing.
         if (key.length() == 0) {
            lookupKey = key;
         } else {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-5947175236116837944L);
            lookupKey = key.toLowerCase(locale);
            StringDecoder.decode(-5947175291951412792L);
         }

         Iterable tagChannels = (List) tagIndex.get(lookupKey);
         if (tagChannels != null) {
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagChannels, 10));
            for (Channel channel : (Iterable<Channel>) tagChannels) {
               ids.add(Integer.valueOf(channel.number));
            }
            List idList = CollectionsKt.toList(ids);
            // The segment is the text after the first dot of the original-case name, for example
            // "x.news" gives "news". When trimToNull yields null, the fallback below gives the ids
            // to every path.
            String segment = JsonUtils.trimToNull(StringsKt.substringAfter(key, '.', StringDecoder.decode(-5947175489519908408L)));
            if (segment != null) {
               boolean anyMatches = false;
               for (String path : paths) {
                  // The match ignores case and needs a slash on both sides. Segment news matches
                  // /a/news/1 but not /a/newsroom/1 or a path ending in /news.
                  if (StringsKt.contains(path, "/" + segment + "/", true)) {
                     anyMatches = true;
                     break;
                  }
               }

               // With paths ["/a/news/1", "/b/sport/2"] and segment news, only "/a/news/1" gets
               // the ids. The continue keeps the fallback loop from also giving them to
               // "/b/sport/2".
               if (anyMatches) {
                  // Only the paths containing the segment receive the ids.
                  ArrayList<String> matching = new ArrayList<>();
                  for (String path : paths) {
                     if (StringsKt.contains(path, "/" + segment + "/", true)) {
                        matching.add(path);
                     }
                  }
                  for (String path : matching) {
                     Object pathIds = idsByPath.get(path);
                     if (pathIds == null) {
                        pathIds = new HashSet<>();
                        idsByPath.put(path, pathIds);
                     }
                     ((HashSet) pathIds).addAll(idList);
                  }
                  continue;
               }
            }

            // Fallback when there is no segment or no path contains it: every listed path receives
            // the ids.
            for (String path : paths) {
               Object pathIds = idsByPath.get(path);
               if (pathIds == null) {
                  pathIds = new HashSet<>();
                  idsByPath.put(path, pathIds);
               }
               ((HashSet) pathIds).addAll(idList);
            }
         }
      }

      // Each id set becomes a list in HashSet iteration order, so id order within a path is not
      // defined; the returned map is read-only.
      ArrayList result = new ArrayList<>(idsByPath.size());
      for (Map.Entry entry : (Set<Map.Entry>) idsByPath.entrySet()) {
         Object key = entry.getKey();
         List pathIds = CollectionsKt.toList((Iterable) entry.getValue());
         result.add(new Pair(key, pathIds));
      }
      return MapsKt.toMap(result);
   }
}
