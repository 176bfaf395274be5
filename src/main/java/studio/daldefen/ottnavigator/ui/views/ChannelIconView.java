package studio.daldefen.ottnavigator.ui.views;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.background.tasks.SourceResolver;
import app.content.Channel;


import com.facebook.drawee.view.SimpleDraweeView;

import common.base.ObjectsUtil;

import drawable.ScaledDrawable;
import drawable.Scaling;

import generic.DraweeHierarchy;

import java.util.Iterator;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import com.facebook.imagepipeline.request.ImageRequest;

import wl.beast.reloaded.R;

/**
 * View that displays an icon for a channel.
 *
 * Priority order:
 * 1. Material icon
 * 2. Logo file
 * 3. Logo URL
 * 4. Short label built from the channel name
 */
public final class ChannelIconView extends FrameLayout {

    public final SimpleDraweeView imageView;
    public final MaterialIconView materialIconView;
    public final TextView nameText;

    public MaterialDrawableBuilder.IconValue materialIcon_type;
    /**
     * Zero means "nothing cached": bind skips only when this is nonzero and equal, so a resolved
     * source whose hash is 0 is redrawn every time.
     */
    public int iconHash = 0;

    public ChannelIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Image view for logo files and URLs
        imageView = new SimpleDraweeView(context);
        DraweeHierarchy hierarchy = imageView.getHierarchy();
        ScaledDrawable scaled = hierarchy.getScaledDrawable(2);
        Scaling.ScaleType scaleType = Scaling.DefaultType.INSTANCE;
        // The drawable is touched only when the scale type differs; resetting scaleState,
        // recomputing bounds and invalidating must happen together or it keeps drawing with the
        // old scale.
        if (!ObjectsUtil.equal(scaled.scaleType, scaleType)) {
            scaled.scaleType = scaleType;
            scaled.scaleState = null;
            scaled.updateBounds();
            scaled.invalidateSelf();
        }
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageParams.gravity = Gravity.CENTER;
        addView(imageView, imageParams);

        // Material icon view
        materialIconView = new MaterialIconView(context);
        materialIconView.setAlpha(0.8f);
        materialIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // In edit mode the icon view is configured but never added, so the layout preview does not
        // show it.
        if (isInEditMode()) {
            materialIconView.setIcon(MaterialDrawableBuilder.IconValue.p);
            materialIconView.setColor(Color.WHITE);
        } else {
            materialIconView.setColor(ChannelManager.instance.getThemeColor(context, R.attr.fg_normal));
            LayoutParams iconParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Four dp top and bottom keep the material icon inside the frame's vertical edges.
            iconParams.setMargins(0, ChannelManager.instance.dpToPx(4), 0, ChannelManager.instance.dpToPx(4));
            addView(materialIconView, iconParams);
        }

