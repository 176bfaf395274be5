package app.media;

import kotlin.Triple;


final public class TrackInfo {
  final public int id;
  final public String name;
  final public String language;
  final public String codec;
  /**
   * This is the only mutable field, and neither constructor sets it, so it starts null.
   */
  public Triple<Integer, Integer, Float> range;
  
  public TrackInfo(int id, String name, String language, String codec) {
    this.id = id;
    this.name = name;
    this.language = language;
    this.codec = codec;
  }
  
  @Override
  public String toString() {
    // Example: id 3, name "Main", language "en" and codec "aac" give "3=Main [en,aac]". A null
    // field prints as "null".
    return
      id +"="+ name +" ["+ language +',' +
      codec + ']';
  }
  
  // Bit 4 of defaults replaces the language with ""; the codec is always left null.
  public TrackInfo(int id, String name, String language, String codec, int defaults) {
    String lang = (defaults & 4) != 0 ? "" : language;
    this.id = id;
    this.name = name;
    this.language = lang;
    this.codec = null;
  }
}
