/*
 * Shows a dialog that lists channels or categories in a ListView and opens a bottom-sheet menu of
 * channel-manager actions. setUpDialog and show2 do the same wiring: ChannelAdapter is attached,
 * click and key listeners are added, the filter label is set, rows are filled from items, and the
 * dialog is shown. show2 builds a child screen whose onClose is a RefreshAction4 bound to the
 * parent screen, and onDismissed runs that callback when the child closes. showMenu and any other
 * editing entry are passed through runIfEditable first, so a parental lock can stop them and ask
 * for an unlock.
 */
package app.channelmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.playback.ProviderRepository;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.MediaDrmFactory;
import app.settings.ViewUtils;
import app.ui2.BaseDialog;
import app.ui2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import wl.beast.reloaded.R;

public final class ChannelManagerScreen extends BaseDialog {
    /**
     * Runs from onDismissed when not null; for screens created by show2 it is a RefreshAction4
     * holding the parent screen and activity.
     */
    public final Function0<Unit> onClose;
    public ListView listView;
    /**
     * Rows for the adapter, either Channel or Category objects; may be null, and then no rows are
     * added and nothing gets focus.
     */
    public final List<Object> items;
    /**
     * Label written into the current_filter TextView, for example the "channels/name" path built
     * by OpenChannelListAction.
     */
    public final String filter;

    /**
     * The caller's list is stored by reference, not copied, so later changes to it show up in
     * items.
     */
    public ChannelManagerScreen(Function0<Unit> onClose, String filter, List<? extends Object> list) {
        super(11);
        this.onClose = onClose;
        this.filter = filter;
        this.items = (List<Object>) list;
    }

    /**
     * Builds each row's title text; ChannelAdapter.getView calls it for every row it binds.
     */
    public static final String describeItem(ChannelManagerScreen screen, Object obj) {
        if (obj instanceof Category) {
            MetaStore taskInstance = TaskScheduler.metaStore;
            // The metaStore entry id becomes a prefix: an id of "Sports" and a name of "Football"
            // give "Sports / Football", and a null id gives just "Football".
            String key = taskInstance.getEntry((Category) obj).id;
            return key == null ? ((Category) obj).name : ViewUtils.concatBuilder(key, " / ").append(((Category) obj).name).toString();
        } else if (obj instanceof Channel) {
            ProviderRepository providerRepository = ProviderRepository.INSTANCE;
            // The account suffix is added only when more than one provider is active, because with
            // a single provider it adds nothing.
            if (providerRepository.hasMultipleActive()) {
                Channel channel = (Channel) obj;
                StringBuilder builder = new StringBuilder().append(channel.getDisplayName()).append(" (");
                // Looks up the channel's accountId with the flag true; if no account is found,
                // null is passed on to appendWithSuffix in place of a name.
                ProviderRepository.Account account = providerRepository.findAccountById(channel.accountId, true);
                return MediaDrmFactory.appendWithSuffix(builder, account != null ? account.name : null, ')');
            }
            return ((Channel) obj).getDisplayName();
        } else {
            // Any other type gets an empty title rather than an exception.
            return "";
        }
    }

