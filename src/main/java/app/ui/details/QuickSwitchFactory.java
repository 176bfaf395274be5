package app.ui.details;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;

/**
 * Each invoke creates a new SwitchViews bound to the given view; nothing is cached here.
 */
public final class QuickSwitchFactory extends Lambda implements Function0 {
    public final ChannelInfoQuickSwitchView view;

    public QuickSwitchFactory(ChannelInfoQuickSwitchView channelInfoQuickSwitchView) {
        super(0);
        this.view = channelInfoQuickSwitchView;
    }

    @Override
    public final Object invoke() {
        return this.view.new SwitchViews();
    }
}
