/*
 * Maps wallpaper positions to image URIs and display titles, and shows them in a selection dialog.
 * The dialog fills a vertical grid with every position in positionRange. The presenter binds each
 * cell through uriFor and titleFor and attaches a WallpaperClickListener that saves the choice.
 * Once the items are set, the saved index is selected from the main handler. All URIs come from
 * the replaceable uriProvider.
 */
package app.brightness;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.player3.AppState;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.ui.GridController;
import app.ui2.BaseDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;




import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;



import wl.beast.reloaded.R;

/**
 * Provides wallpaper URIs and titles by position.
 */
public final class WallpaperSource {

    public static final WallpaperSource INSTANCE = new WallpaperSource();

    /**
     * Inclusive on both ends, so it holds 189 positions; uriFor, getCurrentUri and the dialog's
     * item list all read it.
     */
    public static IntRange positionRange = new IntRange(0, 188);
    /**
     * Replacing this changes the URI for every position while keeping the range checks in uriFor.
     */
    public static Function1<? super Integer, ? extends Uri> uriProvider = WallpaperUriFunction.INSTANCE;
    /**
     * Set once when the class initializes, so a later change to AppState.isLoggedIn has no effect
     * unless this is assigned again; while false, uriFor returns null for every position.
     */
    public static boolean enabled = !AppState.isLoggedIn;

    /**
     * Builds the wallpaper URI for a position.
     */
    public static final class WallpaperUriFunction extends Lambda<Uri> implements Function1<Integer, Uri> {
        public static final WallpaperUriFunction INSTANCE = new WallpaperUriFunction();

        public WallpaperUriFunction() {
            super(1);
        }

        @Override
        public Uri invoke(Integer input) {
            int value = input.intValue();
            String wallpaper;

            // Branch order matters because the listed values and 25 are caught before the general
            // 0..32 case: 3 takes the first branch, 25 and 40 the second, 5 the third, and 189 or
            // -1 the last.
            if (value == 3 || value == 10 || value == 12 || value == 20 || value == 6
                    || value == 7 || value == 21) {
                wallpaper = value + StringDecoder.decode(-5947182279863203384L);
            } else if (value == 25 || 33 <= value && value < 78) {
                wallpaper = StringDecoder.decode(-5947182301338039864L) + value + StringDecoder.decode(-5947182344287712824L);
            } else if (value >= 0 && value < 33) {
                wallpaper = StringDecoder.decode(-5947182365762549304L) + value + StringDecoder.decode(-5947182408712222264L);
            } else {
                wallpaper = value + StringDecoder.decode(-5947182430187058744L);
            }

            // The URL is a fixed base, then three fixed path segments, then the file name computed
            // above, so only the last segment depends on the position.
            UrlBuilder builder = UrlBuilder.Companion.create(
                    UrlBuilder.Companion,
                    StringDecoder.decode(-5947182451661895224L),
                    false,
                    StringDecoder.decode(-5947182503201502776L),
                    2
            );
            UrlBuilder.addPathSegment$default(builder, StringDecoder.decode(-5947182520381371960L), false, 2);
            UrlBuilder.addPathSegment$default(builder, StringDecoder.decode(-5947182537561241144L), false, 2);
            UrlBuilder.addPathSegment$default(builder, StringDecoder.decode(-5947182567626012216L), false, 2);
            UrlBuilder.addPathSegment$default(builder, wallpaper, false, 2);
            return builder.build();
        }
    }

    /**
     * Returns the wallpaper URI for the given position, picking a random one for -99,
     * or null if this source is disabled or the position is out of range.
     */
    public Uri uriFor(int position) {
        if (!enabled) {
            return null;
        }
        // -99 is the random sentinel; it is replaced by a position drawn from positionRange, which
        // then always passes the range check below.
        int pos = position == -99
                ? RangesKt.random(positionRange, Random.Default)
                : position;
        // Any other out-of-range value, including the -1 "none" position, yields null; for example
        // 188 gives a URI and 189 gives null.
        if (!(positionRange.getFirst() <= pos && pos <= positionRange.getLast())) {
            return null;
        }
        return uriProvider.invoke(pos);
    }

    /**
     * Returns the URI of a random wallpaper in the range.
     */
    public Uri getCurrentUri() {
        // Draws a new position on each call and, unlike uriFor, does not check enabled.
        return uriProvider.invoke(RangesKt.random(positionRange, Random.Default));
    }

    /**
     * Title shown for a position: random choice for -99, none for -1, else the 1-based number.
     */
    public String titleFor(int position) {
        // Titles are 1-based, so position 0 shows "1" and 188 shows "189"; the two sentinels get
        // localized strings instead.
        return position == -99
                ? app.strings.StringResources.get(R.string.random_choice, -5947182662115292728L)
                : (position == -1
                ? app.strings.StringResources.get(R.string.no, -5947182821029082680L)
                : String.valueOf(position + 1));
    }

