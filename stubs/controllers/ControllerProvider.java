// Stand-in for Fresco's supplier of drawee controller builders (controllers.ControllerProvider): a new builder for
// each drawee; j2.b_2.b (Fresco's initialize) sets it up.
package controllers;

import builders.ControllerBuilder;

public class ControllerProvider {
    /** The supplier, set when the image pipeline is initialized. */
    public static ControllerProvider SUPPLIER;

    public ControllerBuilder get() {
        return new ControllerBuilder();
    }
}
