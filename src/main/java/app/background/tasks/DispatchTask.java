package app.background.tasks;

public final class DispatchTask extends hb.i_2 implements gb.a_2 {
    public final MediaLibrary dispatcher;
    public final android.support.v4.media.a_2 session;

    public DispatchTask(MediaLibrary mediaLibrary, android.support.v4.media.a_2 session) {
        super(0);
        this.dispatcher = mediaLibrary;
        this.session = session;
    }

    @Override
    public Object invoke() {
        // Mask 7 marks the first three LoadProgress arguments as defaulted, so the null, 0, 0
        // passed are not used.
        MediaLibrary.loadSource(this.dispatcher, this.session, new MediaLibrary.LoadProgress(null, 0, 0, 7));
        return wa.h_2.a;
    }
}
