package compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import app.content.Channel;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wl.beast.reloaded.R;

@RunWith(RobolectricTestRunner.class)
public class EqualityResolveChannelTest {

    private List<ProviderRepository.Account> saved = ProviderRepository.activeAccounts;

    @After
    public void tearDown() {
        ProviderRepository.activeAccounts = saved;
    }

    private static ProviderRepository.Account account(int id, String connections) {
        ProviderRepository.Account account = new ProviderRepository.Account();
        account.id = id;
        account.active = true;
        account.attributes.put("cnn", connections);
        PlaylistSource player = new PlaylistSource() {
            @Override
            public String getUrl(Channel channel) {
                return null;
            }

            @Override
            public List<Channel> load() {
                return Collections.emptyList();
            }
        };
        player.settings = account;
        account.player = player;
        return account;
    }

    private static Channel channel(int accountId) {
        Channel channel = new Channel();
        channel.accountId = accountId;
        return channel;
    }

    /** The job: a second picture of the same account opens only while a connection is free. */
    @Test
    public void secondChannelNeedsAFreeConnectionOfItsAccount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderRepository.activeAccounts = Arrays.asList(account(7, "2"));
        Channel wanted = channel(7);

        assertSame(wanted, Equality.resolveChannel(activity, wanted, Arrays.asList(channel(7))));
        assertNull(Equality.resolveChannel(activity, wanted, Arrays.asList(channel(7), channel(7))));
        assertEquals(activity.getString(R.string.max_connections), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherAccountsAndUnknownAccountsDoNotCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderRepository.activeAccounts = Arrays.asList(account(7, "1"));

        Channel other = channel(7);
        assertSame(other, Equality.resolveChannel(activity, other, Arrays.asList(channel(8))));
        Channel unknown = channel(99);
        assertSame(unknown, Equality.resolveChannel(activity, unknown, Arrays.asList(channel(99), channel(99))));
        assertNull(Equality.resolveChannel(activity, null, Collections.<Channel>emptyList()));
    }
}
