/*
 * Drives a search side panel. PanelViews finds the panel's widgets and builds a GridController
 * over the list, using the presenter and selector from the callbacks. It also installs handlers so
 * that results and focus changes arriving through the callbacks update the title, grid and
 * description. buildIndex and showLetters add a letter-by-letter jump menu over the listed items.
 * The items' lower-cased titles go into a map, and each bottom sheet offers the next characters
 * after the typed prefix. SingleResultAction recurses through these sheets until one match
 * remains, then selects it and focuses the list.
 */
package app.browse2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import app.actions.ChannelManager;
import app.channelmenu.ActionClickListener2;
import app.channelmenu.MultiClickListener;
import app.channelmenu.SettingsClickListener;
import app.channelmenu.SpeechInputClickListener;
import app.channelmenu.ViewClickRouter;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.player3.OttApplication;
import app.ui.GridController;
import app.ui.ItemPresenter;
import app.ui2.BottomSheet;

import app.http.JsonUtils;



import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;


import wl.beast.reloaded.R;


public final class SearchPanel {
    public final Activity activity;
    public final SearchCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> callbacks;
    /**
     * In this class it is read only when PanelViews decides whether to show the hide button.
     */
    public final boolean focusOnShow;
    public final PanelViews views;

    /**
     * Fields are assigned before PanelViews is built, because its constructor reads activity,
     * callbacks and focusOnShow through the outer instance. onOpen runs last, when the views
     * exist.
     */
    public SearchPanel(ViewGroup group, Activity activity, SearchCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> callbacks, boolean focusOnShow) {
        super();
        this.activity = activity;
        this.callbacks = callbacks;
        this.focusOnShow = focusOnShow;
        this.views = new PanelViews(group);
        this.callbacks.onOpen();
        return;
    }

