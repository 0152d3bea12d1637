/*
 * Shows a list of notes in a RecyclerView, one card per note with its title and its content
 * rendered from HTML. The adapter holds the list by reference, so the owner can replace the notes
 * field and call notifyDataSetChanged to refresh it. Each bound card gets a click listener that
 * opens the note in the editor and a long-click listener. Both listeners get this adapter so they
 * can reach the callback, which the click listener expects to be a NotesFragmentListener.
 */
package app.notes;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freeupscmaterials.app.R;

import java.util.ArrayList;

public class NoteAdapter extends RecyclerView.Adapter {

    public NoteAdapterCallback callback;
    public Context context;
    public ArrayList<Note> notes;

    public NoteAdapter(ArrayList<Note> list, Context context, NoteAdapterCallback callback) {
        this.notes = list;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_new, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever makes NoteViewHolder instances, so this cast holds for
        // every holder passed in.
        NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
        Note note = notes.get(position);
        noteViewHolder.titleView.setText(note.title);
        noteViewHolder.container.setOnClickListener(new NoteClickListener(this, note));
        noteViewHolder.container.setOnLongClickListener(new NoteLongClickListener(this, note));

        // Html.fromHtml turns the stored markup into styled text, so tags in content show as
        // formatting rather than as literal characters.
        noteViewHolder.contentView.setText(Html.fromHtml(note.content));
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one instead of throwing.
        return notes == null ? 0 : notes.size();
    }


    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public LinearLayout container;

        public NoteViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_tv);
            contentView = view.findViewById(R.id.editor);
            container = view.findViewById(R.id.container);
        }
    }

    public interface NoteAdapterCallback {}
}
