/*
 * Declares the object-stream contract of this package, mostly in raw types; collect with a
 * Collector, distinct, filter and map are the generic members. Results that may be absent use
 * j$.util.Optional. d, y, l and n each take a j$.util.r_2 and return an object, double, long or
 * int stream respectively.
 */
package j$.util.stream;

import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public interface Stream<T> extends BaseStream {
  boolean allMatch(Predicate predicate);

  boolean anyMatch(Predicate predicate);

  <R, A> R collect(Collector<? super T, A, R> collector);

  /**
   * Alongside the Collector form of collect, this form takes a supplier and two BiConsumers.
   */
  Object collect(Supplier supplier, BiConsumer biConsumer, BiConsumer biConsumer2);

  long count();

  Stream<T> distinct();

  Stream dropWhile(Predicate predicate);

  Stream<T> filter(Predicate<? super T> predicate);

  j$.util.Optional findAny();

  j$.util.Optional findFirst();

  Stream d(j$.util.r_2 mapper);

  DoubleStream y(j$.util.r_2 mapper);

  LongStream l(j$.util.r_2 mapper);

  IntStream n(j$.util.r_2 mapper);

  void forEach(Consumer consumer);

  void forEachOrdered(Consumer consumer);

  Stream limit(long maxSize);

  <R> Stream<R> map(Function<? super T, ? extends R> mapper);

  DoubleStream mapToDouble(ToDoubleFunction mapper);

  IntStream mapToInt(ToIntFunction mapper);

  LongStream mapToLong(ToLongFunction mapper);

  j$.util.Optional max(Comparator comparator);

  j$.util.Optional min(Comparator comparator);

  boolean noneMatch(Predicate predicate);

  Stream peek(Consumer consumer);

  /**
   * Of the three reduce forms, only this one has no identity and so returns an Optional. The other
   * two take an identity and return Object, and the three-argument form adds a BiFunction and a
   * BinaryOperator.
   */
  j$.util.Optional reduce(BinaryOperator binaryOperator);

  Object reduce(
      Object identity, BiFunction biFunction, BinaryOperator binaryOperator);

  Object reduce(Object identity, BinaryOperator binaryOperator);

  Stream skip(long n);

  Stream sorted();

  Stream sorted(Comparator comparator);

  Stream takeWhile(Predicate predicate);

  Object[] toArray();

  Object[] toArray(IntFunction intFunction);

  List toList();
}
