/*
 * Builds a search dialog over name/value pairs in which the user composes text by picking
 * next-letter buttons. The show method creates the dialog, binds its views to the fields and calls
 * updateResults. That method filters the pairs by the typed text, lists the matching names and
 * offers the distinct letters that can follow. Listeners from other classes drive updateResults
 * and the selector through the shared view and adapter fields, which stay null until show has run.
 * An empty item list shows a message instead of a dialog.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.channelmenu.DialogClickListener;
import app.channelmenu.MultiClickListener;
import app.player3.ClickDispatcher;
import app.player3.OttApplication;
import app.settings.AppSettings;

import app.appbar.CompatDialog;



import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import wl.beast.reloaded.R;

public final class LetterSearchDialog {
    public final List<Pair<String, Object>> items;
    public final Function1<Object, Unit> selector;
    public final String searchPath;
    /**
     * When true, a name must start with the typed text; when false it may contain the text
     * anywhere. Both tests ignore case.
     */
    public final boolean ignoreCase;
    /**
     * Cap on the number of shown result names, counted after duplicates are removed.
     */
    public final int maxResults;

    public TextView searchText;
    public ListView resultList;
    public GridView buttonGrid;
    public ArrayAdapter<String> resultAdapter;
    public ArrayAdapter<String> buttonAdapter;

    public LetterSearchDialog(List<? extends Pair<String, ?>> items, Function1<Object, Unit> selector, String searchPath, boolean ignoreCase, int maxResults) {
        this.items = (List<Pair<String, Object>>) (List) items;
        this.selector = selector;
        this.searchPath = searchPath;
        this.ignoreCase = ignoreCase;
        this.maxResults = maxResults;
    }

    // Bits 4, 8 and 0x10 of defaults select the default path, match mode and result limit.
    public LetterSearchDialog(List items, Function1 selector, String searchPath, boolean ignoreCase, int maxResults, int defaults) {
        // Example: defaults 0x1C gives no path label, prefix matching and a limit of 20, whatever
        // the other arguments say.
        String path = (defaults & 4) != 0 ? null : searchPath;
        boolean match = (defaults & 8) != 0 ? true : ignoreCase;
        int limit = (defaults & 0x10) != 0 ? 20 : maxResults;
        this.items = items;
        this.selector = selector;
        this.searchPath = path;
        this.ignoreCase = match;
        this.maxResults = limit;
    }

    @SuppressLint("SetTextI18n")
    public final void updateResults(boolean autoSelect) {
        // Requires show to have run, since searchText and the adapters are only set there.
        final String text = searchText.getText().toString();

        List<Pair<String, Object>> filtered;
        // Empty text keeps every item, so the buttons then offer each entry's first letter.
        if (text.length() == 0) {
            filtered = items;
        } else {
            filtered = new ArrayList<>();
            for (Pair<String, Object> pair : items) {
                boolean isMatch;
                if (ignoreCase) {
                    isMatch = StringsKt.startsWith(pair.getFirst(), text, true);
                } else {
                    isMatch = StringsKt.contains(pair.getFirst(), text, true);
                }

                if (isMatch) {
                    filtered.add(pair);
                }
            }
        }

        // Entries longer than the typed text offer the letter that follows it.
        final class LongerThanText extends Lambda implements Function1 {
            LongerThanText() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return ((String) ((Pair) o).getFirst()).length() > text.length();
            }
        }
        final class NextLetter extends Lambda implements Function1 {
            NextLetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Pair pair = (Pair) o;
                // The match is located with a case-insensitive indexOf and the button is the
                // character after it. For text "ab" and entry "Crab cake", the match is at 2, the
                // rest is " cake" and the button is " ". A blank rest yields no button.
                int offset = text.length() == 0 ? 0 : StringsKt.indexOf((CharSequence) pair.getFirst(), text, 0, true);
                String rest = ((String) pair.getFirst()).substring(text.length() + offset);
                return StringsKt.isBlank(rest) ? null : StringsKt.take(rest, 1);
            }
        }
        Sequence mapped = SequencesKt.mapNotNull(SequencesKt.filter(CollectionsKt.asSequence(filtered), new LongerThanText()), new NextLetter());
        // Letters are deduplicated and sorted, so each appears once, in character order.
        final List<String> buttons = SequencesKt.toList(SequencesKt.sorted(SequencesKt.distinct((Sequence<String>) mapped)));
        if (autoSelect && buttons.size() == 1) {
            // A single next letter is taken over at once unless the text already is a whole entry.
            boolean noExactMatch = true;
            for (Pair<String, Object> pair : filtered) {
                // This exact test is case-sensitive, unlike the filter. Text "news" is therefore
                // not a whole entry when the entry is "News", and the take-over can continue.
                if (Intrinsics.areEqual(pair.getFirst(), text)) {
                    noExactMatch = false;
                    break;
                }
            }

            if (noExactMatch) {
                // The recursive call repeats the take-over. For entries "News 24" and "News HD"
                // and text "N", it runs through "Ne", "New", "News" and "News ", then stops at the
                // buttons "2" and "H".
                searchText.setText(new StringBuilder().append(text).append(buttons.get(0)).toString());
                this.updateResults(autoSelect);
                return;
            }
        }

        resultAdapter.clear();
        // Blank text lists no names, so the result list stays empty until something is typed.
        if (!StringsKt.isBlank(text)) {
            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for (Pair<String, Object> pair : filtered) {
                names.add(pair.getFirst());
            }

            // Names are deduplicated before the cap is applied. With maxResults 20, up to 20
            // distinct names appear, in filter order.
            resultAdapter.addAll(CollectionsKt.take(CollectionsKt.distinct(names), maxResults));
        }

        buttonAdapter.clear();
        Collection<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (String button : buttons) {
            // Only the shown label changes for a space; the buttons list keeps the plain space.
            if (Intrinsics.areEqual(button, " ")) {
                button = "(  )";
            }
            labels.add(button);
        }

        buttonAdapter.addAll(labels);
        // Focus goes to the letter grid when any letter is left, otherwise to the results; it
        // stays where it is when both are empty.
        if (buttonAdapter.getCount() > 0) {
            buttonGrid.requestFocus();
        } else {
            if (resultAdapter.getCount() > 0) {
                resultList.requestFocus();
            }
        }

    }

    @SuppressLint({"SetTextI18n"})
    public final void show(Activity activity) {
        if (items.isEmpty()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.error_search_nothing_found), null);
        } else {
            final CompatDialog dialog = new CompatDialog(activity, 0);

            Window dw;
            // The dim flag is cleared only when the no-dim setting is on.
            if (AppSettings.getBoolean(AppSettings.NO_DIALOG_DIM, false, 1, null)) {
                dw = dialog.getWindow();
                if (dw != null) {
                    dw.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }

            dw = dialog.getWindow();
            if (dw != null) {
                dw.setBackgroundDrawable(new ColorDrawable(0));
            }

            dialog.setCancelable(true);
            // Android requires it before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.w_letter_search);
            dw = dialog.getWindow();
            if (dw != null) {
                // The dialog fills the screen.
                dw.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            View hideBtn = dialog.findViewById(R.id.hide_button);
            if (hideBtn != null) {
                ChannelManager.instance.applyFocusAnimator(hideBtn);
                hideBtn.setOnClickListener(new DialogClickListener(dialog, 1));
                // The hide button is kept only in touch mode.
                if (!hideBtn.isInTouchMode()) {
                    hideBtn.setVisibility(View.GONE);
                }
            }

            View backspaceBtn = dialog.findViewById(R.id.btn_backspace);
            if (backspaceBtn != null) {
                ChannelManager.instance.applyFocusAnimator(backspaceBtn);
                backspaceBtn.setOnClickListener(new ClickDispatcher(this, 3));
            }

            View clearBtn = dialog.findViewById(R.id.btn_clear);
            if (clearBtn != null) {
                ChannelManager.instance.applyFocusAnimator(clearBtn);
                clearBtn.setOnClickListener(new MultiClickListener(this, 1));
            }

            TextView pathLabel = (TextView)dialog.findViewById(R.id.search_path);
            if (searchPath == null) {
                // With no searchPath the label is hidden rather than left empty.
                pathLabel.setVisibility(View.GONE);
            } else {
                pathLabel.setText(searchPath);
            }

            searchText = (TextView)dialog.findViewById(R.id.search_current_value);
            resultList = (ListView)dialog.findViewById(R.id.block_results);
            resultAdapter = new ArrayAdapter<>(activity, R.layout.simple_list_item_c_nn);
            resultList.setAdapter(resultAdapter);
            resultList.setOnItemClickListener(new ProviderPickListener(this, dialog));
            buttonGrid = (GridView)dialog.findViewById(R.id.block_buttons);
            // The grid has 5 columns in touch mode and 7 otherwise.
            buttonGrid.setNumColumns(buttonGrid.isInTouchMode()? 5 : 7);
            buttonAdapter = new ArrayAdapter<>(activity, R.layout.simple_list_item_c_l);
            buttonGrid.setAdapter(buttonAdapter);
            buttonGrid.setOnItemClickListener(new SuggestionClickListener(this));
            dialog.setOnKeyListener(new DialogInputKeyListener(this));
            dialog.show();
            // Runs after show so the first pass fills the letter grid. Passing false stops an
            // immediate take-over when all entries share one first letter.
            this.updateResults(false);
        }
    }
}
