package in.glg.container.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.gl.platformmodule.model.AllAccountsData;

import java.util.Objects;

/**
 * Both checks compare only ids, so an item with the same id and changed fields is treated as
 * unchanged.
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
            // A null id on the new item throws here and gives false, while the check above treats
            // two null ids as equal.
            return newItem.getId().equals(oldItem.getId());
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
