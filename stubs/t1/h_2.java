// Stand-in for media3's PlayerControlView.PlaybackSpeedAdapter (obfuscated t1.h_2; media3 is not in the build): d = the control view, b = the speeds offered, c = the selected index.
package t1;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class h_2 extends RecyclerView.Adapter<j> {
    public final p d;
    public final float[] b;
    public int c;

    public h_2(p owner, float[] speeds) {
        d = owner;
        b = speeds;
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i] == 1f) c = i;
        }
    }

    @Override
    public j onCreateViewHolder(ViewGroup parent, int viewType) {
        return new j(d, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(j holder, int position) {
        holder.text.setText(b[position] + "x");
        holder.text.setSelected(position == c);
    }

    @Override
    public int getItemCount() {
        return b.length;
    }
}
