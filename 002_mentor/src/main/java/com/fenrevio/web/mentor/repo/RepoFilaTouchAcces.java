/*
 * Reloads strategy data in three steps, in this order: refreshes every logged-in user from the
 * database, clears the cached options, then reloads FilaManager's strategy data.
 */
package com.fenrevio.web.mentor.repo;

import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;

public class RepoFilaTouchAcces {

    public static void reloadDataEstrategia() {
        RepoStaticData.refreshLoggedUsersDB();
        RepoStaticData.refreshOptions();
        FilaManager.reloadDataEstrategia();
    }

}
