/*
 * Probes a server address. A prefix is added unless the address already starts with one, two path
 * segments are appended, and the fetched text is searched for a marker string. invoke returns that
 * result as a Boolean and waits for fetchText to return.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.net.Uri;

import app.net.HttpUtils;
import app.settings.CodecUtils;
import app.strings.StringDecoder;

public final class UrlBuilder extends Lambda implements Function1 {
   /**
    * The class has no fields, so this single shared instance serves every caller.
    */
   public static final UrlBuilder INSTANCE = new UrlBuilder();

   public UrlBuilder() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      String address = (String)o;
      StringDecoder.decode(-5947197733155534392L);
      StringDecoder.decode(-5947239746525623864L);
      // startsWith is called with ignoreCase false, so an address whose prefix differs only in
      // letter case gets another prefix added. buildUpon then appends both segments in order.
      Uri.Builder builder = Uri.parse(!StringsKt.startsWith(address, StringDecoder.decode(-5947239763705493048L), false)
            ? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), address) : address).buildUpon()
            .appendPath(StringDecoder.decode(-5947197746040436280L))
            .appendPath(StringDecoder.decode(-5947197788990109240L));

      HttpUtils http = HttpUtils.INSTANCE;
      String requestUrl = builder.toString();
      StringDecoder.decode(-5947197844824684088L);
      // The URL is built with Uri.Builder before fetching, so the path segments are encoded by Uri
      // rather than by plain string joining.
      String body = HttpUtils.fetchText$default(http, requestUrl, null, false, 10, null, false, 54);

      // A null body is replaced with a default string, so the check never gets null.
      return StringsKt.contains(body == null ? StringDecoder.decode(-5947197909249193528L) : body, StringDecoder.decode(-5947197913544160824L), false);
   }
}
