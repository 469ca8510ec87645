// Stand-in for Kawa's gnu.kawa.functions.NumberCompare, as Scheme.numLss: true when the first number is less than the second.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure {
    /**
     * Kawa's < takes any number of arguments; this compares only the first two.
     */
    public Object applyN(Object[] args) {
        return Boolean.valueOf(((Number) args[0]).doubleValue() < ((Number) args[1]).doubleValue());
    }
}
