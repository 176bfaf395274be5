/*
 * Declares the int-stream contract of this package and adds rangeClosed as a static factory;
 * IntStream$VivifiedWrapper implements the contract by forwarding to a platform stream. Optional
 * and iterator results use the j$.util types rather than the java.util ones.
 */
package j$.util.stream;

import java.util.function.BiConsumer;
import java.util.function.IntBinaryOperator;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.ObjIntConsumer;
import java.util.function.Supplier;

public interface IntStream extends BaseStream {
    /**
     * Only a start strictly above the end takes the first branch. Example: rangeClosed(5, 3) takes
     * it, while rangeClosed(3, 3) builds an f8_2 from 3, 3 and 1.
     */
    static IntStream rangeClosed(int startInclusive, int endInclusive) {
        if (startInclusive > endInclusive) {
            return v3_2.t0(j$.util.x1_2.b);
        }
        return v3_2.t0(new f8_2(startInclusive, endInclusive, 1));
    }

    IntStream a();

    DoubleStream asDoubleStream();

    LongStream asLongStream();

    j$.util.OptionalDouble average();

    Stream boxed();

    Object collect(Supplier supplier, ObjIntConsumer objIntConsumer, BiConsumer biConsumer);

    long count();

    IntStream distinct();

    IntStream c();

    IntStream b();

    IntStream e();

    j$.util.OptionalInt findAny();

    j$.util.OptionalInt findFirst();

    void forEach(IntConsumer intConsumer);

    void forEachOrdered(IntConsumer intConsumer);

    DoubleStream g();

    j$.util.PrimitiveIterator.OfInt iterator_2();

    LongStream k();

    IntStream limit(long maxSize);

    Stream mapToObj(IntFunction intFunction);

    j$.util.OptionalInt max();

    j$.util.OptionalInt min();

    boolean p();

    IntStream parallel();

    IntStream peek(IntConsumer intConsumer);

    IntStream r(l0_2 mapper);

    int reduce(int identity, IntBinaryOperator intBinaryOperator);

    j$.util.OptionalInt reduce(IntBinaryOperator intBinaryOperator);

    boolean s();

    IntStream sequential();

    IntStream skip(long n);

    IntStream sorted();

    j$.util.Spliterator.OfInt spliterator_2();

    int sum();

    /**
     * IntStream$VivifiedWrapper runs its platform counterpart and then always throws an Error
     * instead of returning.
     */
    j$.util.IntSummaryStatistics summaryStatistics();

    int[] toArray();

    boolean x();
}
