/*
 * Runs two passes over the same channel list. The first sets each channel's "ie" extra to the
 * value found in the EPG_ICONS snapshot map. The second builds a map from logo file names in the
 * configured folder to files. It then sets each channel's "if" extra to the path of the matching
 * file, or to null when none matches. The matching tries exact keys first and then word tokens
 * through SourceResolver.findFile. The second pass stops early when no logo folder is set or the
 * path is not a directory, and then no "if" extras are written.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.settings.AppSettings;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.http.JsonUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import app.settings.StringUtils;

public final class EpgFileMatcher extends Lambda implements Function0 {
    public static final EpgFileMatcher INSTANCE = new EpgFileMatcher();

    public EpgFileMatcher() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        // Resolve each channel's EPG id by its name, its EPG id or its "epg" extra.
        SettingsSnapshot snapshot = ExportKey.EPG_ICONS.load();
        Map epgIds;
        // Without a snapshot or an id map, MapsKt.emptyMap() is used instead, so the pass still runs.
        if (snapshot == null || (epgIds = snapshot.values) == null) {
            epgIds = MapsKt.emptyMap();
        }
        Iterator it = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 26).iterator();
        while (it.hasNext()) {
            Channel channel = (Channel) it.next();
            String name = channel.name;
            // Keys are looked up in lower case with the default locale; an empty name is used as
            // is.
            String lowerName = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
            // Lookup order is channel name, then EPG id, then the "epg" metadata extra. The first
            // non-null value wins, and a channel with no match gets a null "ie".
            String epgValue = (String) epgIds.get(lowerName);
            if (epgValue == null) {
                String epgId = channel.epgId;
                String lowerEpgId = epgId == null ? null : epgId.length() == 0 ? epgId : epgId.toLowerCase(Locale.getDefault());
                epgValue = (String) epgIds.get(lowerEpgId);
                if (epgValue == null) {
                    ChannelMeta channelMeta = TaskScheduler.metaStore.getItem(channel);
                    String extra = (String) channelMeta.extras.get("epg");
                    String lowerExtra = extra == null ? null : extra.length() == 0 ? extra : extra.toLowerCase(Locale.getDefault());
                    epgValue = (String) epgIds.get(lowerExtra);
                }
            }
            channel.putExtra("ie", epgValue);
        }
        // Match the files of the configured logo folder to the channels.
        String folderPath = AppSettings.getString$default(AppSettings.logoFolder, false, 1, null);
        if (folderPath == null || folderPath.length() == 0) {
            return Unit.INSTANCE;
        }
        File file = new File(folderPath);
        if (!file.exists() || !file.isDirectory()) {
            return Unit.INSTANCE;
        }
        // File.listFiles returns null when the folder cannot be listed, and this gives an empty
        // map.
        File[] files = file.listFiles();
        Map logoFiles;
        if (files == null) {
            logoFiles = MapsKt.emptyMap();
        } else {
            ArrayList arrayList = new ArrayList(files.length);
            for (File logo : files) {
                String baseName = FilesKt.getNameWithoutExtension(logo);
                String lowerBaseName = baseName.toLowerCase(Locale.getDefault());
                // The key is the base name, lowercased and trimmed. For example, "BBC One.png"
                // gives "bbc one". When two files give the same key, MapsKt.toMap keeps the later
                // one.
                arrayList.add(new Pair(StringsKt.trim(lowerBaseName).toString(), logo));
            }
            logoFiles = MapsKt.toMap(arrayList);
        }
        Iterator it2 = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 26).iterator();
        while (it2.hasNext()) {
            Channel channel2 = (Channel) it2.next();
            ChannelMeta meta = TaskScheduler.metaStore.getItem(channel2);
            File file3 = null;
            // A logo file name stored in the metadata must equal a file's full name, extension
            // included, with the same case.
            if (meta.logoFile != null) {
                Iterator it3 = logoFiles.values().iterator();
                while (it3.hasNext()) {
                    File candidate = (File) it3.next();
                    if (Intrinsics.areEqual(candidate.getName(), meta.logoFile)) {
                        file3 = candidate;
                        break;
                    }
                }
            }
            // The next tries are the lowercased name, the lowercased EPG id and then epgTag as it
            // stands, without lowercasing.
            if (file3 == null) {
                String channelName = channel2.name;
                String lowerName = channelName.length() == 0 ? channelName : channelName.toLowerCase(Locale.getDefault());
                file3 = (File) logoFiles.get(lowerName);
                if (file3 == null) {
                    String epgId = channel2.epgId;
                    String lowerEpgId = epgId == null ? null : epgId.length() == 0 ? epgId : epgId.toLowerCase(Locale.getDefault());
                    file3 = (File) logoFiles.get(lowerEpgId);
                    if (file3 == null) {
                        file3 = (File) logoFiles.get(channel2.epgTag);
                    }
                }
            }
            if (file3 == null) {
                SourceResolver sourceResolver = SourceResolver.INSTANCE;
                String channelName = channel2.name;
                String epgId = channel2.epgId;
                String ignoreSetting = AppSettings.getString$default(AppSettings.logoIgnoreWords, false, 1, null);
                ArrayList<String> ignoredWords = new ArrayList<>();
                // Ignore words may be separated by spaces, commas or semicolons. They are
                // lowercased, and blank parts are dropped.
                for (String word : (Iterable<String>) StringsKt.split(ignoreSetting == null ? "" : ignoreSetting, new char[]{' ', ',', ';'}, false, 0)) {
                    String lowerWord = word.length() == 0 ? word : word.toLowerCase(Locale.getDefault());
                    String trimmedWord = JsonUtils.nullIfBlank(lowerWord);
                    if (trimmedWord != null) {
                        ignoredWords.add(trimmedWord);
                    }
                }
                String[] names = new String[2];
                names[0] = channelName.length() == 0 ? channelName : channelName.toLowerCase(Locale.getDefault());
                names[1] = epgId == null ? null : epgId.length() == 0 ? epgId : epgId.toLowerCase(Locale.getDefault());
                // listOfNotNull drops a null EPG id, so a channel without one tries only its name.
                Iterator it4 = ((ArrayList) CollectionsKt.listOfNotNull(names)).iterator();
                // Each candidate name is split into tokens. findFile is called first with all
                // tokens and true, then with the ignore words removed and false. The loop ends at
                // the first file found or after the last name. For example, "BBC One HD" becomes
                // the tokens [bbc, one, hd].
                do {
                    if (!it4.hasNext()) {
                        file3 = null;
                        break;
                    }
                    Iterable parts = StringsKt.split((String) it4.next(), new char[]{' ', '+', '/', '_', '-', ':', '@', '&', '\\'}, false, 0);
                    ArrayList<String> tokens = new ArrayList<>();
                    for (String part : (Iterable<String>) parts) {
                        String token = JsonUtils.nullIfBlank(part);
                        if (token != null) {
                            tokens.add(token);
                        }
                    }
                    file3 = sourceResolver.findFile(tokens, logoFiles, true);
                    if (file3 != null) {
                        break;
                    }
                    ArrayList<String> filteredTokens = new ArrayList<>();
                    for (String token : tokens) {
                        if (!ignoredWords.contains(token)) {
                            filteredTokens.add(token);
                        }
                    }
                    file3 = sourceResolver.findFile(filteredTokens, logoFiles, false);
                } while (file3 == null);
            }
            String logoPath = file3 == null ? null : file3.getPath();
            channel2.putExtra("if", logoPath);
        }
        return Unit.INSTANCE;
    }
}
