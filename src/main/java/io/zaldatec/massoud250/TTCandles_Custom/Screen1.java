/*
 * Builds the candle screen's components, then binds its stock globals, procedures and event
 * handlers by name in the form environment. $define creates SearchBox, two buttons and two labels,
 * sets the button captions, and binds each name either to a value or to a ModuleMethod of one
 * shared frame. A called ModuleMethod comes back to that frame, which picks the body by selector:
 * apply1 for the one-argument procedures, applyN for the handlers. Opening the screen and tapping
 * Sort both put a sorted copy of g$candles into StockLabel; tapping Search hands SearchBox's text
 * to p$search.
 */
package io.zaldatec.massoud250.TTCandles_Custom;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import kawa.standard.Scheme;

/**
 * The candle shop's screen: the stock in price order, a price sort on demand and a search by name.
 * Globals, procedures and event handlers live in the screen's environment; the procedures are the
 * ModuleMethods of Screen1$frame.
 */
public class Screen1 extends Form {
    /**
     * Symbols passed to the runtime calls below; each names a YAIL type, a global or procedure, a
     * component, a property or an event handler.
     */
    static final SimpleSymbol Lit0 = new SimpleSymbol("list");
    static final SimpleSymbol Lit1 = new SimpleSymbol("number");
    static final SimpleSymbol Lit2 = new SimpleSymbol("text");
    static final SimpleSymbol Lit3 = new SimpleSymbol("p$showCandle");
    static final SimpleSymbol Lit4 = new SimpleSymbol("any");
    static final SimpleSymbol Lit5 = new SimpleSymbol("g$candles");
    static final SimpleSymbol Lit6 = new SimpleSymbol("p$sortByPrice");
    static final SimpleSymbol Lit7 = new SimpleSymbol("p$sortByPrice2");
    static final SimpleSymbol Lit8 = new SimpleSymbol("p$search");
    static final SimpleSymbol Lit9 = new SimpleSymbol("g$candleNames");
    static final SimpleSymbol Lit10 = new SimpleSymbol("SearchButton");
    static final SimpleSymbol Lit11 = new SimpleSymbol("SortButton");
    static final SimpleSymbol Lit12 = new SimpleSymbol("StockLabel");
    static final SimpleSymbol Lit13 = new SimpleSymbol("DetailLabel");
    static final SimpleSymbol Lit14 = new SimpleSymbol("Text");
    static final SimpleSymbol Lit15 = new SimpleSymbol("Screen1$Initialize");
    static final SimpleSymbol Lit16 = new SimpleSymbol("SortButton$Click");
    static final SimpleSymbol Lit17 = new SimpleSymbol("SearchButton$Click");
    static final SimpleSymbol Lit18 = new SimpleSymbol("SearchBox");
    /**
     * Lit47 is 1, the start and step of both for-range loops, so they visit positions 1, 2, ... up
     * to the list's length.
     */
    static final IntNum Lit47 = IntNum.make(1);
    static final IntNum Lit50 = IntNum.make(2);
    static final SimpleSymbol Lit101 = new SimpleSymbol("item");
    static final SimpleSymbol Lit310 = new SimpleSymbol("listToSort");
    static final SimpleSymbol Lit311 = new SimpleSymbol("number1");
    static final SimpleSymbol Lit316 = new SimpleSymbol("number2");
    static final SimpleSymbol Lit322 = new SimpleSymbol("g$temp");
    static final SimpleSymbol Lit750 = new SimpleSymbol("value");
    static final SimpleSymbol Lit918 = new SimpleSymbol("HideKeyboard");
    static final SimpleSymbol Lit920 = new SimpleSymbol("proc");
    /**
     * Argument-type lists for callYailPrimitive, one type per argument in order; Lit312, (list
     * number), fits a list plus a 1-based index, as in the select-list-item call, and the names
     * declared with it are the same LList object.
     */
    static final LList Lit312 = LList.list2(Lit0, Lit1), Lit313 = Lit312, Lit317 = Lit312, Lit318 = Lit312, Lit323 = Lit312, Lit324 = Lit312, Lit329 = Lit312, Lit330 = Lit312, Lit333 = Lit312, Lit334 = Lit312, Lit338 = Lit312, Lit339 = Lit312;
    static final LList Lit314 = LList.list3(Lit2, Lit2, Lit2), Lit319 = Lit314, Lit331 = Lit314, Lit335 = Lit314;
    static final LList Lit315 = LList.list1(Lit2), Lit320 = Lit315, Lit332 = Lit315, Lit336 = Lit315, Lit913 = Lit315, Lit914 = Lit315, Lit915 = Lit315, Lit916 = Lit315;
    static final LList Lit321 = LList.list2(Lit1, Lit1), Lit337 = Lit321;
    static final LList Lit325 = LList.list3(Lit0, Lit1, Lit4), Lit326 = Lit325, Lit340 = Lit325, Lit341 = Lit325;
    static final LList Lit327 = LList.list1(Lit0), Lit342 = Lit327;
    static final LList Lit917 = LList.list2(Lit4, Lit4);
    static final LList Lit919 = LList.list2(Lit4, Lit0);

