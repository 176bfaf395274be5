/*
 * Models a node in a browsable tree of video entries: each node links to its parent, keeps its
 * children in a CopyOnWriteArrayList and carries its display data in an Epg. The JSON readers
 * create nodes, set their titles through setTitle, which marks adult groups, and fill in their
 * links. parseSeasonEpisode splits a raw file-style title into title, season, episode, year and
 * subtitle. Upward walks over parent build the slash path used by getPath and toString, and
 * ordering is left to ChannelSorter.
 */
package app.dlna;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.actions.ChannelSorter;
import app.actions.DisplayConstants;
import app.actions.TimeFormatter;
import app.content.CategoryRegistry;
import app.content.NodeKind;
import app.epg3.Epg;
import app.playback.MediaCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VodItem implements Comparable<Object> {
   /**
    * The marker characters that end a quality token such as a digit run plus one letter. The
    * given code names the set only by a scrambled reference and the tree holds it nowhere, so it
    * is not known and left empty: no token is dropped by that rule.
    */
   private static final char[] QUALITY_MARKERS = {};

   public String key;

   public String streamUrl;

   public Object logo;

   /**
    * Transient fields are skipped by Java serialization; the readers store a playlist URL string
    * here, and the value "submenu" is never stored.
    */
   public transient Object playlistUrl;

   public transient net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon;

   public int index;

   public int number;

   public int count;

   public boolean adult;

   public String tag;

   public int rank;

   public VodItem parent;

   /**
    * stream_url sets Show, a "submenu" playlist sets Group, and SubmenuReader starts children as
    * DeferredGroup; setTitle reads this field to decide whether to run the adult check.
    */
   public NodeKind type;

   /**
    * copy shares this object with the original, so detail changes made through one node show in
    * the other.
    */
   public Epg info;

   public Map<String, String> extras;

   public boolean hidden;

   /**
    * Only a search node of level 0 asks for a query when opened (VodFragment.navigateToDir). The
    * code sets no other level anywhere, so every search node asks.
    */
   public int level;

   /**
    * Copy-on-write lets other threads iterate while readers append children, at the cost of
    * copying the array on each append.
    */
   public final CopyOnWriteArrayList<VodItem> children;

   public long sortOrder;


   public VodItem(VodItem parent, NodeKind type) {
      this.parent    = parent;
      this.type      = type;
      this.info      = new Epg();
      this.children  = new CopyOnWriteArrayList<>();
      this.sortOrder = Long.MAX_VALUE;
   }

   /**
    * Makes a node under the given parent with the same type and links. info and extras are the
    * same objects, not copies, while children, key, count, rank, adult, hidden and level start at
    * their defaults.
    */
   public final VodItem copy(VodItem parent) {
      VodItem result = new VodItem(parent, this.type);
      result.info      = this.info;
      result.index     = this.index;
      result.number    = this.number;
      result.icon      = this.icon;
      result.streamUrl = this.streamUrl;
      result.logo      = this.logo;
      result.playlistUrl = this.playlistUrl;
      result.tag       = this.tag;
      result.sortOrder = this.sortOrder;
      result.extras    = this.extras;

      return result;
   }

   /**
    * Joins the ancestor titles, root first, and then this title with "/": a node "Heat" under
    * "Drama" under the root "Movies" gives "Movies/Drama/Heat".
    */
   public final String getPath() {
      List<VodItem> ancestors = getAncestors();
      List<String> path = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ancestors, 10));
      
      for(VodItem item : ancestors) {
         path.add(item.info.title);
      }
      
      path = CollectionsKt.plus(path, this.info.title);
      
      return CollectionsKt.joinToString(path, "/", "", "", -1, "...", null);
   }

   @Override
   public int compareTo(Object other) {
      // Any object may be passed in; the ordering rules live in ChannelSorter.compareVod.
      ChannelSorter sorter = ChannelSorter.instance;
      return sorter.compareVod(this, other);
   }

   // Splits the raw title into the main title, season/episode markers, year and subtitle.
   public final void parseSeasonEpisode() {
      String titleWithoutExtension = this.info.title;
      // Dots and underscores become spaces and hyphens become underscores, so "Show.Name-s01e02"
      // becomes "Show Name_s01e02" before splitting.
      titleWithoutExtension = StringsKt.replace(titleWithoutExtension, '.', ' ', false);
      titleWithoutExtension = StringsKt.replace(titleWithoutExtension, '_', ' ', false);
      titleWithoutExtension = StringsKt.replace(titleWithoutExtension, '-', '_', false);
      
      StringBuilder mainTitle = new StringBuilder(50);
      StringBuilder subTitle = new StringBuilder(50);
      
      ArrayList<String> parts = new ArrayList<>(5);
      app.text.Tokens.splitTokens(titleWithoutExtension, parts);
      
      ArrayList<String> tokens = new ArrayList<>();
      // Only the first part is split into words for the title and markers; the later parts are
      // scanned below only for a year.
      app.text.Tokens.splitWords(parts.get(0), tokens);
      
      boolean foundEpisodeInfo = false;
      
      for(int i = 0; i < tokens.size(); i++) {
         String token = tokens.get(i);
         
         // Tags are matched in lowercase using the default locale, and a matching token goes into
         // neither the title nor the subtitle.
         boolean isQuality = ((Set) DisplayConstants.qualityTags.getValue())
               .contains(token.length() == 0 ? token : token.toLowerCase(Locale.getDefault()));
         if(isQuality) {
            continue;
         }
         
         // Tokens of digits followed by one marker character are dropped.
         if(token.length() >= 4 && token.length() < 6 && ArraysKt.contains(QUALITY_MARKERS, StringsKt.last(token))) {
            CharSequence head = StringsKt.take(token, token.length() - 1);
            boolean allDigits = true;
            for(int k = 0; k < head.length(); k++) {
               char c = head.charAt(k);
               if(c < '0' || c > '9') {
                  allDigits = false;
                  break;
               }
            }
            if(allDigits) {
               continue;
            }
         }
         
         // "sNN" sets seasonNumber and "eNN" sets episodeNumber. A marker at index 0 leaves
         // foundEpisodeInfo false, so the words after it still go to the main title.
         if(token.length() == 3 && Character.toLowerCase(token.charAt(0)) == 's'
               && app.text.Digits.isDigit(token.charAt(1)) && app.text.Digits.isDigit(token.charAt(2))) {
            this.info.seasonNumber = app.http.JsonUtils.parseInt(token.substring(1, token.length()), 0);
            foundEpisodeInfo = i > 0;
         }
         else if(token.length() == 3 && Character.toLowerCase(token.charAt(0)) == 'e'
               && app.text.Digits.isDigit(token.charAt(1)) && app.text.Digits.isDigit(token.charAt(2))) {
            this.info.episodeNumber = app.http.JsonUtils.parseInt(token.substring(1, token.length()), 0);
            foundEpisodeInfo = i > 0;
         }
         else if(token.length() == 6 && Character.toLowerCase(token.charAt(0)) == 's'
               && Character.toLowerCase(token.charAt(3)) == 'e'
               && app.text.Digits.isDigit(token.charAt(1)) && app.text.Digits.isDigit(token.charAt(4))) {
            // For "s01e02" this gives season 1 and episode 2; only the 's', the 'e' and the first
            // digit of each number are checked.
            this.info.seasonNumber = app.http.JsonUtils.parseInt(token.substring(1, 3), 0);
            this.info.episodeNumber    = app.http.JsonUtils.parseInt(token.substring(4, 6), 0);
            foundEpisodeInfo = i > 0;
         }
         else if(token.length() == 9 && token.charAt(0) == 's' && token.charAt(3) == 'e' && token.charAt(6) == 'e'
               && app.text.Digits.isDigit(token.charAt(1)) && app.text.Digits.isDigit(token.charAt(2))
               && app.text.Digits.isDigit(token.charAt(4)) && app.text.Digits.isDigit(token.charAt(5))
               && app.text.Digits.isDigit(token.charAt(7)) && app.text.Digits.isDigit(token.charAt(8))) {
            // This nine-character form is case-sensitive: "s01e02e03" gives season 1 and episode 2
            // and appends "e02e03" to subtitle, which is replaced at the end if any words went
            // into the subtitle builder.
            this.info.seasonNumber = app.http.JsonUtils.parseInt(token.substring(1, 3), 0);
            this.info.episodeNumber    = app.http.JsonUtils.parseInt(token.substring(4, 6), 0);
            this.info.subtitle += token.substring(3);
            foundEpisodeInfo = i > 0;
         }
         else if(i > 0 && mainTitle.length() > 0 && token.length() == 4
               && app.text.Digits.isDigits(token)
               && TimeFormatter.isValidYear(app.http.JsonUtils.parseInt(token, 0))) {
            // A valid four-digit year after a non-empty title is taken as the year and kept out of
            // the title, so "Heat 1995" gives title "Heat" and year 1995.
            this.info.year = app.http.JsonUtils.parseInt(token, 0);
         }
         else if(mainTitle.length() > 0 && foundEpisodeInfo) {
            // After a marker, the words that follow form the subtitle: "Show s01e02 Pilot" gives
            // title "Show", season 1, episode 2 and subtitle "Pilot".
            if(subTitle.length() > 0) subTitle.append(' ');
            subTitle.append(token);
         }
         else {
            if(mainTitle.length() > 0) mainTitle.append(' ');
            mainTitle.append(token);
         }
      }
      
      // The later parts contribute only a valid four-digit year. Each match overwrites year, so
      // the last one wins.
      for(int i = 1; i < parts.size(); i++) {
         String part = parts.get(i);
         if(part.length() != 4 || !app.text.Digits.isDigits(part) || !TimeFormatter.isValidYear(app.http.JsonUtils.parseInt(part, 0))) {
            continue;
         }
         this.info.year = app.http.JsonUtils.parseInt(part, 0);
      }
      
      // The title is always replaced, so a title made only of markers or quality tags ends up
      // empty.
      this.info.title = mainTitle.toString();
      if(subTitle.length() > 0) {
         this.info.subtitle = subTitle.toString();
      }
   }

   public final void putExtra(String key, String value) {
      // A null value with no map does nothing, so the map is created only for the first non-null
      // value; a null value removes the key.
      if(value == null && this.extras == null) return;
      if(this.extras == null) this.extras = new HashMap<>();
      
      if(value == null) {
         Map<String, String> map = this.extras;
         if(map != null) map.remove(key);
      } else {
         Map<String, String> map = this.extras;
         if(map != null) map.put(key, value);
      }
   }

   public final void setTitle(String title) {
      this.info.title = title;
      
      // Only Group nodes are checked, and the flag is only ever set, never cleared, so a later
      // title without keywords keeps it.
      if(this.type == NodeKind.Group) {
         CategoryRegistry entry = CategoryRegistry.Companion.find(title);
         if(entry != null && entry.type == MediaCategory.Adult) {
            this.adult = true;
            return;
         }
         
         // Every keyword except "18+" ignores case, so "Private Collection" marks the group adult.
         if(StringsKt.contains(title, "18+", false)
               || StringsKt.contains(title, "adult", true)
               || StringsKt.contains(title, "xxx", true)
               || StringsKt.contains(title, "private", true)) {
            this.adult = true;
         }
      }
   }

   public final List<VodItem> getAncestors() {
      LinkedList<VodItem> ancestors = new LinkedList<>();
      walkUp(parent, new Function1() {
         @Override
         public final Object invoke(Object node) {
            VodItem item = (VodItem) node;
            // The walk stops at a node already collected, so a loop in the parent links ends it;
            // contains compares with equals, which VodItem does not override.
            if(ancestors.contains(item)) {
               return Boolean.TRUE;
            }
            // addFirst reverses the nearest-first walk so the root comes first.
            ancestors.addFirst(item);
            return Boolean.FALSE;
         }
      });
      return ancestors;
   }

   /** Visits the node and then its ancestors, nearest first, until the visitor returns true. */
   private static void walkUp(VodItem node, Function1 visitor) {
      for(VodItem n = node; n != null; n = n.parent) {
         if(Boolean.TRUE.equals(visitor.invoke(n))) {
            return;
         }
      }
   }

   @Override
   public String toString() {
      LinkedList<String> names = new LinkedList<>();
      walkUp(parent, new Function1() {
         @Override
         public final Object invoke(Object node) {
            names.addFirst(((VodItem) node).info.title);
            return Boolean.FALSE;
         }
      });
      String title = CollectionsKt.joinToString(names, "/", "", "", -1, "...", null);

      StringBuilder sb = new StringBuilder();
      // Produces "Vod", the type, a space, the ancestor titles root first, "/", this title, " - "
      // and then the stream URL, or the child count such as "3 children" when there is none; a
      // root node has an empty path before the slash.
      sb.append("Vod").append(this.type).append(' ').append(title)
         .append('/').append(this.info.title).append(" - ")
         .append(this.streamUrl != null ? this.streamUrl : (Object) (children.size() + " children"));

      return sb.toString();
   }
}
