// Stand-in for XPopup's EasyAdapter ViewHolder (obfuscated T4.d_2; XPopup is not served): a RecyclerView holder.
package T4;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView.ViewHolder {
    public d_2(View itemView) {
        super(itemView);
    }
}