    /**
     * Dialog that displays a vertical grid of wallpapers.
     */
    public static final class WallpaperSelectFragment extends BaseDialog {
        public VerticalGridView gridView;

        public WallpaperSelectFragment() {
            super(15);
        }

        @Override
        public void setUpDialog(Activity activity) {
            StringDecoder.decode(-5947182013575231032L);
            super.setUpDialog(activity);
            View findViewById = getDialog().findViewById(R.id.wallpaper_select_list);
            StringDecoder.decode(-5947182052229936696L);
            gridView = (VerticalGridView) findViewById;
            final LayoutInflater inflater = LayoutInflater.from(activity);

            GridController controller = new GridController<>(gridView, new WallpaperPresenter(inflater, activity, this), null, null, null, null, 0, false, true, null, 0, 0, 3836);
            VerticalGridView vg = gridView;
            controller.updateScrollConfig(2, !vg.isInTouchMode());

            // Build list of integer positions from WallpaperSource.positionRange
            List<Integer> positions = new ArrayList<>();
            Iterator<Integer> it = ((Iterable<Integer>) positionRange).iterator();
            // Copies all 189 positions as boxed Integers; these are the item objects that
            // onBindViewHolder later casts back to int.
            while (it.hasNext()) {
                positions.add(it.next());
            }

            controller.setItems(positions);

            // Apply the saved wallpaper index after a short delay
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Moves the grid selection to the saved index; any exception is reported
                        // through RequestScheduler instead of propagating on the main thread.
                        GridController.selectItemDefault(controller, AppSettings.getInt(AppSettings.WALLPAPER_INDEX, false, 1, null), null, 2);
                    } catch (Exception e) {
                        RequestScheduler.INSTANCE.reportError(e, null);
                    }
                }
            };
            // The delay is fixed at 50 ms, so the postDelayed branch is taken, and the selection
            // runs only after setItems above has filled the grid.
            long delay = Integer.valueOf(50).longValue();
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(run);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(run, delay);
            }

            // The selection is posted before show(), but it cannot run until at least 50 ms later.
            getDialog().show();
        }

        @Override
        public int getLayoutId() {
            return R.layout.wallpaper_select;
        }

        // Presenter for items inflated from R.layout.cell_wallpaper
        public static final class WallpaperPresenter extends Presenter {
            public final LayoutInflater inflater;
            public final Activity activity;
            public final WallpaperSelectFragment fragment;

            public WallpaperPresenter(LayoutInflater inflater, Activity activity, WallpaperSelectFragment fragment) {
                this.inflater = inflater;
                this.activity = activity;
                this.fragment = fragment;
            }

            @Override
            public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
                StringDecoder.decode(-5947181635618108984L);
                View root = inflater.inflate(R.layout.cell_wallpaper, parent, false);
                // The cell must be focusable and clickable in both D-pad and touch modes, so the
                // grid can select it and clicks reach the listener set in onBindViewHolder.
                root.setFocusable(true);
                root.setFocusableInTouchMode(true);
                root.setClickable(true);
                StringDecoder.decode(-5947181665682880056L);
                return new WallpaperViewHolder(root);
            }

            @SuppressLint("ResourceType")
            @Override
            public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
                StringDecoder.decode(-5947181687157716536L);
                StringDecoder.decode(-5947181734402356792L);
                // Items are the Integer positions from setUpDialog's list; any other item type
                // would fail this cast.
                int position = (Integer) item;
                WallpaperViewHolder vh = (WallpaperViewHolder) holder;
                // This is null when the source is disabled; the title is still set from titleFor
                // either way.
                Uri wallpaperUri = INSTANCE.uriFor(position);

                vh.titleView.setText(INSTANCE.titleFor(position));

                vh.imageView.setImageRequest(ImageRequest.fromUri(wallpaperUri));

                // A fresh listener is set on every bind, so a recycled cell clicks through to its
                // current position rather than the one it showed first.
                vh.view.setOnClickListener(new WallpaperClickListener(position, activity, fragment));
            }

            /**
             * Leaves the click listener and image request in place; the next bind overwrites both.
             */
            @Override
            public void onUnbindViewHolder(Presenter.ViewHolder holder) {
                // no-op
            }
        }

        public static final class WallpaperViewHolder extends Presenter.ViewHolder {
            public final TextView titleView;
            public final SimpleDraweeView imageView;

            public WallpaperViewHolder(View view) {
                super(view);
                StringDecoder.decode(-5947181279135823416L);
                View findViewById = view.findViewById(R.id.wallpaper_title);
                StringDecoder.decode(-5947181300610659896L);
                titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.app_wallpaper);
                StringDecoder.decode(-5947181472409351736L);
                imageView = (SimpleDraweeView) findViewById2;
            }
        }
    }

}
