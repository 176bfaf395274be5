/*
 * Handles key events for one of two dialogs, picked by keyMode: a numeric channel-entry dialog or
 * the program guide. In channel mode, releasing a digit builds a number on the target, backspace
 * drops a digit, a confirm key dismisses and looks the number up, and a media key dismisses. In
 * guide mode, releases move, scroll and page the guide, while held keys repeat movement or, on the
 * first repeat, open the channel list or menu. Returning true consumes the event; false leaves it
 * to the dialog.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;
import app.actions.KeyCodes;
import app.background.tasks.TaskScheduler;
import app.channelmenu.ChannelMenu;
import app.content.Channel;
import app.epg.ProgramGuide;
import app.player3.OttApplication;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener {
    /**
     * Cast in onKey to ChannelNumberSwitch or ProgramGuide according to keyMode, so the two must
     * match or the cast throws.
     */
    public final Object target;
    // 0 = ChannelNumberSwitch, otherwise ProgramGuide
    public final int keyMode;

    public DialogKeyHandler(Object target, int keyMode) {
        this.target = target;
        this.keyMode = keyMode;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyMode == 0) {
            ChannelNumberSwitch cns = (ChannelNumberSwitch) target;
            int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {
                // Presses of non-digit keys are not consumed, and digit presses are consumed only
                // while the application reports busy; the digit itself is acted on at release.
                if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) {
                    return false;
                }
                OttApplication app = OttApplication.getInstance();
                if (!app.isBusy()) {
                    return false;
                }
            } else if (action == KeyEvent.ACTION_UP) {
                if (KeyCodes.mediaKeys.contains(keyCode)) {
                    cns.cancelHide();
                    dialog.dismiss();
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                    cns.cancelHide();
                    // Integer division drops the last digit, e.g. 123 becomes 12, and 0 stays 0.
                    cns.number /= 10;
                    cns.update();
                } else if (KeyCodes.confirmKeys.contains(keyCode)) {
                    cns.cancelHide();
                    dialog.dismiss();
                    // The dialog is dismissed before the lookup, so it closes even when no channel
                    // in the target's group has this number.
                    Channel ch = TaskScheduler.metaStore.findTrack(cns.number, true, true, cns.group);
                    if (ch != null) {
                        cns.onChannelSelected.invoke(ch);
                    }
                } else if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) {
                    return false;
                } else {
                    cns.cancelHide();
                    int digit = keyCode - KeyEvent.KEYCODE_0;
                    // Appends the digit as the lowest place, e.g. 12 then key 3 gives 123; with
                    // 1234, key 5 gives 12345, which is cut to 5 below.
                    cns.number = cns.number == 0 ? digit : digit + cns.number * 10;
                    // A fifth digit starts over with only the last one
                    if (cns.number > 9999) {
                        cns.number = cns.number % 10;
                    }
                    cns.update();
                }
            } else {
                return false;
            }
            return true;
        } else {
            ProgramGuide guide = (ProgramGuide) target;
            // Canceled key events are neither handled nor consumed.
            if (event.isCanceled()) {
                return false;
            }
            int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // A repeat count of exactly 1 fires once per hold, on the first auto-repeat,
                    // not on every repeat.
                    if (event.getRepeatCount() == 1) {
                        guide.buildChannelList();
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Each auto-repeat while held moves the selection, but the first press does
                    // not; the release below adds one more step.
                    if (event.getRepeatCount() > 0) {
                        guide.selectNext();
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (event.getRepeatCount() > 0) {
                        guide.selectPrevious();
                    }
                } else if (KeyCodes.confirmKeys.contains(keyCode)) {
                    if (event.getRepeatCount() == 1) {
                        ChannelMenu cm = ChannelMenu.INSTANCE;
                        ChannelMenu.showWithDefaults(cm, guide.state.selectedChannel, guide.state.activity, null, null, null, 28);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
                    // Channel up and down page on every press event, repeats included, and have no
                    // release handling.
                    guide.pageUp();
                } else if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
                    guide.pageDown();
                } else {
                    return false;
                }
            } else if (action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    guide.selectNext();
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    guide.selectPrevious();
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    guide.scrollBack();
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    guide.scrollForward();
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                    guide.buildChannelList();
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD || keyCode == KeyEvent.KEYCODE_PAGE_UP) {
                    guide.pageUp();
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_STEP_FORWARD || keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
                    guide.pageDown();
                } else if (KeyCodes.confirmKeys.contains(keyCode)) {
                    // A confirm release refreshes the focused item; holding confirm has already
                    // opened the channel menu on the first repeat before this runs.
                    guide.refreshFocused();
                } else {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }
    }
}
