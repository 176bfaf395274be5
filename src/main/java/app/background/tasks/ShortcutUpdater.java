/*
 * Runs in two stages. run walks every repository channel in reverse order and writes extras onto
 * those whose url carries a decoded marker. It then passes up to ten favorite channels lacking a
 * given extra to updateShortcuts. updateShortcuts resolves each channel's image through
 * SourceResolver, loads it with the Fresco image pipeline, and turns each bitmap into a
 * ShortcutInfo that opens MainActivity for that channel. The results replace the app's dynamic
 * shortcuts in one call.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.http.RequestScheduler;
import app.player3.OttApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.strings.StringDecoder;
import app.http.JsonUtils;

import studio.daldefen.ottnavigator.MainActivity;

/**
 * Tags channels by their stream command and publishes launcher shortcuts for favorite channels.
 */
public final class ShortcutUpdater implements Runnable {
    /**
     * Built on first use at the stream-id check in run, then reused for the rest of this
     * instance's life.
     */
    public final Lazy defaultKeys$delegate = LazyKt.lazy(DefaultKeys.INSTANCE);

    public static final class DefaultKeys extends Lambda implements Function0 {
        public static final DefaultKeys INSTANCE = new DefaultKeys();

        public DefaultKeys() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Arrays.asList(new String[]{StringDecoder.decode(-5947161956077958712L), StringDecoder.decode(-5947161994732664376L)});
        }
    }

    /**
     * Extracts the stream id part of a channel command.
     */
    public static final class StreamIdSupplier extends Lambda implements Function0 {
        public final String cmd;

        public StreamIdSupplier(String cmd) {
            super(0);
            this.cmd = cmd;
        }

        @Override
        public Object invoke() {
            // Takes the text after the first decoded delimiter, then cuts it before the second; a
            // missing delimiter leaves that step's input unchanged, so a command containing
            // neither comes back whole.
            return StringsKt.substringBefore(StringsKt.substringAfter(cmd, StringDecoder.decode(-5947161930308154936L), cmd),
                    StringDecoder.decode(-5947161947488024120L), StringsKt.substringAfter(cmd, StringDecoder.decode(-5947161930308154936L), cmd));
        }
    }

    public final void updateShortcuts(List<Channel> list) {
        try {
            // ShortcutManager exists from API level 25. An empty list returns before
            // setDynamicShortcuts, so the shortcuts already published stay as they are.
            if (!list.isEmpty() && Build.VERSION.SDK_INT >= 25) {
                OttApplication ctx_s = OttApplication.getInstance();
                // Nothing is published unless OttApplication reports isBusy as true.
                if (!ctx_s.isBusy()) {
                    return;
                }
                ShortcutManager shortcut_man = ctx_s.getSystemService(ShortcutManager.class);
                if (shortcut_man == null) {
                    return;
                }
                ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
                // break report carries an exception to the reporting step after this block;
                // continue skips to the next channel without reporting.
                for (Channel channel : list) {
                    Exception error;
                    report: {
                        com.facebook.imagepipeline.request.ImageRequestBuilder builder;
                        try {
                            // Mask 6 has bits 2 and 4 set, so resolve overrides both false
                            // arguments: only_default becomes false and useSiblings becomes true,
                            // letting sibling channels supply the image.
                            SourceResolver.ResolvedSource resolved = SourceResolver.resolve(SourceResolver.INSTANCE, channel, false, false, 6);
                            com.facebook.imagepipeline.request.ImageRequest request;
                            // A file wins over a URI; a result with neither, such as an icon type
                            // alone, skips the channel unreported.
                            if (resolved.file != null) {
                                request = com.facebook.imagepipeline.request.ImageRequest.fromUri(Uri.fromFile(resolved.file));
                            } else {
                                if (resolved.uri == null) {
                                    continue;
                                }
                                request = com.facebook.imagepipeline.request.ImageRequest.fromUri(resolved.uri);
                            }
                            builder = com.facebook.imagepipeline.request.ImageRequestBuilder.b(request);
                        } catch (Exception e) {
                            error = e;
                            break report;
                        }

                        Icon icon = null;
                        g2.e<a2.a_2<h3.b_2>> dataSource = null;
                        a2.a_2 reference;
                        try {
                            c3.h_2 pipeline = j2.b_2.a();
                            builder.c = new b3.e(128, 128);
                            com.facebook.imagepipeline.request.ImageRequest image = builder.a();
                            dataSource = pipeline.a(image, OttApplication.getInstance(), com.facebook.imagepipeline.request.ImageRequest.RequestLevel.FULL_FETCH, null, null);
                            reference = g2.g_2.b(dataSource);
                        } catch (Exception e) {
                            // image could not be loaded: no shortcut for this channel
                            if (dataSource != null) {
                                dataSource.close();
                            }
                            error = e;
                            break report;
                        }
                        // closeFinally closes the entity first and then the reference; when a
                        // throwable is already pending it is rethrown, with any close failure
                        // added as suppressed.
                        try {
                            if (reference != null) {
                                Throwable referenceError = null;
                                try {
                                    h3.b_2 artEntity = (h3.b_2) reference.H();
                                    if (artEntity != null) {
                                        StringDecoder.decode(-5947162192301159992L);
                                        Throwable artError = null;
                                        try {
                                            if (artEntity instanceof h3.a_2) {
                                                Bitmap bitmap = ((h3.a_2) artEntity).H();
                                                if (bitmap != null) {
                                                    StringDecoder.decode(-5947162218070963768L);
                                                    // The icon is created inside the try, before the
                                                    // finally releases the entity the bitmap came from.
                                                    icon = Icon.createWithBitmap(Bitmap.createBitmap(bitmap));
                                                }
                                            }
                                        } catch (Throwable t) {
                                            artError = t;
                                            throw t;
                                        } finally {
                                            kotlin.io.CloseableKt.closeFinally(artEntity, artError);
                                        }
                                    }
                                } catch (Throwable t) {
                                    referenceError = t;
                                    throw t;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(reference, referenceError);
                                }
                            }
                            dataSource.close();
                        } catch (Exception ignored) {
                            // failures while releasing the image are ignored; an icon already made is still used
                        }
                        // No bitmap means no shortcut, again without a report.
                        if (icon == null) {
                            continue;
                        }
                        try {
                            // The channel number is both the intent extra and the shortcut id.
                            Intent intent = new Intent(ctx_s, MainActivity.class);
                            intent.setAction(StringDecoder.decode(-5947162291085407800L));
                            intent.putExtra(StringDecoder.decode(-5947162407049524792L), channel.number);
                            // ShortcutInfo.Builder throws on an empty id or short label; that
                            // lands in the catch below and is reported like any other failure.
                            ShortcutInfo build3 = new ShortcutInfo.Builder(ctx_s, channel.number).setShortLabel(channel.name).setIcon(icon)
                                    .setIntent(intent).build();
                            StringDecoder.decode(-5947162480063968824L);
                            shortcuts.add(build3);
                            // Stops once the count exceeds the smaller of the system limit and 3:
                            // with a limit of 5 the loop breaks after the fourth shortcut is
                            // added.
                            if (shortcuts.size() > Math.min(shortcut_man.getMaxShortcutCountPerActivity(), 3)) {
                                break;
                            }
                            continue;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // ExecutionException failures are dropped quietly and any other exception goes
                    // to RequestScheduler. In both cases the loop moves on to the next channel.
                    if (!(error instanceof ExecutionException)) {
                        RequestScheduler.INSTANCE.reportError(error, null);
                    }
                }
                // setDynamicShortcuts replaces the whole dynamic set, so a non-empty input where
                // every channel failed clears all dynamic shortcuts.
                shortcut_man.setDynamicShortcuts(shortcuts);
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unwrapped, though the method declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void run() {
        // Channels are visited in reverse of the repository order. Those with a blank name, or a
        // url without the case-sensitive marker, are left untouched.
        for (Iterator iterator = CollectionsKt.reversed(ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 26)).iterator(); iterator.hasNext();) {
            Channel ch2 = (Channel) iterator.next();
            if (!StringsKt.isBlank(ch2.name)) {
                final String cmd = ch2.url;
                if (cmd != null && StringsKt.contains(cmd, StringDecoder.decode(-5947162046272271928L), false)) {
                    // Lazy, so the stream id is only cut out when the prefix test fails.
                    Lazy streamId$delegate = LazyKt.lazy(new StreamIdSupplier(cmd));
                    // Commands starting with the decoded prefix get one fixed extra and skip the
                    // default-key check entirely.
                    if (StringsKt.startsWith(cmd, StringDecoder.decode(-5947162063452141112L), false)) {
                        ch2.putExtra(StringDecoder.decode(-5947162106401814072L), StringDecoder.decode(-5947162123581683256L));
                        continue;
                    }
                    // Otherwise an extra is set only if the stream id exactly matches a default
                    // key.
                    if (((List) defaultKeys$delegate.getValue()).contains((String) streamId$delegate.getValue())) {
                        ch2.putExtra(StringDecoder.decode(-5947162140761552440L), StringDecoder.decode(-5947162157941421624L));
                    }
                }
            }
        }
        try {
            // Favorites come from ChannelMenu.favoriteCategory. Exceptions from here on are
            // reported instead of rethrown, whereas failures in the tagging loop above leave run.
            Iterable favorites = ChannelRepository.getChannels(TaskScheduler.channelRepository,
                    ChannelMenu.favoriteCategory.getValue(), false, false, false, false, 30);
            Collection arrayList = new ArrayList<>();
            for (Object item$iv$iv : favorites) {
                Channel it = (Channel) item$iv$iv;
                String key = StringDecoder.decode(-5947162175121290808L);
                // Only channels with no value under the decoded extra key are kept.
                if ((String) it.extras.get(key) == null) {
                    arrayList.add(item$iv$iv);
                }
            }
            // take keeps the first ten in repository order: fourteen eligible favorites give ten,
            // three give all three.
            updateShortcuts(CollectionsKt.take(arrayList, 10));
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
