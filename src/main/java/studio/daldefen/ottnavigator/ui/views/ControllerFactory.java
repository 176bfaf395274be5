/*
 * Creates a new ShowController on each invoke. The shared INSTANCE feeds a lazy holder, which
 * builds the controller on first use only.
 */
package studio.daldefen.ottnavigator.ui.views;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import template.ShowController;

public final class ControllerFactory extends Lambda implements Function0 {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ShowController();
    }
}
