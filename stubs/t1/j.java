// Stand-in for media3's PlayerControlView.SettingViewHolder (obfuscated t1.j; media3 is not in the build): a settings row; e = the control view it belongs to.
package t1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class j extends RecyclerView.ViewHolder {
    public final p e;
    public final TextView text;

    public j(p owner, TextView itemView) {
        super(itemView);
        e = owner;
        text = itemView;
    }
}