    /**
     * Opens a nested screen; closing it runs a RefreshAction4 for the given parent screen, not the
     * new screen's own onClose logic.
     */
    public static final void show2(ChannelManagerScreen screen, Activity activity, String str, List list) {
        ChannelManagerScreen channelManagerScreen = new ChannelManagerScreen(new RefreshAction4(screen, activity), str, list);
        // Runs only BaseDialog's setup because the wiring below repeats what the overriding
        // setUpDialog does, and calling that override here would wire the list and call show()
        // twice.
        channelManagerScreen.setUpBaseDialog(activity);
        channelManagerScreen.listView = (ListView) channelManagerScreen.getDialog().findViewById(R.id.manage_list);
        ChannelAdapter channelAdapter = channelManagerScreen.new ChannelAdapter(activity);
        ListView listView = channelManagerScreen.listView;
        if (listView == null) {
            listView = null;
        }
        listView.setAdapter(channelAdapter);
        ListView listView2 = channelManagerScreen.listView;
        if (listView2 == null) {
            listView2 = null;
        }
        listView2.setOnItemClickListener(new ListItemClickListener(channelAdapter, activity));
        ListView listView3 = channelManagerScreen.listView;
        (listView3 != null ? listView3 : null).setOnKeyListener(new DpadKeyListener(channelManagerScreen, 0));
        ((TextView) channelManagerScreen.getDialog().findViewById(R.id.current_filter)).setText(channelManagerScreen.filter);
        // The adapter is attached before it is filled, so the rows appear in a list that already
        // has its click and key listeners.
        List<Object> list2 = channelManagerScreen.items;
        if (list2 != null) {
            channelAdapter.addAll(list2);
            // Focus goes to the list only when it has rows, so an empty list does not take focus
            // away from the back icon.
            if (!channelManagerScreen.items.isEmpty()) {
                ListView listView4 = channelManagerScreen.listView;
                (listView4 != null ? listView4 : null).requestFocus();
            }
        }
        View findViewById = channelManagerScreen.getDialog().findViewById(R.id.manage_back_icon);
        ChannelManager.instance.applyFocusAnimator(findViewById);
        findViewById.setOnClickListener(new ViewClickRouter(channelManagerScreen, 0));
        channelManagerScreen.getDialog().show();
    }

    /**
     * Runs the action at once unless all three checks pass: the parental-lock setting (default
     * false) is on, the application reports busy, and ParentalLock is locked. In that case a
     * restriction message is shown, and the action is handed to the unlock dialog wrapped in
     * InvokeCallback instead of being run.
     */
    public static final void runIfEditable(Activity activity, Function0 function0) {
        if (AppSettings.getBoolean(AppSettings.PARENTAL_LOCK_KEY, false, 1, null)) {
            if (OttApplication.getInstance().isBusy()) {
                ParentalLock taskInstance = ParentalLock.INSTANCE;
                if (taskInstance.isLocked()) {
                    ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
                    ParentalLock.showUnlockDialog(taskInstance, activity, false, new InvokeCallback(function0), 2);
                    return;
                }
            }
        }
        // Reached whenever any lock check fails, so with the setting off, edits are never blocked.
        function0.invoke();
    }

    @Override
    public int getLayoutId() {
        return R.layout.manage_screen;
    }

