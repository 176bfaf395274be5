/*
 * Provides null-tolerant equality and a builder that renders name/value pairs as ClassName{a=1,
 * b=true}. toStringHelper starts the builder from an object's simple class name. The add methods
 * append pairs in call order to a linked list and return the builder for chaining. toString walks
 * that list once.
 */
package common.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.STRICT)
public final class ObjectsUtil {
    @CheckReturnValue
    public static boolean equal(@Nullable Object obj, @Nullable Object obj2) {
        // Two nulls are equal; a null against a non-null is not, and equals is not called in that
        // case.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        public final String className;
        /**
         * head is an empty sentinel that toString skips. tail points at the last node, so an
         * append needs no walk of the list.
         */
        public final ValueNode head = new ValueNode();
        public ValueNode tail = this.head;

        public ToStringHelper(String className) {
            this.className = className;
        }

        public final ToStringHelper Homing(String str, @Nullable Object obj) {
            ValueNode next = new ValueNode();
            this.tail.next = next;
            this.tail = next;
            next.value = obj;
            Objects.requireNonNull(str);
            next.name = str;
            return this;
        }

        public ToStringHelper addInt(String str, int i) {
            // Ints and booleans are stored in their String form.
            Homing(str, String.valueOf(i));
            return this;
        }

        public ToStringHelper addBoolean(String str, boolean z) {
            Homing(str, String.valueOf(z));
            return this;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder(32);
            sb.append(this.className);
            sb.append('{');
            String str = "";
            for (ValueNode valueNode = this.head.next; valueNode != null; valueNode = valueNode.next) {
                Object obj = valueNode.value;
                sb.append(str);
                String str2 = valueNode.name;
                // A node without a name prints only its value.
                if (str2 != null) {
                    sb.append(str2);
                    sb.append('=');
                }
                if (obj == null || !obj.getClass().isArray()) {
                    sb.append(obj);
                } else {
                    // Wrapping the array in one more array lets deepToString handle any element
                    // type. For int[]{1, 2} it gives [[1, 2]], and dropping the outer brackets
                    // leaves [1, 2].
                    String deepToString = Arrays.deepToString(new Object[]{obj});
                    sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                }
                // The separator is empty before the first pair and a comma afterwards.
                str = ", ";
            }
            return sb.append('}').toString();
        }

        public static final class ValueNode {

            @Nullable
            public String name;

            @Nullable
            public ValueNode next;

            @Nullable
            public Object value;

            private ValueNode() {
            }
        }
    }
}
