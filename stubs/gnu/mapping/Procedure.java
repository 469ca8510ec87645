// Stand-in for Kawa's gnu.mapping.Procedure (no served Kawa has the members these files call): what can be called.
package gnu.mapping;

public abstract class Procedure {
    /**
     * Kawa's applyN declares throws Throwable; this one does not.
     */
    public abstract Object applyN(Object[] args);

    public Object apply1(Object arg1) {
        return applyN(new Object[]{arg1});
    }

    public Object apply2(Object arg1, Object arg2) {
        return applyN(new Object[]{arg1, arg2});
    }
}
