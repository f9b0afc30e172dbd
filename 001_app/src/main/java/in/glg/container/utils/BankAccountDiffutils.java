package in.glg.container.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.gl.platformmodule.model.AllAccountsData;

import java.util.Objects;

/**
 * The item check compares ids; the contents check compares whole items, so an item with the
 * same id and changed fields is rebound.
 */
public class BankAccountDiffutils extends DiffUtil.ItemCallback<AllAccountsData> {
    @Override
    public boolean areItemsTheSame(@NonNull AllAccountsData oldItem, @NonNull AllAccountsData newItem) {
        try {
            return Objects.equals(newItem.getId(), oldItem.getId());
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(@NonNull AllAccountsData oldItem, @NonNull AllAccountsData newItem) {
        try {
            // Compares the whole items, so changed fields under the same id count as changed.
            return Objects.equals(newItem, oldItem);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
