package popupselect;

/** Told which row of a selection popup was picked. */
public interface ItemSelectListener {
    void onItemSelected(int position, String text);
}
