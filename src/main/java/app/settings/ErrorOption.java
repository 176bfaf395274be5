package app.settings;

import kotlin.jvm.functions.Function0;

/**
 * The actions that a key, a tap or a gesture can start in the player and its dialogs. A key's
 * action is stored in its preference under the action's name ({@link Preferences#getAction()}).
 * The player's KeyHandler runs them by ordinal, so the order here is the order of its cases; the
 * actions after CONTROL are named by keys and dialogs and have no case of their own there.
 */
public enum ErrorOption {
    NONE(UnbindActionLabel.INSTANCE, false, false, null),
    GUIDE(ChannelListLabel.INSTANCE, false, false, null),
    FAVORITES(ChannelListByFavorite.INSTANCE, false, false, null),
    RECENT(ChannelListRecent.INSTANCE, false, false, null),
    CATEGORIES(ChannelListCategories.INSTANCE, false, false, null),
    JUST_STARTED(ChannelListJustStarted.INSTANCE, false, false, null),
    ASPECT_RATIO(PlaybackParametersAspectRatio.INSTANCE, false, false, null),
    SYSTEM_PIP(PipSysPip.INSTANCE, true, false, null),
    PIP(PipTitleDouble.INSTANCE, true, false, null),
    OPEN_IN_STUDIO(PipTitleStudioOpenIn.INSTANCE, true, false, null),
    PIP_STOP(PipSwapDetails.INSTANCE, true, false, null),
    PIP_DETAILS(PipOnDetails.INSTANCE, true, false, null),
    PREFERENCES(PlaybackParametersLabel.INSTANCE, false, false, null),
    VIDEO_TRACKS(PlaybackTracksVideo.INSTANCE, false, false, null),
    AUDIO_TRACKS(PlaybackTracksAudio.INSTANCE, false, false, null),
    SUBTITLES(PlaybackTracksSub.INSTANCE, false, false, null),
    SWITCH_PLAYER(PlaybackSwitchCodec.INSTANCE, false, false, null),
    VOD_MENU(PlaybackPropChannel.INSTANCE, false, false, null),
    SHOW_DETAILS(PlaybackPropBroadcast.INSTANCE, false, false, null),
    SEEK(SeekMSeek.INSTANCE, false, false, null),
    SEEK_BACK(SeekBack20.INSTANCE, false, true, null),
    SEEK_FORWARD(SeekForward20.INSTANCE, false, true, null),
    VOLUME_DOWN(VolumeHudDown.INSTANCE, false, true, AlwaysOn.INSTANCE),
    VOLUME_UP(VolumeHudUp.INSTANCE, false, true, AlwaysTrue.INSTANCE),
    VOLUME_UI(VolumeUiLabel.INSTANCE, false, false, null),
    MUTE(VolumeMuteLabel.INSTANCE, false, true, null),
    TV_GUIDE(ChannelListTvGuide.INSTANCE, false, false, null),
    TIMESHIFT_START(ArchiveTimeshiftStart.INSTANCE, false, false, null),
    TIMESHIFT_NOW(ArchiveTimeshiftNow.INSTANCE, false, false, null),
    ARCHIVE_TO_LIVE(Archive2Live.INSTANCE, false, false, null),
    MENU(MenuActionLabel.INSTANCE, false, false, null),
    PREVIOUS(PrevActionLabel.INSTANCE, false, true, null),
    NEXT(NextActionLabel.INSTANCE, false, true, null),
    LAST_CHANNEL(LastActionLabel.INSTANCE, false, true, null),
    PLAY_PAUSE(PpActionLabel.INSTANCE, false, true, null),
    VOICE_SEARCH(VSearchActionLabel.INSTANCE, false, false, null),
    HUD_ACTION(HudActionLabel.INSTANCE, false, true, null),
    UI_BRIGHTNESS(UiBrightnessLabel.INSTANCE, false, false, null),
    SEARCH(SearchBarLabel.INSTANCE, false, false, null),
    ARCHIVE_RECENT(ArchiveRecentChannels.INSTANCE, false, false, null),
    UNLOCKED(LockScreenLabel.INSTANCE, false, false, null),
    PREV_CATEGORY(ChannelListPrevCategory.INSTANCE, false, false, null),
    FAVORITE(ChannelManagerFavoriteToggle.INSTANCE, false, false, null),
    BRIGHTNESS(BrightnessHudLabel.INSTANCE, false, false, null),
    QUALITY(SelectMediaSourceLabel.INSTANCE, false, false, null),
    STOP(ExitMenuLabel.INSTANCE, false, false, null),
    RELOAD_PROVIDER(SettingsReloadData.INSTANCE, false, false, null),
    EPG_INFO(CurrentEpgInfoLabel.INSTANCE, false, false, null),
    INFO(PlaybackSleepTimer.INSTANCE, false, false, null),
    REFRESH_RATE(FixedScreenResLabel.INSTANCE, false, false, null),
    EDIT_CHANNEL(ChannelMoveCategory.INSTANCE, false, false, null),
    CHANNEL_SEARCH(QsProviderLabel.INSTANCE, false, false, null),
    EPISODE_SEARCH(ArchiveTimetable.INSTANCE, false, false, null),
    VIDEO_EFFECT(SettingsVideoEffect.INSTANCE, false, false, null),
    MAIN_MENU(QuickActionsLabel.INSTANCE, false, false, null),
    CONTROL(FingerControllerLabel.INSTANCE, false, false, null),
    OK(null, false, false, null),
    R(null, false, false, null),
    SHORTCUT_A(null, false, false, null),
    SHORTCUT_Z(null, false, false, null),
    SHORTCUT_SLASH(null, false, false, null),
    SHORTCUT_BACKSLASH(null, false, false, null),
    SHORTCUT_LEFT_BRACKET(null, false, false, null),
    SHORTCUT_RIGHT_BRACKET(null, false, false, null);

    /** The name shown for the action in the settings, or null for the actions after CONTROL. */
    public final Function0 title;
    /** Refused with a message unless the app is unlocked. */
    public final boolean requiresPremium;
    /** Whether running it restarts the time after which the player overlay hides. */
    public final boolean resetsHideTimers;
    /** When it gives true, the action runs on key-down instead of key-up. */
    public final Function0<Boolean> checkState;

    ErrorOption(Function0 title, boolean requiresPremium, boolean resetsHideTimers, Function0 checkState) {
        this.title = title;
        this.requiresPremium = requiresPremium;
        this.resetsHideTimers = resetsHideTimers;
        this.checkState = (Function0<Boolean>) checkState;
    }
}
