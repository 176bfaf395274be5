/*
 * Function0 that, when run, asks the host ConfigController's descriptionView to show the held
 * Episode through ShowDescriptionView.requestUpdate.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends Lambda implements Function0 {
    public final ConfigController host;
    public final Episode description;

    public ShowDescriptionAction(ConfigController host, Episode description) {
        super(0);
        this.host = host;
        this.description = description;
    }

    @Override
    public Object invoke() {
        // Both boolean options are passed as false.
        ShowDescriptionView.requestUpdate(host.descriptionView, description, false, false, 6, null);
        return Unit.INSTANCE;
    }
}
