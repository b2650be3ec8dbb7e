/*
 * Stand-in for ImageSelector's album screen (com.donkingliang:ImageSelector), which Maven Central
 * does not serve. Lists the device's images (MediaStore) in a ListView built in code; tapping one
 * finishes with RESULT_OK and the extra "select_result" (ArrayList<String> with its path).
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    private static final String SELECT_RESULT = "select_result";

    private final List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads no options from the intent and lists paths as plain text; the library's album
        // shows a thumbnail grid and can return several images.
        loadImages();
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, images));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> result = new ArrayList<>();
                result.add(images.get(position));
                Intent data = new Intent();
                data.putStringArrayListExtra(SELECT_RESULT, result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(listView);
    }

    /** The device's images, newest first. */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                images.add(cursor.getString(column));
            }
        } finally {
            cursor.close();
        }
    }
}
