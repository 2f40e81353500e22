package popup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.SmartDragLayout;
import com.zenlerix.mone.task.databinding.ItemTxtLayoutBinding;
import com.zenlerix.mone.task.databinding.SelectLayoutBinding;

import app.res.DrawableRes;
import app.res.LayoutRes;
import popupselect.ItemSelectListener;

/** Bottom popup with a title and a list of text rows; the checked row carries a tick, and picking a row reports it and closes. */
public class BottomSelectPopup extends BottomPopupView {
    public SmartDragLayout dragLayout;
    public int checkedPosition = -1;
    public String title;
    public String[] items = new String[0];
    public ItemSelectListener selectListener;

    public BottomSelectPopup(@NonNull Context context) {
        super(context);
    }

    /** The content is inflated on first show (BasePopupView), so there is nothing to attach earlier; a fresh popup starts unchecked. */
    public void setupContent() {
        checkedPosition = -1;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutRes.select_layout;
    }

    /** The sheet takes at most 70% of the screen height; the list scrolls beyond that. */
    @Override
    protected int getMaxHeight() {
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
    }

    @Override
    protected void onCreate() {
        if (dragLayout == null && container instanceof SmartDragLayout) dragLayout = (SmartDragLayout) container;
        SelectLayoutBinding bind = SelectLayoutBinding.bind(getPopupImplView());
        LinearLayout root = (LinearLayout) bind.getRoot();
        // the sheet is as tall as its rows, not the whole window
        root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bind.txtRecycler.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        root.setBackgroundResource(DrawableRes.solid_white_top_half);
        if (!TextUtils.isEmpty(title)) {
            root.addView(titleView(), 0);
        }
        bind.txtRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.txtRecycler.setAdapter(new RowAdapter());
    }

    private TextView titleView() {
        TextView tv = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setText(title);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void onRowClick(int position) {
        if (position < 0 || position >= items.length) return;
        checkedPosition = position;
        if (selectListener != null) selectListener.onItemSelected(position, items[position]);
        dismiss();
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final ItemTxtLayoutBinding binding;

        RowHolder(ItemTxtLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(ItemTxtLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            holder.binding.tvTxt.setText(items[position]);
            boolean checked = position == checkedPosition;
            holder.binding.ivIcon.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            holder.binding.ivIcon.setImageResource(DrawableRes.item_check);
            holder.binding.getRoot().setOnClickListener(v -> onRowClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }
}
