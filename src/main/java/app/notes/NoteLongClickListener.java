/*
 * Long-click handler for a note card that keeps the adapter and note it was built with but takes
 * no action on them.
 */
package app.notes;

import android.view.View;

public class NoteLongClickListener implements View.OnLongClickListener{

    public final NoteAdapter adapter;
    public final Note note;

    public NoteLongClickListener(NoteAdapter adapter, Note note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public boolean onLongClick(View v) {
        // Long clicks on a note are not consumed
        return false;
    }
}
