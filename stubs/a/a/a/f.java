package a.a.a;

/** Stand-in for the Play Games client the game makes when none is handed in: never signed in. */
public class f implements c {
    @Override public void a(e listener) {}
    @Override public boolean isSignedIn() { return false; }
    @Override public boolean isConnected() { return false; }
    @Override public void signIn() {}
    @Override public void signOut() {}
    @Override public void showLeaderboard(String leaderboardId) throws a_2 { throw new a_2("Not signed in"); }
}
