/*
 * Applies the colour or theme value picked in a PaletteSelectDialog to one setting and redraws the
 * dialog.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.util.Map;

import app.actions.ChannelManager;
import app.brightness.BaseActivity;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.ThemePalette;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class SettingClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		PaletteSelectDialog dialog1 = settings;
		Object obj_arr = value;
		Activity a1 = activity;
		StringDecoder.decode(-5947216167155168824L);
		StringDecoder.decode(-5947216197219939896L);
		// The dialog flags are checked in order: theme, then palette colour, then highlight
		// colour. Otherwise the setting named by selectedId is written.
		if (dialog1.useTheme) {
			ThemePalette palette = PaletteSelectDialog.findPreset(dialog1, obj_arr);
			// An unknown theme value returns at once, so nothing is stored and the dialog is not
			// refreshed.
			if (palette == null) {
				return;
			}
			// A value found among the preview texts is stored as its own string; otherwise the
			// matching palette's name is stored.
			String id = CollectionsKt.contains(dialog1.getPreviewTexts(), obj_arr) ? String.valueOf(obj_arr) : palette.name;
			AppSettings.store.put(AppSettings.THEME, id);
			ChannelManager helper = ChannelManager.instance;
			String msg_1 = OttApplication.getInstance().getString(R.string.feature_requires_restart);
			StringDecoder.decode(-5947216244464580152L);
			helper.showMessage(a1, msg_1, null);
		} else if (dialog1.usePalette) {
			// Only names known to colorsByName are stored; any other value stores null, which
			// clears the colour setting.
			AppSettings.store.put(AppSettings.PALETTE_COLOR, !CollectionsKt.contains(((Map) ThemePalette.colorsByName.getValue()).keySet(), obj_arr) ? null : obj_arr);
			ChannelManager helper = ChannelManager.instance;
			String msg_3 = OttApplication.getInstance().getString(R.string.feature_requires_restart);
			StringDecoder.decode(-5947216403378370104L);
			helper.showMessage(a1, msg_3, null);
		} else if (dialog1.useHighlight) {
			AppSettings.store.put(AppSettings.HIGHLIGHT_COLOR, !CollectionsKt.contains(((Map) ThemePalette.colorsByName.getValue()).keySet(), obj_arr) ? null : obj_arr);
			ChannelManager helper = ChannelManager.instance;
			String msg_5 = OttApplication.getInstance().getString(R.string.feature_requires_restart);
			StringDecoder.decode(-5947216562292160056L);
			helper.showMessage(a1, msg_5, null);
		} else {
			// This path shows no restart message, and a null selectedId stores nothing but still
			// refreshes.
			AppSettings id_3 = dialog1.selectedId;
			if (id_3 != null) {
				AppSettings.store.put(id_3, !CollectionsKt.contains(((Map) ThemePalette.colorsByName.getValue()).keySet(), obj_arr) ? null : obj_arr);
			}
		}
		Resources.Theme theme2 = a1.getTheme();
		StringDecoder.decode(-5947216716910982712L);
		// Theme styles are reapplied and the resource cache emptied before refresh, so the redraw
		// follows the new settings.
		BaseActivity.applyThemeStyles(theme2);
		ChannelManager.resourceCache.evictAll();
		dialog1.refresh();
	}

	public SettingClickListener(PaletteSelectDialog settings, Object value, Activity activity) {
		this.settings = settings;
		this.value = value;
		this.activity = activity;
	}

	public final PaletteSelectDialog settings;
	public final Object value;
	public final Activity activity;
}
