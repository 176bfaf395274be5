/*
 * Fills a ChannelMenu.ProgramItemHolder from an Episode: the title, a subtitle built from season,
 * episode number and name, and the start day and time, with today, yesterday and tomorrow shown as
 * words. It also shows the provider's channel icon and name when that channel is found, and a
 * watched mark. Click, long-click and focus actions receive the owning row and the episode.
 */
package app.browse2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.concurrent.TimeUnit;

import app.http.JsonUtils;

import app.actions.TimeFormatter;

import app.content.Channel;
import app.content.Episode;

import app.history.WatchHistory;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import app.http.RequestScheduler;

import app.ui.ItemPresenter;

import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class MediaItemPresenter extends ItemPresenter {
    /**
     * Row that created this presenter; every click, long-click and focus action bound here is
     * given this row.
     */
    public final ChannelMenu row;

    public MediaItemPresenter(LayoutInflater inflater, ChannelMenu row, int layoutRes, ViewHolderFactory holderFactory) {
        super(inflater, layoutRes, holderFactory);
        this.row = row;
    }

    @Override
    public void bindItem(Presenter.ViewHolder viewHolder, Object obj) {
        // Both casts throw ClassCastException unless the row supplies Episode items and
        // ProgramItemHolder holders, which ViewHolderFactory creates.
        Episode episode = (Episode) obj;
        ChannelMenu.ProgramItemHolder programItemHolder = (ChannelMenu.ProgramItemHolder) viewHolder;
        boolean watched;
        programItemHolder.titleView.setText(episode.getDisplayTitle());
        String description;
        int season = episode.season;
        // Zero means a number is absent. For example, season 2, episode 5 and name Pilot give the
        // label followed by 2.5 — Pilot, while season 2 with episode 0 falls through to the bare
        // name.
        if (season != 0 && episode.episode != 0 && episode.episodeName != null) {
            description = OttApplication.getInstance().getString(R.string.browse_description_series_number) + " " + episode.season + "." + episode.episode + " \u2014 " + episode.episodeName;
        } else {
            int currentSeason = episode.season;
            if (currentSeason != 0 && episode.episode != 0) {
                description = OttApplication.getInstance().getString(R.string.browse_description_series_number) + " " + episode.season + "." + episode.episode;
            } else if (episode.episode != 0 && episode.episodeName != null) {
                String label = OttApplication.getInstance().getString(R.string.browse_description_series_number);
                StringBuilder numberBuilder = new StringBuilder(label);
                numberBuilder.append(" ");
                numberBuilder.append(episode.episode);
                numberBuilder.append(" \u2014 ");
                numberBuilder.append(episode.episodeName);
                description = numberBuilder.toString();
            } else {
                int episodeNumber = episode.episode;
                if (episodeNumber != 0) {
                    description = OttApplication.getInstance().getString(R.string.browse_description_series_number) + " " + episode.episode;
                } else {
                    description = episode.episodeName;
                }
            }
        }
        String subtitle = JsonUtils.nullIfBlank(description);
        programItemHolder.subtitleView.setText(subtitle);
        // The subtitle is visible when it is non-null and GONE otherwise, so a missing description
        // takes no layout space.
        programItemHolder.subtitleView.setVisibility((subtitle == null ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);
        TextView textView = programItemHolder.timerView;
        StringBuilder builder = new StringBuilder();
        String date = TimeFormatter.formatShortDate(episode.getStartMillis());
        RequestScheduler scheduler = RequestScheduler.INSTANCE;
        // Days are matched by comparing formatted date strings, so the start counts as today when
        // it formats the same as the current time; yesterday and tomorrow shift the current time
        // by one day, 86,400,000 ms.
        if (date.equals(TimeFormatter.formatShortDate(scheduler.currentTimeMs()))) {
            date = OttApplication.getInstance().getString(R.string.today);
        } else if (date.equals(TimeFormatter.formatShortDate(scheduler.currentTimeMs() - (long) (TimeUnit.DAYS.toMillis(1) * ((Number) 1).doubleValue())))) {
            date = OttApplication.getInstance().getString(R.string.yesterday);
        } else if (date.equals(TimeFormatter.formatShortDate(scheduler.currentTimeMs() + (long) (TimeUnit.DAYS.toMillis(1) * ((Number) 1).doubleValue())))) {
            date = OttApplication.getInstance().getString(R.string.tomorrow);
        }
        // The text reads as the day, two spaces, then the start hour and minute.
        textView.setText(builder.append(date).append("  ").append(TimeFormatter.formatHourMinuteCurrent(episode.getStartMillis())).toString());
        // Hidden first so a reused holder does not keep the previous item's channel when no
        // channel is found.
        programItemHolder.icon.setVisibility(View.GONE);
        programItemHolder.channelNameView.setVisibility(View.GONE);
        Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, episode.providerId, null, 2);
        if (channel != null) {
            programItemHolder.icon.bind(channel);
            programItemHolder.icon.setVisibility(View.VISIBLE);
            programItemHolder.channelNameView.setText(channel.getDisplayName());
            programItemHolder.channelNameView.setVisibility(View.VISIBLE);
        }
        Integer position = WatchHistory.findDefault(WatchHistory.INSTANCE, null, episode.toModel(), 1);
        // With no recorded position the value is 0, which is never marked watched unless the
        // duration is zero or less.
        int watchedPosition = position != null ? position.intValue() : 0;
        View watchedIcon = programItemHolder.watchedIcon;
        // Watched means the position has reached 90% of the duration: a duration of 3600 gives a
        // threshold of 3240, so 3300 shows the mark and 3000 does not.
        if (watchedPosition < episode.getDuration() * 0.9d) {
            watched = false;
        } else {
            watched = true;
        }
        watchedIcon.setVisibility(watched ? View.VISIBLE : View.GONE);
        programItemHolder.view.setOnClickListener(new ChannelClickListener(this.row, episode));
        programItemHolder.view.setOnLongClickListener(new ChannelLongClickListener(this.row, episode));
        bindFocusAction(viewHolder, new ChannelSelectAction(this.row, episode));
    }
}
