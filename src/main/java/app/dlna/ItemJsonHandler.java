/*
 * Handles one field of a JSON playlist object: invoked with the field name, it consumes that
 * field's value from the shared JsonReader and, for the fields it uses, appends to ret or updates
 * parent. Each branch consumes exactly one value so the reader stays in step for whichever code
 * reads the next name. Page links recurse through VodListLoader.load with a growing depth, and
 * channels arrays are handed to DeferredGroupLoader.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.util.JsonReader;

import app.background.tasks.MediaLibrary;
import app.content.NodeKind;
import app.http.JsonUtils;
import app.player3.OttApplication;

import wl.beast.reloaded.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemJsonHandler extends Lambda implements Function1 {
    public final JsonReader r;
    public final VodItem parent;
    /**
     * Collects every non-blank next page URL seen, including pages that are loaded inline.
     */
    public final List<String> pagesUrl;
    /**
     * Page nesting level of the reader being handled; it decides between inline loading and a
     * deferred placeholder.
     */
    public final int depth;
    public final VodListLoader parser;
    public final MediaLibrary.LoadProgress forProgress;
    /**
     * Shared output list; items from inline pages, channel entries and placeholders are all
     * appended here.
     */
    public final ArrayList<VodItem> ret;

    public ItemJsonHandler(JsonReader jsonReader, VodItem parentItem, List<String> pagesUrlParsed, int i,
                           VodListLoader loader,MediaLibrary.LoadProgress progress,
                           ArrayList<VodItem> ret) {
        super(1);
        this.r =jsonReader;
        this.parent =parentItem;
        this.pagesUrl =pagesUrlParsed;
        this.depth =i;
        this.parser =loader;
        this.forProgress=progress;
        this.ret =ret;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String it = (String) obj;
            // Known fields that are not used are still read with the method matching their JSON
            // type, so a value of another kind, such as an object under title, makes nextString
            // throw.
            switch (it) {
                case "all_local": {
                    this.r.nextString();
                    break;
                }
                case "before": {
                    this.r.nextString();
                    break;
                }
                case "defaultSelect":
                    this.r.skipValue();
                    break;
                case "icon": {
                    this.r.nextString();
                    break;
                }
                case "next_page_url": {
                    String pageUrl = JsonUtils.nullIfBlank(this.r.nextString());
                    if (pageUrl != null) {
                        this.pagesUrl.add(pageUrl);
                        // Below depth 5 the next page is fetched and parsed right away and its
                        // items join ret; e.g. at depth 4 the page loads at depth 5, and a next
                        // link found there produces a placeholder instead, which caps the chain of
                        // inline page loads.
                        if (this.depth < 5) {
                           List<VodItem> parsedItems =this.parser.load(pageUrl, this.parent, this.forProgress, this.depth + 1);
                                   ret.addAll(parsedItems);
                        } else {
                            // The placeholder is a DeferredGroup child of parent carrying the page
                            // URL in playlistUrl, so the page is not fetched now.
                            VodItem nextPageItem = new VodItem(this.parent, NodeKind.DeferredGroup);
                            nextPageItem.setTitle(OttApplication.getInstance().getString(R.string.next_page));
                            nextPageItem.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M;
                            nextPageItem.playlistUrl = pageUrl;
                            this.ret.add(nextPageItem);
                        }
                    }
                    break;
                }
                case "style":
                    this.r.skipValue();
                    break;
                case "channels": {
                    // seasonRef starts out empty and is shared by all channel entries that
                    // DeferredGroupLoader reads from this array.
                    ObjectRef<String> seasonRef = new ObjectRef<>();
                    DeferredGroupLoader deferredGroupLoader = new  DeferredGroupLoader(this.parent,this.r,
                            seasonRef, this.ret);
                    JsonUtils.readList(this.r, deferredGroupLoader);
                    break;
                }
                case "details":
                    this.r.skipValue();
                    break;
                case "is_iptv": {
                    this.r.nextBoolean();
                    break;
                }
                case "background-image": {
                    String imgUrl = this.r.nextString();
                    VodItem parentItem = this.parent;
                    if(parentItem==null) break;
                    // The background image URL is stored in parent's key field; with no parent the
                    // value is still consumed.
                    parentItem.key = imgUrl;
                    break;
                }
                case  "title": {
                    this.r.nextString();
                    break;
                }
                case  "typeList": {
                    this.r.nextString();
                    break;
                }
                // Unknown fields are skipped whole, including nested objects and arrays.
                default: {
                    this.r.skipValue();
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from JsonReader leave invoke with their original type, since
            // Function1.invoke declares none.
            throw rethrow(thrown);
        }
    }

    // rethrows checked reader exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
