// Stand-in for Kawa's gnu.expr.ModuleBody: a module (or closure frame) that runs its ModuleMethods by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new IllegalStateException("no one-argument procedure with selector " + method.selector);
    }

    /** 0 accepts the call; any other value is "no match". */
    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return -1;
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalStateException("no procedure with selector " + method.selector + " for " + args.length + " arguments");
    }
}
