/*
 * Builds and shows a detail dialog for one VOD item, in a full-screen or bottom layout.
 * setUpDialog runs the base setup, then fills the poster or its fallback icon, the description,
 * the ancestor path, the title and the episode line. It then wires the play, more and trailer
 * buttons and shows the dialog. Parts whose data is missing, such as the poster, the episode line
 * or the trailer, are hidden rather than left empty.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.channelmenu.MultiClickListener;
import app.channelmenu.ClickActionListener;
import app.channelmenu.VodFragment;
import app.dlna.VodItem;
import app.epg3.Epg;
import com.facebook.drawee.view.SimpleDraweeView;
import net.steamcrafted.materialiconlib.MaterialIconView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import app.http.JsonUtils;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

import java.util.Map;

public final class VodInfoWidget extends BaseDialog {
    public final VodItem show;
    public final boolean fullscreen;

    public VodInfoWidget(VodItem show, boolean fullscreen) {
        super(16);
        StringDecoder.decode(-5947220303208674872L);
        this.show = show;
        this.fullscreen = fullscreen;
    }

    @Override
    public int getLayoutId() {
        return this.fullscreen ? R.layout.vod_info_widget : R.layout.vod_info_widget_btm;
    }

    @Override
    public void setUpDialog(Activity activity) {
        StringDecoder.decode(-5947220320388544056L);
        super.setUpDialog(activity);
        getDialog().findViewById(R.id.click_catcher).setOnClickListener(new MultiClickListener(this, 3));
        MaterialIconView iconView = (MaterialIconView) getDialog().findViewById(R.id.vod_poster_none);
        // The fallback icon is set whenever the layout has this view, even when a poster follows.
        if (iconView != null) {
            iconView.setIcon(VodFragment.iconFor(this.show));
        }
        SimpleDraweeView posterView = (SimpleDraweeView) getDialog().findViewById(R.id.vod_poster);
        if (posterView != null) {
            // The poster URL is read from info.posterUrl. A null value hides the poster view.
            String posterUrl = this.show.info.posterUrl;
            if (posterUrl == null) {
                posterView.setVisibility(View.GONE);
            } else {
                posterView.setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(posterUrl));
            }
        }
        ShowDescriptionView showDesc = (ShowDescriptionView) getDialog().findViewById(R.id.vod_info_desc);
        if (showDesc != null) {
            // The mode is set before requestUpdate, so the item is rendered under it.
            ShowDescriptionView.setPreviewMode(showDesc, false, true, 1, null);
            ShowDescriptionView.requestUpdate(showDesc, this.show, false, false, 6, null);
        }
        ((TextView) getDialog().findViewById(R.id.vod_path)).setText(CollectionsKt.joinToString(this.show.getAncestors(), StringDecoder.decode(-5947220359043249720L), "", "", -1, "...", TitleSelector.INSTANCE));
        ((TextView) getDialog().findViewById(R.id.vod_title)).setText(this.show.info.title);
        TextView episode = (TextView) getDialog().findViewById(R.id.vod_episode);
        Epg info = this.show.info;
        String text = info.subtitle;
        // A subtitle with no episode number stays as it is. A season number alone never appears
        // without an episode number.
        if (text != null && info.seasonNumber > 0 && info.episodeNumber > 0) {
            // Example: subtitle Pilot, season 2, episode 5 gives "Pilot — №2.5"; with season 0,
            // the next branch gives "Pilot — №5".
            text = info.subtitle + " \u2014 \u2116" + info.seasonNumber + "." + info.episodeNumber;
        } else if (text != null && info.episodeNumber > 0) {
            text = info.subtitle + " \u2014 \u2116" + info.episodeNumber;
        } else if (text == null) {
            if (info.seasonNumber > 0 && info.episodeNumber > 0) {
                text = new StringBuilder().append('\u2116').append(info.seasonNumber).append('.').append(info.episodeNumber).toString();
            } else if (info.episodeNumber > 0) {
                text = new StringBuilder().append('\u2116').append(info.episodeNumber).toString();
            } else {
                text = "";
            }
        }
        // A null result hides the episode line; any other text is shown as is.
        String episodeText = JsonUtils.nullIfEmpty(text);
        if (episodeText == null) {
            StringDecoder.decode(-5947220367633184312L);
            episode.setVisibility(View.GONE);
        } else {
            episode.setText(episodeText);
        }
        View button = getDialog().findViewById(R.id.btn_vod_play);
        ChannelManager uiHelper = ChannelManager.instance;
        uiHelper.applyFocusAnimator(button);
        // The play button's listener is app.channelmenu.ClickActionListener with kind 1, because
        // the single-type import shadows the app.ui2 class of that name.
        button.setOnClickListener(new ClickActionListener(this, activity, 1));
        View button2 = getDialog().findViewById(R.id.btn_vod_more);
        uiHelper.applyFocusAnimator(button2);
        button2.setOnClickListener(new ClickAction(activity, this, 1));
        View trailerBtn = getDialog().findViewById(R.id.btn_vod_trailer);
        VodItem item = this.show;
        // The trailer URL is read from item.extras under a decoded key; a null extras map and a
        // missing key both hide the trailer button.
        String trailerKey = StringDecoder.decode(-5947220436352661048L);
        String url = null;
        Map<String, String> extras = item.extras;
        if (extras != null) {
            url = extras.get(trailerKey);
        }
        if (url == null) {
            StringDecoder.decode(-5947220453532530232L);
            trailerBtn.setVisibility(View.GONE);
        } else {
            // Clicking opens the URL through OpenLinkClickListener, which shows a not-supported
            // message if no app can open it.
            trailerBtn.setOnClickListener(new OpenLinkClickListener(url, activity));
        }
        // Shown last, after every view and listener is in place.
        getDialog().show();
    }
}
