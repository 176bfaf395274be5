/*
 * One-argument callback that casts its argument to a Category and opens that category's details in
 * the ConfigController, so a value that is not a Category fails the cast.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;

public final class ConfigUpdateAction extends Lambda implements Function1 {
    public final ConfigController controller;

    @Override
    public Object invoke(Object value) {
        Category category = (Category) value;
        ConfigController.openDetails(controller, category, null, null, false, null, 30);
        return Unit.INSTANCE;
    }

    public ConfigUpdateAction(ConfigController controller) {
        super(1);
        this.controller = controller;
    }
}
