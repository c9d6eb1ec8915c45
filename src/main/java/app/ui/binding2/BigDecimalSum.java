/*
 * Adds two BigDecimal values; AccountObserver uses it as the reduce step that totals fines.
 */
package app.ui.binding2;

import java.math.BigDecimal;
import java.util.function.BinaryOperator;

public final class BigDecimalSum implements BinaryOperator {
    @Override
    public final Object apply(Object a, Object b) {
        return ((BigDecimal)a).add((BigDecimal)b);
    }
}
