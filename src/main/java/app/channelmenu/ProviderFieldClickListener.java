/*
 * Click listener for the provider edit form, with the behavior chosen by mode. Mode 0 opens a
 * TextInputDialog titled with the provider-name label, prefills it from the name field, and
 * submits through NameSubmitAction. Any other mode makes the three param title and field rows
 * visible and removes the expand button from the layout. Every view is read from the owning
 * ProviderEditFragment when the click happens.
 */
package app.channelmenu;

import android.view.View;
import android.widget.TextView;

import app.player3.OttApplication;
import app.strings.StringDecoder;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

public final class ProviderFieldClickListener implements View.OnClickListener {
    public final ProviderEditFragment owner;
    public final int mode;

    /**
     * Only the owner is stored, and its views are read on each click. This means they can be bound
     * after this listener is created.
     */
    public ProviderFieldClickListener(ProviderEditFragment owner, int n) {
        this.mode = n;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // mode is fixed at construction. 0 selects the name editor, and every other value, not
        // just 1, selects the expand path.
        int n = this.mode;
        View view2 = null;
        ProviderEditFragment providerEditFragment = this.owner;
        switch (n) {
            case 0: {
                int n3 = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211124863563320L);
                String fieldName = OttApplication.getInstance().getString(R.string.provider_field_name);
                StringDecoder.decode(-5947211159223301688L);
                // A new dialog is built for each click, so no state from an earlier edit carries
                // over.
                TextInputDialog textInputDialog = new TextInputDialog(fieldName, false, false, 6);
                TextView textView = providerEditFragment.nameField;
                if (textView == null) {
                    StringDecoder.decode(-5947211313842124344L);
                    textView = null;
                }
                // The name field's current text is the dialog's starting value, so the user edits
                // the existing name instead of retyping it.
                TextInputDialog.setValue(textInputDialog, textView.getText(), null, 2);
                androidx.fragment.app.p_2 p_22 = providerEditFragment.b0();
                StringDecoder.decode(-5947211356791797304L);
                // NameSubmitAction receives the same fragment whose field filled the dialog, so
                // the submitted text goes back to that owner.
                textInputDialog.display(p_22, null, new NameSubmitAction(providerEditFragment));
                return;
            }
            default: {
                // Reveal the extra fields and hide the button that expands them
                int n5 = ProviderEditFragment.zero;
                StringDecoder.decode(-5947213358246557240L);
                TextView textView = providerEditFragment.param1Title;
                if (textView == null) {
                    StringDecoder.decode(-5947213388311328312L);
                    textView = null;
                }
                // The three param rows, title and field, are made visible one after another.
                textView.setVisibility(View.VISIBLE);
                TextView textView7 = providerEditFragment.param1Field;
                if (textView7 == null) {
                    StringDecoder.decode(-5947213461325772344L);
                    textView7 = null;
                }
                textView7.setVisibility(View.VISIBLE);
                TextView textView8 = providerEditFragment.param2Title;
                if (textView8 == null) {
                    StringDecoder.decode(-5947213512865379896L);
                    textView8 = null;
                }
                textView8.setVisibility(View.VISIBLE);
                TextView textView9 = providerEditFragment.param2Field;
                if (textView9 == null) {
                    StringDecoder.decode(-5947213585879823928L);
                    textView9 = null;
                }
                textView9.setVisibility(View.VISIBLE);
                TextView textView10 = providerEditFragment.param3Title;
                if (textView10 == null) {
                    StringDecoder.decode(-5947213637419431480L);
                    textView10 = null;
                }
                textView10.setVisibility(View.VISIBLE);
                TextView textView11 = providerEditFragment.param3Field;
                if (textView11 == null) {
                    StringDecoder.decode(-5947213710433875512L);
                    textView11 = null;
                }
                textView11.setVisibility(View.VISIBLE);
                // Only visibility changes in this branch. No text in the param fields is touched,
                // so anything already entered there stays.
                View view6 = providerEditFragment.tokenMore;
                if (view6 == null) {
                    StringDecoder.decode(-5947213761973483064L);
                } else {
                    view2 = view6;
                }
                // The expand button also stops taking layout space instead of leaving a blank gap.
                view2.setVisibility(View.GONE);
                return;
            }
        }
    }
}
