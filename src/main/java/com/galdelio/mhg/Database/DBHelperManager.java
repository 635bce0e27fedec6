/*
 * Callers use getInstance only after initializeInstance, then wrap each use between
 * openWritableDatabase and closeWritableDatabase, while mOpenCounter counts the users still open.
 * For example, A opens (count 1, connection opened), B opens (2, same connection), A closes (1,
 * kept open), and B closes (0, closed).
 */
package com.galdelio.mhg.Database;

import android.database.sqlite.SQLiteDatabase;

/**
 * One shared DBHelper for the whole app, set by initializeInstance (DBManager's constructor).
 * Each openWritableDatabase is paired with one closeWritableDatabase; the database is closed when
 * the last open user closes it, so overlapping users share one connection.
 */
public class DBHelperManager {

    private static DBHelperManager instance;
    private static DBHelper mDBHelper;

    private int mOpenCounter;
    private SQLiteDatabase mDatabase;

    /**
     * The first helper given is kept; later calls (a new DBManager per screen) reuse it.
     */
    public static synchronized void initializeInstance(DBHelper helper) {
        if (instance == null) {
            instance = new DBHelperManager();
            mDBHelper = helper;
        }
    }

    public static synchronized DBHelperManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DBHelperManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) first.");
        }
        return instance;
    }

    /**
     * writable true opens the database for writing, false for reading.
     */
    public synchronized SQLiteDatabase openWritableDatabase(boolean writable) {
        mOpenCounter++;
        // A fresh connection is opened for the first user, or when the connection was closed
        // elsewhere; otherwise the current one is reused.
        if (mOpenCounter == 1 || mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = writable ? mDBHelper.getWritableDatabase() : mDBHelper.getReadableDatabase();
        } else if (writable && mDatabase.isReadOnly()) {
            mDatabase = mDBHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeWritableDatabase() {
        mOpenCounter--;
        if (mOpenCounter <= 0) {
            // Clamped so that an unmatched close does not push the count below zero.
            mOpenCounter = 0;
            if (mDatabase != null) {
                mDatabase.close();
                mDatabase = null;
            }
        }
    }
}
