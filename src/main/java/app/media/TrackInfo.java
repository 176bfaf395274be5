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
  /**
   * The three-letter code of language, or null when language is null or has none, so a track
   * tagged "en" matches the system's "eng".
   */
  final public String languageCode;
  
  public TrackInfo(int id, String name, String language, String codec) {
    this.id = id;
    this.name = name;
    this.language = language;
    this.codec = codec;
    this.languageCode = iso3(language);
  }

  private static String iso3(String language) {
    if (language == null || language.isEmpty()) {
      return null;
    }
    try {
      return new java.util.Locale(language).getISO3Language();
    } catch (java.util.MissingResourceException e) {
      return null;
    }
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
    this.languageCode = iso3(lang);
  }
}
