package app.channelmenu;

import android.app.Activity;
import android.view.View;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.content.NodeKind;
import app.strings.StringDecoder;
import app.dlna.VodItem;
import app.ui2.VodInfoWidget;

/**
 * A mode of 0 opens a VOD item of a VodFragment: a folder in the fragment, a film or episode in
 * a VodInfoWidget. Other modes hide a VodInfoWidget and open its show. The meaning of first and second depends on the mode.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int mode;

    public ClickActionListener(Object object, Object object2, int n) {
        this.mode = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VodFragment fragment = (VodFragment) this.first;
                VodItem item = (VodItem) this.second;
                // A film or episode (a Show, the kind the main row holds) opens its details,
                // whose play button launches it; it fills the screen when the fragment shows no
                // description of its own.
                if (item.type == NodeKind.Show) {
                    new VodInfoWidget(item, fragment.getDescView().getVisibility() != View.VISIBLE).setUpDialog(fragment.requireActivity());
                    return;
                }
                // The trailing 6 marks the arguments left at their defaults, so the passed null
                // and false are placeholders.
                VodFragment.navigateToDirDefault(fragment, item, null, false, 6);
                return;
            }
            default: {
                VodInfoWidget vodInfoWidget = (VodInfoWidget) this.first;
                Activity activity = (Activity) this.second;
                StringDecoder.decode(-5947220543726843448L);
                StringDecoder.decode(-5947220573791614520L);
                // The widget is hidden before the media library opens its show item in the given
                // activity.
                vodInfoWidget.dismissIfShowing();
                MediaLibrary mediaLibrary = TaskScheduler.mediaLibrary;
                MediaLibrary.scheduleLaunch$default(mediaLibrary, activity, vodInfoWidget.show, false, false, null, 28);
                return;
            }
        }
    }
}
