// Stand-in for org.videolan.libvlc.interfaces.AbstractVLCEvent: an event of the libVLC renderer stand-in.
package org.videolan.libvlc.interfaces;

public abstract class AbstractVLCEvent {
    public final int type;

    protected AbstractVLCEvent(int type) {
        this.type = type;
    }
}
