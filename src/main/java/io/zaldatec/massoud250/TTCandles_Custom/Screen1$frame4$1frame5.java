/*
 * Performs the compare-and-swap step of a list sort over the $listToSort held by staticLink, for
 * the fixed row index $number1. Calls arriving through lambda$Fn75 with one index are accepted by
 * match1 and sent by apply1 to swapIfLess. That method builds a numeric key from a field of each
 * row and exchanges the two rows in place when the key at $number1 is smaller. It stages the
 * exchange in the same form global, Screen1.Lit322, that Screen1$frame2$1frame3 uses, and reports
 * unbound variables under the same names.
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

public class Screen1$frame4$1frame5 extends ModuleBody
{
	/**
	 * Fixed row index for the pass; this class only reads it.
	 */
	Object $number1;
	/**
	 * Frame whose $listToSort is fetched afresh on every access, so one call's swaps are visible
	 * to the next.
	 */
	Screen1$frame4 staticLink;
	/**
	 * Selector 5 must match the checks in apply1 and match1; 4097 encodes exactly one argument in
	 * Kawa's min/max packing.
	 */
	final ModuleMethod lambda$Fn75 = new ModuleMethod(this, 5, null, 4097);

	// Compares a field of row $number1 with the same field of row number2 (pound sign stripped, trimmed)
	// and swaps the two rows when the first is smaller.
	Object swapIfLess(Object number2) {
		// A Package in place of the list or an index stands for an unbound variable; it is
		// reported by signalRuntimeError with its display name rather than used.
		Object list1;
		if (this.staticLink.$listToSort instanceof Package) {
			Object[] objArr = new Object[3];
			objArr[0] = "The variable ";
			objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
			objArr[2] = " is not bound in the current context";
			list1 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
		} else {
			list1 = this.staticLink.$listToSort;
		}
		Object index1;
		if (this.$number1 instanceof Package) {
			Object[] objArr2 = new Object[3];
			objArr2[0] = "The variable ";
			objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit311);
			objArr2[2] = " is not bound in the current context";
			index1 = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
		} else {
			index1 = this.$number1;
		}
		// Key for row $number1: its field at Screen1.Lit50 with every £ removed and surrounding
		// spaces trimmed, so "£ 3.5 " gives "3.5".
		Object key1 = runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list1, index1), Screen1.Lit329, "select list item"), Screen1.Lit50), Screen1.Lit330, "select list item"), "£", ""), Screen1.Lit331, "replace all")), Screen1.Lit332, "trim");
		Object list2;
		if (this.staticLink.$listToSort instanceof Package) {
			Object[] objArr3 = new Object[3];
			objArr3[0] = "The variable ";
			objArr3[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
			objArr3[2] = " is not bound in the current context";
			list2 = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
		} else {
			list2 = this.staticLink.$listToSort;
		}
		// number2 is the index passed in by the range loop.
		Object index2;
		if (number2 instanceof Package) {
			Object[] objArr4 = new Object[3];
			objArr4[0] = "The variable ";
			objArr4[1] = runtime.getDisplayRepresentation(Screen1.Lit316);
			objArr4[2] = " is not bound in the current context";
			index2 = runtime.signalRuntimeError(strings.stringAppend(objArr4), "Unbound Variable");
		} else {
			index2 = number2;
		}
		// Swap only when key($number1) < key(number2) numerically; equal keys leave the rows in
		// place. Because the left key is re-read after each swap, a key of 4 at $number1 met by 8
		// and then 6 gives: 4<8 swaps (the key at $number1 becomes 8), then 8<6 fails, so $number1
		// holds the largest key it has met.
		if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(key1, runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list2, index2), Screen1.Lit333, "select list item"), Screen1.Lit50), Screen1.Lit334, "select list item"), "£", ""), Screen1.Lit335, "replace all")), Screen1.Lit336, "trim")), Screen1.Lit337, "<") != Boolean.FALSE) {
			Object list3;
			if (this.staticLink.$listToSort instanceof Package) {
				Object[] objArr5 = new Object[3];
				objArr5[0] = "The variable ";
				objArr5[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr5[2] = " is not bound in the current context";
				list3 = runtime.signalRuntimeError(strings.stringAppend(objArr5), "Unbound Variable");
			} else {
				list3 = this.staticLink.$listToSort;
			}
			Object index3;
			if (this.$number1 instanceof Package) {
				Object[] objArr6 = new Object[3];
				objArr6[0] = "The variable ";
				objArr6[1] = runtime.getDisplayRepresentation(Screen1.Lit311);
				objArr6[2] = " is not bound in the current context";
				index3 = runtime.signalRuntimeError(strings.stringAppend(objArr6), "Unbound Variable");
			} else {
				index3 = this.$number1;
			}
			// Copy row $number1 into the global temporary first; the next write overwrites that
			// position, so skipping this step would lose the row.
			runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit322, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list3, index3), Screen1.Lit338, "select list item"));
			Object list4;
			if (this.staticLink.$listToSort instanceof Package) {
				Object[] objArr7 = new Object[3];
				objArr7[0] = "The variable ";
				objArr7[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr7[2] = " is not bound in the current context";
				list4 = runtime.signalRuntimeError(strings.stringAppend(objArr7), "Unbound Variable");
			} else {
				list4 = this.staticLink.$listToSort;
			}
			Object index4;
			if (this.$number1 instanceof Package) {
				Object[] objArr8 = new Object[3];
				objArr8[0] = "The variable ";
				objArr8[1] = runtime.getDisplayRepresentation(Screen1.Lit311);
				objArr8[2] = " is not bound in the current context";
				index4 = runtime.signalRuntimeError(strings.stringAppend(objArr8), "Unbound Variable");
			} else {
				index4 = this.$number1;
			}
			Object list5;
			if (this.staticLink.$listToSort instanceof Package) {
				Object[] objArr9 = new Object[3];
				objArr9[0] = "The variable ";
				objArr9[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr9[2] = " is not bound in the current context";
				list5 = runtime.signalRuntimeError(strings.stringAppend(objArr9), "Unbound Variable");
			} else {
				list5 = this.staticLink.$listToSort;
			}
			Object index5;
			if (number2 instanceof Package) {
				Object[] objArr10 = new Object[3];
				objArr10[0] = "The variable ";
				objArr10[1] = runtime.getDisplayRepresentation(Screen1.Lit316);
				objArr10[2] = " is not bound in the current context";
				index5 = runtime.signalRuntimeError(strings.stringAppend(objArr10), "Unbound Variable");
			} else {
				index5 = number2;
			}
			// Move row number2 into position $number1.
			runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(list4, index4, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list5, index5), Screen1.Lit339, "select list item")), Screen1.Lit340, "replace list item");
			Object list6;
			if (this.staticLink.$listToSort instanceof Package) {
				Object[] objArr11 = new Object[3];
				objArr11[0] = "The variable ";
				objArr11[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr11[2] = " is not bound in the current context";
				list6 = runtime.signalRuntimeError(strings.stringAppend(objArr11), "Unbound Variable");
			} else {
				list6 = this.staticLink.$listToSort;
			}
			// Same unbound check, reusing number2 as the target index.
			if (number2 instanceof Package) {
				Object[] objArr12 = new Object[3];
				objArr12[0] = "The variable ";
				objArr12[1] = runtime.getDisplayRepresentation(Screen1.Lit316);
				objArr12[2] = " is not bound in the current context";
				number2 = runtime.signalRuntimeError(strings.stringAppend(objArr12), "Unbound Variable");
			}
			// Put the saved row into position number2, with the runtime null value as fallback if
			// the global is absent; this replace call's result is returned.
			return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(list6, number2, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit322, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit341, "replace list item");
		}
		// Keys not in order: nothing changes and no values are returned.
		return Values.empty;
	}

	/**
	 * Selector 5 runs swapIfLess; other selectors go to ModuleBody.
	 */
	@Override
	public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
		if (moduleMethod.selector != 5) {
			return super.apply1(moduleMethod, obj);
		}
		return swapIfLess(obj);
	}

	/**
	 * For selector 5, records the single argument and the procedure in the call context and
	 * returns 0 to accept the call; other selectors defer to ModuleBody.
	 */
	@Override
	public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
		if (moduleMethod.selector != 5) {
			return super.match1(moduleMethod, obj, callContext);
		}
		callContext.value1 = obj;
		callContext.proc = moduleMethod;
		callContext.pc = 1;
		return 0;
	}
}
