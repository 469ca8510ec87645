// Stand-in for Kawa's gnu.mapping.CallContext: the argument and procedure of a call that match1 accepted.
package gnu.mapping;

public class CallContext {
    public Object value1;
    public Procedure proc;
    public int pc;
}
