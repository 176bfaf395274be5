/*
 * Adapts a platform java.util.stream.IntStream, held in field a, to this package's IntStream
 * interface by forwarding calls to it. Calls that yield another int stream pass the platform
 * result back through convert, so chained calls keep returning wrappers. Optionals, other stream
 * types, iterators and spliterators go through a converter call first. Primitives, arrays and
 * collect results pass straight through. equals and hashCode both defer to the wrapped stream, so
 * they agree.
 */
package j$.util.stream;

import java.util.Iterator;
import java.util.PrimitiveIterator;
import java.util.function.BiConsumer;
import java.util.function.IntBinaryOperator;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.ObjIntConsumer;
import java.util.function.Supplier;

public final class IntStream$VivifiedWrapper implements IntStream {
   public final java.util.stream.IntStream a;

   public IntStream$VivifiedWrapper(java.util.stream.IntStream stream) {
      this.a = stream;
   }

   /**
    * Null maps to null, and an IntStream$Wrapper yields the stream in its field a rather than
    * getting a second wrapper. Example: if W is an IntStream$Wrapper holding S, convert(W) returns
    * S itself, while any other platform stream gets a new IntStream$VivifiedWrapper.
    */
   public static IntStream convert(java.util.stream.IntStream stream) {
      if (stream == null) {
         return null;
      } else {
         return stream instanceof IntStream$Wrapper ? ((IntStream$Wrapper)stream).a : new IntStream$VivifiedWrapper(stream);
      }
   }

   @Override
   public final DoubleStream asDoubleStream() {
      return b0_2.f(this.a.asDoubleStream());
   }

   @Override
   public final LongStream asLongStream() {
      return k1_2.f(this.a.asLongStream());
   }

   @Override
   public final j$.util.OptionalDouble average() {
      return j$.util.c_2.l(this.a.average());
   }

   @Override
   public final Stream boxed() {
      return w6_2.f(this.a.boxed());
   }

   @Override
   public final void close() {
      this.a.close();
   }

   @Override
   public final Object collect(Supplier supplier, ObjIntConsumer accumulator, BiConsumer combiner) {
      return this.a.collect(supplier, accumulator, combiner);
   }

   @Override
   public final long count() {
      return this.a.count();
   }

   @Override
   public final IntStream distinct() {
      return convert(this.a.distinct());
   }

   @Override
   public final boolean equals(Object other) {
      // A wrapper passed as other is unwrapped first, so two wrappers around the same platform
      // stream compare by that stream's own equals.
      return this.a.equals(other instanceof IntStream$VivifiedWrapper ? ((IntStream$VivifiedWrapper)other).a : other);
   }

   @Override
   public final j$.util.OptionalInt findAny() {
      return j$.util.c_2.m(this.a.findAny());
   }

   @Override
   public final j$.util.OptionalInt findFirst() {
      return j$.util.c_2.m(this.a.findFirst());
   }

   @Override
   public final void forEach(IntConsumer action) {
      this.a.forEach(action);
   }

   @Override
   public final void forEachOrdered(IntConsumer action) {
      this.a.forEachOrdered(action);
   }

   @Override
   public final DoubleStream g() {
      return b0_2.f(this.a.mapToDouble(null));
   }

   @Override
   public final int hashCode() {
      return this.a.hashCode();
   }

   @Override
   public final boolean isParallel() {
      return this.a.isParallel();
   }

   @Override
   public final j$.util.PrimitiveIterator.OfInt iterator_2() {
      // Follows the same order as convert: null stays null, an n0_2 yields its field a, and any
      // other platform iterator is wrapped in a new m0_2.
      PrimitiveIterator.OfInt iterator = this.a.iterator();
      if (iterator == null) {
         return null;
      } else if (iterator instanceof j$.util.n0_2) {
         return ((j$.util.n0_2)iterator).a;
      } else {
         return new j$.util.m0_2(iterator);
      }
   }