    /** Indexes the listed items by their lower-cased title and opens the letter picker. */
    public final void buildIndex() {
        // Indexes the grid's current items through the controller built in PanelViews.
        Iterable iterable = views.getAdapter().getItems();
        Collection collection = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Episodes contribute their display title, and channels and categories their name
            // field. Any other item type gets a null title and is left out of the index.
            String title;
            if (item instanceof Episode) {
                title = ((Episode) item).getDisplayTitle();
            } else if (item instanceof Channel) {
                title = ((Channel) item).name;
            } else if (item instanceof Category) {
                title = ((Category) item).name;
            } else {
                title = null;
            }
            // Lower-casing uses the device locale. The prefixes in showLetters are built from
            // these keys, so the menu groups titles regardless of their original case.
            if (title != null && title.length() != 0) {
                title = title.toLowerCase(Locale.getDefault());
            }
            // Only null titles are dropped. An empty title is kept as the key "", but it never
            // contributes a letter in showLetters.
            if (title != null) {
                collection.add(new Pair(title, item));
            }
        }
        // toMap keeps the last item for a repeated key. For example, "News" and "news" both become
        // "news", and only the later item can be reached from the menu.
        Map map = MapsKt.toMap(collection);
        // With no titled items, no sheet is shown.
        if (map.isEmpty()) {
            return;
        }
        // Keys are sorted, so letters appear in alphabetical order and the first key is the
        // smallest. The empty starting prefix offers each key's first character.
        showLetters(CollectionsKt.sorted(CollectionsKt.toList(map.keySet())), map, "");
    }

    /**
     * Builds and presents one level of the letter menu for keys sharing prefix. Keys must be
     * sorted, and must be non-empty whenever prefix is non-blank, since first(keys) throws on an
     * empty list.
     */
    public final void showLetters(List<String> keys, Map<String, ? extends Object> items, String prefix) {
        // H2 marks the direct-jump entry and any letter that leads to exactly one title.
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue singleIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H2;
        String str = OttApplication.getInstance().getString(R.string.btn_search);
        BottomSheet bottomSheet = new BottomSheet(str, null, false, 6);
        BottomSheet.addStatus(bottomSheet, JsonUtils.nullIfBlank(prefix), null, 2);
        // From the second level on, the top row names the smallest matching key and jumps straight
        // to its item. Matches keep the sorted order of keys, so the first is also the smallest.
        if (!StringsKt.isBlank(prefix)) {
            final class SelectFirstMatch extends Lambda<Unit> implements Function0<Unit> {
                SelectFirstMatch() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    // Looks up the item for the first key, selects it in the grid, then moves
                    // focus to the list so the user lands on it.
                    GridController.selectItemDefault(views.getAdapter(), items.get(CollectionsKt.first(keys)), null, 2);
                    views.getAdapter().recyclerView.requestFocus();
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet, CollectionsKt.first(keys), 0, null, 0, null, false, false, null, singleIcon, null, null, null, false, null, null, null, null, null, new SelectFirstMatch(), 261886);
        }
        // Collect the distinct next letters that follow the current prefix
        Collection letters = new ArrayList();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            // drop removes the prefix's length of characters, and a key equal to the prefix leaves
            // nothing, so it adds no letter. For example, prefix "ne" with keys "net", "new",
            // "news" gives t, w, w.
            CharSequence rest = StringsKt.drop(iterator.next(), prefix.length());
            Character letter;
            if (rest.length() == 0) {
                letter = null;
            } else {
                letter = rest.charAt(0);
            }
            if (letter != null) {
                letters.add(letter);
            }
        }
        // distinct keeps first-seen order, so the example yields t then w, following the sorted
        // keys.
        Iterator letterIterator = CollectionsKt.distinct(letters).iterator();
        while (letterIterator.hasNext()) {
            // Each letter extends the prefix by one character, for example "ne" plus 'w' gives
            // "new".
            String nextPrefix = prefix + ((Character) letterIterator.next()).charValue();
            ArrayList matches = new ArrayList();
            Iterator<String> iterator2 = keys.iterator();
            while (iterator2.hasNext()) {
                String key = iterator2.next();
                // A case-sensitive match suffices because keys are already lower-cased. With
                // "new", it gathers "new" and "news".
                if (StringsKt.startsWith(key, nextPrefix, false)) {
                    matches.add(key);
                }
            }
            // The subtitle starts with the match count and two spaces, for example "2  ". The
            // first match and an ellipsis character are then passed to appendWithSuffix.
            StringBuilder builder = new StringBuilder().append(matches.size()).append("  ");
            String firstMatch = (String) CollectionsKt.firstOrNull(matches);
            // Matches cannot be empty, because the letter was taken from a key starting with
            // nextPrefix; the empty string only guards the nullable firstOrNull result.
            if (firstMatch == null) {
                firstMatch = "";
            }
            String subtitle = app.settings.MediaDrmFactory.appendWithSuffix(builder, firstMatch, '\u2026');
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon;
            // One match gets H2; more than one gets g0, and choosing it opens a deeper sheet.
            if (matches.size() == 1) {
                icon = singleIcon;
            } else {
                icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g0;
            }
            // SingleResultAction gets this letter's matches and either jumps to the single item or
            // calls showLetters again with nextPrefix.
            BottomSheet.addItem(bottomSheet, nextPrefix, 0, subtitle, 0, null, false, false, null, icon, null, null, null, false, null, null, null, null, null, new SingleResultAction(matches, this, items, nextPrefix), 261882);
        }
        bottomSheet.present(this.activity);
        return;
    }

    /** Default-argument constructor: bit 8 of the mask selects the default for focusOnShow. */
    public SearchPanel(ViewGroup group, Activity activity, SearchCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> callbacks, boolean focusOnShow, int mask) {
        // Bit 8 of the mask forces focusOnShow to true. For example, mask 8 or 9 ignores the
        // passed flag, while mask 0 or 1 keeps it.
        boolean focus = (mask & 8) != 0 ? true : focusOnShow;
        this.activity = activity;
        this.callbacks = callbacks;
        this.focusOnShow = focus;
        this.views = new PanelViews(group);
        // As in the other constructor, onOpen runs only after PanelViews has been built.
        callbacks.onOpen();
    }

    
    /**
     * Holds the panel's widgets and its grid controller. It is built once in each SearchPanel
     * constructor, and its constructor also rewires the callbacks' onFocusItem and onResults.
     */
    public final class PanelViews {
        /**
         * Assigned once in the constructor and read through getAdapter.
         */
        public GridController<Object> adapter;
        public final ShowDescriptionView description;
        public final TextView title;
        
        public PanelViews(ViewGroup panelRoot) {
            super();
            // The buttons are used later without null checks, so the panel layout must contain the
            // hide, back, sort, config and goto views. The title view is likewise used unchecked
            // when results arrive.
            View hideButton = panelRoot.findViewById(R.id.hide_button);
            View backButton = panelRoot.findViewById(R.id.btn_back);
            View sortButton = panelRoot.findViewById(R.id.btn_sort);
            View configButton = panelRoot.findViewById(R.id.btn_config);
            View gotoButton = panelRoot.findViewById(R.id.btn_goto);
            this.title = (TextView)panelRoot.findViewById(R.id.block_title);
            this.description = (ShowDescriptionView)panelRoot.findViewById(R.id.item_desc_r);
            VerticalGridView verticalGridView = (VerticalGridView)panelRoot.findViewById(R.id.list);
            // The description view is optional. When present it is set to show no previous or next
            // shows and to show hints, then refreshed once. It also gets a preview-mode flag that
            // is true only when the activity is a PlayerActivity.
            if (this.description != null) {
                this.description.setMaxPrevShows(0);
            }
            if (this.description != null) {
                this.description.setMaxNextShows(0);
            }
            if (this.description != null) {
                ShowDescriptionView.setPreviewMode(this.description, SearchPanel.this.activity instanceof PlayerActivity, false, 2, null);
            }
            if (this.description != null) {
                this.description.setWithHints(true);
            }
            if (this.description != null) {
                this.description.refresh(false);
            }
            
            // A subclass that overrides neither getAdapter nor getMediaController hands
            // GridController two nulls here.
            androidx.leanback.widget.PresenterSelector mediaController = SearchPanel.this.callbacks.getMediaController();
            ItemPresenter<androidx.leanback.widget.Presenter.ViewHolder, Object> presenter = SearchPanel.this.callbacks.getAdapter();
            KeyNavigationHandler keyHandler = new KeyNavigationHandler(this, SearchPanel.this);
            // Both the focus action and the filter consult callbacks.isSelectable, so one override
            // controls which items update the description and which the grid treats as filtered.
            this.adapter = new GridController<Object>(verticalGridView, presenter, mediaController, keyHandler, new ItemFocusAction(SearchPanel.this, this), null, 0, false, true, new ItemFilter(SearchPanel.this), 0, 0, 3296);
            
            GridController.updateScrollConfigDefault(this.getAdapter(), 2, false, 2);
            
            // Replaces the no-op focus callback, so focus reported through callbacks.onFocusItem
            // updates the description. Unlike ItemFocusAction, this handler does not check
            // isSelectable.
            SearchPanel.this.callbacks.onFocusItem = new FocusItemHandler();
            
            // The hide button is wired only when focusOnShow is set and the button is in touch
            // mode; otherwise it is removed from the layout.
            if (SearchPanel.this.focusOnShow && hideButton.isInTouchMode()) {
                hideButton.setOnClickListener((View.OnClickListener)new MultiClickListener(SearchPanel.this, 4));
            } else {
                hideButton.setVisibility(View.GONE);
            }
            // The config and sort buttons appear only when the callbacks enable them, and each
            // gets the shared focus animator before its click listener.
            if (SearchPanel.this.callbacks.configEnabled) {
                ChannelManager.instance.applyFocusAnimator(configButton);
                configButton.setOnClickListener((View.OnClickListener)new SettingsClickListener(SearchPanel.this, 3));
            } else {
                configButton.setVisibility(View.GONE);
            }
            if (SearchPanel.this.callbacks.sortEnabled) {
                ChannelManager.instance.applyFocusAnimator(sortButton);
                sortButton.setOnClickListener((View.OnClickListener)new SpeechInputClickListener(SearchPanel.this, 3));
            } else {
                sortButton.setVisibility(View.GONE);
            }
            // The goto and back buttons are always shown and wired.
            ChannelManager.instance.applyFocusAnimator(gotoButton);
            gotoButton.setOnClickListener((View.OnClickListener)new ActionClickListener2(SearchPanel.this, 3));
            ChannelManager.instance.applyFocusAnimator(backButton);
            backButton.setOnClickListener((View.OnClickListener)new ViewClickRouter(SearchPanel.this, 5));
            // Installed last, so results pushed through callbacks.onResults reach a grid
            // controller that already exists.
            SearchPanel.this.callbacks.onResults = new ResultsHandler();
        }
        
        /**
         * Returns the controller built in the constructor, so callers such as buildIndex and
         * ResultsHandler use it without a null check once construction has finished.
         */
        public final GridController<Object> getAdapter() {
            final GridController<Object> adapter = this.adapter;
            if (adapter != null) {
                return adapter;
            }
            return null;
        }
        
        /**
         * Asks the description view, when the layout has one, to show whatever item the callbacks
         * report as focused.
         */
        private final class FocusItemHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            FocusItemHandler() {
                super(1);
            }
            
            @Override
            public final Unit invoke(final Object o) {
                final ShowDescriptionView descriptionView = PanelViews.this.description;
                if (descriptionView != null) {
                    ShowDescriptionView.requestUpdate(descriptionView, o, false, false, 6, null);
                }
                return Unit.INSTANCE;
            }
        }
        
        /**
         * Applies one search result: it sets the title text, replaces the grid items and selects
         * the given item if one is passed. It then focuses the list whether or not an item was
         * passed.
         */
        private final class ResultsHandler extends Lambda<Unit> implements Function3<String, List<?>, Object, Unit> {
            ResultsHandler() {
                super(3);
            }
            
            @Override
            public final Unit invoke(final String text, final List<?> list, final Object o) {
                PanelViews.this.title.setText((CharSequence)text);
                PanelViews.this.getAdapter().setItems((List<Object>)list);
                if (o != null) {
                    GridController.selectItemDefault(PanelViews.this.getAdapter(), o, null, 2);
                }
                PanelViews.this.getAdapter().recyclerView.requestFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
