/*
 * Runs one pass of a list sort. rangeFor(number1) builds a fresh compare scope holding number1 and
 * this frame, then loops its swap procedure over indices of $listToSort, so row number1 is
 * compared against each visited row.
 */
package io.zaldatec.massoud250.TTCandles_Custom;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody
{
	Object $listToSort;
	final ModuleMethod lambda$Fn70 = new ModuleMethod(this, 4, null, 4097);

	Object rangeFor(Object number1) {
		Object obj2;
		// A new scope per call keeps each pass's number1 separate, while every pass shares
		// $listToSort through outer.
		Screen1$frame2$1frame3 compareScope = new Screen1$frame2$1frame3();
		compareScope.outer = this;
		compareScope.number1 = number1;
		if (this.$listToSort instanceof Package) {
			Object[] objArr = new Object[3];
			objArr[0] = "The variable ";
			objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
			objArr[2] = " is not bound in the current context";
			obj2 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
		} else {
			obj2 = this.$listToSort;
		}
		// Screen1.Lit47 serves as both start and step; the end is the list length, evaluated once
		// before the loop starts.
		return runtime.yailForRange(compareScope.compareProc, Screen1.Lit47, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(obj2), Screen1.Lit327, "length of list"), Screen1.Lit47);
	}

	@Override
	public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
		if (moduleMethod.selector != 4) {
			return super.apply1(moduleMethod, obj);
		}
		return rangeFor(obj);
	}

	@Override
	public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
		if (moduleMethod.selector != 4) {
			return super.match1(moduleMethod, obj, callContext);
		}
		callContext.value1 = obj;
		callContext.proc = moduleMethod;
		callContext.pc = 1;
		return 0;
	}
}
