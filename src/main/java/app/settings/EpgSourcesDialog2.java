/*
 * Shows a bottom sheet of the user's custom EPG sources for a ProviderContext, read from the
 * USER_EPG_SOURCES setting as one ';'-separated string. Each source becomes a row whose action
 * opens a second sheet with edit and delete items. A last row opens a text input for appending a
 * source. All three kinds of action receive the same ArrayList built here, so they share one list
 * rather than re-reading the setting. The append dialog also gets a SourceDialogOpener, which
 * calls showSourcesDialog again to rebuild this sheet from the stored setting.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Activity;
import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import app.ui2.TextInputDialog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.sources.SourceTitles;
import app.settings.StringUtils;
import wl.beast.reloaded.R;

public final class EpgSourcesDialog2 {
   public static final void showSourcesDialog(ProviderContext provider) {
      OttApplication application = OttApplication.NONE;
      String title = OttApplication.getInstance().getString(R.string.user_epg_sources);

      // The sheet built with this callback invokes it. It reads provider.onDismiss at call time
      // rather than at construction, and skips the call when the field is null.
      final class DismissCallback extends Lambda implements Function0 {
         DismissCallback() {
            super(0);
         }

         @Override
         public Object invoke() {
            Function0<Unit> onDismiss = provider.onDismiss;
            if (onDismiss != null) {
               onDismiss.invoke();
            }
            return Unit.INSTANCE;
         }
      }

      DismissCallback dismissCallback = new DismissCallback();
      BottomSheet sheet = new BottomSheet(title, dismissCallback, false, 4);
      BottomSheet.addStatus(sheet, OttApplication.getInstance().getString(R.string.epg_warn_search_by_name_custom), null, 2);
      // User sources are stored as one ';'-separated setting
      String storedSources = AppSettings.getString(AppSettings.USER_EPG_SOURCES, false, 1, null);
      // A null setting gives no rows. Otherwise every segment becomes a row, empty ones included,
      // so "a;;b" gives three entries and an empty string gives one empty entry.
      List sourceList = storedSources != null ? StringsKt.split(storedSources, new String[]{";"}, false, 0) : EmptyList.INSTANCE;
      // This mutable copy is handed to the edit, delete and append actions below, so all of them
      // refer to the same list object.
      ArrayList<String> sources = new ArrayList<String>(sourceList);
      Iterator<String> iterator = sources.iterator();
      int index = 0;

      while (iterator.hasNext()) {
         String source = iterator.next();
         int nextIndex = index + 1;
         // The index turns negative only after int overflow. throwIndexOverflow then throws, so
         // the throw on the next line is never reached.
         if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }

         String name = SourceTitles.instance.titleFor(source);
         // Falls back to the raw source string when SourceTitles has no title for it, so a row
         // never shows a null title.
         String itemTitle = name == null ? source : name;
         Integer color = ChannelManager.instance.remapColumn(index);

         // Captures this iteration's source, so each row's sub-sheet shows, edits and deletes its
         // own entry. That sub-sheet is built with ResetStateAction(provider) rather than
         // DismissCallback.
         final class SourceItemAction extends Lambda implements Function0 {
            SourceItemAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               String sheetTitle = OttApplication.getInstance().getString(R.string.user_epg_sources);
               ResetStateAction dismissAction = new ResetStateAction(provider);
               BottomSheet itemSheet = new BottomSheet(sheetTitle, dismissAction, false, 4);
               BottomSheet.addStatus(itemSheet, source, null, 2);
               String editLabel = OttApplication.getInstance().getString(R.string.btn_provider_edit);
               BottomSheet.addItem(itemSheet, editLabel, 0, null, 0, null, false, false, null, IconValue.k3, null, null, null, false, null,
                       null, null, null, null, new EpgSourcesDialog(source, provider, sources), 261886);
               String deleteLabel = OttApplication.getInstance().getString(R.string.btn_provider_delete);
               BottomSheet.addItem(itemSheet, deleteLabel, 0, null, 0, null, false, false, null, IconValue.Y, null, null, null, false, null,
                       null, null, null, null, new RemoveIgnoredWordAction(sources, source, provider), 261886);
               itemSheet.present(provider.activity);
               return Unit.INSTANCE;
            }
         }

         BottomSheet.addItem(sheet, itemTitle, 0, source, 0, null, false, false, color, null, null, null, null, false, null, null, null,
                 null, null, new SourceItemAction(), 262010);
         index = nextIndex;
      }

      final class AppendSourceAction extends Lambda implements Function0 {
         AppendSourceAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            String dialogTitle = OttApplication.getInstance().getString(R.string.append_user_source);
            TextInputDialog dialog = new TextInputDialog(dialogTitle, false, false, 6);
            Activity activity = provider.activity;
            SourceDialogOpener reopen = new SourceDialogOpener(provider);
            dialog.display(activity, reopen, new SaveTermAction(sources, provider));
            return Unit.INSTANCE;
         }
      }

      // The eighth argument is true only when at least one source is already listed.
      BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.append_user_source), 0, null, 0, null, false,
              !sources.isEmpty(), null, IconValue.L0, null, null, null, false, null,
              null, null, null, null, new AppendSourceAction(), 261822);
      sheet.present(provider.activity);
   }
}
