/*
 * Holds the per-row state for one pass of a list sort. number1 fixes the row being compared, and
 * outer supplies the shared $listToSort. The runtime calls compareProc with one index, which
 * match1 accepts and apply1 routes to swapIfLess. Each call compares a cleaned-up field of the
 * rows at number1 and at that index, and swaps the two rows in place when the first is smaller.
 * The swap parks a row in the form global named by Screen1.Lit322, the same global
 * Screen1$frame4$1frame5 uses.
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

public class Screen1$frame2$1frame3 extends ModuleBody
{
	/**
	 * Index of the fixed row for this pass; Screen1$frame2.rangeFor sets it before the loop
	 * starts, and this class only reads it.
	 */
	Object number1;
	/**
	 * Enclosing scope whose $listToSort is re-read at every access, so a swap made by one call is
	 * seen by the next.
	 */
	Screen1$frame2 outer;
	/**
	 * Selector 3 ties this procedure to the branches in apply1 and match1; 4097 packs Kawa's
	 * minimum and maximum argument counts, both one.
	 */
	final ModuleMethod compareProc = new ModuleMethod(this, 3, null, 4097);

	// Compares a field of row number1 with the same field of row number2 (pound sign stripped, trimmed)
	// and swaps the two rows when the first is smaller.
	Object swapIfLess(Object number2) {
		// Every read of the list or an index is guarded: a Package value counts as an unbound
		// variable and is reported through signalRuntimeError with the variable's display name
		// instead of being used.
		Object list1;
		if (this.outer.$listToSort instanceof Package) {
			Object[] objArr = new Object[3];
			objArr[0] = "The variable ";
			objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
			objArr[2] = " is not bound in the current context";
			list1 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
		} else {
			list1 = this.outer.$listToSort;
		}
		Object index1;
		if (this.number1 instanceof Package) {
			Object[] objArr2 = new Object[3];
			objArr2[0] = "The variable ";
			objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit311);
			objArr2[2] = " is not bound in the current context";
			index1 = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
		} else {
			index1 = this.number1;
		}
		// Sort key of row number1: the row's field at position Screen1.Lit50, with every £ removed
		// and whitespace trimmed, so " £12 " becomes "12".
		Object key1 = runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list1, index1), Screen1.Lit312, "select list item"), Screen1.Lit50), Screen1.Lit313, "select list item"), "£", ""), Screen1.Lit314, "replace all")), Screen1.Lit315, "trim");
		Object list2;
		if (this.outer.$listToSort instanceof Package) {
			Object[] objArr3 = new Object[3];
			objArr3[0] = "The variable ";
			objArr3[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
			objArr3[2] = " is not bound in the current context";
			list2 = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
		} else {
			list2 = this.outer.$listToSort;
		}
		// number2 is the index the range loop supplies on each iteration.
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
		// Numeric less-than on the two keys; the left key is rebuilt from the current list on
		// every call. Example: key 5 at number1, then 9 and 7 at successive number2 values: 5<9
		// swaps, so the key at number1 becomes 9, and 9<7 then leaves the rows alone.
		if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(key1, runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list2, index2), Screen1.Lit317, "select list item"), Screen1.Lit50), Screen1.Lit318, "select list item"), "£", ""), Screen1.Lit319, "replace all")), Screen1.Lit320, "trim")), Screen1.Lit321, "<") != Boolean.FALSE) {
			Object list3;
			if (this.outer.$listToSort instanceof Package) {
				Object[] objArr5 = new Object[3];
				objArr5[0] = "The variable ";
				objArr5[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr5[2] = " is not bound in the current context";
				list3 = runtime.signalRuntimeError(strings.stringAppend(objArr5), "Unbound Variable");
			} else {
				list3 = this.outer.$listToSort;
			}
			Object index3;
			if (this.number1 instanceof Package) {
				Object[] objArr6 = new Object[3];
				objArr6[0] = "The variable ";
				objArr6[1] = runtime.getDisplayRepresentation(Screen1.Lit311);
				objArr6[2] = " is not bound in the current context";
				index3 = runtime.signalRuntimeError(strings.stringAppend(objArr6), "Unbound Variable");
			} else {
				index3 = this.number1;
			}
			// Save row number1 in the form global before overwriting it; without this copy both
			// positions would end up holding row number2.
			runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit322, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list3, index3), Screen1.Lit323, "select list item"));
			Object list4;
			if (this.outer.$listToSort instanceof Package) {
				Object[] objArr7 = new Object[3];
				objArr7[0] = "The variable ";
				objArr7[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr7[2] = " is not bound in the current context";
				list4 = runtime.signalRuntimeError(strings.stringAppend(objArr7), "Unbound Variable");
			} else {
				list4 = this.outer.$listToSort;
			}
			Object index4;
			if (this.number1 instanceof Package) {
				Object[] objArr8 = new Object[3];
				objArr8[0] = "The variable ";
				objArr8[1] = runtime.getDisplayRepresentation(Screen1.Lit311);
				objArr8[2] = " is not bound in the current context";
				index4 = runtime.signalRuntimeError(strings.stringAppend(objArr8), "Unbound Variable");
			} else {
				index4 = this.number1;
			}
			Object list5;
			if (this.outer.$listToSort instanceof Package) {
				Object[] objArr9 = new Object[3];
				objArr9[0] = "The variable ";
				objArr9[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr9[2] = " is not bound in the current context";
				list5 = runtime.signalRuntimeError(strings.stringAppend(objArr9), "Unbound Variable");
			} else {
				list5 = this.outer.$listToSort;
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
			// Position number1 now receives row number2.
			runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(list4, index4, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list5, index5), Screen1.Lit324, "select list item")), Screen1.Lit325, "replace list item");
			Object list6;
			if (this.outer.$listToSort instanceof Package) {
				Object[] objArr11 = new Object[3];
				objArr11[0] = "The variable ";
				objArr11[1] = runtime.getDisplayRepresentation(Screen1.Lit310);
				objArr11[2] = " is not bound in the current context";
				list6 = runtime.signalRuntimeError(strings.stringAppend(objArr11), "Unbound Variable");
			} else {
				list6 = this.outer.$listToSort;
			}
			// number2 is reused as the target index after the same unbound check.
			if (number2 instanceof Package) {
				Object[] objArr12 = new Object[3];
				objArr12[0] = "The variable ";
				objArr12[1] = runtime.getDisplayRepresentation(Screen1.Lit316);
				objArr12[2] = " is not bound in the current context";
				number2 = runtime.signalRuntimeError(strings.stringAppend(objArr12), "Unbound Variable");
			}
			// Completes the swap by writing the saved row into position number2, falling back to
			// the runtime null value if the global is absent; this replace call's result is
			// returned.
			return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(list6, number2, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit322, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit326, "replace list item");
		}
		// No swap: return no values.
		return Values.empty;
	}

	/**
	 * Sends selector 3 to swapIfLess and leaves any other selector to ModuleBody.
	 */
	@Override
	public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
		if (moduleMethod.selector != 3) {
			return super.apply1(moduleMethod, obj);
		}
		return swapIfLess(obj);
	}

	/**
	 * For selector 3, stores the single argument and the procedure in the call context and returns
	 * 0 to accept the call; other selectors go to ModuleBody.
	 */
	@Override
	public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
		if (moduleMethod.selector != 3) {
			return super.match1(moduleMethod, obj, callContext);
		}
		callContext.value1 = obj;
		callContext.proc = moduleMethod;
		callContext.pc = 1;
		return 0;
	}
}
