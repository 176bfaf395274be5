package app.channelmenu;

import wa.Unit;

public final class SetGroupAction extends hb.Lambda implements gb.Function1 {
    public final String groupName;

    /**
     * Edit step that moves a category's metadata into the folder groupName.
     */
    public Object invoke(Object obj) {
        final app.background.tasks.CatMeta catMeta = (app.background.tasks.CatMeta) obj;
        ua.StringDecoder.decode(-5947182975647905336L);
        catMeta.folder = groupName;
        return Unit.INSTANCE;
    }

    public SetGroupAction(final String groupName) {
        super(1);
        this.groupName = groupName;
    }
}
