// Stand-in for media3's PlayerControlView.SettingsAdapter (obfuscated t1.k; media3 is not in the build): the settings rows, a = main texts, b = sub texts.
package t1;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.Adapter<j> {
    private final p owner;
    public final String[] a;
    public final String[] b;

    public k(p owner, String[] mainTexts) {
        this.owner = owner;
        a = mainTexts;
        b = new String[mainTexts.length];
    }

    @Override
    public j onCreateViewHolder(ViewGroup parent, int viewType) {
        return new j(owner, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(j holder, int position) {
        holder.text.setText(b[position] == null ? a[position] : a[position] + "  " + b[position]);
    }

    @Override
    public int getItemCount() {
        return a.length;
    }
}
