/*
 * Gathers unrelated static helpers around one instance role. As a cast availability listener it
 * logs each availability change and, when casting becomes available, may schedule a
 * PlayChannelAction and a PlayVodAction against the cached location held in Hash. Native library
 * loading goes through a delegate that init stores once under the class monitor, and loadLibrary
 * and loadLibraryWithFlags need init to have run first. The remaining members are stateless
 * utilities: listing network interfaces, checking size and step arguments, turning AAC
 * AudioSpecificConfig bytes into a sample rate and channel count, matching a NAL start code, and
 * fixed arrays of attribute ids. Instances carry no fields, so every instance behaves the same.
 */
package media.nativeloader;

import kotlin.collections.EmptyList;
import app.settings.AppSettings;
import app.settings.StringUtils;

import android.util.Pair;

import app.actions.Hash;
import app.actions.ChannelManager;


import app.playback.AnalyticsLog;
import app.playback.PlayChannelAction;
import app.playback.PlayVodAction;

import g5.CastAvailabilityListener;

import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import app.background.tasks.TaskScheduler;

import app.dlna.VodItem;

import player2.PlaybackController;

import wl.beast.reloaded.R;


import app.io.AppUtils;

import z4.BitReader;

import app.player3.OttApplication;
import app.player3.VodPlayController;

public class CastPlaybackHelper implements CastAvailabilityListener {
    /**
     * Set once by init and read by isInitialized and loadLibraryWithFlags, all under the class
     * monitor; null means not initialized.
     */
    public static NativeLoaderDelegate delegate;
    public static boolean enabled;
    public static final CastPlaybackHelper defaultOne;
    public static final CastPlaybackHelper defaultTwo;
    public static final CastPlaybackHelper defaultThree;
    public static final CastPlaybackHelper defaultFour;
    /**
     * Volatile so that a later reassignment is visible to other threads without locking.
     */
    public static volatile CastPlaybackHelper sharedInstance;

    static {
        // Each default and the shared instance is a separate object, but the class has no instance
        // fields, so they all behave alike.
        defaultOne = new CastPlaybackHelper();
        defaultTwo = new CastPlaybackHelper();
        defaultThree = new CastPlaybackHelper();
        defaultFour = new CastPlaybackHelper();

        enabled = true;
        sharedInstance = new CastPlaybackHelper();
    }

    @Override
    public void onCastUnavailable() {
        AnalyticsLog.logEvent("chromecast", "event", "unavail");
    }