    @Override
    public void onDismissed() {
        // Screens made by the four-argument constructor with a null callback dismiss without any
        // follow-up.
        Function0<Unit> function0 = this.onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setUpDialog(Activity activity) {
        // The base setup runs first, because getDialog() must return the built dialog before its
        // views can be looked up.
        super.setUpDialog(activity);

        this.listView = (ListView) getDialog().findViewById(R.id.manage_list);
        ChannelAdapter channelAdapter = new ChannelAdapter(activity);
        ListView listView = this.listView;
        if (listView == null) {
            listView = null;
        }
        int i = 0;
        listView.setAdapter(channelAdapter);
        ListView listView2 = this.listView;
        if (listView2 == null) {
            listView2 = null;
        }
        listView2.setOnItemClickListener(new ListItemClickListener(channelAdapter, activity));
        ListView listView3 = this.listView;
        if (listView3 == null) {
            listView3 = null;
        }
        listView3.setOnKeyListener(new DpadKeyListener(this, i));
        ((TextView) getDialog().findViewById(R.id.current_filter)).setText(this.filter);
        // When items is null, for example with the four-argument constructor, the list stays empty
        // and no focus is requested.
        List<Object> list = this.items;
        if (list != null) {
            channelAdapter.addAll(list);
            if (!this.items.isEmpty()) {
                ListView listView4 = this.listView;
                (listView4 != null ? listView4 : null).requestFocus();
            }
        }
        View findViewById = getDialog().findViewById(R.id.manage_back_icon);
        ChannelManager.instance.applyFocusAnimator(findViewById);
        findViewById.setOnClickListener(new ViewClickRouter(this, i));
        // show() comes last so the dialog is visible only after its adapter, listeners and label
        // are in place.
        getDialog().show();
    }

    /**
     * Builds the whole menu inside a Function0 so that runIfEditable can either run it at once or
     * hand it to the unlock dialog.
     */
    public final void showMenu(Activity activity) {
        final class BuilderFn extends Lambda<Unit> implements Function0<Unit> {
            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                MaterialDrawableBuilder.IconValue materialIcon = MaterialDrawableBuilder.IconValue.z2;
                MaterialDrawableBuilder.IconValue materialIcon2 = MaterialDrawableBuilder.IconValue.A0;
                MaterialDrawableBuilder.IconValue materialIcon3 = MaterialDrawableBuilder.IconValue.x2;
                // The sheet gets this screen's onClose, so dismissing the menu triggers the same
                // callback as dismissing the screen.
                BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(R.string.cfg_channel_manager), ChannelManagerScreen.this.onClose, false, 4);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.settings_provider_select_return), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.r, null, null, null, false, null, null, null, null, null, new OptionalCallbackRunner(ChannelManagerScreen.this), 261886);
                String string = OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
                // Section headers are plain Items with only header set, added straight to
                // bottomSheet.items; the list order follows the add order, so each header sits
                // before the entries added after it.
                ArrayList<BottomSheet.Item> arrayList = bottomSheet.items;
                BottomSheet.Item item2 = new BottomSheet.Item();
                item2.header = string;
                arrayList.add(item2);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.category_by_unsorted), 0, null, 0, null, false, false, null, materialIcon3, null, null, null, true, null, null, null, null, null, new OpenCategoryManagerAction(ChannelManagerScreen.this, activity), 257790);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.mass_hide_header) + ", " + OttApplication.getInstance().getString(R.string.channel_more_hide_desc), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.a3, null, null, null, false, null, null, null, null, null, new OpenPremiumAction(activity, ChannelManagerScreen.this), 261886);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": " + OttApplication.getInstance().getString(R.string.ch_manage_status_hidden), 0, null, 0, null, false, false, null, materialIcon, null, null, null, false, null, null, null, null, null, new ShowCategoriesAction(ChannelManagerScreen.this, activity), 261886);
                ChannelRepository taskInstance = TaskScheduler.channelRepository;
                boolean hasFoldedGroups = false;
                List groups = ChannelRepository.getCategories(taskInstance, false, true, false, 5);
                // The folded filter is offered only when some group has a parent entry.
                if (!groups.isEmpty()) {
                    // Stops at the first category whose metaStore entry has an id; that is the
                    // same id describeItem shows as a prefix.
                    Iterator iterator = groups.iterator();
                    while (iterator.hasNext()) {
                        if (TaskScheduler.metaStore.getEntry((Category) iterator.next()).id != null) {
                            hasFoldedGroups = true;
                            break;
                        }
                    }
                }
                if (hasFoldedGroups) {
                    BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": folded", 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.i0, null, null, null, false, null, null, null, null, null, new FoldedCategoriesAction(ChannelManagerScreen.this, activity), 261886);
                }
                String string2 = OttApplication.getInstance().getString(R.string.cfg_channel_manager_channels);
                ArrayList<BottomSheet.Item> arrayList2 = bottomSheet.items;
                BottomSheet.Item item3 = new BottomSheet.Item();
                item3.header = string2;
                arrayList2.add(item3);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.category_all_channels), 0, null, 0, null, false, false, null, materialIcon3, null, null, null, false, null, null, null, null, null, new LoadAllChannelsAction(ChannelManagerScreen.this, activity), 261886);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.category_by_categories), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.f3, null, null, null, false, null, null, null, null, null, new CategoryListAction(activity, ChannelManagerScreen.this), 261886);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.mass_hide_header) + ", " + OttApplication.getInstance().getString(R.string.channel_more_hide_desc), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.a3, null, null, null, false, null, null, null, null, null, new ShowCategoriesAction2(activity, ChannelManagerScreen.this), 261886);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": " + OttApplication.getInstance().getString(R.string.ch_manage_status_hidden), 0, null, 0, null, false, false, null, materialIcon, null, null, null, false, null, null, null, null, null, new ShowChannelsDialog(ChannelManagerScreen.this, activity), 261886);
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": " + OttApplication.getInstance().getString(R.string.access_restricted), 0, null, 0, null, false, false, null, materialIcon2, null, null, null, false, null, null, null, null, null, new ChannelListAction(ChannelManagerScreen.this, activity), 261886);
                // A negative stored value leaves out the favorites entry; zero or more adds it.
                int i = AppSettings.getInt(AppSettings.FAVORITE_ORDER_KEY, false, 1, null);
                if (i >= 0) {
                    BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.category_by_favorite), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.K1, null, null, null, false, null, null, null, null, null, new ShowChannelGroupsAction(ChannelManagerScreen.this, activity), 261886);
                }
                ProviderRepository providerRepository = ProviderRepository.INSTANCE;
                // Per-account entries are added only when several providers are active, one for
                // each account from getAccounts(true), each binding its own account to a
                // LoadChannelsAction.
                if (providerRepository.hasMultipleActive()) {
                    for (ProviderRepository.Account account : providerRepository.getAccounts(true)) {
                        BottomSheet.addItem(bottomSheet, account.name, 0, null, 0, null, false, false, 25, null, null, null, null, false, null, null, null, null, null, new LoadChannelsAction(account, ChannelManagerScreen.this, activity), 262014);
                    }
                }
                // present is called after all items are added, so any entry added later would not
                // be part of this sheet.
                bottomSheet.present(activity);
                return Unit.INSTANCE;
            }

            BuilderFn() {
                super(0);
            }
        }
        // The menu is built only when editing is allowed right now; otherwise it waits on the
        // unlock dialog.
        runIfEditable(activity, new BuilderFn());
    }

    /**
     * Sets filter and items to null whatever arguments are passed, so setUpDialog adds no rows and
     * writes a null label.
     */
    public ChannelManagerScreen(Function0 onClose, String filter, List list, int mask) {
        super(11);
        this.onClose = onClose;
        this.filter = null;
        this.items = null;
    }

    /**
     * Passes resource id 0 to ArrayAdapter because getView inflates manage_item itself and never
     * uses the default row layout.
     */
    public final class ChannelAdapter extends ArrayAdapter<Object> {
        public ChannelAdapter(Activity activity) {
            super(activity, 0);
        }

        /**
         * Caches the icon and title views of one row so recycled rows skip repeated findViewById
         * lookups.
         */
        public final class ItemHolder {
            public final ChannelIconView icon;
            public final TextView title;

            public ItemHolder(View view) {
                this.icon = (ChannelIconView) view.findViewById(R.id.icon);
                this.title = (TextView) view.findViewById(R.id.title);
            }
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemHolder holder;
            // New rows are inflated, given a focus animator once, and store their holder under
            // tag_holder; recycled rows read that holder back.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.manage_item, viewGroup, false);
                holder = new ItemHolder(view);
                ChannelManager.instance.applyFocusAnimator(view);
                view.setTag(R.id.tag_holder, holder);
            } else {
                holder = (ItemHolder) view.getTag(R.id.tag_holder);
            }
            Object item = getItem(i);
            // The row's current item is stored under tag_object on every bind, so a recycled row
            // never keeps a stale object.
            view.setTag(R.id.tag_object, item);
            // Channels show and bind the icon, and categories hide it; any other type leaves the
            // visibility the recycled view last had.
            if (item instanceof Channel) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.bind((Channel) item);
            } else if (item instanceof Category) {
                holder.icon.setVisibility(View.GONE);
            }
            holder.title.setText(ChannelManagerScreen.describeItem(ChannelManagerScreen.this, item));
            return view;
        }
    }

    // Runs only the base dialog setup, not this class's override.
    private void setUpBaseDialog(Activity activity) {
        super.setUpDialog(activity);
    }
}
