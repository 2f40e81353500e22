// Stand-in for media3's PlayerControlView.TrackSelectionAdapter (obfuscated t1.e_2; media3 is not in the build): d = the control view; the rows are the track names offered.
package t1;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends RecyclerView.Adapter<j> {
    public final p d;
    public final List<String> tracks = new ArrayList<>();

    public e_2(p owner) {
        d = owner;
    }

    @Override
    public j onCreateViewHolder(ViewGroup parent, int viewType) {
        return new j(d, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(j holder, int position) {
        holder.text.setText(tracks.get(position));
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }
}