    /**
     * Each component is built before the line that sets its Text, since setAndCoerceProperty$Ex
     * finds the component only by its name.
     */
    public void $define() {
        frame screen1$frame = new frame();
        new TextBox(this, "SearchBox");
        new Button(this, "SearchButton");
        runtime.setAndCoerceProperty$Ex(Lit10, Lit14, "Search", Lit2);
        new Button(this, "SortButton");
        runtime.setAndCoerceProperty$Ex(Lit11, Lit14, "Sort by price", Lit2);
        new Label(this, "StockLabel");
        new Label(this, "DetailLabel");
        // Each row is (name, price text), and the prices keep a pound sign and stray spaces. The
        // opening test expects Tealight, Rose, Amber, so the sort reads them as 2.50, 8 and 12.50
        // rather than comparing text.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit5, LList.list3(LList.list2("Rose", " £8"), LList.list2("Amber", "£12.50"), LList.list2("Tealight", "£2.50 ")));
        // Same names, in the same order, as the rows of g$candles; the launcher's -Dcandles
        // replaces only g$candles and leaves this list as it is.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit9, LList.list3("Rose", "Amber", "Tealight"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit322, "");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3, screen1$frame.lambda$Fn1);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit6, screen1$frame.lambda$Fn2);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit7, screen1$frame.lambda$Fn3);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit8, screen1$frame.lambda$Fn4);
        // Selectors 5 and 6 both fill StockLabel, but Screen1$Initialize sorts with p$sortByPrice2
        // and SortButton$Click with p$sortByPrice.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit15, screen1$frame.lambda$Fn5);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit16, screen1$frame.lambda$Fn6);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit17, screen1$frame.lambda$Fn7);
    }

    /** The screen's procedures (selectors 1 to 4, one argument) and event handlers (5 to 7, none). */
    static class frame extends ModuleBody {
        /**
         * 4097 is (1 << 12) | 1, at least and at most one argument; 0 means none. Each selector
         * must match a case in apply1 (1 to 4) or applyN (5 to 7).
         */
        final ModuleMethod lambda$Fn1 = new ModuleMethod(this, 1, Lit3, 4097);
        final ModuleMethod lambda$Fn2 = new ModuleMethod(this, 2, Lit6, 4097);
        final ModuleMethod lambda$Fn3 = new ModuleMethod(this, 3, Lit7, 4097);
        final ModuleMethod lambda$Fn4 = new ModuleMethod(this, 4, Lit8, 4097);
        final ModuleMethod lambda$Fn5 = new ModuleMethod(this, 5, Lit15, 0);
        final ModuleMethod lambda$Fn6 = new ModuleMethod(this, 6, Lit16, 0);
        final ModuleMethod lambda$Fn7 = new ModuleMethod(this, 7, Lit17, 0);

