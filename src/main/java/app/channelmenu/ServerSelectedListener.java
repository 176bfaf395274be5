/*
 * Shows the Apply button when the spinner moves away from the position that was selected when the
 * fields loaded.
 */
package app.channelmenu;

import android.view.View;
import android.widget.AdapterView;

public final class ServerSelectedListener implements AdapterView.OnItemSelectedListener {
   public final int initialPosition;
   public final ProviderEditFragment owner;

   public ServerSelectedListener(int initialPosition, ProviderEditFragment owner) {
      this.initialPosition = initialPosition;
      this.owner = owner;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      // Selecting the starting position again is ignored. With initialPosition -1, every position
      // counts as a change.
      if (pos != this.initialPosition) {
         ProviderEditFragment.refreshApply(this.owner, false, 1);
      }
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
      // no-op
   }
}
