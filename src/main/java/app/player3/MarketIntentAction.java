package app.player3;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.settings.ViewUtils;

public final class MarketIntentAction extends Lambda implements Function0 {
    public final HomeFragment controller;
    public final String storeId;

    @Override
    public Object invoke() {
        Activity activity = controller.getActivity();
        String pkg = OttApplication.getInstance().getPackageName();
        boolean playMarket = Intrinsics.areEqual(this.storeId, "pm");
        boolean huaweiMarket = Intrinsics.areEqual(this.storeId, "hwi");
        // listOfNotNull drops the null slots and keeps the order market, appmarket, web; for
        // example "pm" gives two URLs and "hwi" gives one.
        List urls = kotlin.collections.CollectionsKt.listOfNotNull(new String[]{playMarket ? ViewUtils.concat("market://details?id=",
                    pkg) : null, huaweiMarket ? ViewUtils.concat("appmarket://details?id=", pkg) : null,
                playMarket ? ViewUtils.concat("http://play.google.com/store/apps/details?id=", pkg) : null});

        // The capacity is sized to the URL count.
        Collection intents = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
        Iterator urlIterator = urls.iterator();

        while (urlIterator.hasNext()) {
            String url = (String) urlIterator.next();
            intents.add(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }

        Iterator intentIterator = ((List) intents).iterator();

        while (intentIterator.hasNext()) {
            Intent intent = (Intent) intentIterator.next();

            try {
                activity.startActivity(intent);
                break;
            } catch (ActivityNotFoundException e) {
                // No app handles this store link; try the next one.
            }
        }

        return Unit.INSTANCE;
    }

    public MarketIntentAction(final HomeFragment controller, final String storeId) {
        super(0);
        this.controller = controller;
        this.storeId = storeId;
    }
}
