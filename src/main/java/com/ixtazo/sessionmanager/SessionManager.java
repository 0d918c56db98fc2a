package com.ixtazo.sessionmanager;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private static String TAG = SessionManager.class.getSimpleName();

    // Key for the stored "ad watched" value
    private static final String KEY_DAY = "KEY_DAY";

    // Shared Preferences
    SharedPreferences pref;
    Context _context;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Sharedpref file name
    private static final String PREF_NAME = "MyLoginPref";


    // Constructor
    public SessionManager(Context context){
        this._context = context;
        // PRIVATE_MODE is Context.MODE_PRIVATE: the file is readable only by this app.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }



    int PRIVATE_MODE = Context.MODE_PRIVATE;
    public void setAddWatched(String day){

        // Overwrites any earlier value; only the latest day is kept.
        editor.putString(KEY_DAY, day);

        // commit changes
        editor.commit();
    }



    public String getAddWatched(){
        // Returns "0" when no day has been stored yet.
        return pref.getString(KEY_DAY,"0");
    }

}
