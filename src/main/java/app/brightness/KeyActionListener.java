/*
 * Key handler for a launcher menu entry: a long press of a confirm key runs the entry's long-click
 * action or, without one, a parental unlock before the menu's dialog; digit keys build up a typed
 * code shared through a Kotlin ObjectRef; and the guide key opens the player or the live view.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.settings.AppSettings;
import app.settings.MsgPackUtils;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.actions.KeyCodes;


import app.background.tasks.ParentalLock;

import app.template.CodeMatcher;



import app.player3.HomeFragment;
import app.player3.NameUtils;

public final class KeyActionListener implements View.OnKeyListener {
    public final LauncherMenu.MenuItem controller;
    public final LauncherMenu host;
    /**
     * Holds the digits typed so far inside a Ref, so whoever created the Ref sees the digits
     * appended here.
     */
    public final ObjectRef typedCode;

    public KeyActionListener(LauncherMenu.MenuItem menuItem, LauncherMenu launcherMenu, ObjectRef typedCode) {
        this.controller = menuItem;
        this.host = launcherMenu;
        this.typedCode = typedCode;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        LauncherMenu.MenuItem menuItem = this.controller;
        LauncherMenu launcherMenu = this.host;
        ObjectRef typedCode = this.typedCode;
        MsgPackUtils.logLongs(-5947181201826412088L, -5947181223301248568L, -5947181253366019640L);
        boolean contains = KeyCodes.confirmKeys.contains(keyCode);
        // A repeat count of 1 is the first auto-repeat of a held key, so the long press fires once
        // per hold; other confirm key events reach the final branch and return false, leaving
        // normal click handling to the view.
        if (contains && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 1) {
            // Long press on a confirm key.
            Function2<Activity, HomeFragment, Unit> onLongClick = menuItem.onLongClick;
            if (onLongClick != null) {
                onLongClick.invoke(launcherMenu.activity, launcherMenu.host);
            } else {
                ParentalLock.INSTANCE.requireUnlockForPlayback(launcherMenu.activity, new ShowDialogAction(launcherMenu));
            }
        } else if (7 <= keyCode && keyCode < 17 && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // Digit keys 0-9 are appended to the typed code.
            String code = (String) typedCode.element + (char) (keyCode - 7 + 48);
            typedCode.element = code;
            if (!NameUtils.matchesFilter(code)) {
                CodeMatcher.scan((String) typedCode.element);
            }
        } else {
            // The guide key acts on ACTION_UP but also consumes the down event. Other
            // keys are not consumed.
            if (keyCode != KeyEvent.KEYCODE_GUIDE) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (AppSettings.getBoolPref$default(AppSettings.playerLaunch, false, 1, null)) {
                    HomeFragment.launchPlayerDefault$default(launcherMenu.host, null, null, 3);
                } else {
                    launcherMenu.host.openLive();
                }
            }
        }
        return true;
    }
}
