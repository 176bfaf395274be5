/*
 * Leanback presenter that creates and binds the rows of the palette selection grid. Each row shows
 * an item string colored by the owning PaletteSelectDialog's mode. The modes are checked in the
 * fixed order useTheme, usePalette, useHighlight, then selectedId, the same order the dialog's
 * preview code and ShowPaletteRunnable use. onCreateViewHolder inflates a row and wraps it in
 * PaletteSelectDialog.ViewHolder. onBindViewHolder resolves colors from theme styles or
 * ThemePalette.colorsByName, picks the label and installs a SettingClickListener that carries the
 * item.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.Arrays;

import app.actions.ChannelManager;
import app.http.JsonUtils;
import app.settings.ItemSpec;
import app.settings.ThemePalette;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class PaletteAdapter extends Presenter {
  /**
   * The owning dialog: its mode flags choose the coloring branch, and it is passed on to each
   * row's click listener.
   */
  public final PaletteSelectDialog dialog;
  public final Activity activity;
  public final LayoutInflater inflater;

  public PaletteAdapter(LayoutInflater layoutInflater, PaletteSelectDialog dialogSelectDialog, Activity activity) {
    this.inflater = layoutInflater;
    this.dialog = dialogSelectDialog;
    this.activity = activity;
  }

  @Override
  @SuppressLint("ResourceType")
  public final void onBindViewHolder(Presenter.ViewHolder aVar, Object obj) {
    StringDecoder.decode(-5947214633851844152L);
    PaletteSelectDialog dialog = this.dialog;
    // Only the theme branch sets a background; the other modes change only the text color, and
    // when no mode applies neither color is touched.
    Number background = null;
    Number numValueOf;
    // Theme mode previews the whole preset by reading bg_normal and fg_normal from its style; a
    // missing attribute falls back to opaque black (-16777216, 0xFF000000) for the background and
    // opaque white (-1) for the text.
    if (dialog.useTheme) {
      ThemePalette themePaletteFindPreset = PaletteSelectDialog.findPreset(dialog, obj);
      // An item that matches no preset returns here, before its title text and click listener are
      // set.
      if (themePaletteFindPreset == null) {
        return;
      }
      TypedArray typedArrayObtainStyledAttributes = activity.obtainStyledAttributes(themePaletteFindPreset.styleRes, new int[]{
              R.attr.bg_normal, R.attr.fg_normal});
      StringDecoder.decode(-5947214681096484408L);
      background = typedArrayObtainStyledAttributes.getColor(0, -16777216);
      numValueOf = typedArrayObtainStyledAttributes.getColor(1, -1);
      typedArrayObtainStyledAttributes.recycle();
    } else if (dialog.usePalette) {
      // Palette mode starts from fg_normal of the activity's current theme. If the item names an
      // ItemSpec, that color is replaced by fg_normal read from the style resource in spec.id, or
      // white if the style lacks it; an unknown name keeps the theme color.
      ChannelManager uiHelper = ChannelManager.instance;
      numValueOf = uiHelper.getThemeColor(activity, R.attr.fg_normal);
      ItemSpec itemSpec = ThemePalette.colorsByName.getValue().get(obj);
      if (itemSpec != null) {
        int[] iArr = {R.attr.fg_normal};
        TypedArray typedArrayObtainStyledAttributes2 = dialog.getDialog().getContext().obtainStyledAttributes(itemSpec.id, iArr);
        StringDecoder.decode(-5947214900139816504L);
        numValueOf = typedArrayObtainStyledAttributes2.getColor(0, -1);
        typedArrayObtainStyledAttributes2.recycle();
      }
    } else if (dialog.useHighlight) {
      // Highlight mode works the same way but reads fg_highlight, and takes the style resource
      // from spec.type rather than spec.id.
      ChannelManager uiHelper2 = ChannelManager.instance;
      numValueOf = uiHelper2.getThemeColor(activity, R.attr.fg_highlight);
      ItemSpec itemSpec2 = ThemePalette.colorsByName.getValue().get(obj);
      if (itemSpec2 != null) {
        int[] iArr2 = {R.attr.fg_highlight};
        TypedArray typedArrayObtainStyledAttributes3 = dialog.getDialog().getContext().obtainStyledAttributes(itemSpec2.type, iArr2);
        StringDecoder.decode(-5947215119183148600L);
        numValueOf = typedArrayObtainStyledAttributes3.getColor(0, -1);
        typedArrayObtainStyledAttributes3.recycle();
      }
    } else if (dialog.selectedId != null) {
      // Setting mode takes the text color from JsonUtils.colorOf applied to the spec's flags, or
      // to 15790320 when the item has no spec.
      ItemSpec itemSpec3 = ThemePalette.colorsByName.getValue().get(obj);
      numValueOf = JsonUtils.colorOf(itemSpec3 != null ? itemSpec3.flags : 15790320, 0, 1);
    } else {
      numValueOf = null;
    }
    // The cast assumes the holder was produced by onCreateViewHolder below.
    PaletteSelectDialog.ViewHolder holder = (PaletteSelectDialog.ViewHolder) aVar;
    if (background != null) {
      int iIntValue = background.intValue();
      holder.titleView.setBackgroundColor(iIntValue);
    }
    if (numValueOf != null) {
      int iIntValue13 = numValueOf.intValue();
      holder.titleView.setTextColor(iIntValue13);
    }
    TextView textView2 = holder.titleView;
    CharSequence text;
    // Four fixed item values get a two-part spanned label made of the random_choice string and a
    // second fixed string, built by ChannelManager.buildSpannedList with the theme's fg_highlight
    // and bg_light colors. The four branches differ only in which item they match and which second
    // string they add.
    if (Intrinsics.areEqual(obj, StringDecoder.decode(-5947215338226480696L))) {
      ChannelManager uiHelper3 = ChannelManager.instance;
      String[] strArr = new String[2];
      strArr[0] = app.strings.StringResources.get(R.string.random_choice, -5947215359701317176L);
      strArr[1] = StringDecoder.decode(-5947215514320139832L);
      text = ChannelManager.buildSpannedList(uiHelper3, Arrays.asList(strArr), null, uiHelper3.getThemeColor(activity, R.attr.fg_highlight),
              uiHelper3.getThemeColor(activity, R.attr.bg_light), null, null, null, new IntRange(1, Integer.MAX_VALUE), 114);
    } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-5947215522910074424L))) {
      ChannelManager uiHelper4 = ChannelManager.instance;
      String[] strArr2 = new String[2];
      strArr2[0] = app.strings.StringResources.get(R.string.random_choice, -5947215548679878200L);
      strArr2[1] = StringDecoder.decode(-5947215703298700856L);
      text = ChannelManager.buildSpannedList(uiHelper4, Arrays.asList(strArr2), null, uiHelper4.getThemeColor(activity, R.attr.fg_highlight),
              uiHelper4.getThemeColor(activity, R.attr.bg_light), null, null, null, new IntRange(1, Integer.MAX_VALUE), 114);
    } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-5947215729068504632L))) {
      ChannelManager uiHelper6 = ChannelManager.instance;
      String[] strArr3 = new String[2];
      strArr3[0] = app.strings.StringResources.get(R.string.random_choice, -5947215754838308408L);
      strArr3[1] = StringDecoder.decode(-5947215909457131064L);
      text = ChannelManager.buildSpannedList(uiHelper6, Arrays.asList(strArr3), null, uiHelper6.getThemeColor(activity, R.attr.fg_highlight),
              uiHelper6.getThemeColor(activity, R.attr.bg_light), null, null, null, new IntRange(1, Integer.MAX_VALUE), 114);
    } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-5947215935226934840L))) {
      ChannelManager uiHelper8 = ChannelManager.instance;
      String[] strArr4 = new String[2];
      strArr4[0] = app.strings.StringResources.get(R.string.random_choice, -5947215960996738616L);
      strArr4[1] = StringDecoder.decode(-5947216115615561272L);
      text = ChannelManager.buildSpannedList(uiHelper8, Arrays.asList(strArr4), null, uiHelper8.getThemeColor(activity, R.attr.fg_highlight),
              uiHelper8.getThemeColor(activity, R.attr.bg_light), null, null, null, new IntRange(1, Integer.MAX_VALUE), 114);
    } else {
      // Any other item is shown as its own text, and a null item renders as "null".
      text = String.valueOf(obj);
    }
    textView2.setText(text);
    View itemView = holder.view;
    PaletteSelectDialog clickDialog = this.dialog;
    Activity clickActivity = this.activity;
    // The listener is replaced on every bind. Because onUnbindViewHolder below does nothing, a
    // recycled row keeps its old listener until the next bind replaces it.
    itemView.setOnClickListener(new SettingClickListener(clickDialog, obj, clickActivity));
  }

  @Override
  public final void onUnbindViewHolder(Presenter.ViewHolder aVar) {
  }

  @Override
  public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
    StringDecoder.decode(-5947214582312236600L);
    // attachToRoot is false: the parent only supplies the layout params, and the grid adds the
    // view itself.
    View viewInflate = this.inflater.inflate(R.layout.palette_item, viewGroup, false);
    // The row is focusable, including in touch mode, and clickable, so it can take D-pad focus as
    // well as taps.
    viewInflate.setFocusable(true);
    viewInflate.setFocusableInTouchMode(true);
    viewInflate.setClickable(true);
    StringDecoder.decode(-5947214612377007672L);
    return new PaletteSelectDialog.ViewHolder(viewInflate);
  }
}
