package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;

public final class MatchFilterAction extends Lambda<Object> implements Function1<Object, Object> {
    public final VodPlayController.StreamInfo target;

    public final String name;

    public final Integer width;

    public final Integer height;

    public final String codec;

    public MatchFilterAction(VodPlayController.StreamInfo $streamInfo, String $streamName, Integer $width, Integer $height, String $vidCodec) {
        super(1);
        this.target = $streamInfo;
        this.name = $streamName;
        this.width = $width;
        this.height = $height;
        this.codec = $vidCodec;
    }

    @Override
    public Object invoke(Object obj) {
        VodItem it = (VodItem) obj;
        if (this.target.item == null && Intrinsics.areEqual(this.name, it.info.name) && ((this.width != null && this.width.intValue() == it.info.width) && ((this.height != null && this.height.intValue() == it.info.height) && Intrinsics.areEqual(this.codec, it.info.codec)))) {
            this.target.item = it;
        }
        return Unit.INSTANCE;
    }
}
