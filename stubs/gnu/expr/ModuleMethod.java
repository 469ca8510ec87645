// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, known by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    final Object name;
    /** The most arguments in the bits above 12, the fewest in the low 12 bits: 4097 is exactly one. */
    public final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public Object applyN(Object[] args) {
        CallContext ctx = new CallContext();
        try {
            if (args.length == 1 && module.match1(this, args[0], ctx) == 0)
                return module.apply1(this, ctx.value1);
            if (args.length == 1 || args.length < (numArgs & 0xFFF) || args.length > numArgs >> 12)
                throw new IllegalArgumentException("call to " + name + " with the wrong number of arguments (" + args.length + ")");
            return module.applyN(this, args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Kawa's applyN may throw any Throwable; here, checked ones come wrapped in
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
