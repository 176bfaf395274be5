/*
 * One-argument callback that casts its argument to a String and hands it to
 * ApplyProviderWidget.postStatus for the owning widget. ApplyAction passes one to
 * ChannelRepository.reload.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageAction extends Lambda implements Function1 {
    public final ApplyProviderWidget owner;

    public ErrorMessageAction(ApplyProviderWidget applyProviderWidget) {
        super(1);
        this.owner = applyProviderWidget;
    }

    @Override
    public Object invoke(Object message) {
        ApplyProviderWidget.postStatus(this.owner, (String)message);
        return Unit.INSTANCE;
    }
}
