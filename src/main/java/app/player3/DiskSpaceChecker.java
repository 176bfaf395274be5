package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.http.StorageCheckTask;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

import java.util.UUID;

public final class DiskSpaceChecker extends Lambda<Object> implements Function0<Object> {
    public final OttApplication context;

    public DiskSpaceChecker(OttApplication context) {
        super(0);
        this.context = context;
    }

    @Override // Function0
    public Object invoke() {
        boolean z = false;
        Context cx = this.context.getApplicationContext();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                StorageManager storage = this.context.getSystemService(StorageManager.class);
                if (storage != null) {
                    UUID id = storage.getUuidForPath(cx.getFilesDir());
                    long allocatableBytes = storage.getAllocatableBytes(id);
                    long megabyte = 1048576;
                    long allocatableMb = allocatableBytes / megabyte;
                    if (allocatableMb <= 500) {
                        if (allocatableMb < 100) {
                            RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
                            long delayMs = JsonUtils.secondsToMillis(1);
                            StorageCheckTask task = new StorageCheckTask(null, null, null, this.context, 100, 1048576);
                            if (delayMs <= 0L) {
                                RequestScheduler.mainHandler.getValue().post(task);
                            } else {
                                RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
                            }
                        } else {
                            storage.allocateBytes(id, allocatableMb * megabyte);
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
            } else if (new StatFs(this.context.getFilesDir().getAbsolutePath()).getAvailableBytes() / 1048576 > 100) {
                z = true;
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
            z = true;
        }
        if (!z) {
            ChannelManager uiHelper = ChannelManager.instance;
            OttApplication ottApp = OttApplication.NONE;
            String string = OttApplication.getInstance().getString(R.string.disk_is_full);
            StringDecoder.decode(-5947005885556356664L);
            uiHelper.showMessage((PlayerActivity) null, string, null);
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, CacheClearer.INSTANCE, 1);
        }
        return Unit.INSTANCE;
    }
}
