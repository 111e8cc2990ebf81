/*
 * Checks the song list against the same songs.json it is built from. The @Before step opens
 * MainActivity and parses the asset independently, so both tests compare the screen with the file
 * rather than with fixed titles. One test matches the row count and each row's title by position.
 * The other taps the first row and follows its intent through to PageActivity's title and WebView.
 */
package com.qualemex.dl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Scanner;

/** The song list that the welcome screen opens, and the page that each song opens. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    private MainActivity main;
    private ListView list;
    private JSONArray songs;

    @Before
    public void openSongList() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.listview);
        songs = new JSONArray(new Scanner(main.getAssets().open("songs.json"), "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void listShowsEverySongOfTheDataFile() throws Exception {
        ListAdapter adapter = list.getAdapter();
        assertEquals(songs.length(), adapter.getCount());
        for (int i = 0; i < songs.length(); i++) {
            // Passing null asks for a new row view rather than a recycled one.
            TextView title = adapter.getView(i, null, list).findViewById(R.id.textView2);
            assertEquals(songs.getJSONObject(i).getString("judul"), title.getText().toString());
        }
    }

    @Test
    public void tapOnARowOpensItsOwnPage() throws Exception {
        ListAdapter adapter = list.getAdapter();
        // With one song the loop below is empty, and the check reduces to the only row.
        View first = adapter.getView(0, null, list);
        // Bind the rest after it, so the tapped row is not the last one bound
        for (int i = 1; i < adapter.getCount(); i++) {
            adapter.getView(i, null, list);
        }
        first.performClick();

        JSONObject song = songs.getJSONObject(0);
        // This is the oldest recorded start, so it is the one the tap caused; null here would mean
        // the tap started nothing.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(song.getString("link"), intent.getStringExtra("linklirikkord"));
        assertEquals(song.getString("judul"), intent.getStringExtra("text"));

        PageActivity page = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        assertEquals(song.getString("judul"), page.getTitle().toString());
        WebView webView = page.findViewById(R.id.webview);
        // No page really loads under Robolectric; the shadow only keeps the last URL passed to
        // loadUrl.
        assertEquals(song.getString("link"), shadowOf(webView).getLastLoadedUrl());
    }
}
