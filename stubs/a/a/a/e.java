package a.a.a;

/** Stand-in for the Play Games client's listener: i() on sign-out, j() on sign-in. */
public interface e {
    void i();
    void j();
}
