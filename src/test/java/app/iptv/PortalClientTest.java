package app.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.NodeKind;
import app.dlna.VodItem;
import app.playback.ProviderRepository;

/** A set-top-box portal's (J5) paged lists, as the catch-up lookup asks for them. */
@RunWith(RobolectricTestRunner.class)
public class PortalClientTest {

    @Test(timeout = 30000)
    public void pageWithoutDataStillAdvances() throws Exception {
        PanelServer portal = new PanelServer();
        try {
            // "js" with 20 items at 10 a page, and no "data"
            portal.answers.put("s-5947135524849219128",
                    "{\"s-5947142405386827320\":{\"s-5947142418271729208\":20,\"s-5947142469811336760\":10}}");
            PortalClient client = new PortalClient(portal.base + "/", "u", "p", null, null, null, null, null, false, null, 16);
            PortalClient.fetchPages(client, new LinkedHashMap<>(), 1, 5, 0, null, data -> Unit.INSTANCE, null, false, 0);
            // pages 1 and 2
            assertEquals(2, portal.requests.size());
        } finally {
            portal.stop();
        }
    }

    @Test(timeout = 30000)
    public void disabledAccountAsksThePortalNothing() throws Exception {
        PanelServer portal = new PanelServer();
        try {
            ListLoader loader = new ListLoader(portal.base + "/c/", null, null, account -> false, false, 0);
            loader.settings = new ProviderRepository.Account();
            loader.settings.login = "u";
            loader.settings.pass = "p";
            assertTrue(loader.load().isEmpty());
            assertEquals(0, portal.requests.size());
        } finally {
            portal.stop();
        }
    }

    @Test
    public void videoDateIsStored() throws Exception {
        ListLoader loader = new ListLoader(null, null, null, null, false, 31);
        VodItem item = new VodItem(null, NodeKind.Show);
        // the item's date field, year-month-day
        loader.applyMetadata(item, new JSONObject().put("s-5947149410478487096", "2021-05-03"));
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(item.info.hashCache * 1000L);
        assertEquals(2021, date.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, date.get(Calendar.MONTH));
        assertEquals(3, date.get(Calendar.DAY_OF_MONTH));
    }
}
