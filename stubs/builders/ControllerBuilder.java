// Stand-in for Fresco's pipeline drawee controller builder (builders.ControllerBuilder): builds a controller that
// shows in its drawee the images of a data source from the supplier it is given.
package builders;

import com.facebook.drawee.interfaces.DraweeController;

public class ControllerBuilder {
    /** The supplier of the data source whose images the controller shows. */
    public g2.i_2<?> dataSourceSupplier;

    public DraweeController build() {
        return new DraweeController(dataSourceSupplier);
    }
}