        // Text view showing a short label built from the channel name
        nameText = new OutlineTextView(context, null, 0);
        nameText.setMaxLines(1);
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
        // Hidden until bind falls through to the name label; hideAll returns it to GONE.
        nameText.setVisibility(GONE);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ChannelManager.instance.getThemeDimension(context, R.attr.font_normal));
        LayoutParams nameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        nameParams.setMargins(
                ChannelManager.instance.dpToPx(4), 0,
                ChannelManager.instance.dpToPx(4), 0
        );
        nameParams.gravity = Gravity.CENTER;
        addView(nameText, nameParams);
    }

    /**
     * Show icon for a channel from the resolved icon source.
     * Does nothing if the resolved source is unchanged since the last call.
     */
    public final void bind(Channel channel) {
        SourceResolver.ResolvedSource resolved = SourceResolver.resolve(SourceResolver.INSTANCE, channel, false, false, 6);
        int newHash = resolved.hashCode();

        if (iconHash != 0 && iconHash == newHash) {
            return;
        }
        iconHash = newHash;

        // Exactly one of the three children is visible after bind; all are hidden first so a
        // previous source never stays on screen.
        hideAll();

        if (resolved.iconType != null) {
            // Material icon
            materialIconView.setVisibility(View.VISIBLE);
            materialIconView.setIcon(resolved.iconType);
            materialIcon_type = resolved.iconType;
            // Per-channel color based on the channel name hash
            materialIconView.setColor(readableColor(getColorForChannel(channel)));
        } else if (resolved.file != null) {
            // Local logo file
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageRequest(
                    resolved.file != null ? ImageRequest.fromUri(Uri.fromFile(resolved.file)) : null
            );
        } else if (resolved.uri != null) {
            // Remote logo URL
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageRequest(
                    ImageRequest.fromUri(resolved.uri)
            );
        } else {
            // Short label from the channel name with per-channel color
            nameText.setVisibility(View.VISIBLE);
            nameText.setTextColor(readableColor(getColorForChannel(channel)));
            nameText.setText(getInitials(channel.name));
        }
    }

    /**
     * Force load an icon from a URL, bypassing hash check.
     */
    public final void showImageUrl(String url) {
        // Clearing the hash makes the next bind redraw even if it resolves to the same source as
        // before.
        iconHash = 0;
        hideAll();
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageRequest(ImageRequest.fromUri(url));
    }

    /**
     * Show the given material icon, bypassing hash check.
     */
    public final void showMaterialIcon(MaterialDrawableBuilder.IconValue icon) {
        iconHash = 0;
        hideAll();
        materialIconView.setVisibility(View.VISIBLE);
        // materialIcon_type records the icon last set on materialIconView, by this method or by bind.
        if (icon != materialIcon_type) {
            materialIconView.setIcon(icon);
            materialIcon_type = icon;
        }
    }

    public final void hideAll() {
        for (Iterator iterator = ArraysKt.asList(new View[]{
                imageView, materialIconView, nameText
        }).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            child.setVisibility(View.GONE);
        }
    }

    /**
     * Picks a color from the hash of the channel name.
     */
    public final int getColorForChannel(Channel channel) {
        // Math.abs(Integer.MIN_VALUE) stays negative, so the remainder can be negative (MIN_VALUE
        // gives -2) and lands in the default branch; a null name throws.
        int hash = Math.abs(channel.name.hashCode()) % 31;
        // Cases 26 and 29 keep this initial value.
        long color = 4293525598L;
        switch (hash) {
            case 0:
                color = 4279942300L;
                break;
            case 1:
                color = 4281257073L;
                break;
            case 2:
                color = 4281637083L;
                break;
            case 3:
                color = 4288371126L;
                break;
            case 4:
                color = 4281616734L;
                break;
            case 5:
                color = 4279672965L;
                break;
            case 6:
                color = 4280790624L;
                break;
            case 7:
                color = 4280910009L;
                break;
            case 8:
                color = 4287513773L;
                break;
            case 9:
                color = 4281089616L;
                break;
            case 10:
                color = 4294034447L;
                break;
            case 11:
                color = 4293295650L;
                break;
            case 12:
                color = 4293348412L;
                break;
            case 13:
                color = 4293718257L;
                break;
            case 14:
                color = 4287997350L;
                break;
            case 15:
                color = 4294155282L;
                break;
            case 16:
                color = 4292039680L;
                break;
            case 17:
                color = 4290787627L;
                break;
            case 18:
                color = 4290626503L;
                break;
            case 19:
                color = 4286549133L;
                break;
            case 20:
                color = 4287063224L;
                break;
            case 21:
                color = 4278289780L;
                break;
            case 22:
                color = 4283007493L;
                break;
            case 23:
                color = 4279270416L;
                break;
            case 24:
                color = 4291900472L;
                break;
            case 25:
                color = 4284775524L;
                break;
            case 26:
            case 29:
                break;
            case 27:
                color = 4294949120L;
                break;
            case 28:
                color = 4278229436L;
                break;
            case 30:
                color = 4279273790L;
                break;
            default:
                color = 4286477151L;
                break;
        }
        // The cast keeps the low 32 bits, so constants above Integer.MAX_VALUE become negative
        // ints.
        return (int) color;
    }

    /**
     * The channel's colour, moved toward the palette's text colour only as far as it needs to read
     * (4.5:1) on the first background behind this view (black where none is found): the table's
     * darker colours sit on the palettes' dark backgrounds at little more than 1:1. A translucent
     * background is taken at its full colour.
     */
    private int readableColor(int color) {
        int background = Color.BLACK;
        for (View view = this; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Drawable drawn = view.getBackground() == null ? null : view.getBackground().getCurrent();
            if (drawn instanceof ColorDrawable) {
                background = ((ColorDrawable) drawn).getColor();
                break;
            }
            if (drawn instanceof GradientDrawable && ((GradientDrawable) drawn).getColor() != null) {
                background = ((GradientDrawable) drawn).getColor().getDefaultColor();
                break;
            }
        }
        int text = ChannelManager.instance.getThemeColor(getContext(), R.attr.fg_normal);
        int readable = color;
        for (int step = 1; step <= 10 && contrast(readable, background) < 4.5f; step++) {
            readable = (int) new ArgbEvaluator().evaluate(step / 10f, color, text);
        }
        return readable;
    }

    private static float contrast(int a, int b) {
        float la = Color.luminance(a), lb = Color.luminance(b);
        return (Math.max(la, lb) + 0.05f) / (Math.min(la, lb) + 0.05f);
    }

    /**
     * Builds a short label from the name: the first character, then upper-case
     * characters and lower-case characters that follow a separator.
     */
    private static String getInitials(String name) {
        // The first character is always kept; an empty name gives an empty string.
        StringBuilder sb = new StringBuilder(5);
        for (int i = 0; i < name.length(); i++) {
            if (i == 0) {
                sb.append(name.charAt(i));
                continue;
            }
            char c = name.charAt(i);
            // Characters for which CharsKt.isWhitespace is true are never added.
            if (kotlin.text.CharsKt.isWhitespace(c)) {
                continue;
            }
            char uc = Character.toUpperCase(c);
            // A character that toUpperCase leaves unchanged is kept, which includes digits and
            // most punctuation as well as capitals.
            if (uc == c) {
                sb.append(c);
                continue;
            }
            char lc = Character.toLowerCase(c);
            // A lower-case character is kept only when the character before it satisfies CharsKt.isWhitespace.
            if (lc == c && kotlin.text.CharsKt.isWhitespace(name.charAt(i - 1))) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
