/*
 * Builds the remote-key settings group: the constructor passes a title, a subtitle, a
 * fifth-argument slot and the 47-entry list from buildItems to ProviderOptions. Each entry is
 * itself a ProviderOptions, and items[25] is a FilteredSetting. A typical row sets a label slot
 * second, a slot fifth, an AppSettings key seventh and a slot ninth; some rows also set a
 * twelfth-position slot, or carry a fifteenth-position action instead of a key. Every slot is a
 * Function1 singleton invoked with a ProviderContext, and the slot classes defined with this group
 * keep no fields, so sharing them between rows and instances carries no state.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * Settings group listing the remote-control key entries.
 */
public final class RemoteKeyLayout extends ProviderOptions {

    /** Builds the child entries of this group. */
    private static final List buildItems() {
        // The array size must be the highest index plus one. Every slot from 0 to 46 is filled
        // below, and a skipped slot would leave a null entry in the list. The list keeps this
        // index order.
        ProviderOptions[] items = new ProviderOptions[47];
        // Keys pressed once: each row edits the action that PlayerActions.keyCodeToAction reads for its key.
        // The archive rows (left and right while an archive plays) show only when an archive is available.
        items[0] = new ProviderOptions(false, OkLabel.INSTANCE, null, null, Row0NumberSlot.INSTANCE, null, AppSettings.confirmKeyAction, null, Row2FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // Every row shaped like items[0], with only the label, fifth slot, settings key and ninth
        // slot set, ends with 4193965. When adding a row of that shape, copy that number rather
        // than one from a row of a different shape.
        items[1] = new ProviderOptions(false, LeftLabel.INSTANCE, null, null, NumericLabel1.INSTANCE, null, AppSettings.leftKeyAction, null, Row8FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // The call is the items[1] shape plus one twelfth argument, ChannelSourceValueA, and the
        // final number changes with it to 4191917; items[4] has the same pairing.
        items[2] = new ProviderOptions(false, ArchiveLeftLabel.INSTANCE, null, null, NumericLabel2.INSTANCE, null, AppSettings.leftKeyAltAction, null, Row16FormatSlot.INSTANCE, null, null, ChannelSourceValueA.INSTANCE,
                null, null, null, false, null, null, false, false, false, false, 4191917);
        // Row2FormatSlot, Row8FormatSlot, Row16FormatSlot and Row24FormatSlot, the ninth arguments
        // of items[0] to items[3], are separate classes with one body: each returns
        // ActionMenu.INSTANCE.getPlayerActions for the given context, computed anew on every call.
        items[3] = new ProviderOptions(false, RightLabel.INSTANCE, null, null, NumericLabel3.INSTANCE, null, AppSettings.rightKeyAction, null, Row24FormatSlot.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // ArchiveRightLabelSlot starts a new StringBuilder on each call and finishes it through
        // ViewUtils.appendResource; FormattedKeyLabel1 to FormattedKeyLabel18 fill the ninth
        // argument from here through items[21].
        items[4] = new ProviderOptions(false, ArchiveRightLabelSlot.INSTANCE, null, null, NumericLabel4.INSTANCE, null, AppSettings.rightKeyAltAction, null, FormattedKeyLabel1.INSTANCE, null, null, ChannelSourceValueB.INSTANCE,
                null, null, null, false, null, null, false, false, false, false, 4191917);
        items[5] = new ProviderOptions(false, UpLabel.INSTANCE, null, null, NumericLabel5.INSTANCE, null, AppSettings.upKeyAction, null, FormattedKeyLabel2.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // The short-press down row pairs DownArrowAltLabel with downKeyAction; the long-press down
        // row, items[30], uses DownArrowLabel and the separate downAction field.
        items[6] = new ProviderOptions(false, DownArrowAltLabel.INSTANCE, null, null, NumericLabel6.INSTANCE, null, AppSettings.downKeyAction, null, FormattedKeyLabel3.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[7] = new ProviderOptions(false, RedButtonLabel.INSTANCE, null, null, NumericLabel7.INSTANCE, null, AppSettings.redKeyAction, null, FormattedKeyLabel4.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[8] = new ProviderOptions(false, GreenButtonLabel.INSTANCE, null, null, NumericLabel8.INSTANCE, null, AppSettings.greenKeyAction, null, FormattedKeyLabel5.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // SelectButtonLabelSlot reads the cfg_play_action_btn_yellow string on each call for this
        // label, and the row edits yellowKeyAction.
        items[9] = new ProviderOptions(false, SelectButtonLabelSlot.INSTANCE, null, null, NumericLabel9.INSTANCE, null, AppSettings.yellowKeyAction, null, FormattedKeyLabel6.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[10] = new ProviderOptions(false, BlueActionTitle.INSTANCE, null, null, NumericLabel10.INSTANCE, null, AppSettings.blueKeyAction, null, FormattedKeyLabel7.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[11] = new ProviderOptions(false, MenuLabel.INSTANCE, null, null, NumericLabel11.INSTANCE, null, AppSettings.menuKeyAction, null, FormattedKeyLabel8.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[12] = new ProviderOptions(false, BackLabel.INSTANCE, null, null, NumericLabel12.INSTANCE, null, AppSettings.backKeyAction, null, FormattedKeyLabel9.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // BackspaceLabel is paired with the deleteKeyAction field.
        items[13] = new ProviderOptions(false, BackspaceLabel.INSTANCE, null, null, NumericLabel13.INSTANCE, null, AppSettings.deleteKeyAction, null, FormattedKeyLabel10.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[14] = new ProviderOptions(false, SearchLabel.INSTANCE, null, null, NumericLabel14.INSTANCE, null, AppSettings.searchKeyAction, null, FormattedKeyLabel11.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[15] = new ProviderOptions(false, PgUpLabel.INSTANCE, null, null, NumericLabel15.INSTANCE, null, AppSettings.pageUpKeyAction, null, FormattedKeyLabel12.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[16] = new ProviderOptions(false, PgDownLabel.INSTANCE, null, null, NumericLabel16.INSTANCE, null, AppSettings.pageDownKeyAction, null, FormattedKeyLabel13.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // ChannelUpLabelSlot returns the same fixed string on every call, and the field edited is
        // channelUpKeyAction.
        items[17] = new ProviderOptions(false, ChannelUpLabelSlot.INSTANCE, null, null, NumericLabel17.INSTANCE, null, AppSettings.channelUpKeyAction, null, FormattedKeyLabel14.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // From here to items[36], skipping items[25] and items[32], the fifth argument comes from
        // Constant47A to Constant47Q rather than the NumericLabel singletons of items[1] to
        // items[17].
        items[18] = new ProviderOptions(false, ChannelDownLabel.INSTANCE, null, null, Constant47A.INSTANCE, null, AppSettings.channelDownKeyAction, null, FormattedKeyLabel15.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[19] = new ProviderOptions(false, PlayPauseLabel.INSTANCE, null, null, Constant47B.INSTANCE, null, AppSettings.playPauseKeyAction, null, FormattedKeyLabel16.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[20] = new ProviderOptions(false, RewindLabel.INSTANCE, null, null, Constant47C.INSTANCE, null, AppSettings.rewindKeyAction, null, FormattedKeyLabel17.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[21] = new ProviderOptions(false, FastForwardLabel.INSTANCE, null, null, Constant47D.INSTANCE, null, AppSettings.fastForwardKeyAction, null, FormattedKeyLabel18.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // From here the ninth argument comes from the PresetValue singletons; the F12 row,
        // items[44], passes this same PresetValueA object.
        items[22] = new ProviderOptions(false, MuteLabel.INSTANCE, null, null, Constant47E.INSTANCE, null, AppSettings.muteKeyAction, null, PresetValueA.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[23] = new ProviderOptions(false, VolumeUpLabel.INSTANCE, null, null, Constant47F.INSTANCE, null, AppSettings.volumeUpKeyAction, null, PresetValueB.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // items[25], after this last short-press row, is a FilteredSetting built from
        // LongPressHintSlot, null and 2; it can be stored in this array only because
        // FilteredSetting is a ProviderOptions subtype.
        items[24] = new ProviderOptions(false, VolumeDownLabel.INSTANCE, null, null, Constant47G.INSTANCE, null, AppSettings.volumeDownKeyAction, null, PresetValueC.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // Keys held down: each row edits the action that KeyHandler.findActionForKey reads on a long press.
        items[25] = new FilteredSetting(LongPressHintSlot.INSTANCE, null, 2);
        // OkKeyLabelSlot gives the long-press OK row a fixed label, and the row edits
        // confirmAction, a different field from the confirmKeyAction of items[0].
        items[26] = new ProviderOptions(false, OkKeyLabelSlot.INSTANCE, null, null, Constant47H.INSTANCE, null, AppSettings.confirmAction, null, PresetValueD.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // LeftLabel2 and leftAction differ from the LeftLabel and leftKeyAction of items[1];
        // right, up, down and menu have the same split between the two groups.
        items[27] = new ProviderOptions(false, LeftLabel2.INSTANCE, null, null, Constant47I.INSTANCE, null, AppSettings.leftAction, null, PresetValueE.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[28] = new ProviderOptions(false, RightLabel2.INSTANCE, null, null, Constant47J.INSTANCE, null, AppSettings.rightAction, null, PresetValueF.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[29] = new ProviderOptions(false, UpLabelB.INSTANCE, null, null, Constant47K.INSTANCE, null, AppSettings.upAction, null, PresetValueG.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        items[30] = new ProviderOptions(false, DownArrowLabel.INSTANCE, null, null, Constant47L.INSTANCE, null, AppSettings.downAction, null, PresetValueH.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // Menu is the last long-press row, so the long-press group covers only OK, the four arrows
        // and menu.
        items[31] = new ProviderOptions(false, MenuLabel2.INSTANCE, null, null, Constant47M.INSTANCE, null, AppSettings.menuAction, null, PresetValueI.INSTANCE, null, null, null,
                null, null, null, false, null, null, false, false, false, false, 4193965);
        // The number keys switch channels unless this flag unbinds them; it has no option list.
        items[32] = new ProviderOptions(false, UnbindLabel.INSTANCE, null, null, null, null, AppSettings.numberKeysDisabled, null, null, null, null, null, null, null,
                null, false, null, null, false, false, true, false, 3145661);
        // The F-key rows show only where ChannelManager finds no phone.
        items[33] = new ProviderOptions(false, F1Label.INSTANCE, null, null, Constant47N.INSTANCE, null, AppSettings.f1KeyAction, null, PresetValueJ.INSTANCE, null, null, F1ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // F1ReadyStateSlot and F7ReadyStateSlot, the twelfth arguments of items[33] and items[39],
        // return !ChannelManager.instance.hasPhone() on each call; this row takes
        // FeatureAvailableOne instead.
        items[34] = new ProviderOptions(false, F2KeyLabelSlot.INSTANCE, null, null, Constant47O.INSTANCE, null, AppSettings.f2KeyAction, null, PresetValueK.INSTANCE, null, null, FeatureAvailableOne.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // items[32] to items[44] set the twenty-first argument to true, which no other row does,
        // and the F-key rows share the final number 3143341.
        items[35] = new ProviderOptions(false, F3Label.INSTANCE, null, null, Constant47P.INSTANCE, null, AppSettings.f3KeyAction, null, PresetValueL.INSTANCE, null, null, FeatureAvailableTwo.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[36] = new ProviderOptions(false, F4Label.INSTANCE, null, null, Constant47Q.INSTANCE, null, AppSettings.f4KeyAction, null, PresetValueM.INSTANCE, null, null, FeatureAvailableThree.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // The F5 row takes ChannelUpNumberSlot as its fifth argument; it and every other number
        // slot used from here to items[44] returns 47.
        items[37] = new ProviderOptions(false, F5Label.INSTANCE, null, null, ChannelUpNumberSlot.INSTANCE, null, AppSettings.f5KeyAction, null, PresetValueO.INSTANCE, null, null, FeatureAvailableFour.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // SelectButtonNumberSlot, also returning 47, serves the F6 row and f6KeyAction.
        items[38] = new ProviderOptions(false, F6Label.INSTANCE, null, null, SelectButtonNumberSlot.INSTANCE, null, AppSettings.f6KeyAction, null, PresetValueP.INSTANCE, null, null, FeatureAvailableFive.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // F7ReadyStateSlot is true only while ChannelManager reports no phone, checked each time
        // it is invoked.
        items[39] = new ProviderOptions(false, F7Label.INSTANCE, null, null, Row16NumberSlot.INSTANCE, null, AppSettings.f7KeyAction, null, PresetValueQ.INSTANCE, null, null, F7ReadyStateSlot.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // Row24NumberSlot supplies 47 as this row's fifth argument.
        items[40] = new ProviderOptions(false, F8KeyLabelSlot.INSTANCE, null, null, Row24NumberSlot.INSTANCE, null, AppSettings.f8KeyAction, null, PresetValueR.INSTANCE, null, null, FeatureAvailableSix.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // The F9 to F12 rows take their twelfth argument from the NotDisabledFlag singletons; this
        // row's fifth argument, F1KeyNumberSlot, returns 47.
        items[41] = new ProviderOptions(false, F9Label.INSTANCE, null, null, F1KeyNumberSlot.INSTANCE, null, AppSettings.f9KeyAction, null, PresetValueS.INSTANCE, null, null, NotDisabledFlag.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // Unlike its PresetValue neighbours, the F10 row's ninth argument is F1KeyFormatSlot,
        // which returns ActionMenu.INSTANCE.getPlayerActions for the context on each call, as the
        // slots of items[0] to items[3] do.
        items[42] = new ProviderOptions(false, F10Label.INSTANCE, null, null, F2KeyNumberSlot.INSTANCE, null, AppSettings.f10KeyAction, null, F1KeyFormatSlot.INSTANCE, null, null, NotDisabledFlagB.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // The F11 row likewise uses F7KeyFormatSlot, another class with that getPlayerActions
        // body, while items[44] returns to PresetValueA.
        items[43] = new ProviderOptions(false, F11Label.INSTANCE, null, null, F7KeyNumberSlot.INSTANCE, null, AppSettings.f11KeyAction, null, F7KeyFormatSlot.INSTANCE, null, null, NotDisabledFlagC.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        items[44] = new ProviderOptions(false, F12Label.INSTANCE, null, null, F8KeyNumberSlot.INSTANCE, null, AppSettings.f12KeyAction, null, PresetValueA.INSTANCE, null, null, NotDisabledFlagD.INSTANCE,
                null, null, null, false, null, null, false, false, true, false, 3143341);
        // This row has no settings key. Its fifteenth argument is ArchiveActionSlot, which
        // saves a freshly built key map when invoked.
        items[45] = new ProviderOptions(false, ClearModifiersLabel.INSTANCE, null, null, ArchiveActionNumberSlot.INSTANCE, null, null, null, null, null, null, null, null,
                null, ArchiveActionSlot.INSTANCE, false, null, null, false, false, false, false, 4177901);
        // This row also has no settings key; it opens the preset choice.
        items[46] = new ProviderOptions(false, PresetSelectHintSlot.INSTANCE, null, null, PresetSelectNumberSlot.INSTANCE, null, null, null, null, null, null, null,
                null, null, PresetSelectDialog.INSTANCE, false, null, null, false, false, false, false, 4177901);
        // Arrays.asList wraps the array without copying, so the list is fixed at 47 entries: add
        // and remove throw UnsupportedOperationException, and set writes through to items.
        return Arrays.asList(items);
    }

    /**
     * Each construction calls buildItems again, so every instance gets its own 47 entry objects.
     * The slot singletons inside those entries are still shared.
     */
    public RemoteKeyLayout() {
        // buildItems is static, which lets it run inside the super argument list before this
        // object exists. The group has a subtitle but no settings key.
        super(false, PlayActionTitle.INSTANCE, OkArrowsLabel.INSTANCE, null, Constant46.INSTANCE, null, null, null, null, null, null, null, buildItems(), null,
                null, false, null, null, false, false, false, false, 4190185);
    }
}
