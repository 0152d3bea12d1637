/*
 * Creates, edits and deletes rich-text notes kept as one list under the "unote" key of
 * PreferencesHelper, with a formatting toolbar for a RichEditor web view and a banner ad above it.
 * When the launching intent carries a "note" parcelable, the screen is in edit mode: the note's
 * title and HTML are loaded, and save and delete act on the stored entry whose date string equals
 * that note's date. Without that extra, save appends a new Note whose date is the current time in
 * milliseconds, and that date then serves as the note's identity key. Every save or delete reads
 * the whole list, changes it, writes it back and closes the screen.
 */
package com.miretia.app.note;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.freeupscmaterials.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.common.PreferencesHelper;
import app.notes.Note;

import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

public class NoteEditorActivity extends AppCompatActivity {
    public RichEditor editor;
    /**
     * Null for a new note; in edit mode it is set from the intent, and its date selects which
     * stored entry save and delete act on.
     */
    public Note currentNote;
    public EditText titleEdit;
    public PreferencesHelper storage;
    public FloatingActionButton saveFab;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_editor);
        // The banner is created, attached to banner_container and loaded before the rest of the
        // screen is set up, and is released in onDestroy.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        storage = new PreferencesHelper(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window w = getWindow();
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        }
        saveFab = findViewById(R.id.save_note_fab);
        // This handler reads editor and titleEdit, which are assigned further down in onCreate;
        // that works because clicks can only arrive after onCreate has returned.
        saveFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit mode rewrites the stored entry with the same date. If no stored entry
                // matches, nothing is saved, no toast appears and the screen stays open. The title
                // is not checked for blank in this branch.
                if(currentNote!=null) {
                    ArrayList<Object> notes = storage.getList("unote", Note.class);
                    for (Object object : notes) {
                        Note note = (Note) object;
                        if (note.date.equals(currentNote.date)) {
                            // The replacement keeps the original date so later edits and deletes
                            // still find it, and it is appended, so an edited note moves to the
                            // end of the list.
                            Note note1 = new Note(titleEdit.getText().toString(), note.date, editor.getHtml());
                            notes.remove(note);
                            notes.add(note1);
                            Toast.makeText(NoteEditorActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                            storage.setList("unote", notes);
                            finish();
                            // Returning straight after changing the list keeps the for-each loop
                            // from advancing over a list it has just modified.
                            return;

                        }
                    }
                } else {
                    // The title is trimmed only for the blank check; the stored title below is the
                    // untrimmed text.
                    String title = titleEdit.getText().toString().trim();
                    if(title.equals("")) {
                        Toast.makeText(NoteEditorActivity.this, "Enter Title", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String content = editor.getHtml();

                    // Only a null HTML result counts as nothing to save; an empty string still
                    // passes and is stored.
                    if(content != null) {
                        ArrayList<Object> notes = storage.getList("unote", Note.class);
                        // The current time in milliseconds, as a string, becomes the date key that
                        // edit mode matches on.
                        Note note = new Note(titleEdit.getText().toString(), String.valueOf(System.currentTimeMillis()), editor.getHtml());
                        notes.add(note);
                        storage.setList("unote", notes);
                        Toast.makeText(NoteEditorActivity.this, "Added Note", Toast.LENGTH_SHORT).show();
                        finish();

                    } else {

                        Toast.makeText(NoteEditorActivity.this, "No Content To Save !", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        editor = findViewById(R.id.editor);
        editor.setEditorHeight(200);
        titleEdit = findViewById(R.id.title_edit_text);
        editor.setPadding(10, 10, 10, 10);
        editor.setPlaceholder("Write here...");

        // Text is read only when saving, so each change is ignored here.
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            public void onTextChange(String text) {}
        });
        // Only a non-null "note" extra switches to edit mode; the extra is read once to test it
        // and again to keep it.
        if(getIntent().getParcelableExtra("note")!=null) {
            currentNote = getIntent().getParcelableExtra("note");
            editor.setHtml(currentNote.content);
            titleEdit.setText(currentNote.title);


        }
        // The "d_key" preference, false when absent, turns on forced dark rendering of the
        // editor's web view; where the web view lacks that feature, the editor stays light.
        if(storage.preferences.getBoolean("d_key", false)) {

            // Render the editor dark when the framework or the WebView APK supports forced dark mode
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettings settings = editor.getSettings();
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
            }

        }
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Delete acts only in edit mode; for a new note, or when no stored date matches, the tap
        // does nothing and the screen stays open.
        findViewById(R.id.action_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentNote!=null) {
                    ArrayList<Object> notes = storage.getList("unote", Note.class);
                    for(Object object1 : notes) {
                        Note note1 = (Note) object1;

                        if(note1.date.equals(currentNote.date)) {
                            notes.remove(note1);
                            Toast.makeText(NoteEditorActivity.this, "Deleted", Toast.LENGTH_SHORT).show();
                            storage.setList("unote", notes);
                            finish();
                            return;
                        }
                    }
                }
            }
        });

        findViewById(R.id.action_undo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar buttons run commands of the editor's RE script inside the web view by
                // loading javascript: URLs.
                editor.loadUrl("javascript:RE.undo();");
            }
        });

        findViewById(R.id.action_redo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.redo();");
            }
        });

        findViewById(R.id.action_bold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setBold();");
            }
        });

        findViewById(R.id.action_italic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setItalic();");
            }
        });

        findViewById(R.id.action_strikethrough).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setStrikeThrough();");
            }
        });

        findViewById(R.id.action_underline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setUnderline();");
            }
        });

        findViewById(R.id.action_bg_color).setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own toggle, false at first: the first tap highlights in
            // yellow, the next sets transparent, and so on. The toggle is not saved, so it resets
            // when the activity is recreated.
            public boolean changed;

            @Override
            public void onClick(View v) {
                editor.setTextBackgroundColor(changed ? Color.TRANSPARENT : Color.YELLOW);
                changed = !changed;
            }
        });

        findViewById(R.id.action_align_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setJustifyLeft();");
            }
        });

        findViewById(R.id.action_align_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setJustifyCenter();");
            }
        });

        findViewById(R.id.action_align_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setJustifyRight();");
            }
        });

        findViewById(R.id.action_insert_bullets).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setBullets();");
            }
        });

        findViewById(R.id.action_insert_numbers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.loadUrl("javascript:RE.setNumbers();");
            }
        });

        findViewById(R.id.action_insert_checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two script calls run in this order: prepareInsert first, then setTodo with the
                // current millisecond time passed as its argument.
                editor.loadUrl("javascript:RE.prepareInsert();");
                long time = System.currentTimeMillis();

                editor.loadUrl("javascript:RE.setTodo('" + time + "');");
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has assigned the ad view.
        if(adView!=null) {
            adView.destroy();
        }

    }

}
