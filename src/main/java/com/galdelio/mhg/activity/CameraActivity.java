/*
 * onCreate finds the title, empty-tip and list views, then runs initView, initData and initEvents
 * in that order. initData fills mVideos from the files directory and builds a matching list of
 * names for the adapter, so one list position indexes both lists. initEvents reads mVideos by that
 * position when a row is tapped, which relies on initData having run first.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the video recorder VideoFragment opens (there is no camera here): lists the video
 * files in the app's files dir; tapping one hands its path on to ReleaseVideoActivity (extra
 * "video") and returns it to the caller as RESULT_OK with the same extra. Going back picks none.
 */
public class CameraActivity extends BaseActvity {
    /**
     * Lowercase and starting with a dot, matched against the lowercased name from its last dot:
     * "Clip.MP4" gives ".mp4" and matches, while "notes" has no dot and is skipped.
     */
    private static final List<String> VIDEO_TYPES = Arrays.asList(".mp4", ".3gp", ".webm", ".mkv");
    private TextView customTitle;
    private TextView tvEmptyTip;
    private ListView listView;
    private final List<File> mVideos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        customTitle = (TextView) findViewById(R.id.custom_title);
        tvEmptyTip = (TextView) findViewById(R.id.tv_empty_tip);
        listView = (ListView) findViewById(R.id.list_view);
        initView();
        initData();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("选择视频");
        tvEmptyTip.setText("没有可选的视频");
    }

    @Override
    protected void initData() {
        // listFiles returns null when the directory cannot be listed, which leaves the list empty
        // and shows the tip.
        File[] files = getFilesDir().listFiles();
        if (files != null) {
            // Sorted by path, so the list keeps the same order each time the screen opens.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // The dot check comes first so that substring is never called with -1.
                if (file.isFile() && name.lastIndexOf('.') >= 0
                        && VIDEO_TYPES.contains(name.substring(name.lastIndexOf('.')))) {
                    mVideos.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : mVideos) {
            names.add(file.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The tip and the list depend on the same mVideos, so the tip shows exactly when there is
        // no row.
        tvEmptyTip.setVisibility(mVideos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mVideos.get(position).getAbsolutePath();
                startActivity(new Intent(CameraActivity.this, ReleaseVideoActivity.class).putExtra("video", path));
                // The result is set before finish so the caller gets RESULT_OK with the path,
                // while ReleaseVideoActivity, started just above, gets the same path.
                setResult(RESULT_OK, new Intent().putExtra("video", path));
                finish();
            }
        });
    }
}
