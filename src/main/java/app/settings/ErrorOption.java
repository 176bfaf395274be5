package app.settings;

/**
 * The actions that a key, a tap or a gesture can start in the player and its dialogs. A key's
 * action is stored in its preference under the action's name ({@link Preferences#getAction()}).
 */
public enum ErrorOption {
    NONE,
    CONTROL,
    GUIDE,
    INFO,
    LAST_CHANNEL,
    MAIN_MENU,
    MENU,
    NEXT,
    OK,
    OPEN_IN_STUDIO,
    PIP,
    PIP_DETAILS,
    PLAY_PAUSE,
    PREFERENCES,
    PREVIOUS,
    QUALITY,
    R,
    REFRESH_RATE,
    SHORTCUT_A,
    SHORTCUT_BACKSLASH,
    SHORTCUT_LEFT_BRACKET,
    SHORTCUT_RIGHT_BRACKET,
    SHORTCUT_SLASH,
    SHORTCUT_Z,
    SHOW_DETAILS,
    STOP,
    SWITCH_PLAYER,
    TV_GUIDE,
    VOD_MENU
}
