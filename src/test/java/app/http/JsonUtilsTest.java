package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import app.background.tasks.CatMeta;
import app.background.tasks.CatMetaReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    private static JsonReader reader(String json) {
        return JsonUtils.newReader(new StringReader(json));
    }

    /** The category store's read: each object's fields go through CatMetaReader, unknown ones are skipped. */
    @Test
    public void categoryMetaIsReadFieldByField() {
        JsonReader reader = reader("[{\"id\":\"news\",\"cnt\":5,\"extra\":{\"a\":[1,2]},\"hide\":true,\"folder\":\"A\"},"
                + "{\"id\":\"kids\",\"hide\":\"0\",\"sort\":2}]");
        List<CatMeta> read = JsonUtils.readList(reader, () -> {
            CatMeta meta = new CatMeta(null, null, null, null, null, null, null, 126);
            JsonUtils.readObject(reader, new CatMetaReader(meta, reader));
            return meta;
        });
        assertEquals(2, read.size());
        assertEquals("news", read.get(0).id);
        assertEquals(Integer.valueOf(5), read.get(0).cnt);
        assertEquals(Boolean.TRUE, read.get(0).hide);
        assertEquals("A", read.get(0).folder);
        assertEquals("kids", read.get(1).id);
        assertEquals(Boolean.FALSE, read.get(1).hide);
        assertEquals(Integer.valueOf(2), read.get(1).sort);
    }

    @Test
    public void readObjectGivesEachNameOnceAndSkipsNull() {
        JsonReader reader = reader("[{\"a\":1,\"b\":\"x\"},null]");
        List<String> names = new ArrayList<>();
        JsonUtils.readList(reader, () -> {
            JsonUtils.readObject(reader, name -> {
                names.add(name);
                try {
                    reader.skipValue();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                return null;
            });
            return null;
        });
        assertEquals(Arrays.asList("a", "b"), names);
    }

    @Test
    public void readBooleanIsLenientAndConsumesTheValue() {
        JsonReader reader = reader("[true,1,\"1\",\"true\",0,\"no\",null,false]");
        List<Boolean> values = JsonUtils.readList(reader, () -> JsonUtils.readBoolean(reader));
        assertEquals(Arrays.asList(true, true, true, true, false, false, false, false), values);
    }

    @Test
    public void isNullConsumesAnyValue() {
        JsonReader reader = reader("[null,{\"a\":[1]},\"x\"]");
        List<Boolean> values = JsonUtils.readList(reader, () -> JsonUtils.INSTANCE.isNull(reader));
        assertEquals(Arrays.asList(true, false, false), values);
    }

    @Test
    public void nullInPlaceOfAnArrayGivesAnEmptyList() {
        JsonReader reader = reader("null");
        assertTrue(JsonUtils.readList(reader, () -> null).isEmpty());
    }

    @Test
    public void jsonTextParsing() {
        assertNull(JsonUtils.parseObject("{broken"));
        assertNull(JsonUtils.parseObject("  "));
        assertNull(JsonUtils.parseObject(null));
        assertEquals("v", JsonUtils.optObject(JsonUtils.parseObject("{\"js\":{\"k\":\"v\"}}"), "js").optString("k"));
        assertNull(JsonUtils.optObject(JsonUtils.parseObject("{\"js\":1}"), "js"));
        assertNull(JsonUtils.optObject(null, "js"));

        Map<String, String> map = JsonUtils.parseMap("{\"b\":\"2\",\"a\":1}");
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(map.keySet()));
        assertEquals("1", map.get("a"));
        map.put("c", "3"); // callers add to it
        assertTrue(JsonUtils.parseMap(null).isEmpty());
        assertEquals("agent", JsonUtils.parseMap("{\"User-Agent\":\"agent\"}").get("User-Agent"));
    }

    @Test
    public void numberParsingFallsBack() {
        assertEquals(42, JsonUtils.parseInt(" 42 ", 0));
        assertEquals(7, JsonUtils.parseInt("4x", 7));
        assertEquals(3, JsonUtils.parseInt(null, 3));
        assertEquals(-5, JsonUtils.parseInt("-5", 0));
        assertEquals(1700000000123L, JsonUtils.toLongOr("1700000000123", 0L));
        assertEquals(9L, JsonUtils.toLongOr("", 9L));
        assertEquals(2.5, JsonUtils.toDoubleOr("2.5", 0.0), 0.0);
        assertEquals(0.0, JsonUtils.toDoubleOr("7,5", 0.0), 0.0);
        assertEquals(Integer.valueOf(12), JsonUtils.parseOrNull("12"));
        assertNull(JsonUtils.parseOrNull("twelve"));
        assertEquals(4, JsonUtils.asInt("4", 1));
        assertEquals(4, JsonUtils.asInt(4L, 1));
        assertEquals(1, JsonUtils.asInt(null, 1));
    }

    @Test
    public void textChecks() {
        assertNull(JsonUtils.nullIfBlank(" \t"));
        assertNull(JsonUtils.nullIfBlank(null));
        assertEquals(" a ", JsonUtils.nullIfBlank(" a "));
        assertEquals("a", JsonUtils.trimToNull(" a "));
        assertNull(JsonUtils.trimToNull("   "));
        assertEquals(" ", JsonUtils.nullIfEmpty(" "));
        assertNull(JsonUtils.nullIfEmpty(""));
        assertNull(JsonUtils.asString(5));
        assertEquals("x", JsonUtils.asString("x"));
    }

    @Test
    public void timeConversionsAnswerMilliseconds() {
        assertEquals(90_000L, JsonUtils.secondsToMillis(90));
        assertEquals(600_000L, JsonUtils.minutesToMillis(Integer.valueOf(10)));
        assertEquals(3_600_000L, JsonUtils.hoursToMillis(1));
        // "now minus 7 days (604,800,000 ms)"
        assertEquals(604_800_000L, JsonUtils.daysToMillis(7));
        assertEquals(1_209_600_000L, JsonUtils.daysToMillis(14));
        assertEquals(1_620_391_780_000L, JsonUtils.epochSecondsToMillis(1620391780));
        assertEquals(72_000_000L, JsonUtils.sumOf(JsonUtils.hoursToMillis(8), JsonUtils.hoursToMillis(12)));
        long r = JsonUtils.randomBetween(JsonUtils.secondsToMillis(2), JsonUtils.secondsToMillis(20));
        assertTrue(r >= 2000L && r < 20000L);
        assertEquals(5L, JsonUtils.randomBetween(5L, 5L));
    }

    @Test
    public void digestIsStableHexAndDiffersByInput() {
        String a = JsonUtils.digest("ABC");
        assertEquals(a, JsonUtils.digest("ABC"));
        assertEquals(64, a.length());
        assertTrue(a.matches("[0-9a-f]+"));
        assertFalse(a.equals(JsonUtils.digest("ABD")));
    }
}
