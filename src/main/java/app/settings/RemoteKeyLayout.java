package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * Settings group listing the remote-control key entries.
 */
public final class RemoteKeyLayout extends ProviderOptions {

    /** Builds the child entries of this group. */
    private static final List buildItems() {
        // The array size must be the highest index plus one. Every slot from 0 to 47 is filled
        // below, and a skipped slot would leave a null entry in the list. The list keeps this
        // index order.
        ProviderOptions[] items = new ProviderOptions[48];
        // Plain key rows share one shape: a label slot, a number slot, the AppSettings key the row
        // edits, and a format slot. Every row with this exact shape passes the trailing value
        // 4193965.
        items[0] = new ProviderOptions(false, Row0LabelSlot.INSTANCE, null, null, Row0NumberSlot.INSTANCE, null, AppSettings.ROW_0_KEY, null, Row0FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[1] = new ProviderOptions(false, Row1LabelSlot.INSTANCE, null, null, Row1NumberSlot.INSTANCE, null, AppSettings.ROW_1_KEY, null, Row1FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        // This is the plain key row shape plus a ready-state slot in the twelfth position. Rows
        // with that extra slot pass 4191917 instead of 4193965.
        items[2] = new ProviderOptions(false, Row2LabelSlot.INSTANCE, null, null, Row2NumberSlot.INSTANCE, null, AppSettings.ROW_2_KEY, null, Row2FormatSlot.INSTANCE, null, null, Row2ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, false, false, 4191917);
        items[3] = new ProviderOptions(false, Row3LabelSlot.INSTANCE, null, null, Row3NumberSlot.INSTANCE, null, AppSettings.ROW_3_KEY, null, Row3FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        // This named row sits among the numbered rows and uses the same shape as index 2,
        // ready-state slot included.
        items[4] = new ProviderOptions(false, ArchiveRightLabelSlot.INSTANCE, null, null, ArchiveRightNumberSlot.INSTANCE, null, AppSettings.ARCHIVE_RIGHT_KEY, null, ArchiveRightFormatSlot.INSTANCE, null, null, ArchiveRightReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, false, false, 4191917);
        items[5] = new ProviderOptions(false, Row5LabelSlot.INSTANCE, null, null, Row5NumberSlot.INSTANCE, null, AppSettings.ROW_5_KEY, null, Row5FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[6] = new ProviderOptions(false, Row6LabelSlot.INSTANCE, null, null, Row6NumberSlot.INSTANCE, null, AppSettings.ROW_6_KEY, null, Row6FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[7] = new ProviderOptions(false, Row7LabelSlot.INSTANCE, null, null, Row7NumberSlot.INSTANCE, null, AppSettings.ROW_7_KEY, null, Row7FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[8] = new ProviderOptions(false, Row8LabelSlot.INSTANCE, null, null, Row8NumberSlot.INSTANCE, null, AppSettings.ROW_8_KEY, null, Row8FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[9] = new ProviderOptions(false, SelectButtonLabelSlot.INSTANCE, null, null, SelectButtonNumberSlot.INSTANCE, null, AppSettings.SELECT_BUTTON_KEY, null, SelectButtonFormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[10] = new ProviderOptions(false, Row10LabelSlot.INSTANCE, null, null, Row10NumberSlot.INSTANCE, null, AppSettings.ROW_10_KEY, null, Row10FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        // This row wraps differently from its neighbours, but its argument values are the same as
        // those of index 10.
        items[11] = new ProviderOptions(false, Row11LabelSlot.INSTANCE, null, null, Row11NumberSlot.INSTANCE, null, AppSettings.ROW_11_KEY, null, Row11FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[12] = new ProviderOptions(false, Row12LabelSlot.INSTANCE, null, null, Row12NumberSlot.INSTANCE, null, AppSettings.ROW_12_KEY, null, Row12FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[13] = new ProviderOptions(false, Row13LabelSlot.INSTANCE, null, null, Row13NumberSlot.INSTANCE, null, AppSettings.ROW_13_KEY, null, Row13FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[14] = new ProviderOptions(false, Row14LabelSlot.INSTANCE, null, null, Row14NumberSlot.INSTANCE, null, AppSettings.ROW_14_KEY, null, Row14FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[15] = new ProviderOptions(false, Row15LabelSlot.INSTANCE, null, null, Row15NumberSlot.INSTANCE, null, AppSettings.ROW_15_KEY, null, Row15FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[16] = new ProviderOptions(false, Row16LabelSlot.INSTANCE, null, null, Row16NumberSlot.INSTANCE, null, AppSettings.ROW_16_KEY, null, Row16FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[17] = new ProviderOptions(false, ChannelUpLabelSlot.INSTANCE, null, null, ChannelUpNumberSlot.INSTANCE, null, AppSettings.CHANNEL_UP_KEY, null, ChannelUpFormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[18] = new ProviderOptions(false, Row18LabelSlot.INSTANCE, null, null, Row18NumberSlot.INSTANCE, null, AppSettings.ROW_18_KEY, null, Row18FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[19] = new ProviderOptions(false, Row19LabelSlot.INSTANCE, null, null, Row19NumberSlot.INSTANCE, null, AppSettings.ROW_19_KEY, null, Row19FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[20] = new ProviderOptions(false, Row20LabelSlot.INSTANCE, null, null, Row20NumberSlot.INSTANCE, null, AppSettings.ROW_20_KEY, null, Row20FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[21] = new ProviderOptions(false, Row21LabelSlot.INSTANCE, null, null, Row21NumberSlot.INSTANCE, null, AppSettings.ROW_21_KEY, null, Row21FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[22] = new ProviderOptions(false, Row22LabelSlot.INSTANCE, null, null, Row22NumberSlot.INSTANCE, null, AppSettings.ROW_22_KEY, null, Row22FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[23] = new ProviderOptions(false, Row23LabelSlot.INSTANCE, null, null, Row23NumberSlot.INSTANCE, null, AppSettings.ROW_23_KEY, null, Row23FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[24] = new ProviderOptions(false, Row24LabelSlot.INSTANCE, null, null, Row24NumberSlot.INSTANCE, null, AppSettings.ROW_24_KEY, null, Row24FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // A header goes into the same array as the key rows, so FilteredSetting has to be a
        // ProviderOptions subtype for this to compile. The rows after index 24 follow it in the
        // list.
        items[25] = new FilteredSetting(LongPressHintSlot.INSTANCE, null, 2);
        items[26] = new ProviderOptions(false, OkKeyLabelSlot.INSTANCE, null, null, OkKeyNumberSlot.INSTANCE, null, AppSettings.OK_KEY, null, OkKeyFormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[27] = new ProviderOptions(false, Row27LabelSlot.INSTANCE, null, null, Row27NumberSlot.INSTANCE, null, AppSettings.ROW_27_KEY, null, Row27FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[28] = new ProviderOptions(false, Row28LabelSlot.INSTANCE, null, null, Row28NumberSlot.INSTANCE, null, AppSettings.ROW_28_KEY, null, Row28FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[29] = new ProviderOptions(false, Row29LabelSlot.INSTANCE, null, null, Row29NumberSlot.INSTANCE, null, AppSettings.ROW_29_KEY, null, Row29FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[30] = new ProviderOptions(false, Row30LabelSlot.INSTANCE, null, null, Row30NumberSlot.INSTANCE, null, AppSettings.ROW_30_KEY, null, Row30FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        items[31] = new ProviderOptions(false, Row31LabelSlot.INSTANCE, null, null, Row31NumberSlot.INSTANCE, null, AppSettings.ROW_31_KEY, null, Row31FormatSlot.INSTANCE, null, null, null, null,
                null, null, false, null, null, false, false, false, false, 4193965);
        // This is the second header in the group. Unlike index 25, its label comes from a numbered
        // row slot, not a hint slot.
        items[32] = new FilteredSetting(Row32LabelSlot.INSTANCE, null, 2);
        // This is the only key row with neither a number slot nor a format slot. It shares the
        // true in the twenty-first position with the F-key rows after it, but its trailing value
        // is 3145661.
        items[33] = new ProviderOptions(false, Row33LabelSlot.INSTANCE, null, null, null, null, AppSettings.ROW_33_KEY, null, null, null, null, null, null, null,
                null, false, null, null, false, false, true, false, 3145661);
        // The F-key rows pass a ready-state slot, the true in the twenty-first position, and the
        // trailing value 3143341. F1 reports true while ChannelManager is not ready.
        items[34] = new ProviderOptions(false, F1KeyLabelSlot.INSTANCE, null, null, F1KeyNumberSlot.INSTANCE, null, AppSettings.F1_KEY, null, F1KeyFormatSlot.INSTANCE, null, null, F1ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[35] = new ProviderOptions(false, F2KeyLabelSlot.INSTANCE, null, null, F2KeyNumberSlot.INSTANCE, null, AppSettings.F2_KEY, null, F2KeyFormatSlot.INSTANCE, null, null, F2ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[36] = new ProviderOptions(false, F3KeyLabelSlot.INSTANCE, null, null, F3KeyNumberSlot.INSTANCE, null, AppSettings.F3_KEY, null, F3KeyFormatSlot.INSTANCE, null, null, F3ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[37] = new ProviderOptions(false, F4KeyLabelSlot.INSTANCE, null, null, F4KeyNumberSlot.INSTANCE, null, AppSettings.F4_KEY, null, F4KeyFormatSlot.INSTANCE, null, null, F4ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[38] = new ProviderOptions(false, F5KeyLabelSlot.INSTANCE, null, null, F5KeyNumberSlot.INSTANCE, null, AppSettings.F5_KEY, null, F5KeyFormatSlot.INSTANCE, null, null, F5ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[39] = new ProviderOptions(false, F6KeyLabelSlot.INSTANCE, null, null, F6KeyNumberSlot.INSTANCE, null, AppSettings.F6_KEY, null, F6KeyFormatSlot.INSTANCE, null, null, F6ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[40] = new ProviderOptions(false, F7KeyLabelSlot.INSTANCE, null, null, F7KeyNumberSlot.INSTANCE, null, AppSettings.F7_KEY, null, F7KeyFormatSlot.INSTANCE, null, null, F7ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[41] = new ProviderOptions(false, F8KeyLabelSlot.INSTANCE, null, null, F8KeyNumberSlot.INSTANCE, null, AppSettings.F8_KEY, null, F8KeyFormatSlot.INSTANCE, null, null,
                F8ReadyStateSlot.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        items[42] = new ProviderOptions(false, F9KeyLabelSlot.INSTANCE, null, null, F9KeyNumberSlot.INSTANCE, null, AppSettings.F9_KEY, null, F9KeyFormatSlot.INSTANCE, null, null,
                F9ReadyStateSlot.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        items[43] = new ProviderOptions(false, F10KeyLabelSlot.INSTANCE, null, null, F10KeyNumberSlot.INSTANCE, null, AppSettings.F10_KEY, null, F10KeyFormatSlot.INSTANCE, null, null,
                F10ReadyStateSlot.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        items[44] = new ProviderOptions(false, F11KeyLabelSlot.INSTANCE, null, null, F11KeyNumberSlot.INSTANCE, null, AppSettings.F11_KEY, null, F11KeyFormatSlot.INSTANCE, null, null,
                F11ReadyStateSlot.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        items[45] = new ProviderOptions(false, F12KeyLabelSlot.INSTANCE, null, null, F12KeyNumberSlot.INSTANCE, null, AppSettings.F12_KEY, null, F12KeyFormatSlot.INSTANCE, null, null,
                F12ReadyStateSlot.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        // This row has no AppSettings key. Its fifteenth argument is ArchiveActionSlot, which
        // saves a freshly built key map when invoked.
        items[46] = new ProviderOptions(false, ArchiveActionLabelSlot.INSTANCE, null, null, ArchiveActionNumberSlot.INSTANCE, null, null, null, null, null, null, null, null,
                null, ArchiveActionSlot.INSTANCE, false, null, null, false, false, false, false, 4177901);
        // This row also has no settings key and is driven by an action slot, and it carries a
        // ready-state slot too. Its number slot returns 12, where the key rows return 47.
        items[47] = new ProviderOptions(false, PresetSelectHintSlot.INSTANCE, null, null, PresetSelectNumberSlot.INSTANCE, null, null, null, null, null, null, PresetSelectReadyStateSlot.INSTANCE,
                null, null, PresetSelectActionSlot.INSTANCE, false, null, null, false, false, false, false, 4175853);
        // Arrays.asList wraps the array without copying, so the list stays backed by items. The
        // list is fixed-size, and add or remove throws UnsupportedOperationException.
        List list = Arrays.asList(items);
        return list;
    }

    /**
     * Each construction calls buildItems again, so every instance gets its own 48 entry objects.
     * The slot singletons inside those entries are still shared.
     */
    public RemoteKeyLayout() {
        // buildItems is static, which lets it run inside the super argument list before this
        // object exists. The group has a subtitle and a ready-state slot but no settings key.
        super(false, RemoteKeyLayoutLabelSlot.INSTANCE, RemoteKeyLayoutSubtitleSlot.INSTANCE, null, RemoteKeyLayoutNumberSlot.INSTANCE, null, null, null, null, null, null, RemoteKeyLayoutReadyStateSlot.INSTANCE, buildItems(), null,
                null, false, null, null, false, false, false, false, 4188137);
    }
}
