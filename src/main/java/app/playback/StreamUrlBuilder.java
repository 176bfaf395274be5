/*
 * Builds live and archive stream URLs for a channel from per-channel UrlParams supplied by a
 * function. buildBaseUrl gives the live address. buildStreamUrl gives an archive address for an
 * EPG entry with times in whole seconds, and buildUrl first turns an Episode into its Epg model.
 * Both concrete builders assemble a URL the same way: a fixed prefix with host and port, the
 * optional encoded path, the optional path segment, a final fixed or time segment, and an optional
 * query parameter.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import android.net.Uri;

import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.strings.StringDecoder;

public abstract class StreamUrlBuilder {

   public abstract String buildBaseUrl(Channel channel);

   /**
    * timeShiftTs is in seconds and is added to the entry start after the builders convert that
    * start from milliseconds.
    */
   public final String buildUrl(Channel channel, Episode episode, int timeShiftTs) {
      StringDecoder.decode(-5947106624014284344L);
      StringDecoder.decode(-5947106636899186232L);
      Epg epg = episode.toModel();
      StringDecoder.decode(-5947106658374022712L);
      return buildStreamUrl(channel, epg, timeShiftTs);
   }

   public abstract String buildStreamUrl(Channel channel, Epg lifetime, int timeShiftTs);

   public StreamUrlBuilder() {
   }

   /**
    * Builder whose archive segment carries only the shifted start second.
    */
   public static final class OffsetUrlBuilder extends StreamUrlBuilder {

      /**
       * Invoked once per built URL to get the channel's address parts.
       */
      public final Function1<Channel, UrlParams> paramsProvider;

      public OffsetUrlBuilder(Function1<? super Channel, UrlParams> paramsProvider) {
         StringDecoder.decode(-5947106271826966072L);
         this.paramsProvider = (Function1<Channel, UrlParams>) paramsProvider;
      }

      @Override
      public String buildStreamUrl(Channel channel, Epg lifetime, int timeShiftTs) {
         StringDecoder.decode(-5947106417855854136L);
         StringDecoder.decode(-5947106430740756024L);
         UrlParams urlParams = this.paramsProvider.invoke(channel);
         // The start in whole seconds plus the shift: a start of 5000999 ms and a shift of 30 give
         // 5000 + 30 = 5030, with the sub-second part dropped.
         long offset = lifetime.startTime / 1000 + timeShiftTs;
         // Host and port are joined as plain text. The encoded path is appended as given, while
         // appendPath percent-encodes the path segment and the time segment.
         Uri.Builder builder = Uri.parse(StringDecoder.decode(-5947106447920625208L) + urlParams.host + ":" + urlParams.port).buildUpon();
         String encodedPath = urlParams.encodedPath;
         if (encodedPath != null) {
            builder.appendEncodedPath(encodedPath);
         }
         String pathSegment = urlParams.pathSegment;
         if (pathSegment != null) {
            builder.appendPath(pathSegment);
         }
         builder.appendPath(StringDecoder.decode(-5947106482280363576L) + offset + StringDecoder.decode(-5947106546704873016L));
         // The query parameter is added only when queryValue is non-null.
         if (urlParams.queryValue != null) {
            builder.appendQueryParameter(StringDecoder.decode(-5947106563884742200L), urlParams.queryValue);
         }
         return builder.toString();
      }

      @Override
      public String buildBaseUrl(Channel channel) {
         StringDecoder.decode(-5947106314776639032L);
         UrlParams urlParams = this.paramsProvider.invoke(channel);
         Uri.Builder builder = Uri.parse(StringDecoder.decode(-5947106327661540920L) + urlParams.host + ":" + urlParams.port).buildUpon();
         String encodedPath = urlParams.encodedPath;
         if (encodedPath != null) {
            builder.appendEncodedPath(encodedPath);
         }
         String pathSegment = urlParams.pathSegment;
         if (pathSegment != null) {
            builder.appendPath(pathSegment);
         }
         builder.appendPath(StringDecoder.decode(-5947106362021279288L));
         if (urlParams.queryValue != null) {
            builder.appendQueryParameter(StringDecoder.decode(-5947106392086050360L), urlParams.queryValue);
         }
         return builder.toString();
      }

   }

   /**
    * Builder whose archive segment carries both the shifted start and the duration, in seconds.
    */
   public static final class RangeUrlBuilder extends StreamUrlBuilder {

      public final Function1<Channel, UrlParams> paramsProvider;

      public RangeUrlBuilder(Function1<? super Channel, UrlParams> paramsProvider) {
         StringDecoder.decode(-5947105953999386168L);
         this.paramsProvider = (Function1<Channel, UrlParams>) paramsProvider;
      }

      @Override
      public String buildStreamUrl(Channel channel, Epg lifetime, int timeShiftTs) {
         StringDecoder.decode(-5947106117208143416L);
         StringDecoder.decode(-5947106130093045304L);
         UrlParams urlParams = this.paramsProvider.invoke(channel);
         long startTime = lifetime.startTime;
         long divisor = 1000;
         long value1 = startTime / divisor + timeShiftTs;
         // The second number is a length, not an end time: a start of 5000000 ms, a shift of 30
         // and a duration of 3600000 ms give 5030 and 3600, written as "5030-3600" between the
         // fixed prefix and suffix.
         long value2 = lifetime.getDuration() / divisor;
         Uri.Builder builder = Uri.parse(StringDecoder.decode(-5947106147272914488L) + urlParams.host + ":" + urlParams.port).buildUpon();
         String encodedPath = urlParams.encodedPath;
         if (encodedPath != null) {
            builder.appendEncodedPath(encodedPath);
         }
         String pathSegment = urlParams.pathSegment;
         if (pathSegment != null) {
            builder.appendPath(pathSegment);
         }
         builder.appendPath(StringDecoder.decode(-5947106181632652856L) + value1 + "-" + value2 + StringDecoder.decode(-5947106220287358520L));
         if (urlParams.queryValue != null) {
            builder.appendQueryParameter(StringDecoder.decode(-5947106246057162296L), urlParams.queryValue);
         }
         return builder.toString();
      }

      @Override
      public String buildBaseUrl(Channel channel) {
         StringDecoder.decode(-5947105996949059128L);
         UrlParams urlParams = this.paramsProvider.invoke(channel);
         Uri.Builder builder = Uri.parse(StringDecoder.decode(-5947106009833961016L) + urlParams.host + ":" + urlParams.port).buildUpon();
         String encodedPath = urlParams.encodedPath;
         if (encodedPath != null) {
            builder.appendEncodedPath(encodedPath);
         }
         String pathSegment = urlParams.pathSegment;
         if (pathSegment != null) {
            builder.appendPath(pathSegment);
         }
         builder.appendPath(StringDecoder.decode(-5947106044193699384L));
         if (urlParams.queryValue != null) {
            builder.appendQueryParameter(StringDecoder.decode(-5947106091438339640L), urlParams.queryValue);
         }
         return builder.toString();
      }

   }

   /**
    * Address parts for one channel. Both builders skip null pathSegment, encodedPath and
    * queryValue, but always concatenate host and port as text.
    */
   public static final class UrlParams {

      public final String host;

      public final String pathSegment;

      public final String encodedPath;

      public final String queryValue;

      public final String port;

      public UrlParams() {
         this(null, null, null, null, null, 31);
      }

      /**
       * Each mask bit replaces an argument with a default: 1 clears host, 2 clears pathSegment and
       * 8 clears queryValue. Bit 16 sets port to a fixed decoded value; without it the port argument is used.
       * The no-argument form passes 31.
       */
      public UrlParams(String host, String pathSegment, String encodedPath, String queryValue, String port, int mask) {
         // encodedPath has no mask bit and is always taken from the argument, so in the
         // no-argument form only bits 1, 2, 8 and 16 of 31 take effect.
         String portValue = (mask & 0x10) != 0 ? StringDecoder.decode(-5947106611129382456L) : port;
         StringDecoder.decode(-5947106589654545976L);
         String hostValue = (mask & 1) != 0 ? null : host;
         String pathValue = (mask & 2) != 0 ? null : pathSegment;
         String queryParam = (mask & 8) != 0 ? null : queryValue;
         this.host = hostValue;
         this.pathSegment = pathValue;
         this.encodedPath = encodedPath;
         this.queryValue = queryParam;
         this.port = portValue;
      }

   }

}
