/*
 * Runs a settings search for a query string. It walks the option tree below the stored parent
 * breadth-first and collects leaf entries whose title contains the query, ignoring case. It then
 * launches a results node listing copies of those entries. Each copy keeps the original's fields
 * except the summary, which becomes a SummaryRowBuilder over the entry's ancestor path. If nothing
 * matches, a not-found message is shown and an ApplyPresetTask is posted to the main handler. If
 * the trimmed query is null, a ReturnToParentTask is posted instead.
 */
package app.settings;

import app.actions.ChannelManager;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import app.http.RequestScheduler;
import app.http.JsonUtils;
import wl.beast.reloaded.R;

public final class SearchCategoriesAction extends Lambda implements Function1 {
   public final ProviderOptions parent;
   public final ProviderContext context;

   public SearchCategoriesAction(ProviderOptions parent, ProviderContext context) {
      super(1);
      this.parent = parent;
      this.context = context;
   }

   @Override
   public Object invoke(Object o) {
      // The argument is cast to String before trimming. A null result sends control to the final
      // else branch.
      String query = JsonUtils.trimToNull((String) o);
      if (query != null) {
         ArrayList found = new ArrayList();
         HashSet visited = new HashSet();
         LinkedList queue = new LinkedList();
         // Seeds the queue with each direct child of the parent, each carrying the one-element
         // path [parent]. If the parent's children are null, the walk is empty and ends in the
         // not-found branch.
         if (this.parent.children != null) {
            for (ProviderOptions child : (Iterable<ProviderOptions>) this.parent.children) {
               List path = Collections.singletonList(this.parent);
               queue.add(new Pair(child, path));
            }
         }

         // breadth-first walk over the settings tree, collecting leaf entries whose title matches
         while (!queue.isEmpty()) {
            Pair entry = (Pair) queue.poll();
            // poll returns null only on an empty queue, which the loop condition already excludes;
            // this check ends the walk in that case.
            if (entry == null) {
               break;
            }

            ProviderOptions option = (ProviderOptions) entry.getFirst();
            List path = (List) entry.getSecond();
            // Skips four kinds of entry: those whose dismissOnClick is false, repeats,
            // FilteredSetting instances and entries not visible in this context. visited.add
            // returns false for an option already seen, so an option reachable by two paths is
            // handled once, on the first path the breadth-first order reaches. It is marked
            // visited before the FilteredSetting and visibility checks, so a hidden option is
            // never revisited either.
            if (!option.dismissOnClick || !visited.add(option) || option instanceof FilteredSetting
                  || !option.visible.invoke(this.context).booleanValue()) {
               continue;
            }

            Collection children = option.children;
            // A node with a non-empty child list acts as a group: its children are queued and the
            // group itself is never matched. Only leaves can appear in the results.
            if (children != null && !children.isEmpty()) {
               for (ProviderOptions child : option.children) {
                  // plus returns a new list, so every child gets its own path. For example, parent
                  // P with group G and leaf L gives L the path [P, G], without L itself.
                  List childPath = CollectionsKt.plus(path, option);
                  queue.add(new Pair(child, childPath));
               }
               continue;
            }

            Function1<ProviderContext, String> title = option.title;
            String titleText;
            String normalizedTitle;
            // A match needs a non-null title function, a non-null title and a title still non-null
            // after trimming. It also needs a case-insensitive substring hit; for example, query
            // fav matches the title Favorite channels.
            boolean matches = title != null && (titleText = title.invoke(this.context)) != null
                  && (normalizedTitle = JsonUtils.trimToNull(titleText)) != null
                  && StringsKt.contains(normalizedTitle, query, true);

            if (matches) {
               // The copy reuses every field of the original and replaces only the summary. The
               // new summary is a SummaryRowBuilder given the option, the context and its ancestor
               // path.
               found.add(
                  new ProviderOptions(
                     option.enabled,
                     option.title,
                     option.subtitle,
                     new SummaryRowBuilder(option, this.context, path),
                     option.value,
                     option.iconRes,
                     option.icon,
                     option.colorScheme,
                     option.attributes,
                     option.tags,
                     option.keywords,
                     option.visible,
                     option.children,
                     option.onClick,
                     option.onLongClick,
                     option.checkable,
                     option.onSelect,
                     option.childrenProvider,
                     option.closeOnClick,
                     option.multiline,
                     option.primary,
                     option.dismissOnClick
                  )
               );
            }
         }

         // With no match, the message is shown first and then an ApplyPresetTask is posted on the
         // main handler. It runs at once if the delay is zero or negative, otherwise after that
         // many milliseconds. With matches, a results node titled SearchLabel is launched from the
         // context's activity with parent as the second argument. It shows the query as
         // ConstantText and holds the found copies as its children.
         if (found.isEmpty()) {
            StringUtils.showMessage(R.string.error_search_nothing_found, ChannelManager.instance, this.context.activity, null);
            long delay = JsonUtils.secondsToMillis(1);
            ApplyPresetTask task = new ApplyPresetTask(null, null, null, this.context, this.parent);
            if (delay <= 0L) {
               ((Handler) ((Lazy) RequestScheduler.mainHandler).getValue()).post(task);
            } else {
               ((Handler) ((Lazy) RequestScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
         } else {
            (new ProviderOptions(false, SearchLabel.INSTANCE, null, new ConstantText(query), null, null, null, null, null, null, null, null, found, null, null, false, null, null, false, false, false, false, 4190197)).launch(this.context.activity, this.parent);
         }
      } else {
         // The delay here is -1, so the check below always takes post and never postDelayed.
         long delay = Integer.valueOf(-1).longValue();
         ReturnToParentTask task = new ReturnToParentTask(null, null, null, this.context, this.parent);
         if (delay <= 0L) {
            ((Handler) ((Lazy) RequestScheduler.mainHandler).getValue()).post(task);
         } else {
            ((Handler) ((Lazy) RequestScheduler.mainHandler).getValue()).postDelayed(task, delay);
         }
      }
      return Unit.INSTANCE;
   }
}
