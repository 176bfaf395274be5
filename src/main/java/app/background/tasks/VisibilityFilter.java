/*
 * Predicate that decides whether a channel is shown, rejecting it at the first check that fails.
 * First, adult channels must be allowed, and an archive is needed when only archived channels are
 * wanted. With the source filter on, the account id must be among the active source ids. Next, the
 * channel's meta must not be hidden, and under the adult lock the channel must be a children's
 * channel. Last, PlaylistCache must resolve the channel to an equal one.
 */
package app.background.tasks;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.content.Category;
import app.content.Channel;
import app.playback.MediaCategory;
import app.settings.AppSettings;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class VisibilityFilter extends Lambda implements Function1 {
    public final boolean $adultAllowed;
    public final boolean $onlyArchive;
    public final Ref.BooleanRef $filterSettings;
    public final Lazy<int[]> $allowedCodes;

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        // The meta lookup is lazy, so channels rejected by the first checks never search for it,
        // and later reads reuse the first result.
        Lazy lazy = LazyKt.lazy(new FindChannelMeta(channel));
        boolean allowed = true;
        // If the filter switch is off, or the list of active source ids is empty, every channel's
        // source passes this gate.
        if (($adultAllowed || !channel.hasAdultAccess())
                && (!$onlyArchive || channel.hasArchive)
                && (!$filterSettings.element || $allowedCodes.getValue().length == 0
                        || ArraysKt.contains($allowedCodes.getValue(), channel.accountId))) {
            // Only a hide value of exactly true rejects the channel; null or false let it through.
            if (!Intrinsics.areEqual(((ChannelMeta) lazy.getValue()).hide, true)) {
                // After the first read, the adult-lock value stored in KidsModeCache.value is used instead of
                // reading the setting again.
                Boolean cachedAdultLock = app.kids.KidsModeCache.value;
                boolean adultLock;
                if (cachedAdultLock != null) {
                    adultLock = cachedAdultLock.booleanValue();
                } else {
                    adultLock = AppSettings.getBoolean(AppSettings.ADULT_ACCESS_KEY, false, 1, null);
                    app.kids.KidsModeCache.value = adultLock;
                }
                // With the lock on, a channel passes only if its category type is Children or its
                // meta child flag is true. A channel with no category counts as not Children.
                if (adultLock) {
                    Category category = channel.category;
                    MediaCategory mediaCategory = null;
                    if (category != null) {
                        mediaCategory = category.type;
                    }
                    if (mediaCategory != MediaCategory.Children) {
                        if (!Intrinsics.areEqual(((ChannelMeta) lazy.getValue()).child, true)) {
                            allowed = false;
                            // Returns early, so the PlaylistCache check is skipped for locked-out
                            // channels.
                            return allowed;
                        }
                    }
                }
                // The channel is kept only when PlaylistCache.resolveChannel gives back an equal
                // channel.
                if (!Intrinsics.areEqual(PlaylistCache.INSTANCE.resolveChannel(channel), channel)) {
                    allowed = false;
                }
            } else {
                allowed = false;
            }
        } else {
            allowed = false;
        }
        return allowed;
    }

    /**
     * filterSettings is a shared Ref, so a change to its element affects later calls. allowedCodes
     * is read only while that switch is on.
     */
    public VisibilityFilter(boolean adultAllowed, boolean onlyArchive, Ref.BooleanRef filterSettings, Lazy<int[]> allowedCodes)
    {
        super(1);
        this.$adultAllowed = adultAllowed;
        this.$onlyArchive = onlyArchive;
        this.$filterSettings = filterSettings;
        this.$allowedCodes = allowedCodes;
    }
}
