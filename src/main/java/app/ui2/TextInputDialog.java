/*
 * Builds a text entry dialog with a title, optional example text, and apply and cancel buttons.
 * display looks up and wires the views in order, then reads the clipboard to offer a paste button,
 * keeping only digits when numericOnly is set. When speechEnabled is true, it also loads saved
 * search history through RequestScheduler so the recent button can appear. currentInstance weakly
 * references the dialog from display until dismissal. showSuggestions and the fill callbacks write
 * into entryField and focus applyButton, so display must run first.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.channelmenu.RecentClickListener;
import app.channelmenu.SpeechInputClickListener;
import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.settings.AppSettings;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import wl.beast.reloaded.R;

public final class TextInputDialog extends BaseDialog {
    /**
     * A weak reference, so holding it does not keep a dismissed dialog alive; display sets it and
     * onDismissed clears it.
     */
    public static WeakReference<TextInputDialog> currentInstance;
    /**
     * Set by display; the suggestion and fill helpers move focus here so one press applies the
     * chosen text.
     */
    public View applyButton;
    /**
     * Text placed in the entry field when display runs; it starts empty and setValue can replace
     * it.
     */
    public String defaultValue;
    public EditText entryField;
    public String initialText;
    public final boolean numericOnly;
    /**
     * Saved search entries; the list stays empty until the history load in display finds a stored
     * list.
     */
    public List<String> recentItems;
    /**
     * Shown under the title after the localized example label; a null or blank value hides the
     * sample view.
     */
    public String sampleText;
    /**
     * In display, this flag gates the history load; the constructor also requires the
     * autoFillClipboard setting before setting it.
     */
    public final boolean speechEnabled;
    public final String title;

    public TextInputDialog(String title, boolean numericOnly, boolean speechEnabled, int mask) {
        // Mask bit 2 forces numericOnly to false and bit 4 forces speechEnabled to true before the
        // setting check, so mask 6 with (true, false) passes (false, true) on.
        this(title, (mask & 2) != 0 ? false : numericOnly, (mask & 4) != 0 ? true : speechEnabled);
    }

    public TextInputDialog(String title, boolean numericOnly, boolean speechEnabled) {
        super(17);
        this.title = title;
        this.numericOnly = numericOnly;
        this.defaultValue = "";
        this.recentItems = EmptyList.INSTANCE;
        // Even when requested, the history load stays off unless the autoFillClipboard setting is
        // on, so mask bit 4 alone cannot enable it.
        this.speechEnabled = speechEnabled && AppSettings.getBoolean(AppSettings.autoFillClipboard, false, 1, null);
    }

    /**
     * Mask bit 1 drops the given text. A null text keeps the current initial and default values.
     * The sample text is set to the given string.
     */
    public static TextInputDialog setValue(TextInputDialog textInputDialog, CharSequence charSequence, String str, int mask) {
        if ((mask & 1) != 0) {
            charSequence = null;
        }
        if (charSequence != null) {
            textInputDialog.initialText = charSequence.toString();
            textInputDialog.defaultValue = charSequence.toString();
        }
        textInputDialog.sampleText = str;
        return textInputDialog;
    }

    @Override
    public int getLayoutId() {
        // The immersive flag from the base dialog selects the vertical layout variant.
        return immersive ? R.layout.dlg_text_input_vertical : R.layout.dlg_text_input;
    }

    @Override
    public boolean fillsScreen() {
        return false;
    }

    @Override
    public void onDismissed() {
        // Clearing the reference on dismissal means it only ever points at an open dialog.
        currentInstance = null;
    }

    /**
     * Precondition: display must have set entryField, whose window token identifies the window
     * that the keyboard is hidden from.
     */
    public final void hideKeyboard(Context context) {
        Object systemService = context.getSystemService("input_method");
        ((InputMethodManager) systemService).hideSoftInputFromWindow(this.entryField.getWindowToken(), 0);
    }

    public final void showSuggestions(Activity activity, List<String> list) {
        // An empty list leaves the field unchanged, a single entry is written straight in, and two
        // or more entries open a bottom sheet to pick from.
        if (!list.isEmpty()) {
            if (list.size() != 1) {
                BottomSheet bottomSheet = new BottomSheet(null, null, false, 6);
                for (final String str : list) {
                    // Each loop iteration captures its own str, so selecting an entry writes that
                    // entry and not the last one in the list.
                    final class SelectSuggestion extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            EditText editText = TextInputDialog.this.entryField;
                            if (editText == null) {
                                editText = null;
                            }
                            editText.setText(str);
                            View view = TextInputDialog.this.applyButton;
                            (view != null ? view : null).requestFocus();
                            return Unit.INSTANCE;
                        }

                        public SelectSuggestion() {
                            super(0);
                        }
                    }
                    BottomSheet.addItem(bottomSheet, str, 0, null, 0, null, false, false, null, null, null, null, null,
                            false, null, null, null, null, null, new SelectSuggestion(), 262142);
                }
                bottomSheet.present(activity);
                return;
            }
            EditText editText = this.entryField;
            if (editText == null) {
                editText = null;
            }
            // With a single suggestion no sheet is shown; the field gets the suggestion and focus
            // jumps to apply.
            editText.setText(CollectionsKt.first(list));
            View view = this.applyButton;
            (view != null ? view : null).requestFocus();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void display(Activity activity, Function0<Unit> onCancel, Function1<? super String, Unit> onApply) {
        // setUpDialog must run first, because every view below is looked up on getDialog().
        setUpDialog(activity);
        currentInstance = new WeakReference<>(this);
        ((TextView) getDialog().findViewById(R.id.title)).setText(title);
        TextView sampleView = (TextView) getDialog().findViewById(R.id.sample);
        String sample = this.sampleText;
        // Example: a sample of "42" shows the example label, a line break, then 42, while null, ""
        // or spaces hide the view.
        if (sample == null || StringsKt.isBlank(sample)) {
            sampleView.setVisibility(View.GONE);
        } else {
            sampleView.setText(activity.getString(R.string.example) + "\n" + this.sampleText);
            sampleView.setVisibility(View.VISIBLE);
        }
        this.entryField = (EditText) getDialog().findViewById(R.id.entry);
        this.entryField.setOnEditorActionListener(new EditorActionListener(this, activity));
        this.entryField.setText(defaultValue);
        if (this.numericOnly) {
            this.entryField.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Selecting the prefilled default means the first keystroke replaces it rather than adding
        // to it.
        this.entryField.selectAll();
        View apply = this.applyButton = getDialog().findViewById(R.id.btn_apply);
        ChannelManager viewUtils = ChannelManager.instance;
        viewUtils.applyFocusAnimator(apply);
        this.applyButton.setOnClickListener(new UrlFixClickListener(this, onApply));
        View cancelButton = getDialog().findViewById(R.id.btn_cancel);
        viewUtils.applyFocusAnimator(cancelButton);
        cancelButton.setOnClickListener(new ConfirmUrlClickListener(onCancel, this, onApply));
        // A mutable holder, so the paste listener sees the final filtered value chosen below.
        ObjectRef<CharSequence> clipboardText = new ObjectRef<>();
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData primaryClip = clipboard.getPrimaryClip();
                if (primaryClip != null) {
                    // Only the first clip item is read. A URI list yields the URI string and plain
                    // text yields the text; any other type, or a missing value, falls back to
                    // coerceToText.
                    ClipData.Item item = primaryClip.getItemAt(0);
                    String clipValue;
                    if (primaryClip.getDescription().hasMimeType("text/uri-list")) {
                        Uri uri = item.getUri();
                        if (uri != null) {
                            clipValue = uri.toString();
                        } else {
                            clipValue = null;
                        }
                    } else if (primaryClip.getDescription().hasMimeType("text/plain")) {
                        CharSequence itemText = item.getText();
                        if (itemText != null) {
                            clipValue = itemText.toString();
                        } else {
                            clipValue = null;
                        }
                    } else {
                        clipValue = null;
                    }
                    CharSequence sequence = app.http.JsonUtils.nullIfBlank(clipValue == null ? item.coerceToText(activity).toString() : clipValue);
                    clipboardText.element = sequence;
                    // Example: clipboard text "Ch 12-34" becomes "1234" here, and text with no
                    // digits becomes an empty string before it goes through nullIfBlank.
                    if (this.numericOnly) {
                        // keep only the digits of the clipboard text
                        String digits;
                        if (sequence != null) {
                            StringBuilder builder = new StringBuilder();
                            int length = sequence.length();
                            for (int index = 0; index < length; index++) {
                                char character = sequence.charAt(index);
                                if ('0' <= character && character <= '9') {
                                    builder.append(character);
                                }
                            }
                            digits = builder.toString();
                        } else {
                            digits = null;
                        }
                        clipboardText.element = app.http.JsonUtils.nullIfBlank(digits);
                    }
                }
            }
        } catch (Exception exception) {
            // A clipboard failure is reported and display carries on; the paste button then
            // depends on whatever clipboardText held when the failure happened.
            RequestScheduler.INSTANCE.reportError(exception, null);
        }
        final View recentButton = getDialog().findViewById(R.id.btn_recent);
        ChannelManager buttonUtils = ChannelManager.instance;
        buttonUtils.applyFocusAnimator(recentButton);
        // Hidden until saved history loads; the load task reveals it.
        recentButton.setVisibility(View.GONE);
        recentButton.setOnClickListener(new RecentClickListener(activity, this));
        View pasteButton = getDialog().findViewById(R.id.btn_paste);
        // The paste button appears only when clipboard text survived the checks above.
        if (clipboardText.element != null) {
            buttonUtils.applyFocusAnimator(pasteButton);
            pasteButton.setOnClickListener(new FillInputClickListener(this, clipboardText, activity));
        } else {
            pasteButton.setVisibility(View.GONE);
        }
        View speechButton = getDialog().findViewById(R.id.btn_speech_to_text);
        // The speech button is optional in the layout, hence the null check, and it is hidden when
        // speech input is unavailable.
        if (speechButton != null) {
            if (!ChannelManager.speechAvailable.getValue()) {
                speechButton.setVisibility(View.GONE);
            } else {
                speechButton.setOnClickListener(new SpeechInputClickListener(activity, 2));
            }
        }
        this.entryField.requestFocus();
        getDialog().show();
        if (speechEnabled) {
            // loads the saved recent entries and reveals the recent button when there are any
            final class LoadRecentAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    SettingsSnapshot snapshot = ExportKey.SEARCH_HISTORY.load();
                    if (snapshot != null) {
                        TextInputDialog textInputDialog = TextInputDialog.this;
                        View view = recentButton;
                        // History is stored as one string under "list", with entries joined by ^,
                        // so "news^sports" becomes two recent items.
                        String saved = snapshot.values.get("list");
                        if (saved != null) {
                            List list = StringsKt.split(saved, new String[]{"^"}, false, 0);
                            if (list.isEmpty()) {
                                list = null;
                            }
                            if (list != null) {
                                // recentItems is filled before the show task is posted, so the
                                // recent button never appears before its list is ready.
                                textInputDialog.recentItems = list;
                                long delay = Integer.valueOf(-1).longValue();
                                ShowViewTask task = new ShowViewTask(null, null, null, view);
                                if (delay <= 0L) {
                                    // delay is -1, so the task is always posted without delay.
                                    RequestScheduler.mainHandler.getValue().post(task);
                                } else {
                                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public LoadRecentAction() {
                    super(0);
                }
            }
            // The history load runs through RequestScheduler rather than inline, after the dialog
            // is already showing.
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new LoadRecentAction(), 1);
        }
    }
}
