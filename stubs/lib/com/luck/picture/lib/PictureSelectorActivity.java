// Stand-in for PictureSelector's picker screen (com.luck.picture.lib.PictureSelectorActivity). There
// is no media store to browse here: it lists, as buttons, the image files in the app's own
// "Pictures" folders (external files dir and cache dir); a tap returns that file, back returns
// nothing.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(PictureConfig.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        List<File> images = findImages();
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            list.addView(empty);
        }
        for (final File image : images) {
            Button button = new Button(this);
            button.setText(image.getName());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(image);
                }
            });
            list.addView(button);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    private List<File> findImages() {
        List<File> images = new ArrayList<>();
        File[] dirs = {
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                new File(getCacheDir(), Environment.DIRECTORY_PICTURES),
        };
        for (File dir : dirs) {
            File[] files = dir != null ? dir.listFiles() : null;
            if (files == null) {
                continue;
            }
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                int dot = name.lastIndexOf('.');
                if (file.isFile() && dot >= 0 && IMAGE_EXTENSIONS.contains(name.substring(dot))) {
                    images.add(file);
                }
            }
        }
        return images;
    }

    private void pick(File image) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        LocalMedia media = new LocalMedia().setPath(image.getAbsolutePath());
        String type = URLConnection.guessContentTypeFromName(image.getName());
        // A name with no known MIME type is reported as image/jpeg rather than having its type
        // read from the media store as the library does.
        media.setPictureType(type != null ? type : "image/jpeg");
        result.add(media);
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }
}
