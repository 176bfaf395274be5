/*
 * Click handler for a channel row of a ConfigController list. With details shown, a first click on
 * a new channel only selects it and reloads the description. Otherwise it clears cached
 * descriptions and cancels any preview. It then either starts the channel live through
 * onChannelSelected or, when a shift is set, the channel has an archive and an episode is present,
 * starts that episode through onProgramSelected at a position computed from the shift.
 */
package app.ui2;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.view.View;

import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ChannelItemClickListener implements View.OnClickListener {
    public final Channel item;
    public final ObjectRef source;
    public final Category group;
    public final ConfigController presenter;

    public ChannelItemClickListener(ConfigController presenter, Channel item, ObjectRef source, Category group) {
        this.presenter = presenter;
        this.item = item;
        this.source = source;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        // After this branch selectedProgram equals item, so a second click on the same row falls
        // through to playback.
        if (this.presenter.showDetails.getValue().booleanValue() && !Intrinsics.areEqual(this.presenter.selectedProgram, this.item)) {
            this.presenter.selectedProgram = this.item;
            if (this.presenter.descriptionView != null) {
                ShowDescriptionView.reload(this.presenter.descriptionView, this.item, null, 2, null);
            }

            return;
        }

        ConfigController.recentDescriptions.evictAll();
        if (this.presenter.descriptionView != null) {
            this.presenter.descriptionView.cancelPreview();
        }

        // dayWidth is truncated by intValue here, so a value of 0.5 counts as zero and the channel
        // plays live.
        if (((Number)this.presenter.dayWidth.getValue()).intValue() == 0 || !this.item.hasArchive || this.source.element == null) {
            AnalyticsLog.logPair("live_channel", this.item.name);

            this.presenter.onChannelSelected.invoke(this.group, this.item);

            return;
        }

        // Start playback shifted back by the configured number of hours
        AnalyticsLog.logPair("live_warp", this.item.name);
        // dayWidth is in hours; for example, 2 gives 7,200,000 ms. If the corrected clock is 3
        // hours past the episode start, positionMs is 10,800,000 - 7,200,000 = 3,600,000, one hour
        // into the episode. source.element must be an Episode for the cast below.
        long shiftMs = (long) (((Number)this.presenter.dayWidth.getValue()).doubleValue() * 3600000L);
        long positionMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs - shiftMs - ((Episode)this.source.element).getStartMillis();
        ((Function4)this.presenter.onProgramSelected).invoke(this.group, this.item, this.source.element, positionMs);
    }
}
