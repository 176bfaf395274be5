/*
 * Decides, from the contents of the configured download directory, which follow-up runnable
 * receives the held channel, activity and callbacks. Both RemoveItemRunnable and
 * BuildFileListRunnable receive the same three callbacks. Only BuildFileListRunnable also gets the
 * ChannelMeta and the sorted file list. Nothing is posted when no download directory is set.
 */
package app.channelmenu;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.io.File;
import java.util.List;

import app.actions.ChannelManager;
import app.background.tasks.ChannelMeta;
import app.content.Channel;
import app.http.RequestScheduler;
import app.settings.AppSettings;
import app.settings.StringUtils;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

/**
 * Lists the download directory, sorted with FileNameComparator. It then posts either the empty-result
 * step or the list-building step to the main handler.
 */
public final class SearchFilesAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel item;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onError;
    public final Function1<BottomSheet, Unit> onResult;
    /**
     * Passed only to the list-building step and never used directly here.
     */
    public final ChannelMeta repo;

    public SearchFilesAction(
            Activity activity,
            Channel item,
            Function0<Unit> onDone,
            Function1<? super Channel, Unit> onError,
            Function1<? super BottomSheet, Unit> onResult,
            ChannelMeta repo) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.onDone = onDone;
        this.onError = (Function1<Channel, Unit>) onError;
        this.onResult = (Function1<BottomSheet, Unit>) onResult;
        this.repo = repo;
    }

    @Override
    public Object invoke() {
        String obj = AppSettings.readString(AppSettings.downloadDir, false, 1, null);
        // A null setting ends the action with no message and nothing posted.
        if (obj != null) {
            File[] fileArray = new File(obj).listFiles();
            // listFiles returns null when the path is not a readable directory; that case is
            // treated like an empty directory.
            List files = fileArray != null
                    ? CollectionsKt.toList(ArraysKt.sortedWith(fileArray, new FileNameComparator<>()))
                    : EmptyList.INSTANCE;
            // An empty or unreadable directory shows the nothing-found message first, through the
            // ChannelManager instance on the held activity, and then posts the removal step.
            if (files.isEmpty()) {
                ChannelManager uiHelper = ChannelManager.instance;
                Activity activity = this.activity;
                StringUtils.showMessage(R.string.error_search_nothing_found, uiHelper, activity, null);

                Channel item = this.item;
                Activity activity2 = this.activity;
                Function0<Unit> onDone = this.onDone;
                Function1<Channel, Unit> onError = this.onError;
                Function1<BottomSheet, Unit> onResult = this.onResult;
                // With the delay fixed at -1, the check below takes the post branch, so the step
                // runs on the main handler as soon as possible.
                long id = -1;

                RemoveItemRunnable runnable = new RemoveItemRunnable(null, null, null, item, activity2, onDone, onError, onResult);
                if (id <= 0) {
                    RequestScheduler.mainHandler.getValue().post(runnable);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(runnable, id);
                }

            } else {
                ChannelMeta channelMeta = this.repo;
                Channel item2 = this.item;
                Activity activity3 = this.activity;
                Function0<Unit> onDone2 = this.onDone;
                Function1<Channel, Unit> onError2 = this.onError;
                Function1<BottomSheet, Unit> onResult2 = this.onResult;
                // Same fixed delay as the empty branch, so the list-building step is also posted
                // without delay.
                long id = -1;

                // The file list is passed exactly as built above, so its order is the
                // FileNameComparator order.
                BuildFileListRunnable r2 = new BuildFileListRunnable(null, null, null, channelMeta, item2, files, activity3, onDone2, onError2, onResult2);
                if (id <= 0) {
                    RequestScheduler.mainHandler.getValue().post(r2);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(r2, id);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
