/*
 * A non-fullscreen dialog built from the w_qr layout that shows a title and a text. During setup
 * it fills both text views, copies the text to the clipboard labelled with the title, and then
 * shows the dialog.
 */
package app.ui2;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.TextView;

public final class QrCodeDialog extends BaseDialog {

	public final String title;

	public final String text;

	public QrCodeDialog(String title, String text) {
		// The 13 is passed unchanged to BaseDialog.
		super(13);
		this.title = title;
		this.text = text;
	}

	@Override
	public void setUpDialog(Activity activity) {
		// The views are filled after the base setup. In the text view, each non-overlapping pair
		// of spaces becomes a line break. For example, "a  b" shows as two lines, while the
		// clipboard below gets the raw string.
		super.setUpDialog(activity);

		((TextView) getDialog().findViewById(wl.beast.reloaded.R.id.qr_code_title)).setText(title);
		((TextView) getDialog().findViewById(wl.beast.reloaded.R.id.qr_code_text))
				.setText(StringsKt.replace(text, "  ", "\n", false));

		ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");

		// When no clipboard service is returned, the copy is skipped and the dialog still opens.
		if (clipboardManager != null) {
			ClipData newPlainText = ClipData.newPlainText(title, text);
			clipboardManager.setPrimaryClip(newPlainText);
		}

		// Showing comes last, so the dialog appears with both fields already set.
		getDialog().show();
	}

	@Override
	public int getLayoutId() {
		return wl.beast.reloaded.R.layout.w_qr;
	}

	@Override
	public boolean fillsScreen() {
		return false;
	}
}