    @Override
    public void onCastAvailable() {
        AnalyticsLog.logEvent("chromecast", "event", "avail");

        // Logic for play channel on chromecast
        {
            // Hash.contextRef is weak, so the player may already have been collected; each null
            // check ends the channel path without scheduling anything or showing a message.
            WeakReference<PlaybackController> playerWeakRef = Hash.contextRef;
            if (playerWeakRef != null) {
                PlaybackController playerCtx = playerWeakRef.get();
                if (playerCtx != null) {
                    boolean enableChromecast = true;
                    // Casting needs Hash initialized and the CAST_ENABLED setting on; the
                    // setting defaults to false.
                    if (Hash.initialized && AppSettings.getBoolean(AppSettings.CAST_ENABLED, false, 1, null)) {
                        enableChromecast = true;
                    } else {
                        enableChromecast = false;
                    }
                    if (enableChromecast) {
                        // Both paths need a cached location with a remote client; without one
                        // nothing is scheduled and no message is shown.
                        g5.g_2 playLocation = Hash.cachedLocation;
                        if (playLocation != null && playLocation.remoteClient != null) {
                            boolean isChannelPlaybackEnabled = true;
                            OttApplication ref = OttApplication.NONE;
                            {
                                ref = OttApplication.getInstance();
                                // A false result from isBusy blocks playback and shows the
                                // feature_requires_premium message instead; only a true result
                                // lets the channel action be scheduled.
                                if (!ref.isBusy()) {
                                    isChannelPlaybackEnabled = false;
                                }
                            }
                            if (isChannelPlaybackEnabled) {
                                // Schedules the channel action on the shared TaskScheduler with
                                // argument 10, passing the live player and the cached location.
                                TaskScheduler.INSTANCE.schedule(10, new PlayChannelAction(
                                        playerCtx,
                                        playLocation));
                            } else {
                                StringUtils.showMessage(R.string.feature_requires_premium, ChannelManager.instance, null, null);
                            }
                        }
                    }
                }
            }
        }

        // Logic for play vod on chromecast
        {
            // The on-demand path runs after the channel path and does not depend on it, so one
            // availability event can schedule both actions.
            WeakReference<VodPlayController.StreamInfo> playerWeakRef = Hash.activityRef;
            if (playerWeakRef != null) {
                VodPlayController.StreamInfo streamInfo = playerWeakRef.get();
                if (streamInfo != null) {
                    VodItem movie = streamInfo.item;
                    if (movie != null) {
                        // The stream URL and item are read from StreamInfo before the gate is
                        // checked; a null item ends this path even when casting is allowed.
                        String cur = streamInfo.url;
                        PlayVodAction action;
                        boolean enableChromecast = true;
                        // Same gate as for channels: Hash initialized and CAST_ENABLED
                        // on.
                        if (!(Hash.initialized && AppSettings.getBoolean(AppSettings.CAST_ENABLED, false, 1, null))) {
                            enableChromecast = false;
                        }
                        if (enableChromecast) {
                            g5.g_2 playLocation = Hash.cachedLocation;
                            if (playLocation != null && playLocation.remoteClient != null) {
                                boolean isVodPlaybackEnabled = true;
                                OttApplication ref = OttApplication.NONE;
                                {
                                    ref = OttApplication.getInstance();
                                    // Uses the same busy check as the channel path: false shows
                                    // the message, and only true schedules the action.
                                    if (!ref.isBusy()) {
                                        isVodPlaybackEnabled = false;
                                    }
                                }
                                if (isVodPlaybackEnabled) {
                                    action = new PlayVodAction(cur, movie, playLocation);
                                    TaskScheduler.INSTANCE.schedule(10, action);
                                } else {
                                    StringUtils.showMessage(R.string.feature_requires_premium, ChannelManager.instance, null, null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Never returns null. If getNetworkInterfaces throws or returns null, the result is
     * EmptyList.INSTANCE.
     */
    public static final List getNetworkInterfaceList() {
        // Starts as null so that a thrown exception and a null return both end in the empty-list
        // case.
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch(Throwable error) { }
        // Collections.list copies the enumeration into a new ArrayList, so the result does not
        // follow later interface changes.
        List list = (interfaces == null ? null : Collections.list(interfaces));
        return (list == null ? EmptyList.INSTANCE : list);
    }

    public static synchronized void init(NativeLoaderDelegate delegate) {
        // A second init after a non-null delegate throws; an init with null leaves delegate null,
        // so init can still be called again.
        if (CastPlaybackHelper.delegate != null) {
            throw new IllegalStateException("Cannot re-initialize NativeLoader.");
        }
        CastPlaybackHelper.delegate = delegate;
    }

    public static synchronized boolean isInitialized() {
        return delegate != null;
    }

    /** Loads the given library with flags 0. */
    public static boolean loadLibrary(String lib) {
        return loadLibraryWithFlags(lib, 0);
    }

    public static boolean loadLibraryWithFlags(String lib, int flags) {
        final NativeLoaderDelegate localDelegate;
        // Reads the delegate under the same class monitor that init uses, then calls it outside
        // the lock, so a slow library load does not block init or isInitialized on other threads.
        synchronized (CastPlaybackHelper.class) {
            // Throws IllegalStateException rather than returning false when init has not run; the
            // boolean result comes only from the delegate.
            if (delegate == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate())." );
            }
            localDelegate = delegate;
        }
        return localDelegate.loadLibrary(lib, flags);
    }

    public static final void requirePositiveSizeAndStep(int size, int step) {
        // Both values must be strictly positive, so a size or step of 0 fails.
        if (!(size > 0 && step > 0)) {
            // Equal values here can only be non-positive, so the message names size alone: size 0
            // with step 0 builds it from "size ", 0 and the suffix, while size 3 with step -1
            // gives the message naming both.
            String result =
                (size != step)
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : StringUtils.concatWithInt("size ", size, " must be greater than zero.");
            throw new IllegalArgumentException(result);
        }
    }

    /**
     * The position of each id in these arrays is its index, so any code that reads styled values
     * by position relies on the order fixed here.
     */
    public static final int[] nameIdTagAttrs = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] nameTagAttrs = {android.R.attr.name, android.R.attr.tag};
    public static final int[] guidedStepAttrs = new int[] { R.attr.guidanceBreadcrumbStyle, R.attr.guidanceContainerStyle, R.attr.guidanceDescriptionStyle, R.attr.guidanceEntryAnimation, R.attr.guidanceIconStyle, R.attr.guidanceTitleStyle, R.attr.guidedActionCheckedAnimation, R.attr.guidedActionContentWidth, R.attr.guidedActionContentWidthNoIcon, R.attr.guidedActionContentWidthWeight, R.attr.guidedActionContentWidthWeightTwoPanels, R.attr.guidedActionDescriptionMinLines, R.attr.guidedActionDisabledChevronAlpha, R.attr.guidedActionEnabledChevronAlpha, R.attr.guidedActionItemCheckmarkStyle, R.attr.guidedActionItemChevronStyle, R.attr.guidedActionItemContainerStyle, R.attr.guidedActionItemContentStyle, R.attr.guidedActionItemDescriptionStyle, R.attr.guidedActionItemIconStyle, R.attr.guidedActionItemTitleStyle, R.attr.guidedActionPressedAnimation, R.attr.guidedActionTitleMaxLines, R.attr.guidedActionTitleMinLines, R.attr.guidedActionUncheckedAnimation, R.attr.guidedActionUnpressedAnimation, R.attr.guidedActionVerticalPadding, R.attr.guidedActionsBackground, R.attr.guidedActionsBackgroundDark, R.attr.guidedActionsContainerStyle, R.attr.guidedActionsElevation, R.attr.guidedActionsEntryAnimation, R.attr.guidedActionsListStyle, R.attr.guidedActionsSelectorDrawable, R.attr.guidedActionsSelectorHideAnimation, R.attr.guidedActionsSelectorShowAnimation, R.attr.guidedActionsSelectorStyle, R.attr.guidedButtonActionsListStyle, R.attr.guidedButtonActionsWidthWeight, R.attr.guidedStepBackground, R.attr.guidedStepEntryAnimation, R.attr.guidedStepExitAnimation, R.attr.guidedStepHeightWeight, R.attr.guidedStepImeAppearingAnimation, R.attr.guidedStepImeDisappearingAnimation, R.attr.guidedStepKeyline, R.attr.guidedStepReentryAnimation, R.attr.guidedStepReturnAnimation, R.attr.guidedStepTheme, R.attr.guidedStepThemeFlag, R.attr.guidedSubActionsListStyle };
    public static final int[] browseAttrs = new int[] { R.attr.baseCardViewStyle, R.attr.browsePaddingBottom, R.attr.browsePaddingEnd, R.attr.browsePaddingStart, R.attr.browsePaddingTop, R.attr.browseRowsFadingEdgeLength, R.attr.browseRowsMarginStart, R.attr.browseRowsMarginTop, R.attr.browseTitleIconStyle, R.attr.browseTitleTextStyle, R.attr.browseTitleViewLayout, R.attr.browseTitleViewStyle, R.attr.datePickerStyle, R.attr.defaultBrandColor, R.attr.defaultBrandColorDark, R.attr.defaultSearchBrightColor, R.attr.defaultSearchColor, R.attr.defaultSearchIcon, R.attr.defaultSearchIconColor, R.attr.defaultSectionHeaderColor, R.attr.detailsActionButtonStyle, R.attr.detailsDescriptionBodyStyle, R.attr.detailsDescriptionSubtitleStyle, R.attr.detailsDescriptionTitleStyle, R.attr.errorMessageStyle, R.attr.headerStyle, R.attr.headersVerticalGridStyle, R.attr.imageCardViewBadgeStyle, R.attr.imageCardViewContentStyle, R.attr.imageCardViewImageStyle, R.attr.imageCardViewInfoAreaStyle, R.attr.imageCardViewStyle, R.attr.imageCardViewTitleStyle, R.attr.itemsVerticalGridStyle, R.attr.overlayDimActiveLevel, R.attr.overlayDimDimmedLevel, R.attr.overlayDimMaskColor, R.attr.pickerStyle, R.attr.pinPickerStyle, R.attr.playbackControlButtonLabelStyle, R.attr.playbackControlsActionIcons, R.attr.playbackControlsAutoHideTickleTimeout, R.attr.playbackControlsAutoHideTimeout, R.attr.playbackControlsButtonStyle, R.attr.playbackControlsIconHighlightColor, R.attr.playbackControlsTimeStyle, R.attr.playbackMediaItemDetailsStyle, R.attr.playbackMediaItemDurationStyle, R.attr.playbackMediaItemNameStyle, R.attr.playbackMediaItemNumberStyle, R.attr.playbackMediaItemNumberViewFlipperLayout, R.attr.playbackMediaItemNumberViewFlipperStyle, R.attr.playbackMediaItemPaddingStart, R.attr.playbackMediaItemRowStyle, R.attr.playbackMediaItemSeparatorStyle, R.attr.playbackMediaListHeaderStyle, R.attr.playbackMediaListHeaderTitleStyle, R.attr.playbackPaddingEnd, R.attr.playbackPaddingStart, R.attr.playbackProgressPrimaryColor, R.attr.playbackProgressSecondaryColor, R.attr.rowHeaderDescriptionStyle, R.attr.rowHeaderDockStyle, R.attr.rowHeaderStyle, R.attr.rowHorizontalGridStyle, R.attr.rowHoverCardDescriptionStyle, R.attr.rowHoverCardTitleStyle, R.attr.rowsVerticalGridStyle, R.attr.searchOrbViewStyle, R.attr.sectionHeaderStyle, R.attr.timePickerStyle };
    public static final int[] arrowAttrs = new int[] { R.attr.arrowBgColor, R.attr.arrowColor, R.attr.arrowRadius, R.attr.dotBgColor, R.attr.dotToArrowGap, R.attr.dotToDotGap, R.attr.lbDotRadius };
    /**
     * The three platform ids come first at indices 0 to 2, followed by six app attributes.
     */
    public static final int[] gridAttrs = new int[] { android.R.attr.gravity, android.R.attr.horizontalSpacing, android.R.attr.verticalSpacing, R.attr.focusOutEnd, R.attr.focusOutFront, R.attr.focusOutSideEnd, R.attr.focusOutSideStart, R.attr.horizontalMargin, R.attr.verticalMargin };
    /**
     * The platform minDate and maxDate take indices 0 and 1, ahead of the three app attributes.
     */
    public static final int[] datePickerAttrs = new int[] { android.R.attr.minDate, android.R.attr.maxDate, R.attr.datePickerFormat, R.attr.pickerItemLayout, R.attr.pickerItemTextViewId };
    public static final int[] numberOfRowsAttrs = new int[] { R.attr.numberOfRows, R.attr.rowHeight };
    public static final int[] pickerItemAttrs = new int[] { R.attr.pickerItemLayout, R.attr.pickerItemTextViewId };
    public static final int[] resizedTextAttrs = new int[] { R.attr.maintainLineSpacing, R.attr.resizeTrigger, R.attr.resizedPaddingAdjustmentBottom, R.attr.resizedPaddingAdjustmentTop, R.attr.resizedTextSize };
    public static final int[] searchOrbAttrs = new int[] { R.attr.searchOrbBrightColor, R.attr.searchOrbColor, R.attr.searchOrbIcon, R.attr.searchOrbIconColor };
    /**
     * The platform interpolator, duration and startDelay take indices 0 to 2, and lb_slideEdge
     * takes index 3.
     */
    public static final int[] slideAnimAttrs = new int[] { android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, R.attr.lb_slideEdge };
    public static final int[] columnAttrs = new int[] { R.attr.columnWidth, R.attr.numberOfColumns };

    // AUDIO_SPECIFIC_CONFIG_FREQUENCY_INDICES
    public static final int[] sampleRates =
        new int[] {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
        };

    // AUDIO_SPECIFIC_CONFIG_CHANNEL_CONFIG_INDICES
    public static final int[] channelConfigs = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * Returns a pair of sample rate and channel count from the AudioSpecificConfig.
     *
     * @param audioSpecificConfig A byte array with AudioSpecificConfig data.
     * @return A pair of sampling rate and channel count for the stream.
     */
    public static Pair parseAudioSpecificConfig(byte[] audioSpecificConfig) {
        // Each readBits call takes the next bits of the array, so the reads below must stay in
        // this order.
        BitReader bitArray = new BitReader(audioSpecificConfig);
        // The 5-bit object type decides further down whether the extension fields are read; only 5
        // and 29 read them.
        int audioObjectType = bitArray.readBits(5);
        int sampleRateIndex = bitArray.readBits(4);
        int sampleRate;

        // Index 15 means an explicit 24-bit rate follows; indices 0 to 12 map into sampleRates, so
        // index 3 gives 48000 and index 4 gives 44100, while 13 and 14 fail checkArgument.
        if (sampleRateIndex == 15) {
            sampleRate = bitArray.readBits(24);
        } else {
            AppUtils.checkArgument(sampleRateIndex < 13);
            sampleRate = sampleRates[sampleRateIndex];
        }

        // The 4-bit channel configuration is an index into channelConfigs rather than a channel
        // count, and it is only checked at the end.
        int channelConfig = bitArray.readBits(4);

        // For types 5 and 29 the extension rate replaces the base rate, so the returned rate is
        // the extension one.
        if (audioObjectType == 5 || audioObjectType == 29) {
            // Extend sample rates if explicit signaling (HE or PS Aac) is done. Also possibly extend
            // channel configs if extension type is ER_BSAC
            int extensionSampleRateIndex = bitArray.readBits(4);
            if (extensionSampleRateIndex == 15) {
                sampleRate = bitArray.readBits(24);
            } else {
                AppUtils.checkArgument(extensionSampleRateIndex < 13);
                sampleRate = sampleRates[extensionSampleRateIndex];
            }
            // Reads a further 5-bit type; only 22 makes a new 4-bit channel configuration replace
            // the first.
            if (bitArray.readBits(5) == 22) {
                channelConfig = bitArray.readBits(4);
            }
        }
        // Entries of -1 mark invalid configurations, so indices 8, 9, 10, 13 and 15 fail, while
        // index 7 gives 8 channels and index 11 gives 7; fields giving rate index 4 and
        // configuration 2 return 44100 and 2.
        AppUtils.checkArgument(channelConfigs[channelConfig] != -1);
        // Pair.create boxes both ints as Integer and the pair is raw, so callers must cast first
        // and second.
        return Pair.create(sampleRate, channelConfigs[channelConfig]);
    }

    /**
     * The four-byte NAL start code that matchesStartCode compares against.
     */
    public static final byte[] nalStartCode = {0x00, 0x00, 0x00, 0x01};
    public static boolean matchesStartCode(byte[] buffer, int position) {
        // More than four bytes must remain from position onward: in a 10-byte buffer position 5
        // can match, but position 6 leaves exactly four and returns false.
        if (buffer.length - position <= nalStartCode.length) {
            return false;
        }
        // Compares byte by byte and returns false at the first mismatch.
        for (int j = 0; j < nalStartCode.length; j++) {
            if (buffer[position + j] != nalStartCode[j]) {
                return false;
            }
        }
        return true;
    }

    public static final int pairSizes[] = {6650, 5826};

    /**
     * A plain int comparison, with no tolerance and no boxing.
     */
    public static final boolean areEqual(int first, int second) {
        return first == second;
    }
}
