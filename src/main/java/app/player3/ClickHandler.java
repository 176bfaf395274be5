package app.player3;

import android.app.Dialog;
import android.view.View;

import app.channelmenu.ProviderEditFragment;
import app.channelmenu.UrlInputHandler;
import app.channelmenu.VodFragment;
import app.ui2.RepositionWidget;
import app.ui2.SearchDialog;
import app.ui2.TextInputDialog;

import wl.beast.reloaded.R;

/**
 * One listener serves several views. The kind selects the action and fixes the type that target
 * must have, so a mismatched pair fails with ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The URL row opens the text dialog the way the name row does; the entered text
                // goes to UrlInputHandler.
                ProviderEditFragment fragment = (ProviderEditFragment) this.target;
                String fieldName = OttApplication.getInstance().getString(R.string.provider_field_url);
                TextInputDialog dialog = new TextInputDialog(fieldName, false, false, 6);
                TextInputDialog.setValue(dialog, fragment.urlField.getText(), null, 2);
                dialog.display(fragment.b0(), null, new UrlInputHandler(fragment));
                return;
            }
            case 2:
                // The folder name goes up to the parent folder, as back does.
                ((VodFragment) this.target).goBack();
                return;
            case 3:
                // A tap outside the controls closes the dialog.
                ((Dialog) this.target).dismiss();
                return;
            case 4:
                // Moves the selection down one place, mirroring "move up".
                ((RepositionWidget) this.target).stepForward();
                return;
            default:
                ((SearchDialog) this.target).showGroup("archive", false);
                return;
        }
    }
}
