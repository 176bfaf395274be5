/*
 * Holds a track's measured properties and turns them into a short list of labels for display.
 * describe reads the stream-quality setting on each call. "hd" yields only a resolution tier,
 * frame rate and bitrate, while "num" adds the exact resolution, channel layout, channel label,
 * codec and counts of extra streams. Null entries are dropped, and the rest go with two theme
 * colors to ChannelManager.buildSpannedList. Any other setting value yields an empty string.
 */
package app.media;

import kotlin.ranges.IntRange;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.actions.ChannelManager;

import app.settings.AppSettings;


import app.settings.StringUtils;




import wl.beast.reloaded.R;

final public class TrackDescriptor {
  /**
   * Labeled only when both components are at least 1; in "hd" mode the second component alone
   * picks the tier.
   */
  final public Pair<Integer, Integer> size;
  /**
   * Shown in tenths after dividing by 1024 twice, so 5000000 gives 47.68 tenths, which rounds to
   * 48 and prints "4.8Mbps"; values of 1024 or less are omitted.
   */
  final public Integer bitrate;
  /**
   * Rounded to the nearest integer, so 29.97 prints "30"; values of 1.0 or less are omitted.
   */
  final public Double frameRate;
  /**
   * Mapped to labels only in "num" mode: 1 is mono, 6 or 7 is 5.1, and 8 is 7.1; other counts get
   * no label.
   */
  final public Integer channelCount;
  /**
   * Like the video and subtitle counts, this is shown only in "num" mode and only when it is above
   * 1.
   */
  final public Integer audioCount;
  final public Integer videoCount;
  final public Integer subtitleCount;
  final public String channelLayout;
  final public String codecName;
  
  public TrackDescriptor(
      Pair<Integer, Integer> size,
      Integer bitrate, Double frameRate,
      Integer channels, Integer audios, Integer videos, Integer subtitles,
      String channelLayout, String codecName
  ) {
    this.size = size;
    this.bitrate = bitrate;
    this.frameRate = frameRate;
    channelCount = channels;
    audioCount = audios;
    videoCount = videos;
    subtitleCount = subtitles;
    this.channelLayout = channelLayout;
    this.codecName = codecName;
  }
  
  public CharSequence describe(Context ctx) {
    String style = AppSettings.getString(AppSettings.streamQuality, false, 1, null);
    // Anything other than the two known styles becomes null, so an unknown or missing setting
    // produces no labels at all.
    if(!Intrinsics.areEqual(style, "hd") && !Intrinsics.areEqual(style, "num")) style = null;
    if(style == null) return "";
    ChannelManager helper = ChannelManager.instance;
    // In "hd" mode a 1366 by 768 size becomes "HD" because 768 reaches 720. In "num" mode that
    // size matches no standard size and prints both dimensions joined by a separator, while 1920
    // by 1080 prints "1080p".
    return ChannelManager.buildSpannedList(helper, kotlin.collections.CollectionsKt.listOfNotNull(new String[] {
      size == null || size.getFirst() < 1 || size.getSecond() < 1? null :
      Intrinsics.areEqual(style, "hd")? (
        size.getSecond() >= 4320? "8K" :
        size.getSecond() >= 2160? "4K" :
        size.getSecond() >= 1440? "2K" :
        size.getSecond() >= 1080? "FHD" :
        size.getSecond() >= 720? "HD" :
        "SD") :
      Intrinsics.areEqual(style, "num")? (
        size.getFirst() == 1280 && size.getSecond() == 720? "720p" :
        size.getFirst() == 1920 && size.getSecond() == 1080? "1080p" :
        size.getFirst() == 2560 && size.getSecond() == 1440? "1440p" :
        size.getFirst() == 3840 && size.getSecond() == 2160? "2160p" :
        size.getFirst() == 7680 && size.getSecond() == 4320? "4320p" :
        size.getFirst() + "\u00d7" + size.getSecond()) :
      null,
      !Intrinsics.areEqual(style, "num")? null : channelLayout,
      frameRate == null || !(frameRate > 1.0)? null : String.valueOf(kotlin.math.MathKt.roundToInt(frameRate)),
      bitrate == null || bitrate <= 1024? null : Math.rint(bitrate.doubleValue() / 1024 / 1024 * 10) / 10 +"Mbps",
      !Intrinsics.areEqual(style, "num")? null :
      channelCount != null && channelCount == 1? "mono" :
      // 2 to 5 channels get no label
      channelCount != null && new IntRange(2, 5).contains(channelCount)? null :
      channelCount != null && new IntRange(6, 7).contains(channelCount)? "5.1" :
      channelCount != null && channelCount == 8? "7.1" :
      null,
      !Intrinsics.areEqual(style, "num")? null : codecName,
      !Intrinsics.areEqual(style, "num") || videoCount == null || videoCount <= 1? null : "\uD83D\uDCF9"+videoCount,
      !Intrinsics.areEqual(style, "num") || audioCount == null || audioCount <= 1? null : "\uD83D\uDD09"+audioCount,
      !Intrinsics.areEqual(style, "num") || subtitleCount == null || subtitleCount <= 1? null : "\uD834\uDF41"+subtitleCount
    }), null, helper.getThemeColor(ctx, R.attr.fg_normal), helper.getThemeColor(ctx, R.attr.bg_light), null, 0.3, 0.8,
    null, 146);
  }
  
  // Each set bit in defaults leaves the matching leading argument null; the last two are always null.
  public TrackDescriptor(
      Pair<Integer, Integer> size,
      Integer bitrate, Double frameRate,
      Integer channels, Integer audios, Integer videos, Integer subtitles,
      String channelLayout, String codecName, int defaults
  ) {
    // For example, defaults 3 nulls size and bitrate and keeps the other leading arguments.
    this((defaults & 1) != 0 ? null : size, (defaults & 2) != 0 ? null : bitrate, (defaults & 4) != 0 ? null : frameRate,
        (defaults & 8) != 0 ? null : channels, (defaults & 0x10) != 0 ? null : audios, (defaults & 0x20) != 0 ? null : videos,
        (defaults & 0x40) == 0 ? subtitles : null, null, null);
  }
}
