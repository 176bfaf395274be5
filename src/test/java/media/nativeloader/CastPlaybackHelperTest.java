package media.nativeloader;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AAC AudioSpecificConfig parsing and NAL start codes, used by the cast helpers. */
@RunWith(RobolectricTestRunner.class)
public class CastPlaybackHelperTest {

    @Test
    public void parseAudioSpecificConfig_tableRate() {
        // AAC LC (2), index 4 (44100 Hz), channel config 2: 00010 0100 0010 000
        Pair result = CastPlaybackHelper.parseAudioSpecificConfig(new byte[] {0x12, 0x10});
        assertEquals(44100, result.first);
        assertEquals(2, result.second);
    }

    @Test
    public void parseAudioSpecificConfig_explicitRateAndSixChannels() {
        // type 2, index 15, 24-bit rate 0x00BB80 (48000), channel config 6 (6 channels)
        // bits: 00010 1111 000000001011101110000000 0110 ...
        Pair result = CastPlaybackHelper.parseAudioSpecificConfig(
                new byte[] {0x17, (byte) 0x80, 0x5D, (byte) 0xC0, 0x30});
        assertEquals(48000, result.first);
        assertEquals(6, result.second);
    }

    @Test(expected = IllegalArgumentException.class)
    public void parseAudioSpecificConfig_rejectsReservedChannelConfig() {
        // channel config 8 is -1 in the table
        CastPlaybackHelper.parseAudioSpecificConfig(new byte[] {0x12, 0x40});
    }

    @Test
    public void matchesStartCode_needsMoreThanFourBytesLeft() {
        byte[] nal = {0, 0, 0, 1, 0x65};
        assertEquals(true, CastPlaybackHelper.matchesStartCode(nal, 0));
        assertEquals(false, CastPlaybackHelper.matchesStartCode(new byte[] {0, 0, 0, 1}, 0));
        assertEquals(false, CastPlaybackHelper.matchesStartCode(new byte[] {0, 0, 1, 1, 9}, 0));
    }
}
