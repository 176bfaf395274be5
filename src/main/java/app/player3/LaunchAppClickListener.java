/*
 * Click listener that starts another installed app by package name, using the PackageManager and
 * fragment captured at construction. The launch intent is looked up on each click rather than
 * once, so the result reflects what is installed at the moment of the click.
 */
package app.player3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import app.http.RequestScheduler;

public final class LaunchAppClickListener implements View.OnClickListener {
    public final PackageManager packageManager;
    public final String packageName;
    public final HomeFragment fragment;

    public LaunchAppClickListener(PackageManager packageManager, String packageName, HomeFragment homeFragment) {
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        PackageManager packageManager = this.packageManager;
        String packageName = this.packageName;
        androidx.fragment.app.m_2 fragment = this.fragment;
        try {
            // Prefer the TV launcher entry, fall back to the regular one
            Intent intent = packageManager.getLeanbackLaunchIntentForPackage(packageName);
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
            fragment.b0().startActivity(intent);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
