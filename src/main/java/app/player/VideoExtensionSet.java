package app.player;

import java.util.ArrayList;
import java.util.HashSet;

import org.videolan.libvlc.util.Extensions;

public final class VideoExtensionSet extends hb.i_2 implements gb.a_2 {

    public static final VideoExtensionSet INSTANCE = new VideoExtensionSet();

    public VideoExtensionSet() {
        super(0);
    }

    // Video extensions known to LibVLC, without the leading dot
    @Override
    public Object invoke() {
        HashSet<String> result = new HashSet<>();
        Iterable<String> videoExts = Extensions.VIDEO;
        ArrayList<String> videoExt = new ArrayList<>(xa.g_2.A(videoExts, 10));
        for (String item : videoExts) {
            videoExt.add(ob.m_2.A0(item, '.', null, 2));
        }
        result.addAll(videoExt);
        return result;
    }
}
