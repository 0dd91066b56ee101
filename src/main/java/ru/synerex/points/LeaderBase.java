package ru.synerex.points;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Класс базы данных лидеров
 */
public class LeaderBase extends SQLiteOpenHelper {
	
	// Название базы данных
    private static final String DATABASE_NAME = "lead_database.db";

    // Версия базы данных
    private static final int DATABASE_VERSION = 1;
    
    // Название таблицы 
    public static final String TABLE_NAME = "contact_table";
  
    // Названия столбцов 
    public static final String UID = "_id";
    public static final String LEVEL = "level";
    public static final String TIME = "time";

    
    // SQL-запрос на создание таблицы
    private static final String SQL_CREATE_ENTRIES =
    	    "CREATE TABLE " + TABLE_NAME + " (" +
    	    UID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
    	    LEVEL + " INT, " +
    	    TIME + " INT);";
    
    // SQL-запрос на удаление таблицы
    private static final String SQL_DELETE_ENTRIES =
    	    "DROP TABLE IF EXISTS " + TABLE_NAME;
    
    // Конструктор, указываем имя БД, фабрику курсоров, версию БД
    public LeaderBase(Context context) {
        // A null cursor factory means the default cursors are used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    // Вызывается при создании БД, выполняем запрос на создание таблицы
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }
    
    // Вызывается при обновлении БД
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        final String LOG_TAG = "LOG_TAG";
    	
        Log.w(LOG_TAG, "Обновление базы данных с версии " + oldVersion + " до версии " + 
        		newVersion + ", которое удалит все старые данные" );
        
        // Any version change drops the table, so all saved progress is lost on upgrade.
        db.execSQL(SQL_DELETE_ENTRIES);
        
        // создаём новую
        onCreate(db);
    }

}
