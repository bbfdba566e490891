package a.a.a;

/** Stand-in for the Play Games client's exception. */
public class a_2 extends Exception {
    public a_2(String message) { super(message); }
}
