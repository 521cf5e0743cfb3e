/*
 * Lists the scene-* subfolders of the data directory and opens the tapped one in the gallery,
 * passing its name under the folder-name extra. The list is rebuilt in onResume, so folders
 * created while the page was hidden appear on return.
 */
package cn.com.bravitia.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.bravitia.app.R;
import cn.com.norvotro.utils.FileExportUtils;

/**
 * Lists the scene folders ("scene-*") under DATA_DIR, newest first; a tap opens the folder's
 * photos in SceneGalleryActivity.
 */
public class SelectSceneFolderActivity extends AppCompatActivity {

    /**
     * Backs the adapter directly, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<String> folderNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.text_scene_photo);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, folderNames);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, SceneGalleryActivity.class)
                        .putExtra(SceneGalleryActivity.FOLDER_NAME_KEY, folderNames.get(position))));
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        folderNames.clear();
        File[] folders = new File(FileExportUtils.DATA_DIR).listFiles(
                file -> file.isDirectory() && file.getName().startsWith("scene-"));
        // listFiles returns null when the directory is missing or unreadable, which leaves the
        // list empty.
        if (folders != null) {
            // Sorts names in reverse character order, e.g. "scene-b" before "scene-a"; because
            // names compare by character, "scene-9" lists before "scene-10".
            Arrays.sort(folders, (a, b) -> b.getName().compareTo(a.getName()));
            for (File folder : folders) {
                folderNames.add(folder.getName());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
