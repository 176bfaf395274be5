/*
 * Implements a(Context) by first calling init on the host's delegate and then giving it the key
 * that the host's service registry returns for a fixed name.
 */
package app.appbar;

import android.content.Context;

import c.b_2;

public class ConfigureHostListener implements b_2 {
    public final HostDelegate host;

    public ConfigureHostListener(HostDelegate hostDelegate) {
        this.host = hostDelegate;
    }

    @Override
    public void a(Context context) {
        ItemLongClick delegate = this.host.getDelegate();
        delegate.init();
        delegate.setKey(this.host.services.registry.lookup("androidx:appcompat"));
    }
}
