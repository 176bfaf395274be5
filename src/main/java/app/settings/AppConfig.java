package app.settings;

import android.app.Activity;

import java.lang.ref.WeakReference;

import promo.trial.PromoState;

/**
 * The premium licence as the program reads it (OttApplication.isBusy), with the purchase screen
 * and the query of purchases that the settings call. The trial code (TrialController and its
 * actions) switches active after asking the maker's server, which always refuses.
 *
 * Billing stand-in: the store answers unpaid, so open and load never make the licence active.
 */
public final class AppConfig {
    /** True while a licence or trial is in force. */
    public boolean active;

    /** The activity in the foreground, set on resume and cleared on pause (BaseActivity). */
    public WeakReference<Activity> activityRef;

    public final boolean isActive() {
        return active;
    }

    /**
     * Opens the purchase; the store answers unpaid, so nothing is bought.
     */
    public final void open() {
    }

    /**
     * Asks the store for the purchases made; it answers unpaid, so the state stays as it is.
     */
    public final void load() {
    }

    /**
     * Called after active changes. The program reads active on each check, so nothing is
     * cached to rebuild.
     */
    public final void refresh() {
    }

    /**
     * Forgets the licence state when the catalogue is reset (CatalogReset): inactive until the
     * next check.
     */
    public final void reset() {
        active = false;
    }

    /**
     * A way of granting the licence (the trial). It owns the state it switches.
     */
    public abstract static class Base {
        public final AppConfig icon = new AppConfig();

        /** The stored promotion state, updated through icon. */
        public abstract PromoState createState();

        /** Asks whether the licence is granted. */
        public abstract void verify();
    }
}
