/*
 * Opens the note editor for one note when its card is clicked, passing the note as the parcelable
 * extra "note". It reaches the fragment by casting the adapter's callback to
 * NotesFragmentListener, which throws for any other callback type.
 */
package app.notes;

import android.content.Intent;
import android.view.View;

import com.miretia.app.note.NoteEditorActivity;

public class NoteClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final Note note;

    public NoteClickListener(NoteAdapter adapter, Note note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        // Opens the editor for the clicked note
        NotesFragment fragment = ((NotesFragmentListener) this.adapter.callback).fragment;
        Intent intent = new Intent(fragment.context, NoteEditorActivity.class);
        intent.putExtra("note", note);
        fragment.startActivity(intent);
    }
}
