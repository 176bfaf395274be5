/*
 * Models the player's menu entries as data. Each entry is a MenuItem holding suppliers for title,
 * icon, action, visibility and enablement plus a checked flag, so values are computed when a
 * supplier is invoked rather than when the item is built. The inner item classes capture this
 * menu, giving their suppliers the activity and the VodPlayController.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.VodPlayActivity;

public final class PlayerMenu {
    public final VodPlayActivity activity;
    public final VodPlayController playerState;

    public static class MenuItem {
        public final Function0<Boolean> enabled;
        public final Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> icon;
        public final Function0<Unit> action;
        public final boolean checked;
        public final Function0<Boolean> visible;
        public final Function0<String> title;

        // Bits of the mask mark the arguments that fall back to their defaults.
        public MenuItem(Function0 title, boolean checked, Function0 icon, Function0 action, Function0 visible, Function0 enabled, int flags, int mask) {
            // Bit 2 forces checked to false, bit 16 replaces visible with FalseProvider.instance
            // and bit 32 replaces enabled with TrueProvider.instance; title, icon and action are
            // always taken as passed.
            checked = (mask & 2) != 0 ? false : checked;
            visible = (mask & 16) != 0 ? FalseProvider.instance : visible;
            enabled = (mask & 32) != 0 ? TrueProvider.instance : enabled;
            this.title = title;
            this.checked = checked;
            this.icon = icon;
            this.action = action;
            this.visible = visible;
            this.enabled = enabled;
        }
    }

    public PlayerMenu(VodPlayActivity activity, VodPlayController playerState) {
        this.activity = activity;
        this.playerState = playerState;
    }

    public final class PauseItem extends MenuItem {
        public PauseItem() {
            // Mask 98 sets bits 2 and 32 but not 16: checked becomes false, enabled falls back to
            // TrueProvider.instance, and the PauseEnabled supplier is kept in the visible slot.
            super(new PauseTitle(PlayerMenu.this), false, PauseIcon.INSTANCE, new PauseClick(PlayerMenu.this), new PauseEnabled(PlayerMenu.this),
                    null, 0, 98);
        }
    }

    public final class TracksItem extends MenuItem {
        public TracksItem() {
            // Mask 114 sets bits 2, 16 and 32, so the null visible and enabled arguments are
            // replaced by FalseProvider.instance and TrueProvider.instance.
            super(TracksTitle.INSTANCE, false, TracksIcon.INSTANCE, new TracksClick(PlayerMenu.this), null, null, 0, 114);
        }
    }

    public final class CodecItem extends MenuItem {
        public CodecItem() {
            super(CodecTitle.INSTANCE, false, CodecIcon.INSTANCE, new CodecClick(PlayerMenu.this), null, null, 0, 114);
        }
    }

    public final class NextItem extends MenuItem {
        public NextItem() {
            // Mask 80 sets bit 16 but neither 2 nor 32: checked stays true, visible falls back to
            // FalseProvider.instance, and NextEnabled is kept as the enabled supplier.
            super(NextTitle.INSTANCE, true, new NextIcon(PlayerMenu.this), new NextToggle(PlayerMenu.this), null,
                    new NextEnabled(PlayerMenu.this), 0, 80);
        }
    }

    public final class ResizeItem extends MenuItem {
        public ResizeItem() {
            super(new ResizeTitle(PlayerMenu.this), false, ResizeIcon.INSTANCE, new ResizeClick(PlayerMenu.this), ResizeEnabled.INSTANCE, null, 0, 98);
        }
    }

    public final class SearchItem extends MenuItem {
        public SearchItem() {
            super(SearchTitle.INSTANCE, false, SearchIcon.INSTANCE, new SearchClick(PlayerMenu.this), null, null, 0, 114);
        }
    }

    public final class PlaybackItem extends MenuItem {
        public PlaybackItem() {
            super(PlaybackTitle.INSTANCE, false, PlaybackIcon.INSTANCE, new PlaybackClick(PlayerMenu.this), null, null, 0, 114);
        }
    }
}
