/*
 * Reads the bundled songs.json asset as one JSON array, turns each entry into a map of its title
 * and link under JUDUL and LINK, and hands the maps, in file order, to a ListViewAdapter on the
 * listview. Any read or parse failure aborts onCreate.
 */
package com.qualemex.dl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * The song list, read from the songs.json asset; a tap on a song opens its PageActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Each key names both the JSON field that is read and the map entry that is passed to the
     * adapter.
     */
    public static final String JUDUL = "judul";
    public static final String LINK = "link";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<HashMap<String, String>> arraylist = new ArrayList<HashMap<String, String>>();
        try {
            InputStream is = getAssets().open("songs.json");
            // The \A delimiter makes the whole stream one token; an empty file makes next() throw,
            // which also aborts onCreate.
            JSONArray songs = new JSONArray(new Scanner(is, "UTF-8").useDelimiter("\\A").next());
            is.close();
            for (int i = 0; i < songs.length(); i++) {
                JSONObject song = songs.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(JUDUL, song.getString(JUDUL));
                map.put(LINK, song.getString(LINK));
                arraylist.add(map);
            }
        } catch (IOException | JSONException e) {
            // The list ships with the app, so this is a packaging fault
            throw new RuntimeException(e);
        }

        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new ListViewAdapter(this, arraylist));
    }
}
