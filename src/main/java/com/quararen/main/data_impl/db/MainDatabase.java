/*
 * Declares the Room database type; its two abstract getters hand out the dilemma and argument
 * DAOs.
 */
package com.quararen.main.data_impl.db;

import app.data.dilemma.ArgumentDao;
import app.data.dilemma.DilemmaDao;

import androidx.room.RoomDatabase;

public abstract class MainDatabase extends RoomDatabase {
    public abstract DilemmaDao getDilemmaDao();
    public abstract ArgumentDao getArgumentDao();
}
