/*
 * Process-wide holder for a list of SessionData plus a count and an active flag, reached through a
 * single instance created on the first getInstance call. The count is stored separately and is not
 * tied to the list size.
 */
package galraTo.expConstruct.memberConc.session;

import java.util.ArrayList;

public class SessionStore {
    private static SessionStore instance;

    private int count;
    private boolean active;

    private ArrayList<SessionData> sessions = new ArrayList<>();

    private SessionStore() {}

    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    /**
     * Returns the live list, so changes made by callers change the store itself.
     */
    public ArrayList<SessionData> getSessions() {
        return sessions;
    }

    public void setSessions(ArrayList<SessionData> sessions) {
        this.sessions = sessions;
    }


    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCount() {
        return count;
    }

    public boolean isActive() {
        return active;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
