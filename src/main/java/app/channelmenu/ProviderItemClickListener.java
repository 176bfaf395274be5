/*
 * Handles a tap on a provider row in ProvidersScreen. It builds a bottom sheet titled with the
 * account name, with entries for edit, attributes, activate or deactivate, and delete. Each entry
 * is bound to a ProvidersScreen action for that account, and the sheet is then shown over the
 * activity. A position with no account item does nothing.
 */
package app.channelmenu;

import kotlin.NoWhenBranchMatchedException;
import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import app.playback.ProviderRepository;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class ProviderItemClickListener implements AdapterView.OnItemClickListener {
    public final ProvidersScreen fragment;
    public final Activity activity;

    public ProviderItemClickListener(ProvidersScreen fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ProviderRepository.Account item = fragment.adapter.getItem(i);
        if (item == null) {
            return;
        }

        BottomSheet dialog = new BottomSheet(item.name, null, false, 6);

        // the last argument marks which of the optional parameters take their defaults
        BottomSheet.addItem(
                dialog, null, R.string.btn_provider_edit, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k3, null, null, null, false, null, null,
                null, null, null, new ProvidersScreen.EditProviderAction(activity, item, fragment), 261885
        );

        BottomSheet.addItem(
                dialog, null, R.string.btn_provider_attrs, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.F0, null, null, null, false, null, null,
                null, null, null, new ProvidersScreen.ProviderMenuAction(activity, item), 261885
        );

        boolean active = item.active;
        int titleRes;
        // An active account offers deactivate; an inactive one offers activate.
        if (active) {
            titleRes = R.string.btn_provider_deactivate;
        } else {
            if (active) {
                throw new NoWhenBranchMatchedException();
            }
            titleRes = R.string.btn_provider_activate;
        }
        // The toggle entry has no icon and fills the slot the other entries leave null with the
        // active flag, which is why its mask differs from theirs.
        BottomSheet.addItem(
                dialog, null, titleRes, null, 0, null, false, false, null,
                null, null, null, active, false, null, null,
                null, null, null, new ProvidersScreen.ProviderToggleAction(item, activity, fragment), 260093
        );

        BottomSheet.addItem(
                dialog, null, R.string.btn_provider_delete, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null,
                null, null, null, new ProvidersScreen.DeleteProviderAction(activity, item, fragment), 261885
        );

        dialog.present(activity);
    }
}
