/*
 * Collects media from DLNA/UPnP servers on the local network and turns it into a VodItem tree.
 * loadItems returns an empty list unless the DLNA setting is on, then runs a DeviceBrowser. The
 * browser opens a connection, listens for about two seconds while discovered devices with a Browse
 * action are recorded in its devices map, and then builds one Group item per device. Each device's
 * tree is filled by browseContainer, which sends one Browse request per container, parses the
 * returned DIDL-Lite XML and recurses into subcontainers up to a fixed depth. Failures end up as
 * an empty or partial list instead of an exception.
 */
package app.dlna;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.actions.TimeFormatter;
import app.background.tasks.MediaLibrary;
import app.content.NodeKind;
import app.io.AppUtils;
import app.playback.AnalyticsLog;
import app.settings.AppSettings;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public final class DlnaMediaSource extends VodSource
{
    @Override
    public int getKind() { return 2; }

    @Override
    public String getTitle() { return ""; }

    
    @Override
    public ArrayList<VodItem> loadItems(MediaLibrary.LoadProgress progress)
    {
        // Returns before any network work when the DLNA setting is off, so no discovery connection
        // is opened for a disabled source.
        if (!AppSettings.isEnabled(AppSettings.DLNA, false, 1, null)) {
            return new ArrayList();
        }
        // A new browser per call means its devices map starts empty each time and carries no
        // devices over from an earlier load.
        DeviceBrowser browser = new DeviceBrowser();
        try
        {
            return browser.browseAll();
        }
        catch (Exception f) {
            // IOException and IllegalArgumentException are not reported to AnalyticsLog; any
            // failure, logged or not, falls through to the empty list returned at the end.
            boolean ignored = f instanceof java.io.IOException
                ? true
                : (f instanceof java.lang.IllegalArgumentException);

            if (!ignored) {
                // An IllegalStateException with a null message is logged, while one whose message
                // contains the no-valid-network-interface text is dropped.
                if (f instanceof java.lang.IllegalStateException) {
                    String str = f.getMessage();
                    if (str == null || !StringsKt.contains(str, "no valid network interface", false)
                            && !StringsKt.contains(str, "", false)) {
                        AnalyticsLog.logThrowable(f);
                    }
                } else {
                    // Every other exception is logged, including an InterruptedException from the
                    // discovery wait in browseAll.
                    AnalyticsLog.logThrowable(f);
                }
            }
        }

        return new ArrayList();
    }


    /**
     * Discovery listener that gathers devices into devices during browseAll's wait and then walks
     * each one; onAdded is synchronized because discovery callbacks arrive while browseAll is
     * asleep rather than from its own loop.
     */
    public static final class DeviceBrowser implements network.core.BlobRegistry.Listener
    {
        /**
         * Maps each discovered device to its Browse action; only devices that expose that action
         * are ever added.
         */
        public final HashMap<network.core.Session, network.core.ApiClient> devices = new HashMap<>();

        @Override
        public synchronized void onAdded(network.core.Session deviceInfo)
        {
            // A device without a Browse action cannot be listed, so it is not recorded.
            network.core.ApiClient service = deviceInfo.findAction("Browse");
            if (service != null)
            {
                devices.put(deviceInfo, service);
            }
        }

        /**
         * Removal does nothing: a device that leaves during the wait stays in devices and is still
         * browsed, and a failing request is then handled inside browseContainer.
         */
        @Override
        public void onRemoved(network.core.Session deviceInfo)
        {
        }

        
        /**
         * Order matters here: the listener is attached before begin and request so answers to the
         * search are recorded, and it is detached before the loop reads devices. The result holds
         * one Group per device, each filled from the device's root container with parent links
         * set, and the connection is disconnected and closed after the loop.
         */
        public final ArrayList<VodItem> browseAll() throws InterruptedException
        {
            ArrayList result = new ArrayList();
            // The connection is cast to ConnectionImpl because its listeners list and the begin
            // and request calls are used directly.
            network.impl.ConnectionImpl ss = (network.impl.ConnectionImpl) AppUtils.createConnection(null, null,
                                       null, null, false, false, false, 95);
            ss.connect();
            ss.listeners.add(this);
            ss.begin();
            ss.request(null);
            // give devices time to answer the search
            Thread.sleep(2000L);
            ss.listeners.remove(this);
            for (Map.Entry<network.core.Session, network.core.ApiClient> entry : devices.entrySet()) {
                network.core.Session deviceInfo = entry.getKey();
                network.core.ApiClient service = entry.getValue();
                // Each device becomes a Group titled with its friendly name; its poster comes from
                // the device icons below.
                VodItem item = new VodItem(null, NodeKind.Group);
                item.setTitle(deviceInfo.getFriendlyName());
                String url1 = item.info.title;
                List<network.core.Icon> iconSizes = deviceInfo.getIconList();

                // A device with no icons keeps an unset poster.
                if (((iconSizes).isEmpty()) == false) {
                    // pick the icon with the largest area
                    Iterator<network.core.Icon> iconIterator = iconSizes.iterator();
                    Object largest;
                    if (((iconIterator).hasNext()) == false) {
                        largest = null;
                    } else {
                        largest = iconIterator.next();

                        // Area is width times height, and a later icon replaces the current one
                        // only when strictly larger, so ties keep the earlier icon; with 48x48
                        // (2304) then 120x120 (14400) the second wins.
                        if (((iconIterator).hasNext()) == true) {
                            network.core.Icon candidate = (network.core.Icon) largest;
                            int side = candidate.getWidth();
                            int largestArea = side * candidate.getHeight();

                            do {
                                Object next = iconIterator.next();
                                candidate = (network.core.Icon) next;
                                int candidateSide = candidate.getWidth();
                                int candidateArea = candidateSide * candidate.getHeight();
                                if (largestArea < candidateArea) {
                                    largest = next;
                                    largestArea = candidateArea;
                                }
                            } while (((iconIterator).hasNext()) == true);
                        }
                    }
                    network.core.Icon selected = (network.core.Icon) largest;

                    String iconUrl;
                    // If the chosen icon has no URL, the first listed icon's URL is used instead,
                    // which may itself be null.
                    if (selected == null || (iconUrl = selected.getUrl()) == null) {
                        iconUrl = iconSizes.get(0).getUrl();
                    }

                    network.core.Http urlHelper = network.core.Http.INSTANCE;
                    // The icon URL is resolved against the device's base URL together with its
                    // scope id, giving an absolute poster URL.
                    String url = network.core.Http.makeAbsoluteUrl(
                        deviceInfo.getBaseUrl(), iconUrl, deviceInfo.getScopeId()).toString();
                    item.info.posterUrl = url;
                }

                result.add(item);
                VodItem modifiedItem = item;
                // Browsing starts at object id "0", the root container in UPnP ContentDirectory,
                // at depth 0 so the depth limit in browseContainer counts from here.
                String rootId = "0";
                int depth = 0;
                ArrayList children = browseContainer(rootId, service, depth);
                modifiedItem.children.addAll(children);
                Iterator<VodItem> itStatus = modifiedItem.children.iterator();

                // Top-level items come back from browseContainer with no parent, so each is
                // pointed at the device item.
                while (((itStatus).hasNext()) == true) {
                    itStatus.next().parent = modifiedItem;
                }

            }
            // Disconnect then close runs once, after all devices have been browsed.
            ss.disconnect();
            ss.close();
            return result;
        }

        /**
         * Returns the children of container id as VodItems: one Browse call for direct children,
         * then a single pass over the DIDL-Lite result in which item elements become Show items
         * with a stream URL and container elements become Group items filled by a recursive call.
         * depth rises by one per level and at 10 the call returns an empty list, which stops a
         * server whose containers loop back from recursing without end.
         */
        public final ArrayList<VodItem> browseContainer(String id,network.core.ApiClient service,int depth) {
            ArrayList<VodItem> items=new ArrayList<>();
            if (depth >= 10) {
                return items;
            }
            else {
                try {
                    // Browse arguments: direct children only, all properties, from index 0; under
                    // UPnP ContentDirectory rules a RequestedCount of 0 asks for all children in
                    // one response.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ObjectID", id);
                    params.put( "BrowseFlag","BrowseDirectChildren");
                    params.put("Filter", "*");
                    params.put("StartingIndex", "0");
                    params.put("RequestedCount", "0");
                    params.put("SortCriteria", "");
                    // A failing request lands in the catch blocks below, and the list built so far
                    // is returned.
                    Map<String, String> response=service.request(params,false);
                    app.http.JsonUtils helper = app.http.JsonUtils.INSTANCE;
                    // A missing or blank Result field yields an empty list.
                    String result=app.http.JsonUtils.nullIfBlank(response.get("Result"));
                    if (result == null) {
                        return items;
                    } else {
                        XmlPullParser parser = app.actions.AppSignatures.createXmlParser(new StringReader(result));
                        int tag = parser.getEventType();
                        // Parser state: item is the element being built, sources holds that item's
                        // video res URLs in insertion order, and fallbackUrl holds the first res
                        // URL that has no protocolInfo; sources is cleared when a new item or
                        // container starts.
                        VodItem item=null;
                        LinkedHashMap<String,String> sources=new LinkedHashMap<>();
                        String fallbackUrl=null;

                        for (; tag != XmlPullParser.END_DOCUMENT; tag = parser.next()) {

                            switch(tag) {
                                case XmlPullParser.START_TAG:
                                    // Names are lowercased so matching ignores case, e.g.
                                    // albumArtURI matches albumarturi.
                                    String name1 = parser.getName();
                                    if (name1.length() != 0) {
                                        name1 = name1.toLowerCase(Locale.getDefault());
                                    }

                                    // Each case label is compared against the name's hash code and
                                    // confirmed with equals; continue moves straight to the next
                                    // parser event, while break (item and container only) falls
                                    // through to the fallbackUrl reset.
                                    switch(name1.hashCode()) {

                                        case -989531900:
                                            if(!name1.equals("episodenumber"))continue;
                                            // Metadata tags seen while item is null are ignored;
                                            // nextText also consumes the element's end tag, so the
                                            // END_TAG branch below never sees these elements.
                                            if(item!=null) {
                                                String number=parser.nextText();
                                                // The current value is passed as the default, so an
                                                // unparsable number leaves the episode number
                                                // unchanged.
                                                item.info.episodeNumber=app.http.JsonUtils.parseInt(number,item.info.episodeNumber);
                                            }
                                            continue;
                                        case -1724546052:
                                            if (!name1.equals("description"))continue;
                                            if(item!=null) {
                                                item.info.description=parser.nextText();
                                            }
                                            continue;

                                        case -1409097913:
                                            if(!name1.equals("artist"))continue;
                                            if(item!=null) {
                                                item.info.actors=item.info.addIfAbsent(item.info.getActors(),parser.nextText()) ;
                                            }
                                            continue;
                                        case -410956671:
                                            if(!name1.equals("container")) continue;
                                            sources.clear();
                                            // A container replaces any unfinished item and is
                                            // browsed immediately, depth-first, before the rest of
                                            // this response is read; the id for that browse comes
                                            // from the element's attribute.
                                            item = new VodItem(null,NodeKind.Group);
                                            String containerTitle=parser.getAttributeValue(null,"");
                                            item.setTitle(containerTitle);
                                            VodItem subItem=item;
                                            // Recursion passes depth + 1, so nesting past the
                                            // limit yields an empty child list and the container
                                            // is later dropped by the empty-children check.
                                            ArrayList<VodItem> subItems=browseContainer(containerTitle,service,depth+1);
                                            subItem.children.addAll(subItems);
                                            Iterator<VodItem> children = subItem.children.iterator();
                                            while (children.hasNext()) {
                                                children.next().parent = subItem;
                                            }

                                            break;
                                        case -406209704:
                                            if (!name1.equals("albumarturi")) continue;
                                            if (item != null) {
                                                // albumArtURI overwrites any poster already set,
                                                // unlike icon and image res elements, which only
                                                // fill an empty poster.
                                                item.info.posterUrl = parser.nextText();
                                            }

                                            continue;
                                        case 112800:
                                            if(!name1.equals("res"))continue;
                                            if(item!=null)
                                            {
                                                // Each res element can set endTime from its duration
                                                // attribute, so with several res elements the last
                                                // one carrying a duration wins.
                                                String durationText=parser.getAttributeValue(null,"duration");
                                                boolean hasDuration =(durationText!= null&&
                                                    (durationText.length() > 0));

                                                if(((hasDuration))==true) {
                                                    item.info.endTime=TimeFormatter.parseDuration(durationText);
                                                }
                                                String resolutionText =parser.getAttributeValue(null,"resolution");
                                                // A resolution containing 'x' adds its second split
                                                // part as a category, but only when that part parses
                                                // to a positive number.
                                                boolean hasResolution=((resolutionText!= null&&(StringsKt.contains(resolutionText,'x',false)==true)));
                                                if(((hasResolution)==true)) {
                                                    String resolutionParsed=StringsKt.split(resolutionText, new char[]{}, false, 0).get(1);
                                                    if( app.http.JsonUtils.parseInt(resolutionParsed,0)>0) {
                                                        item.info.categories= item.info.addIfAbsent(item.info.getCategories(),resolutionParsed+"") ;
                                                    }
                                                }
                                                String bitrate =parser.getAttributeValue(null,"bitrate");
                                                String info1=parser.getAttributeValue(null,"protocolInfo");
                                                // Where a res URL goes depends on protocolInfo:
                                                // without it only the first such URL is kept as
                                                // fallbackUrl. With a video type, e.g.
                                                // http-get:*:video/mp4:*, it is stored in sources
                                                // under a key built from resolution, bitrate and
                                                // duration, so two res elements with identical
                                                // attributes keep only the later URL. With an image
                                                // type it becomes the poster if none is set, and any
                                                // other type, such as audio, is not stored.
                                                if(info1==null) {
                                                    if(fallbackUrl==null) {
                                                        fallbackUrl=parser.nextText();
                                                    }
                                                }
                                                else if(((StringsKt.contains(info1,":video/",false))==true))
                                                    sources.put("res: "+resolutionText+""+bitrate+""+durationText,parser.nextText());
                                                else if(((StringsKt.contains(info1,":image/",false))==true)) {
                                                    if(item.info.posterUrl==null)
                                                    {item.info.posterUrl=parser.nextText();}
                                                }
                                            }
                                            continue;
                                        case 3076014:
                                            if(!name1.equals("date"))continue;
                                            if(item!=null) {
                                                String date =parser.nextText();
                                                // Only dates containing '-' are parsed; the first
                                                // split part becomes the year, and a value outside
                                                // 1950 to 2050 is stored as 0, e.g. 1949 becomes 0
                                                // while 2050 is kept.
                                                boolean hasDash= ((StringsKt.contains(date,'-',false)==true));
                                                if(((hasDash)==true))
                                                {
                                                    String dateParsed = StringsKt.split(date,new char[]{},false,0).get(0);
                                                    int year = app.http.JsonUtils.parseInt(dateParsed,0);
                                                    if (!(1950 <= year && year < 2051)) {
                                                        year = 0;
                                                    }
                                                    item.info.year=year;
                                                }
                                            }
                                            continue;

                                        case 3226745:
                                            if(!name1.equals("icon"))continue;
                                            if(item!=null) {
                                                if(item.info.posterUrl==null)
                                                {item.info.posterUrl=parser.nextText();}
                                            }
                                            continue;

                                        case 3242771:
                                            if(!name1.equals("item"))continue;
                                            sources.clear();
                                            item = new VodItem(null,NodeKind.Show);
                                            // A new item starts with its title taken from an
                                            // attribute and no stream URL; a later title element
                                            // can overwrite it.
                                            item.info.title=parser.getAttributeValue(null,"");
                                            break;

                                        case 94742904:
                                            if(!name1.equals("class"))continue;
                                            if(item!=null) {
                                                String content=parser.nextText();
                                                // Class values starting with the video item, audio
                                                // item or container prefixes add the categories
                                                // video, audio and container; a class matching none
                                                // adds nothing.
                                                boolean isVideo=((StringsKt.startsWith(content,"object.item.videoItem",false)==true));
                                                if(((isVideo)==true))
                                                    item.info.categories= item.info.addIfAbsent(item.info.getCategories(),"video");
                                                boolean isAudio=((StringsKt.startsWith(content,"object.item.audioItem",false)==true));
                                                if(((isAudio)==true))
                                                    item.info.categories= item.info.addIfAbsent(item.info.getCategories(),"audio");
                                                boolean isContainerClass=((StringsKt.startsWith(content,"object.container",false)==true));
                                                if(((isContainerClass)==true))
                                                    item.info.categories= item.info.addIfAbsent(item.info.getCategories(),"container");
                                            }
                                            continue;
                                        case 98240899:
                                            if(!name1.equals("genre"))continue;
                                            if(item!=null) {
                                                 item.info.categories= item.info.addIfAbsent(item.info.getCategories(),parser.nextText()) ;
                                            }
                                            continue;
                                        case 110371416:
                                            if(!name1.equals("title"))continue;
                                            if(item!=null) {
                                                item.info.title=parser.nextText();
                                                // parseSeasonEpisode runs after every title element
                                                // so it works on the title just read.
                                                item.parseSeasonEpisode();
                                            }

                                            continue;

                                        case 1028554796:
                                            if(!name1.equals("creator"))continue;
                                            if(item!=null) {
                                                item.info.directors=item.info.addIfAbsent(item.info.getDirectors(),parser.nextText());
                                            }
                                            continue;


                                        default:
                                            continue;
                                    }
                                    // Reached only after an item or container start, so a res URL
                                    // without protocolInfo from an earlier element cannot become
                                    // the new element's fallback.
                                    fallbackUrl=null;
                                    break;
                                case XmlPullParser.END_TAG:
                                    String name2 = parser.getName();
                                    if (name2.length() != 0) {
                                        name2 = name2.toLowerCase(Locale.getDefault());
                                    }
                                    // Closing an item picks its stream URL and keeps the item only
                                    // if it ends up with a non-blank title.
                                    if(Intrinsics.areEqual(name2,"item"))
                                    {
                                        if(item==null) continue;
                                        // One or several video sources both give the first
                                        // inserted URL; fallbackUrl is used only when no video
                                        // source was stored.
                                        if(sources.size()==1)
                                        {   item.streamUrl = CollectionsKt.first(sources.values());
                                        }

                                        else if(sources.isEmpty())
                                        { item.streamUrl = fallbackUrl;
                                        }
                                        else {
                                            item.streamUrl = CollectionsKt.first(sources.values());
                                        }

                                        if(StringsKt.isBlank(item.info.title)) {
                                            String streamUrl = item.streamUrl;
                                            if(streamUrl != null && !StringsKt.isBlank(streamUrl))
                                            {
                                              // A blank title falls back to the last path segment
                                              // of the stream URL, e.g. media/clip.mp4 gives
                                              // clip.mp4, and a URL without '/' is used whole.
                                              item.info.title =StringsKt.substringAfterLast(streamUrl,'/', streamUrl);
                                            }
                                        }

                                        if(!StringsKt.isBlank(item.info.title)) {
                                            items.add(item);
                                        }
                                    }
                                    else {
                                        boolean isContainer=Intrinsics.areEqual(name2,"container");
                                        // A container is kept only when its recursive browse
                                        // produced children; an empty container reaches continue,
                                        // so item is not cleared in that case.
                                        if (!isContainer || item == null || item.children.isEmpty()) {
                                            continue;
                                        }
                                        items.add(item);
                                    }
                                    // Clearing item means later metadata tags are ignored until
                                    // the next item or container starts.
                                    item=null;
                                    break;

                            }
                        }

                    }
                }
                catch (IOException ignored)
                {

                }

                catch (Exception e) {
                    // An IOException while browsing or parsing is dropped without logging, while
                    // any other exception is logged; in both cases the items collected before the
                    // failure are returned.
                    AnalyticsLog.logThrowable(e);
                }

            }

            return items;
        }
    }
}
