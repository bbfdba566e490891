package a.a.a;

/** Stand-in for the Play Games client's interface; a(e) sets the listener. */
public interface c {
    void a(e listener);
    boolean isSignedIn();
    boolean isConnected();
    void signIn();
    void signOut();
    void showLeaderboard(String leaderboardId) throws a_2;
}