   @Override
   public final Iterator iterator() {
      // Unlike iterator_2, this returns the platform iterator as it is, with no conversion.
      return this.a.iterator();
   }

   @Override
   public final LongStream k() {
      return k1_2.f(this.a.mapToLong(null));
   }

   @Override
   public final IntStream limit(long maxSize) {
      return convert(this.a.limit(maxSize));
   }

   @Override
   public final Stream mapToObj(IntFunction mapper) {
      return w6_2.f(this.a.mapToObj(mapper));
   }

   @Override
   public final j$.util.OptionalInt max() {
      return j$.util.c_2.m(this.a.max());
   }

   @Override
   public final j$.util.OptionalInt min() {
      return j$.util.c_2.m(this.a.min());
   }

   @Override
   public final BaseStream onClose(Runnable closeHandler) {
      // The handler is registered on the platform stream, and the returned stream is converted by
      // e_2.f because the result type is BaseStream.
      return e_2.f(this.a.onClose(closeHandler));
   }

   @Override
   public final boolean p() {
      return this.a.allMatch(null);
   }

   @Override
   public final IntStream parallel() {
      // parallel and parallel_2 make the same platform call and differ only in how the result is
      // converted and typed; sequential and sequential_2 are split the same way.
      return convert(this.a.parallel());
   }

   @Override
   public final BaseStream parallel_2() {
      return e_2.f(this.a.parallel());
   }

   @Override
   public final IntStream peek(IntConsumer action) {
      return convert(this.a.peek(action));
   }

   @Override
   public final int reduce(int identity, IntBinaryOperator operator) {
      return this.a.reduce(identity, operator);
   }

   @Override
   public final j$.util.OptionalInt reduce(IntBinaryOperator operator) {
      return j$.util.c_2.m(this.a.reduce(operator));
   }

   @Override
   public final boolean s() {
      return this.a.noneMatch(null);
   }

   @Override
   public final IntStream sequential() {
      return convert(this.a.sequential());
   }

   @Override
   public final BaseStream sequential_2() {
      return e_2.f(this.a.sequential());
   }

   @Override
   public final IntStream skip(long n) {
      return convert(this.a.skip(n));
   }

   @Override
   public final IntStream sorted() {
      return convert(this.a.sorted());
   }

   @Override
   public final j$.util.Spliterator.OfInt spliterator_2() {
      // Both spliterator methods start from the same platform spliterator and differ only in the
      // converter and the declared type of the result.
      return j$.util.y0_2.a(this.a.spliterator());
   }

   @Override
   public final j$.util.Spliterator spliterator() {
      return j$.util.h1_2.a(this.a.spliterator());
   }

   @Override
   public final int sum() {
      return this.a.sum();
   }

   @Override
   public final j$.util.IntSummaryStatistics summaryStatistics() {
      // The terminal operation runs first and consumes the stream, and then an Error is always
      // thrown, so this method never returns a value.
      this.a.summaryStatistics();
      throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.IntSummaryStatistics");
   }

   @Override
   public final int[] toArray() {
      return this.a.toArray();
   }

   @Override
   public final BaseStream unordered() {
      return e_2.f(this.a.unordered());
   }

   @Override
   public final boolean x() {
      return this.a.anyMatch(null);
   }

   @Override
   public final IntStream a() {
      return convert(this.a.takeWhile(null));
   }

   @Override
   public final IntStream b() {
      return convert(this.a.filter(null));
   }

   @Override
   public final IntStream c() {
      return convert(this.a.dropWhile(null));
   }

   @Override
   public final IntStream e() {
      return convert(this.a.map(null));
   }

   @Override
   public final IntStream r(l0_2 mapper) {
      // A fresh l0_2 holds the caller's mapper in its field a, and the platform flatMap receives
      // that l0_2; the resulting stream goes back through convert.
      l0_2 converter = new l0_2();
      converter.a = mapper;
      return convert(this.a.flatMap(converter));
   }
}
