/*
 * Shows the notes page: it loads the notes saved under the "unote" key through PreferencesHelper,
 * shows them in a two-column staggered grid, and opens the editor for a new note from the floating
 * button. onCreateView builds the store, adapter and views. onResume runs after it in the
 * lifecycle, and it reloads the list and hands it to the same adapter, so notes saved in the
 * editor show on return.
 */
package app.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.freeupscmaterials.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miretia.app.note.NoteEditorActivity;

import java.util.ArrayList;

import app.common.PreferencesHelper;

public class NotesFragment extends Fragment {

    public RecyclerView recyclerView;
    public FloatingActionButton addButton;
    public ArrayList<Note> notes;
    public PreferencesHelper store;
    public Context context;
    public NoteAdapter adapter;

    public NotesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.notes = store.getList("unote", Note.class);
        this.adapter.notes = this.notes;
        // notifyDataSetChanged rebinds every card, since the new list may differ from the old one
        // at any position.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        this.context = getContext();

        store = new PreferencesHelper(this.context);

        addButton = view.findViewById(R.id.add_note_fab);
        recyclerView = view.findViewById(R.id.notes_recycler_view);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "note" extra is attached here, unlike a card click, which passes the clicked
                // note to the same activity.
                Intent intent = new Intent(NotesFragment.this.context, NoteEditorActivity.class);
                startActivity(intent);
            }
        });
        this.notes = store.getList("unote", Note.class);

        this.adapter = new NoteAdapter(notes, this.context, new NotesFragmentListener(this));
        // Two columns stacked vertically; the staggered layout lets cards whose content differs in
        // length keep their own heights.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(this.adapter);
        return view;
    }
}
