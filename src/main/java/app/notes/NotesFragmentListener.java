/*
 * Adapter callback that only carries the NotesFragment, so note click listeners can reach it.
 */
package app.notes;

public class NotesFragmentListener implements NoteAdapter.NoteAdapterCallback {
    public final NotesFragment fragment;

    public NotesFragmentListener(NotesFragment fragment) {
        this.fragment = fragment;
    }
}