        /** DetailLabel shows the row of g$candles at the 1-based position. */
        Object lambda1showCandle(Object $position) {
            // Looks g$candles up at call time and shows the row at $position as text; on the
            // opening stock, position 2 gives (Amber £12.50). A position outside 1 to length, or a
            // g$candles that is not a list, raises a runtime error instead.
            return runtime.setAndCoerceProperty$Ex(Lit13, Lit14, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), $position), Lit312, "select list item"), Lit2);
        }

        /** Sorts the list in place by ascending price with the Screen1$frame2 loops, and returns it. */
        Object lambda2sortByPrice(Object $listToSort) {
            // A fresh closure frame per call holds the list, so the loop body can reach it.
            Screen1$frame2 screen1$frame2 = new Screen1$frame2();
            screen1$frame2.$listToSort = $listToSort;
            // The length is read once, before looping. A three-row list visits 1, 2, 3; an empty
            // list runs the body zero times and comes back unchanged.
            runtime.yailForRange(screen1$frame2.lambda$Fn70, Lit47, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1($listToSort), Lit327, "length of list"), Lit47);
            // Returns the very list it was given, reordered, so a caller that must keep the
            // original passes a copy, as showSortedStock does.
            return $listToSort;
        }

        /** The same sort with the Screen1$frame4 loops. */
        Object lambda3sortByPrice2(Object $listToSort) {
            Screen1$frame4 screen1$frame4 = new Screen1$frame4();
            screen1$frame4.$listToSort = $listToSort;
            runtime.yailForRange(screen1$frame4.lambda$Fn74, Lit47, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1($listToSort), Lit342, "length of list"), Lit47);
            return $listToSort;
        }

        /** Runs the Screen1$frame6 match for each name in g$candleNames. */
        Object lambda4search(Object $value) {
            Screen1$frame6 screen1$frame6 = new Screen1$frame6();
            // The text reaches the loop unchanged. Because the test finds Amber from "  aMBER ",
            // any trimming and case folding must happen in the Screen1$frame6 body.
            screen1$frame6.$value = $value;
            return runtime.yailForEach(screen1$frame6.proc$Fn216, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St));
        }

        /** StockLabel shows a sorted copy of g$candles; the stock keeps its order. */
        Object showSortedStock(SimpleSymbol sortProcedure) {
            // Looks the sort procedure up by name on each call and sorts a copy of g$candles, so
            // the stock keeps its order, as the sort test checks. An error in the sort, such as a
            // price "£ten", leaves this handler; the tests expect the alert "Bad arguments to <".
            return runtime.setAndCoerceProperty$Ex(Lit12, Lit14, Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(sortProcedure, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mncopy, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit327, "copy list")), Lit2);
        }

        public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
            switch (moduleMethod.selector) {
                case 1: return lambda1showCandle(obj);
                case 2: return lambda2sortByPrice(obj);
                case 3: return lambda3sortByPrice2(obj);
                case 4: return lambda4search(obj);
                default: return super.apply1(moduleMethod, obj);
            }
        }

        /**
         * For selectors 1 to 4, stores the argument in value1 and returns 0, which accepts the
         * call, so apply1 runs with that argument. Selectors 5 to 7 are left to ModuleBody, so a
         * one-argument call to a handler does not match.
         */
        public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
            if (moduleMethod.selector > 4) {
                return super.match1(moduleMethod, obj, callContext);
            }
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }

        public Object applyN(ModuleMethod moduleMethod, Object[] objArr) throws Throwable {
            switch (moduleMethod.selector) {
                case 5: return showSortedStock(Lit7);
                case 6: return showSortedStock(Lit6);
                // Passes SearchBox's Text as it stands, spaces and case included, to whatever
                // p$search is bound to at that moment.
                case 7: return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Lit18, Lit14));
                default: return super.applyN(moduleMethod, objArr);
            }
        }
    }
}
