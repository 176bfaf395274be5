package app.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Random words for the names shown in place of real ones (profiles, titles, channel and show
 * names), and the id derived from a device id for the reporters, the installation number and the
 * trial request. No word list ships with the program: the words are made of random letters, the
 * same on every start.
 */
public final class DeviceIdProvider {
    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    /** The words that names are drawn from, made on first use. */
    public static final Lazy<List<String>> deviceIds = LazyKt.lazy(WordList.INSTANCE);

    private DeviceIdProvider() {
    }

    /** `count` words drawn from deviceIds, repeats allowed. */
    public List<String> randomWords(int count, Random random) {
        List<String> words = deviceIds.getValue();
        ArrayList<String> picked = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            picked.add(CollectionsKt.random(words, random));
        }
        return picked;
    }

    /** randomWords with Random.Default when bit 2 of the mask is set. */
    public static List<String> randomWords(DeviceIdProvider provider, int count, Random random, int mask) {
        if ((mask & 2) != 0) {
            random = Random.Default;
        }
        return provider.randomWords(count, random);
    }

    /** The words joined by single spaces. */
    public String toText(List<String> words) {
        return CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
    }

    /** The SHA-256 of the id's UTF-8 bytes, as lowercase hex: the same id always gives the same result. */
    public String deriveId(String id) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(id.getBytes(Charsets.UTF_8));
            return ArraysKt.joinToString(hash, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the word list: 1,000 words of 3 to 8 random lowercase letters from a fixed seed. */
    public static final class WordList extends Lambda implements Function0 {
        public static final WordList INSTANCE = new WordList();

        public WordList() {
            super(0);
        }

        @Override
        public Object invoke() {
            Random random = RandomKt.Random(1000);
            ArrayList<String> words = new ArrayList<>(1000);
            for (int i = 0; i < 1000; i++) {
                int length = random.nextInt(3, 9);
                StringBuilder word = new StringBuilder(length);
                for (int j = 0; j < length; j++) {
                    word.append((char) ('a' + random.nextInt(26)));
                }
                words.add(word.toString());
            }
            return words;
        }
    }
}
