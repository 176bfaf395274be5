package template;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import app.template.CustomizingHint;
import app.template.FlagSelector;
import app.template.HintTextProvider;
import app.template.LongTapHint;
import app.template.LongUpDownHint;
import app.template.NegatedStateFilter;
import app.template.NeitherFlagFilter;
import app.template.NotFlagFilter;
import app.template.OkMenuLabel;
import app.template.RightArchivesHint;
import app.template.SetupKeysHint;
import app.template.SetupTouchHint;
import app.template.StateFilter;
import app.template.ThemesHint;
import app.template.UnflaggedFilter;
import app.template.UnmarkedFilter;
import events.Event;

/**
 * Picks the hint that an empty description view shows: the hint texts of app/template, each with
 * the condition it is shown under, evaluated on an Event whose primaryFlag is touch mode and whose
 * secondaryFlag is the VOD screen. One of the hints that pass is chosen at random on each call.
 * The code does not show which condition went with which text; they are paired by what each text
 * is about (touch, keys, phone, archives).
 */
public final class ShowController {
    public final List<Pair<Function1, Function1>> hints = new ArrayList<>();

    public ShowController() {
        hints.add(new Pair<>(null, CustomizingHint.INSTANCE));
        hints.add(new Pair<>(null, ThemesHint.INSTANCE));
        hints.add(new Pair<>(FlagSelector.INSTANCE, LongTapHint.INSTANCE));
        hints.add(new Pair<>(StateFilter.INSTANCE, SetupTouchHint.INSTANCE));
        hints.add(new Pair<>(NegatedStateFilter.INSTANCE, SetupKeysHint.INSTANCE));
        hints.add(new Pair<>(NotFlagFilter.INSTANCE, OkMenuLabel.instance));
        hints.add(new Pair<>(UnmarkedFilter.INSTANCE, LongUpDownHint.INSTANCE));
        hints.add(new Pair<>(NeitherFlagFilter.INSTANCE, RightArchivesHint.INSTANCE));
        hints.add(new Pair<>(UnflaggedFilter.INSTANCE, HintTextProvider.INSTANCE));
    }

    /** One passing hint's text, or null when none passes. */
    public final String buildHint(Context context, boolean touchMode, boolean vod) {
        Event event = new Event();
        event.primaryFlag = touchMode;
        event.secondaryFlag = vod;
        List<Function1> passing = new ArrayList<>();
        for (Pair<Function1, Function1> hint : hints) {
            Function1 condition = hint.getFirst();
            if (condition == null || (Boolean) condition.invoke(event)) {
                passing.add(hint.getSecond());
            }
        }
        if (passing.isEmpty()) {
            return null;
        }
        return (String) CollectionsKt.random(passing, Random.Default).invoke(event);
    }
}
