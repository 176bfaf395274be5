/*
 * Binds one Channel to each item view of the just-started row. It sets the icon, the current
 * programme label, the category and channel names, and the live progress, and wires click,
 * long-click and focus handlers to the row. Items must be Channels and holders must be
 * ChannelViewHolders, because both are cast.
 */
package app.browse2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.ui.ItemPresenter;
import app.ui2.ClickActionListener;

import studio.daldefen.ottnavigator.ui.views.LiveProgressView;

public final class ShowPresenter extends ItemPresenter<androidx.leanback.widget.Presenter.ViewHolder, Object> {
    public final JustStartedRow row;

    public ShowPresenter(LayoutInflater layoutInflater, JustStartedRow justStartedRow, int layoutId, ItemHolderFactory itemHolderFactory) {
        super(layoutInflater, layoutId, itemHolderFactory);
        this.row = justStartedRow;
    }

    @Override // app.ui.ItemPresenter
    @SuppressLint({"SetTextI18n"})
    public void bindItem(androidx.leanback.widget.Presenter.ViewHolder holder, Object obj) {
        Channel channel = (Channel) obj;
        JustStartedRow.ChannelViewHolder channelViewHolder = (JustStartedRow.ChannelViewHolder) holder;
        // In touch mode the item becomes the view tag, so RebindOnLayoutListener can check after
        // layout whether the holder still shows this item.
        if (channelViewHolder.icon.isInTouchMode()) {
            channelViewHolder.view.setTag(obj);
        }
        channelViewHolder.icon.bind(channel);
        if (channelViewHolder.icon.isInTouchMode()) {
            // Each bind in touch mode adds a fresh listener, and the listener removes itself after
            // it runs once.
            channelViewHolder.icon.addOnLayoutChangeListener(new RebindOnLayoutListener(channelViewHolder, obj));
        }
        // The programme is looked up again at bind time, so the label shows whatever is current
        // now, not what was found during the scan.
        Episode program = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, channel, false, 0L, 6);
        channelViewHolder.title.setText(program.getLabel());
        TextView textView = channelViewHolder.channelTitle;
        StringBuilder sb2 = new StringBuilder();
        Category category = channel.category;
        // StringBuilder appends a null category name as the text "null".
        sb2.append(category != null ? category.name : null);
        sb2.append('\n');
        sb2.append(channel.getDisplayName());
        textView.setText(sb2.toString());
        LiveProgressView.updateProgressDefault(channelViewHolder.progress, program, 0L, 2);
        // The 1 is passed through to ClickActionListener unchanged. A long click opens the channel
        // menu through onSelect, and focus forwards the item to the row's onFocusItem through
        // RefreshAction.
        channelViewHolder.view.setOnClickListener(new ClickActionListener(this.row, obj, 1));
        channelViewHolder.view.setOnLongClickListener(new ItemLongClickListener(this.row, obj));
        bindFocusAction(holder, new RefreshAction(this.row, obj));
    }
}
