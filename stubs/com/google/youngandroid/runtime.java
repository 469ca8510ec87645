// Stand-in for App Inventor's YAIL runtime (not served by any registry): a Kawa module with the primitives
// and helpers that the screen's compiled blocks call, over the globals and components of the current Form.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod string$Mntrim = new ModuleMethod($instance, 1, "string-trim", 4097);
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 2, "string-replace-all", 12291);
    public static final ModuleMethod string$Mnto$Mnlower$Mncase = new ModuleMethod($instance, 3, "string-to-lower-case", 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 4, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 5, "yail-list-set-item!", 12291);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 6, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 7, "yail-list-index", 8194);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 8, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnlist$Mncopy = new ModuleMethod($instance, 9, "yail-list-copy", 4097);
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    static final Object $Stnon$Mncoercible$Mnvalue$St = new Object();

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: return ((String) obj).trim();
            case 3: return ((String) obj).toLowerCase();
            case 6: return IntNum.make(((LList) obj).size());
            case 9: return yailListCopy((LList) obj);
            default: return super.apply1(moduleMethod, obj);
        }
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.numArgs != 4097) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: return ((String) args[0]).replace((String) args[1], (String) args[2]);
            case 4: return ((LList) args[0]).get(checkIndex(args[0], args[1], "Select list item") - 1);
            case 5: ((LList) args[0]).set(checkIndex(args[0], args[1], "Replace list item") - 1, args[2]); return Values.empty;
            case 7: return yailListIndex(args[0], (LList) args[1]);
            case 8: return Boolean.valueOf(yailEqual(args[0], args[1]));
            default: return super.applyN(moduleMethod, args);
        }
    }

    static int checkIndex(Object list, Object index, String operation) {
        int i = ((Number) index).intValue(), length = ((LList) list).size();
        if (i < 1 || i > length) {
            signalRuntimeError(operation + ": Attempt to use item number " + index + " of a list of length " + length + ": " + getDisplayRepresentation(list), "Invalid list operation");
        }
        return i;
    }

    static IntNum yailListIndex(Object item, LList list) {
        for (int i = 0; i < list.size(); i++) {
            if (yailEqual(item, list.get(i))) {
                return IntNum.make(i + 1);
            }
        }
        return IntNum.make(0);
    }

    static boolean yailEqual(Object x1, Object x2) {
        if (x1 instanceof Number && x2 instanceof Number) {
            return ((Number) x1).doubleValue() == ((Number) x2).doubleValue();
        }
        return getDisplayRepresentation(x1).equals(getDisplayRepresentation(x2));
    }

    static LList yailListCopy(LList list) {
        LList copy = new LList();
        for (Object item : list)
            copy.add(item instanceof LList ? yailListCopy((LList) item) : item);
        return copy;
    }

    public static String getDisplayRepresentation(Object obj) {
        if (!(obj instanceof LList)) {
            return String.valueOf(obj);
        }
        StringBuilder text = new StringBuilder("(");
        for (Object item : (LList) obj)
            text.append(text.length() > 1 ? " " : "").append(getDisplayRepresentation(item));
        return text.append(")").toString();
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    static Object coerceArg(Object arg, Object type) {
        switch (type.toString()) {
            case "number":
                if (arg instanceof String) {
                    try {
                        BigDecimal number = new BigDecimal(((String) arg).trim());
                        return number.scale() <= 0 ? IntNum.make(number.longValueExact()) : number.doubleValue();
                    } catch (ArithmeticException | NumberFormatException e) {
                        return $Stnon$Mncoercible$Mnvalue$St;
                    }
                }
                return arg instanceof Number ? arg : $Stnon$Mncoercible$Mnvalue$St;
            case "text":
                // Booleans fail here, unlike App Inventor, which shows them as true or false.
                return arg instanceof String || arg instanceof Number || arg instanceof SimpleSymbol || arg instanceof LList ? getDisplayRepresentation(arg) : $Stnon$Mncoercible$Mnvalue$St;
            case "list":
                return arg instanceof LList ? arg : $Stnon$Mncoercible$Mnvalue$St;
            default:
                return arg;
        }
    }

    static Object[] coerceArgs(LList args, LList argTypes, Object name) {
        Object[] coerced = new Object[args.size()];
        for (int i = 0; i < coerced.length; i++) {
            coerced[i] = coerceArg(args.get(i), argTypes.get(i));
            if (coerced[i] == $Stnon$Mncoercible$Mnvalue$St) {
                signalRuntimeError("The operation " + name + " cannot accept the arguments: " + getDisplayRepresentation(args), "Bad arguments to " + name);
            }
        }
        return coerced;
    }

    public static Object callYailPrimitive(Procedure proc, LList args, LList argTypes, String name) {
        return proc.applyN(coerceArgs(args, argTypes, name));
    }

    public static Object yailForRange(Procedure proc, Object start, Object end, Object step) {
        double last = ((Number) end).doubleValue(), by = ((Number) step).doubleValue();
        if (by == 0) {
            signalRuntimeError("The step of a for range loop cannot be 0", "Bad step in for range");
        }
        boolean exact = start instanceof IntNum && step instanceof IntNum;
        for (double i = ((Number) start).doubleValue(); by > 0 ? i <= last : i >= last; i += by)
            proc.apply1(exact ? IntNum.make((long) i) : i);
        return Values.empty;
    }

    public static Object yailForEach(Procedure proc, Object list) {
        // A non-list throws ClassCastException here, not App Inventor's runtime error for foreach,
        // so dispatchEvent shows no alert.
        for (Object item : (LList) list)
            proc.apply1(item);
        return Values.empty;
    }

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.activeForm.environment.put(name.toString(), value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.activeForm.environment.getOrDefault(name.toString(), defaultValue);
    }

    static Object invokeComponent(Object componentName, Object methodName, Object[] args) {
        Object component = Form.activeForm.environment.get(componentName.toString());
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(component, args);
                    return result == null ? Values.empty : result;
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return signalRuntimeError("The component " + componentName + " has no " + methodName + " with " + args.length + " arguments", "No such method");
    }

    public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList argTypes) {
        return invokeComponent(componentName, methodName, coerceArgs(args, argTypes, methodName));
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Object propName, Object value, Object type) {
        return invokeComponent(componentName, propName, coerceArgs(LList.list1(value), LList.list1(type), propName));
    }

    public static Object getProperty$1(Object componentName, Object propName) {
        return invokeComponent(componentName, propName, new Object[0]);
    }
}
