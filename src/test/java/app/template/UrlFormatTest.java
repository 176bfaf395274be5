package app.template;

import static org.junit.Assert.assertEquals;

import app.playback.ProviderRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Catch-up addresses made from a channel's live address. */
@RunWith(RobolectricTestRunner.class)
public class UrlFormatTest {

    @Test
    public void flussonicKeepsTheEncodedQuery() {
        assertEquals("http://127.0.0.1/news/timeshift_abs-" + Placeholder.Start.primaryPattern() + ".m3u8?token=a%26b",
                UrlFormat.Flussonic.rewrite("http://127.0.0.1/news/mono.m3u8?token=a%26b", null));
    }

    @Test
    public void xcWithoutPortKeepsTheHostAlone() {
        ProviderRepository.Account account = new ProviderRepository.Account();
        account.login = "u";
        account.pass = "p";
        String url = UrlFormat.XC.rewrite("http://127.0.0.1/live/u/p/42.ts", new UrlFormat.StreamRequest(null, account, 0));
        assertEquals("http://127.0.0.1/streaming/timeshift.php?username=u&password=p&stream=42", url.substring(0, url.indexOf("&start=")));
    }
}
