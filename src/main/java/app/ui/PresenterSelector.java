package app.ui;

import android.support.v4.media.a_2;

import androidx.leanback.widget.y;

public final class PresenterSelector extends a_2 {
    public final GridController<Object> owner;

    public PresenterSelector(GridController<Object> controller) {
        this.owner = controller;
    }

    @Override // android.support.v4.media.a_2
    public y e(Object obj) {
        // Every item gets the owner's single presenter, whatever the item's type.
        return this.owner.adapter;
    }
}
