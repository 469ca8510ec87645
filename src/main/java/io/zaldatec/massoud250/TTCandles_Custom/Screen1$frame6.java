/*
 * Holds a value in $value and, through proc$Fn216 (selector 7), tests one item against it with
 * lambda217proc. Both the item and the value are lowercased, trimmed and compared with yail-equal.
 * If they differ, it returns Values.empty and does nothing else. If they match, it first calls a
 * component method with no arguments, then applies the global named by Screen1.Lit3 to the item's
 * index in the global list named by Screen1.Lit9. apply1 and match1 send only selector 7 calls
 * here.
 */
package io.zaldatec.massoud250.TTCandles_Custom;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame6 extends ModuleBody {
    Object $value;
    final ModuleMethod proc$Fn216 = new ModuleMethod(this, 7, Screen1.Lit920, 4097);

    public Object lambda217proc(Object obj) throws Throwable {
        // Compares the item and the value case-insensitively after trimming
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase, LList.list1(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit101), " is not bound in the current context"}), "Unbound Variable") : obj), Screen1.Lit913, "downcase")), Screen1.Lit914, "trim"), runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase, LList.list1(this.$value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit750), " is not bound in the current context"}), "Unbound Variable") : this.$value), Screen1.Lit915, "downcase")), Screen1.Lit916, "trim")), Screen1.Lit917, "=") == Boolean.FALSE) {
            // Example: item " Apple " and value "apple" both become "apple" and match, while
            // "apple" against "apples" ends here with no side effects.
            return Values.empty;
        }
        runtime.callComponentMethod(Screen1.Lit18, Screen1.Lit918, LList.Empty, LList.Empty);
        // The index search uses the item as given, not its trimmed lowercase form, and either
        // global reads as the null value when unset.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit101), " is not bound in the current context"}), "Unbound Variable") : obj, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit919, "index in list"));
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 7 ? lambda217proc(obj) : super.apply1(moduleMethod, obj);
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 7) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Keeps the argument and procedure for apply1 and returns 0 to signal a match.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
