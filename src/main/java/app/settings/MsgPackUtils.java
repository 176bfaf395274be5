/*
 * Stateless static helpers for hashing, indexing from the end of a list, reading trimmed JSON
 * strings, joining strings and naming MessagePack value types by numeric id. readTrimmedString
 * rethrows read failures unchecked through sneakyThrow.
 */
package app.settings;

import kotlin.text.StringsKt;
import android.util.JsonReader;

import java.util.List;

import app.strings.StringDecoder;

public final class MsgPackUtils {
  /**
   * Int arithmetic wraps on overflow; for "a" (hashCode 97), seed 3 and prime 31 the result is (97
   * + 3) * 31 = 3100.
   */
  public static int hashMix(String word, int seed, int prime) {
    return (word.hashCode() + seed) * prime;
  }

  /**
   * Offset 1 gives the last element; offset 0 or above size throws IndexOutOfBoundsException.
   */
  public static Object listFromEnd(List list, int offset) {
    return list.get(list.size() - offset);
  }

  /**
   * Surrounding whitespace is removed; any failure, including the checked IOException, propagates
   * undeclared.
   */
  public static String readTrimmedString(JsonReader reader) {
    try {
      return StringsKt.trim(reader.nextString()).toString();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static String concat3(String prefix, androidx.fragment.app.m_2 middle, String suffix) {
    return prefix + middle + suffix;
  }

  public static StringBuilder startBuilder(long seedScramble) {
    StringDecoder.decode(seedScramble);
    return new StringBuilder();
  }

  public static void logLongs(long a, long b, long c) {
    StringDecoder.decode(a);
    StringDecoder.decode(b);
    StringDecoder.decode(c);
  }

  public static void appendSeparated(StringBuilder sb, String head, char separator, String tail) {
    sb.append(head);
    sb.append(separator);
    sb.append(tail);
  }

  /**
   * Ids 1 to 9 map in order from NIL to EXTENSION; 5, for example, gives STRING.
   */
  public static String msgPackTypeName(int typeId) {
    if (typeId == 1) {
      return "NIL";
    } else if (typeId == 2) {
      return "BOOLEAN";
    } else if (typeId == 3) {
      return "INTEGER";
    } else if (typeId == 4) {
      return "FLOAT";
    } else if (typeId == 5) {
      return "STRING";
    } else if (typeId == 6) {
      return "BINARY";
    } else if (typeId == 7) {
      return "ARRAY";
    } else if (typeId == 8) {
      return "MAP";
    } else if (typeId == 9) {
      return "EXTENSION";
    } else {
      throw null;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
