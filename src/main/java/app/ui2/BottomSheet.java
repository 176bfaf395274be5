/*
 * Builds a menu of items and status lines and shows it in a dialog grid. present() prunes empty
 * headers and creates or reuses the dialog holder, then show() wires up the title, status, grid,
 * back button and extra button. KeyHandler applies the key rules and GridAdapter draws the rows.
 * handleClick either dismisses the sheet and posts deferred work, or calls the item's listener.
 * shownAt, set in show(), is shared by the adapter and AutoDismissTask to drive timed rows.
 * Deferred work is posted on RequestScheduler.mainHandler.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.icon.IconView;
import studio.daldefen.ottnavigator.ui.views.LiveProgressView;

import app.actions.KeyCodes;
import app.actions.ChannelManager;
import app.player3.AppState;
import app.player3.OttApplication;
import app.channelmenu.ClickHandler2;
import app.channelmenu.DpadKeyListener;
import app.channelmenu.SettingsClickListener;
import app.channelmenu.SpeechInputClickListener;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.strings.StringDecoder;
import app.ui.GridController;

import wl.beast.reloaded.R;

public final class BottomSheet {
    /**
     * Together with hideBack, a null title also hides the back button.
     */
    public String title;
    /**
     * Called only through CloseTask, which dismissWithCallback posts.
     */
    public Function0<Unit> onClose;
    /**
     * Also decides which released horizontal key dismisses the sheet: left when false, right when
     * true.
     */
    public final boolean hideBack;
    public final ArrayList<Item> items;
    public final List<String> statusLines;
    public String separator;
    /**
     * Resolved on first use by GridAdapter, which reads indexes 0 to 3, so the list must hold at
     * least four colors.
     */
    public final Lazy<List<Integer>> colors;
    /**
     * Set by present() before show() runs; show() uses it for theme colors and the inflater.
     */
    public Activity activity;
    /**
     * Created by show(); FocusTask and KeyHandler read it, so they rely on show() having run.
     */
    public GridController<Item> gridState;
    public final ChannelManager.KeyRepeatGuard keyState;
    /**
     * Created once in present() and reused by later present() calls.
     */
    public GridBottomSheet dialogHolder;
    /**
     * System time plus RequestScheduler.clockOffsetMs at the last show(); row progress and
     * AutoDismissTask measure elapsed time from it.
     */
    public long shownAt;
    /**
     * First is the icon for extra_btn, second is the action given to its click handler; null hides
     * the button.
     */
    public Pair<Integer, ? extends Function0<Unit>> extraButton;
    public static final Companion companion = new Companion(null);

    /**
     * Each set bit in mask restores a default: bit 2 clears onClose and bit 4 forces hideBack to
     * false. showConfirm passes 4, which keeps onClose and leaves the back button shown.
     */
    public BottomSheet(String title, Function0 onClose, boolean hideBack, int mask) {
        onClose = (mask & 2) != 0 ? null : onClose;
        hideBack = (mask & 4) != 0 ? false : hideBack;
        this.title = title;
        this.onClose = onClose;
        this.hideBack = hideBack;
        this.items = new ArrayList<>();
        this.statusLines = new ArrayList<>();
        this.separator = " ";
        this.colors = LazyKt.lazy(new ColorListProvider(this));
        this.keyState = new ChannelManager.KeyRepeatGuard();
    }

    /**
     * An item without onSelected closes the sheet first. Premium items then end with the premium
     * message. Other closing items post a HandleClickTask after the dismiss. Items with onSelected
     * keep the sheet open and call their action listener at once.
     */
    public static final void handleClick(BottomSheet bottomSheet, Activity activity, Item item) {
        Objects.requireNonNull(bottomSheet);
        boolean closesSheet = item.onSelected == null;
        if (closesSheet) {
            bottomSheet.dismissDialog();
        }

        if (item.premium) {
            StringDecoder.decode(-5947167436456228408L);
            OttApplication.getSettings().load();
            if (!AppState.isLoggedIn) {
                boolean freeVersion = AppState.isFreeVersion;
            }
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
        } else if (closesSheet) {
            // The delay is fixed at 50, so postDelayed is always taken; the same pattern recurs
            // for the other posted tasks.
            long delay = 50L;
            HandleClickTask task = new HandleClickTask(null, null, null, item);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        } else {
            Listener listener = item.action;
            if (listener != null) {
                listener.onAction();
            }
        }
    }

    /**
     * Each set bit of mask swaps the matching argument for its default, from bit 1 for text up to
     * bit 262144 for action. Bit 32768 makes the item always visible. Returns sheet for chaining,
     * and adds nothing when the visibility check yields false.
     */
    public static BottomSheet addItem(BottomSheet sheet, CharSequence text, int textRes, CharSequence description,
            int descriptionRes, Function1 onSelected, boolean checked, boolean requiresPremium, Integer iconRes,
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon, Integer sideIconRes, Integer tint, Boolean toggleState,
            boolean keepOpen, Object tag, Function0 repeatAction, Function0 visible, Boolean premium,
            Timeout progress, Function0 action, int mask) {
        CharSequence itemText = (mask & 1) != 0 ? null : text;
        if ((mask & 2) != 0) {
            textRes = 0;
        }

        CharSequence itemDescription = (mask & 4) != 0 ? null : description;
        if ((mask & 8) != 0) {
            descriptionRes = 0;
        }

        Function1 selectHandler = (mask & 16) != 0 ? null : onSelected;
        boolean isChecked = (mask & 32) != 0 ? false : checked;
        boolean needsPremium = (mask & 64) != 0 ? false : requiresPremium;
        Integer itemIconRes = (mask & 128) != 0 ? null : iconRes;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue itemIcon = (mask & 256) != 0 ? null : icon;
        Integer itemSideIconRes = (mask & 512) != 0 ? null : sideIconRes;
        Integer itemTint = (mask & 1024) != 0 ? null : tint;
        Boolean itemToggle = (mask & 2048) != 0 ? null : toggleState;
        boolean itemKeepOpen = (mask & 4096) != 0 ? false : keepOpen;
        Object itemTag = (mask & 8192) != 0 ? null : tag;
        Function0 itemRepeatAction = (mask & 16384) != 0 ? null : repeatAction;
        // The visibility supplier is invoked once, here; a hidden item is not checked again later.
        Function0 visibleCheck = (mask & 32768) != 0 ? (Function0) TrueSupplier.INSTANCE : visible;
        Boolean itemPremium = (mask & 65536) != 0 ? null : premium;
        Timeout itemProgress = (mask & 131072) != 0 ? null : progress;
        Function0 itemAction = (mask & 262144) != 0 ? null : action;
        Objects.requireNonNull(sheet);
        if ((Boolean) visibleCheck.invoke()) {
            Item item = new Item();
            // A non-zero resource id replaces any literal text, so callers pass either text or
            // textRes.
            if (textRes != 0) {
                if (textRes == 0) {
                    itemText = "";
                } else {
                    itemText = OttApplication.getInstance().getString(textRes);
                }
            }

            item.text = itemText;
            if (descriptionRes != 0) {
                if (descriptionRes == 0) {
                    itemDescription = "";
                } else {
                    itemDescription = OttApplication.getInstance().getString(descriptionRes);
                }
            }

            item.description = itemDescription;
            // Wrapped as a Listener so that handleClick can call it for items that have
            // onSelected.
            if (itemAction != null) {
                item.action = new ActionCallback(itemAction);
            }

            item.onSelected = selectHandler;
            item.checked = isChecked;
            item.iconRes = itemIconRes;
            // A toggle state overrides any icon argument with the icon for that state, and marks
            // the row toggleable so GridAdapter colors it by state.
            if (itemToggle != null) {
                item.toggleable = true;
                itemIcon = ChannelManager.instance.getIconForState(itemToggle);
            }
            item.icon = itemIcon;
            item.sideIconRes = itemSideIconRes;
            item.tint = itemTint;
            item.keepOpen = itemKeepOpen;
            item.tag = itemTag;
            item.repeatAction = itemRepeatAction;
            // An explicit premium value wins. Otherwise requiresPremium makes the item premium
            // only while the application reports it is not busy.
            boolean isPremium;
            if (itemPremium != null) {
                isPremium = itemPremium;
            } else if (needsPremium) {
                if (!OttApplication.getInstance().isBusy()) {
                    isPremium = true;
                } else {
                    isPremium = false;
                }
            } else {
                isPremium = false;
            }

            item.premium = isPremium;
            item.progress = itemProgress;
            sheet.items.add(item);
        }

        return sheet;
    }

    /**
     * Appends at most one status line. A literal status wins over statusRes, and resource id 0
     * gives an empty line. When both are null nothing is added. Mask bits 1 and 2 null out status
     * and statusRes.
     */
    public static BottomSheet addStatus(BottomSheet sheet, String status, Integer statusRes, int mask) {
        if ((mask & 1) != 0) {
            status = null;
        }

        if ((mask & 2) != 0) {
            statusRes = null;
        }

        if (status != null) {
            sheet.statusLines.add(status);
        } else if (statusRes != null) {
            List<String> lines = sheet.statusLines;
            int resId = statusRes;
            String line;
            if (resId == 0) {
                line = "";
            } else {
                line = OttApplication.getInstance().getString(resId);
            }

            lines.add(line);
        }

        return sheet;
    }

    /**
     * Fills the existing dialog, and does nothing while the holder or its dialog is null. Each
     * call rebuilds the adapter, key handler and grid controller and resets shownAt, which
     * restarts the progress of timed rows.
     */
    public final void show() {
        BaseDialog holder = this.dialogHolder;
        if (holder != null) {
            Dialog dialog = holder.getDialog();
            if (dialog != null) {
                this.shownAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                dialog.findViewById(R.id.click_catcher).setOnClickListener(new SettingsClickListener(this, 1));
                TextView titleView = (TextView) dialog.findViewById(R.id.bottom_sheet_title);
                String sheetTitle = this.title;
                if (sheetTitle != null) {
                    titleView.setText(sheetTitle);
                } else {
                    // A sheet without a title has no title row.
                    titleView.setVisibility(View.GONE);
                }

                TextView statusView = (TextView) dialog.findViewById(R.id.bottom_sheet_status);
                // A single status line is shown as is. Two or more are joined by separator into
                // one spanned text using the theme's normal foreground and dark background colors.
                statusView.setVisibility(!this.statusLines.isEmpty() ? View.VISIBLE : View.GONE);
                if (!this.statusLines.isEmpty()) {
                    if (this.statusLines.size() == 1) {
                        statusView.setText(CollectionsKt.first(this.statusLines));
                    } else {
                        ChannelManager uiHelper = ChannelManager.instance;
                        int foreground = uiHelper.getThemeColor(this.activity, R.attr.fg_normal);
                        statusView.setText(ChannelManager.buildSpannedList(uiHelper, this.statusLines, this.separator,
                                foreground, uiHelper.getThemeColor(this.activity, R.attr.bg_dark), null, 0.6, 0.8,
                                null, 144));
                    }
                }

                VerticalGridView gridView = (VerticalGridView) dialog.findViewById(R.id.bottom_sheet_grid);
                GridAdapter adapter = new GridAdapter(LayoutInflater.from(this.activity));
                // The handler is created before the controller that takes it, and its grid field
                // is filled in afterwards to close the loop.
                KeyHandler keyHandler = new KeyHandler();
                GridController<Item> controller = new GridController<>(gridView, adapter, null, keyHandler, null,
                        null, 0, false, true, null, 0, 0, 3764);
                this.gridState = controller;
                keyHandler.grid = controller;
                controller.setItems(this.items);

                // The first keepOpen item becomes the initial selection; when none is marked,
                // selectItem receives null.
                Item initial = null;
                for (Item item : this.items) {
                    if (item.keepOpen) {
                        initial = item;
                        break;
                    }
                }

                this.gridState.selectItem(initial, null);
                View back = dialog.findViewById(R.id.back);
                // The back button is hidden only when there is no title and hideBack is set;
                // otherwise it gets click, key and focus-animation handling.
                if (this.title == null && this.hideBack) {
                    back.setVisibility(View.GONE);
                } else {
                    back.setOnClickListener(new SpeechInputClickListener(this, 1));
                    back.setOnKeyListener(new DpadKeyListener(this, 1));
                    ChannelManager.instance.applyFocusAnimator(back);
                }

                IconView extraView = (IconView) dialog.findViewById(R.id.extra_btn);
                // The layout may lack extra_btn, so the lookup is checked before use.
                if (extraView != null) {
                    Pair<Integer, ? extends Function0<Unit>> extra = this.extraButton;
                    if (extra == null) {
                        extraView.setVisibility(View.GONE);
                    } else {
                        extraView.setVisibility(View.VISIBLE);
                        extraView.setIcon(extra.getFirst());
                        extraView.setOnClickListener(new ClickHandler2(this, extra, 1));
                        ChannelManager.instance.applyFocusAnimator(extraView);
                    }
                }

                // Focus moves to the grid 50 ms later through FocusTask; gridState is already set
                // above, which FocusTask needs.
                long delay = 50L;
                FocusTask focusTask = new FocusTask(null, null, null, this);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(focusTask);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(focusTask, delay);
                }
            }
        }
    }

    /**
     * Dismisses at once. When onClose is set, it also posts CloseTask 50 ms ahead, so the callback
     * runs after the dismiss.
     */
    public final void dismissWithCallback() {
        if (this.onClose != null) {
            long delay = 50L;
            CloseTask closeTask = new CloseTask(null, null, null, this);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(closeTask);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(closeTask, delay);
            }
        }

        this.dismissDialog();
    }

    /**
     * Does nothing before the holder or its dialog exists, so it can be called on a sheet that was
     * never shown.
     */
    public final void dismissDialog() {
        BaseDialog holder = this.dialogHolder;
        if (holder != null) {
            Dialog dialog = holder.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @SuppressLint("InflateParams")
    public final boolean present(Activity activity) {
        if (!this.items.isEmpty()) {
            ArrayList<Item> headers = new ArrayList<>();
            for (Item item : this.items) {
                if (item.header != null) {
                    headers.add(item);
                }
            }

            // indexOf matches by reference because Item does not override equals, so each header
            // maps to its own position.
            ArrayList<Integer> headerIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headers, 10));
            for (Item header : headers) {
                headerIndexes.add(this.items.indexOf(header));
            }

            if (!headerIndexes.isEmpty()) {
                // Headers directly followed by another header, or standing last, have nothing under them
                Set<Integer> emptyHeaders = new LinkedHashSet<>();
                // Example: items H0, H1, A, H3 give indexes 0, 1 and 3. H0 goes because index 1 is
                // a header, H1 stays, and H3 goes as the last item, leaving H1, A. A list made
                // only of headers loses every item, and present() returns false.
                for (int index : headerIndexes) {
                    if (!headerIndexes.contains(index + 1) && index != this.items.size() - 1) {
                        continue;
                    }
                    emptyHeaders.add(index);
                }

                // Removing from the highest index down keeps the lower stored indexes valid. The
                // unboxed int selects remove(int), which removes by position.
                Iterator<?> iterator = CollectionsKt.reversed(emptyHeaders).iterator();
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    this.items.remove(index);
                }
            }
        }

        if (this.items.isEmpty()) {
            return false;
        }

        this.activity = activity;
        if (this.dialogHolder != null) {
            this.show();
        } else {
            // ShowDialogTask calls show() on this sheet; the holder is kept so later present()
            // calls go straight to show().
            this.dialogHolder = new GridBottomSheet(this.hideBack, new ShowDialogTask());
            this.dialogHolder.setUpDialog(activity);
        }

        return true;
    }

    /**
     * GridAdapter draws header rows disabled, and present() drops any header with no item under
     * it.
     */
    public final BottomSheet addHeader(CharSequence header) {
        ArrayList<Item> list = this.items;
        Item item = new Item();
        item.header = header;
        list.add(item);
        return this;
    }

    /**
     * One row of the sheet; when header is non-null, GridAdapter draws only the header text and
     * ignores the display fields.
     */
    public static final class Item {
        public CharSequence header;
        public CharSequence text;
        public Integer iconRes;
        public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon;
        public boolean toggleable;
        public Integer sideIconRes;
        public CharSequence description;
        public Integer tint;
        public boolean checked;
        public boolean keepOpen;
        public boolean premium;
        /**
         * When null, choosing the item closes the sheet; when set, the sheet stays open and action
         * is called instead.
         */
        public Function1<? super Item, Unit> onSelected;
        public Listener action;
        public Object tag;
        /**
         * Run through RepeatAction when a confirm key is held on this row.
         */
        public Function0<Unit> repeatAction;
        /**
         * Countdown for the row: once its ms have passed since shownAt, AutoDismissTask clicks the
         * item.
         */
        public Timeout progress;

        /**
         * Same rule as addItem's toggleState: it marks the row toggleable and picks the icon for
         * the given state.
         */
        public final void setToggle(boolean state) {
            this.toggleable = true;
            this.icon = ChannelManager.instance.getIconForState(state);
        }
    }

    public interface Listener {
        void onAction();
    }

    /**
     * keyState may consume a key first. On key down, the handler tracks left and right presses,
     * reacts to held confirm keys and swallows media keys. On key up, it dismisses for the allowed
     * horizontal key or for a media key.
     */
    public final class KeyHandler implements View.OnKeyListener {
        public GridController<Item> grid;
        public boolean horizontalHeld;

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // A true result from keyState consumes the key before any other rule applies.
            boolean guarded = BottomSheet.this.keyState.handleKey(keyCode, event);
            boolean handled = true;
            if (guarded) {
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Left and right only act on key-up, and only if pressed while the sheet had focus
                if (Arrays.asList(new Integer[]{KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT}).contains(keyCode)) {
                    if (event.getRepeatCount() == 0) {
                        this.horizontalHeld = true;
                    }
                    return true;
                }
                Set<Integer> confirmKeys = KeyCodes.confirmKeys;
                // A repeat count above zero means the confirm key is held. Only an item with
                // repeatAction reacts, by closing the sheet and posting RepeatAction; other held
                // confirms return false.
                if (confirmKeys.contains(keyCode) && event.getRepeatCount() > 0) {
                    Item selected = this.grid.getSelectedItem();
                    if ((selected != null ? selected.repeatAction : null) != null && confirmKeys.contains(keyCode)) {
                        BottomSheet.this.dismissDialog();
                        // A delay of -1 takes the immediate post branch.
                        long delay = -1L;
                        RepeatAction repeatTask = new RepeatAction(null, null, null, selected);
                        if (delay <= 0L) {
                            RequestScheduler.mainHandler.getValue().post(repeatTask);
                        } else {
                            RequestScheduler.mainHandler.getValue().postDelayed(repeatTask, delay);
                        }
                        return true;
                    }
                } else {
                    if (KeyCodes.mediaKeys.contains(keyCode)) {
                        return true;
                    }
                    // Any other non-media key press, including a first confirm press, forgets an
                    // earlier left or right press, so its release is ignored.
                    this.horizontalHeld = false;
                }
                return false;
            }
            // Past this point only ACTION_UP is handled.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            boolean held = this.horizontalHeld;
            // Example: with hideBack false, releasing a held left dismisses the sheet and runs
            // onClose, while releasing right is not handled. With hideBack true the roles swap.
            if (held && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!BottomSheet.this.hideBack) {
                    BottomSheet.this.dismissWithCallback();
                    return handled;
                }
            }
            if (held && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (BottomSheet.this.hideBack) {
                    BottomSheet.this.dismissWithCallback();
                    return handled;
                }
            }
            // Media keys are swallowed on key down and dismiss the sheet on key up.
            if (KeyCodes.mediaKeys.contains(keyCode)) {
                BottomSheet.this.dismissWithCallback();
            } else {
                handled = false;
            }
            return handled;
        }
    }

    /**
     * Draws each Item into an ItemHolder and starts the countdown loop for rows that have
     * progress.
     */
    public final class GridAdapter extends Presenter {
        public final LayoutInflater inflater;

        public GridAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = this.inflater.inflate(R.layout.bottom_sheet_grid_item, parent, false);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
            return new ItemHolder(view);
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object value) {
            Item item = (Item) value;
            ItemHolder holder = (ItemHolder) viewHolder;
            // Header rows are disabled and show only the subtitle. The other views are hidden
            // because holders are recycled between header rows and item rows.
            if (item.header != null) {
                holder.view.setEnabled(false);
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(item.header);
                holder.textView.setVisibility(View.GONE);
                holder.iconView.setVisibility(View.GONE);
                holder.materialIconView.setVisibility(View.GONE);
                holder.sideIconView.setVisibility(View.GONE);
                holder.descriptionView.setVisibility(View.GONE);
            } else {
                View row = holder.view;
                // Color slot: 2 for premium rows, 3 for a toggle whose icon is not the off-state
                // icon, 1 for a toggle in the off state, and 0 otherwise. An explicit tint
                // overrides the slot.
                int colorIndex = 1;
                row.setEnabled(true);
                holder.subtitleView.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                holder.textView.setText(item.checked
                        ? new StringBuilder().append("\u2713 ").append((Object) item.text).toString()
                        : item.text);
                boolean premium = item.premium;
                if (premium) {
                    colorIndex = 2;
                } else if (item.toggleable) {
                    if (item.icon != ChannelManager.instance.getIconForState(false)) {
                        colorIndex = 3;
                    }
                } else {
                    colorIndex = 0;
                }
                Integer iconRes;
                // Premium rows use icon resource 21 and the premium description, whatever their
                // own values are.
                if (premium) {
                    iconRes = 21;
                } else {
                    iconRes = item.iconRes;
                }
                if (iconRes == null) {
                    holder.iconView.setVisibility(View.GONE);
                } else {
                    holder.iconView.setVisibility(View.VISIBLE);
                    ImageView iconImage = holder.iconView;
                    Integer tint = item.tint;
                    iconImage.setColorFilter(tint != null ? tint.intValue()
                            : ((Number) BottomSheet.this.colors.getValue().get(colorIndex)).intValue());
                    holder.iconView.setIcon(iconRes);
                }
                if (item.icon == null) {
                    holder.materialIconView.setVisibility(View.GONE);
                } else {
                    holder.materialIconView.setVisibility(View.VISIBLE);
                    MaterialIconView materialIcon = holder.materialIconView;
                    Integer tint = item.tint;
                    materialIcon.setColor(tint != null ? tint.intValue()
                            : ((Number) BottomSheet.this.colors.getValue().get(colorIndex)).intValue());
                    holder.materialIconView.setIcon(item.icon);
                }
                if (item.sideIconRes == null) {
                    holder.sideIconView.setVisibility(View.GONE);
                } else {
                    holder.sideIconView.setVisibility(View.VISIBLE);
                    holder.sideIconView.setIcon(item.sideIconRes);
                }
                CharSequence descriptionText;
                if (item.premium) {
                    descriptionText = OttApplication.getInstance().getString(R.string.feature_requires_premium);
                } else {
                    descriptionText = item.description;
                }
                if (descriptionText == null) {
                    holder.descriptionView.setVisibility(View.GONE);
                } else {
                    holder.descriptionView.setText(descriptionText);
                    holder.descriptionView.setVisibility(View.VISIBLE);
                }
            }
            // Listeners are replaced on every bind, header rows included, so a recycled holder
            // always acts on its current item.
            holder.view.setOnClickListener(new ActionClickListener(BottomSheet.this, item, value, this, viewHolder));
            holder.view.setOnLongClickListener(new LongClickPoster(value, BottomSheet.this));
            Timeout progress = item.progress;
            if (progress == null) {
                holder.progressView.setVisibility(View.GONE);
            } else {
                holder.progressView.setVisibility(View.VISIBLE);
                // Percent of the countdown used: for example, 2500 ms since shownAt with a 10000
                // ms timeout gives 25.
                holder.progressView.setProgress(
                        (System.currentTimeMillis() + RequestScheduler.clockOffsetMs - BottomSheet.this.shownAt)
                                * 100.0F / progress.ms);
                long delay = 50L;
                // Each bind posts one AutoDismissTask. That task rebinds this row, which posts the
                // next one, so the row refreshes until it times out or the dialog closes.
                AutoDismissTask task = new AutoDismissTask(null, null, null, BottomSheet.this, holder, value,
                        progress, item, this, viewHolder);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
            }
        }
    }

    /**
     * Looks up the row's child views once, so binding does not search the view tree each time.
     */
    public static final class ItemHolder extends Presenter.ViewHolder {
        public final TextView subtitleView;
        public final TextView textView;
        public final IconView iconView;
        public final MaterialIconView materialIconView;
        public final IconView sideIconView;
        public final TextView descriptionView;
        public final LiveProgressView progressView;

        public ItemHolder(View view) {
            super(view);
            this.subtitleView = (TextView) view.findViewById(R.id.bottom_sheet_subtitle_text);
            this.textView = (TextView) view.findViewById(R.id.bottom_sheet_item_text);
            this.iconView = (IconView) view.findViewById(R.id.bottom_sheet_item_icon);
            this.materialIconView = (MaterialIconView) view.findViewById(R.id.bottom_sheet_item_material_icon);
            this.sideIconView = (IconView) view.findViewById(R.id.bottom_sheet_item_material_icon_side);
            this.descriptionView = (TextView) view.findViewById(R.id.bottom_sheet_item_description);
            this.progressView = (LiveProgressView) view.findViewById(R.id.bottom_sheet_item_progress);
        }
    }

    /**
     * Function0 handed to GridBottomSheet; invoking it shows this sheet.
     */
    private final class ShowDialogTask extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            BottomSheet.this.show();
            return Unit.INSTANCE;
        }

        public ShowDialogTask() {
            super(0);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds and presents a yes/no sheet whose message is the status line. Mask bits 4, 0x10
         * and 0x20 null out message, noTimeout and onNo.
         */
        public static void showConfirm(Companion companion, Activity activity, String title, String message,
                Timeout yesTimeout, Timeout noTimeout, Function0 onNo, Function0 onYes, int mask) {
            String status = (mask & 4) != 0 ? null : message;
            Timeout dismissTimeout = (mask & 0x10) != 0 ? null : noTimeout;
            Function0 onCancel = (mask & 0x20) != 0 ? null : onNo;
            // Constructor mask 4 forces hideBack to false, so the back button stays and releasing
            // left dismisses the sheet.
            BottomSheet sheet = new BottomSheet(title, new InvokeOptionalLambda(onCancel), false, 4);
            BottomSheet.addStatus(sheet, status, null, 2);
            // Mask 130941 sets every bit from 1 to 65536 except 2 and 128. So textRes, iconRes,
            // progress and action are kept and everything else takes its default, including always
            // visible and keepOpen false.
            BottomSheet.addItem(sheet, null, R.string.yes, null, 0, null, false, false, 20, null, null, null, null,
                    false, null, null, null, null, null, onYes, 130941);
            // The wrapped onNo serves both as the close callback and as No's action. When
            // dismissTimeout is set, the No row counts down and is clicked once it expires while
            // the sheet is showing.
            BottomSheet.addItem(sheet, null, R.string.no, null, 0, null, false, false, 87, null, null, null, null,
                    false, null, null, null, null, dismissTimeout, new InvokeOptionalLambda2(onCancel), 130941);
            sheet.present(activity);
        }
    }
}
