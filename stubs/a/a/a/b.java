package a.a.a;

import android.app.Activity;

/**
 * Stand-in for the Play Games client on Android. There is no account service here: signIn signs
 * in at once, signOut signs out, and a shown leaderboard has nothing to open.
 */
public class b implements c {
    private Activity activity;
    private e listener;
    private boolean signedIn;
    public String shownLeaderboard;

    @Override public void a(e listener) { this.listener = listener; }
    @Override public boolean isSignedIn() { return signedIn; }
    @Override public boolean isConnected() { return signedIn; }

    public c a(Activity activity, boolean debug) {
        this.activity = activity;
        return this;
    }

    @Override
    public void signIn() {
        signedIn = true;
        listener.j();
    }

    @Override
    public void signOut() {
        signedIn = false;
        listener.i();
    }

    @Override
    public void showLeaderboard(String leaderboardId) throws a_2 {
        if (!signedIn) {
            throw new a_2("Not signed in");
        }
        shownLeaderboard = leaderboardId;
    }
}
