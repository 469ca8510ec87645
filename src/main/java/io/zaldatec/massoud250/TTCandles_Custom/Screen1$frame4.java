/*
 * Holds a list in $listToSort and, through lambda$Fn74 (selector 6), runs rangeOf on one argument.
 * rangeOf makes an inner frame that keeps the argument and links back here. It then hands
 * yailForRange the inner frame's lambda$Fn75 with start Screen1.Lit47, the list's length as the
 * end and step Screen1.Lit47. apply1 and match1 send only selector 6 calls here.
 */
package io.zaldatec.massoud250.TTCandles_Custom;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
    Object $listToSort;
    final ModuleMethod lambda$Fn74 = new ModuleMethod(this, 6, null, 4097);

    /**
     * Setting staticLink to this frame lets the inner lambda read this frame's fields, and
     * $number1 keeps the argument for every loop step.
     */
    Object rangeOf(Object obj) {
        Screen1$frame4$1frame5 screen1$frame4$frame5 = new Screen1$frame4$1frame5();
        screen1$frame4$frame5.staticLink = this;
        screen1$frame4$frame5.$number1 = obj;
        // An unbound list variable is reported as a runtime error
        return runtime.yailForRange(screen1$frame4$frame5.lambda$Fn75, Screen1.Lit47, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(this.$listToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit310), " is not bound in the current context"}), "Unbound Variable") : this.$listToSort), Screen1.Lit342, "length of list"), Screen1.Lit47);
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 6 ? rangeOf(obj) : super.apply1(moduleMethod, obj);
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 6) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Stores the one argument and the procedure so apply1 gets them later; 0 means a match,
        // and other selectors go to the base class.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
