// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.expressions.generated.Expression (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.expressions.generated;

import com.mapbox.bindgen.Value;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A style expression: an operator and its arguments (literals or nested expressions). */
public class Expression extends Value {
    private final String operator;
    private final List<Object> arguments;

    public Expression(String operator, List<Object> arguments) {
        // The Value part holds only the operator name in this stub, whereas the Mapbox
        // Expression's Value holds the whole expression, arguments included.
        super(operator);
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Object value) {
        return new Expression("literal", Collections.singletonList(value));
    }

    public String getOperator() {
        return operator;
    }

    public List<Object> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            text.append(", ");
            text.append(argument instanceof String ? "\"" + argument + "\"" : String.valueOf(argument));
        }
        return text.append(']').toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    public abstract static class Builder {
        public abstract Expression build();
    }

    /** Collects the arguments of one operator; each call adds one argument. */
    public static class ExpressionBuilder extends Builder {
        private final String operator;
        private final List<Object> arguments = new ArrayList<>();

        public ExpressionBuilder(String operator) {
            this.operator = operator;
        }

        public ExpressionBuilder addArgument(Object argument) {
            arguments.add(argument);
            return this;
        }

        private ExpressionBuilder nested(String name, Function1<? super ExpressionBuilder, Unit> block) {
            ExpressionBuilder builder = new ExpressionBuilder(name);
            block.invoke(builder);
            return addArgument(builder.build());
        }

        public ExpressionBuilder get(String key) {
            return addArgument(new Expression("get", Collections.singletonList(key)));
        }

        public ExpressionBuilder has(String key) {
            return addArgument(new Expression("has", Collections.singletonList(key)));
        }

        /**
         * These literal methods add the bare value as an argument, whereas the Mapbox builder
         * wraps each one in a literal expression.
         */
        public ExpressionBuilder literal(long value) {
            return addArgument(value);
        }

        public ExpressionBuilder literal(double value) {
            return addArgument(value);
        }

        public ExpressionBuilder literal(String value) {
            return addArgument(value);
        }

        public ExpressionBuilder literal(boolean value) {
            return addArgument(value);
        }

        public ExpressionBuilder not(Function1<? super ExpressionBuilder, Unit> block) {
            return nested("!", block);
        }

        public ExpressionBuilder all(Function1<? super ExpressionBuilder, Unit> block) {
            return nested("all", block);
        }

        public ExpressionBuilder eq(Function1<? super ExpressionBuilder, Unit> block) {
            return nested("==", block);
        }

        public ExpressionBuilder gt(Function1<? super ExpressionBuilder, Unit> block) {
            return nested(">", block);
        }

        public ExpressionBuilder gte(Function1<? super ExpressionBuilder, Unit> block) {
            return nested(">=", block);
        }

        public ExpressionBuilder lt(Function1<? super ExpressionBuilder, Unit> block) {
            return nested("<", block);
        }

        public ExpressionBuilder toNumber(Function1<? super ExpressionBuilder, Unit> block) {
            return nested("to-number", block);
        }

        @Override
        public Expression build() {
            return new Expression(operator, new ArrayList<>(arguments));
        }
    }
}
