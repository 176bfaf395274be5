// Stand-in for org.videolan.libvlc.interfaces.IMedia: the track records the libVLC stand-in would report.
package org.videolan.libvlc.interfaces;

public interface IMedia {
    class Track {
        public int bitrate;
    }

    class VideoTrack extends Track {
        public int frameRateNum;
        public int frameRateDen;
    }
}
