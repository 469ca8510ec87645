// Stand-in for Kawa's gnu.lists.LList: a list whose items can be replaced in place, as YAIL lists are.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An ArrayList; Kawa's LList is a chain of pairs.
 */
public class LList extends ArrayList<Object> {
    public static final LList Empty = new LList();

    public static LList list1(Object x1) {
        return list(x1);
    }

    public static LList list2(Object x1, Object x2) {
        return list(x1, x2);
    }

    public static LList list3(Object x1, Object x2, Object x3) {
        return list(x1, x2, x3);
    }

    static LList list(Object... items) {
        LList list = new LList();
        list.addAll(Arrays.asList(items));
        return list;
    }
}
