/*
 * Dialog that shows one Epg programme in a ShowDescriptionView trimmed to preview mode, with an
 * optional row of player buttons. setUpDialog lets the base class build the dialog, then wires the
 * click catcher, configures the description view, decides whether the button row is visible and
 * finally shows the dialog. The button row appears only when withButtons is true and the host
 * activity is a PlayerActivity. The channel button is also hidden if the programme's channel is
 * not found in the repository.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.channelmenu.ActionClickListener3;
import app.channelmenu.ActivityClickListener;
import app.channelmenu.ClickDispatcher;
import app.channelmenu.ClickHandler;
import app.content.Channel;
import app.epg3.Epg;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import wl.beast.reloaded.R;

public final class EpgInfoOverlay extends BaseDialog {
    public final Epg program;
    public final boolean withButtons;

    public EpgInfoOverlay(Epg program, boolean withButtons) {
        super(19);
        this.program = program;
        this.withButtons = withButtons;
    }

    /**
     * Constructor taking a mask: when bit 2 of n is set, withButtons is forced to false whatever
     * value was passed; other bits have no effect.
     */
    public EpgInfoOverlay(Epg program, boolean withButtons, int n) {
        super(19);
        withButtons = (n & 2) != 0 ? false : withButtons;
        this.program = program;
        this.withButtons = withButtons;
    }

    @Override
    public int getLayoutId() {
        return R.layout.epg_info_widget;
    }

    @Override
    public void setUpDialog(final Activity activity) {
        // The base setUpDialog must run first so that getDialog returns the built dialog used by
        // every findViewById below.
        super.setUpDialog(activity);
        this.getDialog().findViewById(R.id.click_catcher).setOnClickListener((View.OnClickListener)new ClickDispatcher(this, 1));
        ShowDescriptionView epgInfoWidget = (ShowDescriptionView)this.getDialog().findViewById(R.id.epg_info_widget);
        ShowDescriptionView.setPreviewMode(epgInfoWidget, true, false, 2, null);
        epgInfoWidget.resetPosterLayout();
        // With no previous or next shows, hints, video preview or poster, the widget shows only
        // the given programme's description.
        epgInfoWidget.setMaxPrevShows(0);
        epgInfoWidget.setMaxNextShows(0);
        epgInfoWidget.setWithHints(false);
        epgInfoWidget.setVideoPreviewAllowed(false);
        epgInfoWidget.setPosterAllowed(false);
        ShowDescriptionView.requestUpdate(epgInfoWidget, this.program, false, false, 6, null);

        final View epgInfoButtonsRow = this.getDialog().findViewById(R.id.epg_info_buttons_row);
        if (this.withButtons) {
            // Player controls only make sense inside PlayerActivity. Any other host hides the
            // whole row.
            if (activity instanceof PlayerActivity) {
                final View btnAr = this.getDialog().findViewById(R.id.btn_ar);
                final ChannelManager instance = ChannelManager.instance;
                // Each button gets the shared focus animator before its click listener, and every
                // listener captures the host activity.
                instance.applyFocusAnimator(btnAr);
                btnAr.setOnClickListener((View.OnClickListener)new ActionClickListener3(activity, 1));
                final View btnTracks = this.getDialog().findViewById(R.id.btn_tracks);
                instance.applyFocusAnimator(btnTracks);
                btnTracks.setOnClickListener((View.OnClickListener)new ActivityClickListener(activity, 1));
                final View btnCodecs = this.getDialog().findViewById(R.id.btn_codecs);
                instance.applyFocusAnimator(btnCodecs);
                btnCodecs.setOnClickListener((View.OnClickListener)new ClickHandler(activity, 1));
                final View btnProps = this.getDialog().findViewById(R.id.btn_props);
                instance.applyFocusAnimator(btnProps);
                btnProps.setOnClickListener((View.OnClickListener)new DispatchClickListener(activity, this, 0));
                final ChannelIconView btnCh = (ChannelIconView)this.getDialog().findViewById(R.id.btn_ch);
                // The channel is looked up by the programme's separator field; a null result hides
                // only the channel button and leaves the other four buttons working.
                final Channel entry = ChannelRepository.findChannel(TaskScheduler.channelRepository, this.program.separator, null, 2);
                if (entry == null) {
                    btnCh.setVisibility(View.GONE);
                }
                else {
                    instance.applyFocusAnimator(btnCh);
                    btnCh.bind(entry);
                    btnCh.setOnClickListener((View.OnClickListener)new ActionClickListener2(entry, activity, 0));
                }
            }
            else {
                epgInfoButtonsRow.setVisibility(View.GONE);
            }
        }
        else {
            epgInfoButtonsRow.setVisibility(View.GONE);
        }
        this.getDialog().show();
    }
}
