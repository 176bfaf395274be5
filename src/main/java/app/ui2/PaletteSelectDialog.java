/*
 * Dialog for choosing a theme, a text palette, a highlight color, or a value for the AppSettings
 * key held in selectedId. It shows a grid of candidates and five sample TextViews that preview the
 * focused choice. The mode is fixed at construction and tested in the order useTheme, usePalette,
 * useHighlight, then selectedId, the same order PaletteAdapter and ShowPaletteRunnable use.
 * setUpDialog finds the views, builds a GridController around a PaletteAdapter and the
 * PaletteApplier callback, fills the item list and paints the samples. It then posts
 * ShowPaletteRunnable to preselect the stored value and shows the dialog. Dismissal restyles the
 * dialog's theme, clears ChannelManager.resourceCache and runs onReset.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.actions.ChannelManager;
import app.brightness.BaseActivity;
import app.http.RequestScheduler;
import app.http.JsonUtils;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.ItemSpec;
import app.settings.ThemePalette;
import app.strings.StringDecoder;
import app.ui.GridController;
import wl.beast.reloaded.R;

public final class PaletteSelectDialog extends BaseDialog {
  /**
   * When more than one flag is set, the first in declaration order wins, because every consumer
   * tests them in this order.
   */
  public final boolean useTheme;
  public final boolean usePalette;
  public final boolean useHighlight;
  /**
   * Key used when no mode flag is set: its stored value is preselected, and items are colored
   * through their ThemePalette.colorsByName flags. With all flags false and this null, neither
   * rows nor samples get any mode-specific coloring.
   */
  public final AppSettings selectedId;
  /**
   * Optional callback that runs last in onDismissed; when it is null, nothing extra happens.
   */
  public final Function0<Unit> onReset;
  /**
   * The sample views are null until setUpDialog assigns them, so PaletteApplier and the non-theme
   * branch of setUpDialog, which write colors into them, depend on that assignment having run.
   */
  public TextView darkerView;
  public TextView highlightView;
  public TextView normalView;
  public TextView normal2View;
  public TextView onBackgroundView;
  /**
   * Also null until setUpDialog assigns it; refresh does nothing while it is null.
   */
  public VerticalGridView paletteList;

  public PaletteSelectDialog(boolean useTheme, boolean usePalette, boolean useHighlight, AppSettings appSettings, Function0<Unit> function0, int i) {
    super(7);
    // Each set bit of i puts the matching argument back to its default.
    useTheme = (i & 1) != 0 ? false : useTheme;
    usePalette = (i & 2) != 0 ? false : usePalette;
    useHighlight = (i & 4) != 0 ? false : useHighlight;
    appSettings = (i & 8) != 0 ? null : appSettings;
    function0 = (i & 16) != 0 ? null : function0;
    this.useTheme = useTheme;
    this.usePalette = usePalette;
    this.useHighlight = useHighlight;
    selectedId = appSettings;
    onReset = function0;
  }

  // The four special entries resolve to a chosen theme; any other entry to the palette of that name.
  public static final ThemePalette findPreset(PaletteSelectDialog dialog, Object obj) {
    ThemePalette preset;
    if (Intrinsics.areEqual(obj, StringDecoder.decode(-5947219452805150264L))) {
      preset = AppSettings.themeChooser.choose(Integer.MIN_VALUE, false);
    } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-5947219469985019448L))) {
      preset = AppSettings.themeChooser.choose(-1, false);
    } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-5947219491459855928L))) {
      preset = AppSettings.themeChooser.choose(0, false);
    } else if (!Intrinsics.areEqual(obj, StringDecoder.decode(-5947219512934692408L))) {
      // Any other item is looked up in ThemePalette.palettes by suffixedName with a linear search.
      // The first match wins, and null is returned when nothing matches.
      Iterator<ThemePalette> it = ThemePalette.palettes.getValue().iterator();
      while (it.hasNext()) {
        ThemePalette candidate = it.next();
        if (Intrinsics.areEqual(candidate.suffixedName, obj)) {
          return candidate;
        }
      }
      return null;
    } else {
      preset = AppSettings.themeChooser.choose(1, false);
    }
    return preset;
  }

  @Override
  public final void onDismissed() {
    // The theme that PaletteApplier restyled with applyStyle is handed to
    // BaseActivity.applyThemeStyles first. Every cache entry is then evicted, and onReset runs
    // last, after both steps.
    Resources.Theme theme = getDialog().getContext().getTheme();
    StringDecoder.decode(-5947219534409528888L);
    BaseActivity.applyThemeStyles(theme);
    ChannelManager.resourceCache.evictAll();
    Function0<Unit> function0 = onReset;
    if (function0 != null) {
      function0.invoke();
    }
  }

  /** Rebinds the palette rows, so they are drawn again with the theme just applied. */
  public final void refresh() {
    androidx.recyclerview.widget.RecyclerView.e adapter = paletteList == null ? null : paletteList.getAdapter();
    if (adapter != null) {
      adapter.a.b();
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.palette_select;
  }

  @Override
  public final void setUpDialog(Activity activity) {
    StringDecoder.decode(-5947217571609474616L);
    // Runs before the view lookups, all of which go through getDialog().
    super.setUpDialog(activity);
    View findViewById = getDialog().findViewById(R.id.palette_select_darker);
    StringDecoder.decode(-5947217610264180280L);
    this.darkerView = (TextView) findViewById;
    View findViewById2 = getDialog().findViewById(R.id.palette_select_highlight);
    StringDecoder.decode(-5947217794947774008L);
    this.highlightView = (TextView) findViewById2;
    View findViewById3 = getDialog().findViewById(R.id.palette_select_normal);
    StringDecoder.decode(-5947217992516269624L);
    this.normalView = (TextView) findViewById3;
    View findViewById4 = getDialog().findViewById(R.id.palette_select_normal2);
    StringDecoder.decode(-5947218177199863352L);
    this.normal2View = (TextView) findViewById4;
    View findViewById5 = getDialog().findViewById(R.id.palette_select_on_background);
    StringDecoder.decode(-5947218366178424376L);
    this.onBackgroundView = (TextView) findViewById5;
    View findViewById6 = getDialog().findViewById(R.id.palette_select_list);
    StringDecoder.decode(-5947218580926789176L);
    this.paletteList = (VerticalGridView) findViewById6;
    // Rows are inflated with the activity's inflater.
    LayoutInflater from = LayoutInflater.from(activity);
    VerticalGridView verticalGridView = paletteList;
    TextView textView = null;
    if (verticalGridView == null) {
      StringDecoder.decode(-5947218757020448312L);
      verticalGridView = null;
    }
    // Callback handed to GridController and called with an item string. It previews that item on
    // the sample views, using the same mode order as the adapter, and returns Unit.
    final class PaletteApplier extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object obj) {
        TextView textView;
        String str = (String) obj;
        StringDecoder.decode(-5947216781335492152L);
        PaletteSelectDialog dialog = PaletteSelectDialog.this;
        boolean z = dialog.useTheme;
        TextView textView2 = null;
        // Theme mode first applies the preset style to the dialog context's theme with force set
        // to true, so its attributes override the current ones. It then reads five colors from the
        // preset, where index i of the TypedArray matches iArr[i].
        if (z) {
          ThemePalette findPreset = PaletteSelectDialog.findPreset(dialog, str);
          if (findPreset != null) {
            PaletteSelectDialog paletteSelectDialog = PaletteSelectDialog.this;
            paletteSelectDialog.getDialog().getContext().getTheme().applyStyle(findPreset.styleRes, true);
            int[] iArr = {R.attr.bg_light, R.attr.bg_normal, R.attr.bg_dark, R.attr.fg_normal, R.attr.fg_highlight};
            TypedArray obtainStyledAttributes = paletteSelectDialog.getDialog().getContext().obtainStyledAttributes(findPreset.styleRes, iArr);
            StringDecoder.decode(-5947219607423972920L);
            // Backgrounds fall back to opaque black and text to opaque white. darkerView gets
            // fg_normal on bg_dark; normalView and normal2View get fg_normal on bg_normal;
            // highlightView gets fg_highlight on bg_light; onBackgroundView gets only fg_normal
            // text.
            int color = obtainStyledAttributes.getColor(0, -16777216);
            int color2 = obtainStyledAttributes.getColor(1, -16777216);
            int color3 = obtainStyledAttributes.getColor(2, -16777216);
            int color4 = obtainStyledAttributes.getColor(3, -1);
            int color5 = obtainStyledAttributes.getColor(4, -1);
            TextView textView3 = paletteSelectDialog.darkerView;
            if (textView3 == null) {
              StringDecoder.decode(-5947219826467305016L);
              textView3 = null;
            }
            textView3.setBackgroundColor(color3);
            TextView textView4 = paletteSelectDialog.darkerView;
            if (textView4 == null) {
              StringDecoder.decode(-5947219873711945272L);
              textView4 = null;
            }
            textView4.setTextColor(color4);
            TextView textView5 = paletteSelectDialog.normalView;
            if (textView5 == null) {
              StringDecoder.decode(-5947219920956585528L);
              textView5 = null;
            }
            textView5.setBackgroundColor(color2);
            TextView textView6 = paletteSelectDialog.normalView;
            if (textView6 == null) {
              StringDecoder.decode(-5947219968201225784L);
              textView6 = null;
            }
            textView6.setTextColor(color4);
            TextView textView7 = paletteSelectDialog.highlightView;
            if (textView7 == null) {
              StringDecoder.decode(-5947220015445866040L);
              textView7 = null;
            }
            textView7.setBackgroundColor(color);
            TextView textView8 = paletteSelectDialog.highlightView;
            if (textView8 == null) {
              StringDecoder.decode(-5947220075575408184L);
              textView8 = null;
            }
            textView8.setTextColor(color5);
            TextView textView9 = paletteSelectDialog.normal2View;
            if (textView9 == null) {
              StringDecoder.decode(-5947220135704950328L);
              textView9 = null;
            }
            textView9.setBackgroundColor(color2);
            TextView textView10 = paletteSelectDialog.normal2View;
            if (textView10 == null) {
              StringDecoder.decode(-5947220187244557880L);
              textView10 = null;
            }
            textView10.setTextColor(color4);
            TextView textView11 = paletteSelectDialog.onBackgroundView;
            if (textView11 == null) {
              StringDecoder.decode(-5947220238784165432L);
            } else {
              textView2 = textView11;
            }
            textView2.setTextColor(color4);
            obtainStyledAttributes.recycle();
          }
        } else if (dialog.usePalette) {
          ItemSpec itemSpec = ThemePalette.colorsByName.getValue().get(str);
          if (itemSpec != null) {
            PaletteSelectDialog paletteSelectDialog2 = PaletteSelectDialog.this;
            int[] iArr2 = {R.attr.fg_normal};
            TypedArray obtainStyledAttributes2 = paletteSelectDialog2.getDialog().getContext().obtainStyledAttributes(itemSpec.id, iArr2);
            StringDecoder.decode(-5947216802810328632L);
            int color6 = obtainStyledAttributes2.getColor(0, -1);
            TextView textView12 = paletteSelectDialog2.darkerView;
            if (textView12 == null) {
              StringDecoder.decode(-5947217021853660728L);
              textView12 = null;
            }
            textView12.setTextColor(color6);
            TextView textView13 = paletteSelectDialog2.normalView;
            if (textView13 == null) {
              StringDecoder.decode(-5947217069098300984L);
              textView13 = null;
            }
            textView13.setTextColor(color6);
            TextView textView14 = paletteSelectDialog2.normal2View;
            if (textView14 == null) {
              StringDecoder.decode(-5947217116342941240L);
              textView14 = null;
            }
            textView14.setTextColor(color6);
            TextView textView15 = paletteSelectDialog2.onBackgroundView;
            if (textView15 == null) {
              StringDecoder.decode(-5947217167882548792L);
            } else {
              textView2 = textView15;
            }
            textView2.setTextColor(color6);
            obtainStyledAttributes2.recycle();
          }
        } else {
          // Highlight mode sets only highlightView's text color, using fg_highlight from the style
          // held in spec.type.
          if (dialog.useHighlight) {
            ItemSpec itemSpec2 = ThemePalette.colorsByName.getValue().get(str);
            if (itemSpec2 != null) {
              PaletteSelectDialog paletteSelectDialog3 = PaletteSelectDialog.this;
              int[] iArr3 = {R.attr.fg_highlight};
              TypedArray obtainStyledAttributes3 = paletteSelectDialog3.getDialog().getContext().obtainStyledAttributes(itemSpec2.type, iArr3);
              StringDecoder.decode(-5947217219422156344L);
              int color7 = obtainStyledAttributes3.getColor(0, -1);
              TextView textView16 = paletteSelectDialog3.highlightView;
              if (textView16 == null) {
                StringDecoder.decode(-5947217438465488440L);
              } else {
                textView2 = textView16;
              }
              textView2.setTextColor(color7);
              obtainStyledAttributes3.recycle();
            }
          } else {
            // Setting mode also colors only highlightView's text, using JsonUtils.colorOf on the
            // spec's flags; when selectedId is null, nothing is painted.
            AppSettings appSettings = dialog.selectedId;
            if (appSettings != null) {
              ItemSpec itemSpec3 = ThemePalette.colorsByName.getValue().get(str);
              if (itemSpec3 != null) {
                PaletteSelectDialog paletteSelectDialog4 = PaletteSelectDialog.this;
                textView = paletteSelectDialog4.highlightView;
                if (textView == null) {
                  StringDecoder.decode(-5947217498595030584L);
                  textView = null;
                }
                textView.setTextColor(JsonUtils.colorOf(itemSpec3.flags, 0, 1));
              }
            }
          }
        }
        return Unit.INSTANCE;
      }

      PaletteApplier() {
        super(1);
      }
    }
    // The adapter and the applier both hold this dialog, so they read the same mode flags and
    // write to the same sample views; AlwaysFalseFilter.INSTANCE is passed alongside them.
    GridController gridController = new GridController(verticalGridView, new PaletteAdapter(from, this, activity), null, null, new PaletteApplier(), null, 0, false, true, AlwaysFalseFilter.INSTANCE, 0, 0, 3308);
    VerticalGridView verticalGridView2 = paletteList;
    if (verticalGridView2 == null) {
      StringDecoder.decode(-5947218778495284792L);
      verticalGridView2 = null;
    }
    // The second argument is true only when the grid is not in touch mode, as under D-pad or key
    // navigation.
    gridController.updateScrollConfig(3, !verticalGridView2.isInTouchMode());
    if (useTheme) {
      // Theme mode lists the four preview texts first, then every palette's suffixedName in
      // ThemePalette.palettes order. collectionSizeOrDefault presizes the list to the collection's
      // size, or to 10 for an iterable that is not a collection.
      List<String> previewTexts = getPreviewTexts();
      Iterable<ThemePalette> value = ThemePalette.palettes.getValue();
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
      Iterator<ThemePalette> it = value.iterator();
      while (it.hasNext()) {
        arrayList.add(it.next().suffixedName);
      }
      gridController.setItems(CollectionsKt.plus(previewTexts, CollectionsKt.toList(arrayList)));
    } else {
      // The other modes list the localized by_default string first, then the keys of colorsByName
      // in the map's iteration order.
      String string = OttApplication.getInstance().getString(R.string.by_default);
      StringDecoder.decode(-5947218804265088568L);
      List singletonList = Collections.singletonList(string);
      gridController.setItems(CollectionsKt.plus(singletonList, CollectionsKt.toList(ThemePalette.colorsByName.getValue().keySet())));
      // Outside theme mode PaletteApplier changes only text colors, so the backgrounds painted
      // here from the activity's current theme stay as set. The color pairs match the ones the
      // applier uses in theme mode.
      TextView textView5 = darkerView;
      if (textView5 == null) {
        StringDecoder.decode(-5947218958883911224L);
        textView5 = null;
      }
      ChannelManager uiHelper = ChannelManager.instance;
      textView5.setBackgroundColor(uiHelper.getThemeColor(activity, R.attr.bg_dark));
      TextView textView6 = darkerView;
      if (textView6 == null) {
        StringDecoder.decode(-5947219006128551480L);
        textView6 = null;
      }
      textView6.setTextColor(uiHelper.getThemeColor(activity, R.attr.fg_normal));
      TextView textView7 = normalView;
      if (textView7 == null) {
        StringDecoder.decode(-5947219053373191736L);
        textView7 = null;
      }
      textView7.setBackgroundColor(uiHelper.getThemeColor(activity, R.attr.bg_normal));
      TextView textView8 = normalView;
      if (textView8 == null) {
        StringDecoder.decode(-5947219100617831992L);
        textView8 = null;
      }
      textView8.setTextColor(uiHelper.getThemeColor(activity, R.attr.fg_normal));
      TextView textView9 = highlightView;
      if (textView9 == null) {
        StringDecoder.decode(-5947219147862472248L);
        textView9 = null;
      }
      textView9.setBackgroundColor(uiHelper.getThemeColor(activity, R.attr.bg_light));
      TextView textView10 = highlightView;
      if (textView10 == null) {
        StringDecoder.decode(-5947219207992014392L);
        textView10 = null;
      }
      textView10.setTextColor(uiHelper.getThemeColor(activity, R.attr.fg_highlight));
      TextView textView11 = normal2View;
      if (textView11 == null) {
        StringDecoder.decode(-5947219268121556536L);
        textView11 = null;
      }
      textView11.setBackgroundColor(uiHelper.getThemeColor(activity, R.attr.bg_normal));
      TextView textView12 = normal2View;
      if (textView12 == null) {
        StringDecoder.decode(-5947219319661164088L);
      } else {
        textView = textView12;
      }
      textView.setTextColor(uiHelper.getThemeColor(activity, R.attr.fg_normal));
    }
    // Preselection is deferred: the runnable is queued on RequestScheduler.mainHandler with a 50
    // ms delay, and getDialog().show() is called straight after posting, while the runnable waits
    // in the handler's queue.
    Integer num = 50;
    long delay = num.longValue();
    ShowPaletteRunnable showPaletteRunnable = new ShowPaletteRunnable(null, null, null, this, gridController);
    if (delay <= 0L) {
      RequestScheduler.mainHandler.getValue().post(showPaletteRunnable);
    } else {
      RequestScheduler.mainHandler.getValue().postDelayed(showPaletteRunnable, delay);
    }
    getDialog().show();
  }

  /**
   * Four fixed labels that come before the palette names in theme mode. Arrays.asList returns a
   * fixed-size list, but CollectionsKt.plus copies it into a new list, so that does not matter.
   */
  public final List<String> getPreviewTexts() {
    return Arrays.asList(StringDecoder.decode(-5947219371200771640L), StringDecoder.decode(-5947219388380640824L), StringDecoder.decode(-5947219409855477304L), StringDecoder.decode(-5947219431330313784L));
  }

  /**
   * Row holder that caches the title TextView from R.id.title, so onBindViewHolder can color and
   * label it without another lookup.
   */
  public static final class ViewHolder extends Presenter.ViewHolder {
    public final TextView titleView;

    public ViewHolder(View view) {
      super(view);
      StringDecoder.decode(-5947214431988381240L);
      View findViewById = view.findViewById(R.id.title);
      StringDecoder.decode(-5947214453463217720L);
      this.titleView = (TextView) findViewById;
    }
  }
}
