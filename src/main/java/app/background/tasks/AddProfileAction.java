/*
 * Creates a profile with a random position in 1..Integer.MAX_VALUE and a string picked at random
 * from DeviceIdProvider.deviceIds. It stores the profile, then opens that profile's options sheet.
 */
package app.background.tasks;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import android.app.Activity;

import java.util.Collection;

import app.actions.DeviceIdProvider;
import app.model.PlaylistEntry;

public final class AddProfileAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        // CollectionsKt.random throws on an empty collection. A random position can equal an
        // existing one, and removeProfile then drops the older entry with that position.
        PlaylistEntry playlistEntry = new PlaylistEntry(kotlin.ranges.RangesKt.random(new IntRange(1, Integer.MAX_VALUE), Random.Default), (String) CollectionsKt.random((Collection) DeviceIdProvider.deviceIds.getValue(), Random.Default), false, null, null, 28);
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // Stores the entry only when sync is on and it is not isFirst; the options sheet opens
        // either way.
        profileManager.removeProfile(playlistEntry);
        profileManager.showProfileOptions($activity, playlistEntry, $onDone);
        return Unit.INSTANCE;
    }

    public AddProfileAction(Activity activity, Function0<Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$onDone = function0;
    }
}
