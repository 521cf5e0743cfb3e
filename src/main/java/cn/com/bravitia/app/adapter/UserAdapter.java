/*
 * Lists user accounts with an admin badge plus edit and delete buttons whose visibility depends on
 * who is logged in. setEditMode records the current user name and whether deleting is allowed at
 * all; setUsers replaces the list. Binding applies the rules row by row, and button taps report
 * the row position to a UserActionListener set through setItemListener.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.UserData;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.binding.UserItemBinding;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    private List<UserData> users = new ArrayList<>();

    private Context context;

    private boolean editable;

    private String currentUserName;

    private UserActionListener itemListener;

    public UserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for an empty list or an index outside 0..size-1 instead of throwing.
     */
    public UserData getUser(int index) {
        if (null == users || users.isEmpty()) {
            return null;
        }
        if (index < 0 || index >= users.size()) {
            return null;
        }
        return users.get(index);
    }

    @Override
    public void onBindViewHolder(
            @NonNull
            UserAdapter.UserViewHolder holder,
            int position) {

        UserData user = users.get(position);
        holder.nameText.setText(user.getName());

        // The badge follows the isAdmin flag only, not the name.
        if (user.getIsAdmin()) {
            holder.adminBadge.setVisibility(View.VISIBLE);
        } else {
            holder.adminBadge.setVisibility(View.GONE);
        }

        // 权限控制逻辑：
        // 1. 判断当前用户是否是admin用户
        boolean isCurrentUserAdmin = "admin".equals(currentUserName);

        // 2. 判断目标用户是否是admin用户（用name判断）
        boolean isTargetUserAdmin = "admin".equals(user.getName());

        // 3. 判断目标用户是否具有管理员权限（用isAdmin判断）
        boolean isTargetUserHasAdminPrivileges = user.getIsAdmin();

        // 控制修改和删除按钮的显示
        if (isTargetUserAdmin && !isCurrentUserAdmin) {
            // 非admin用户不能修改或删除admin用户
            holder.editButton.setVisibility(View.GONE);
            // A non-admin current user, including a null name, hides both buttons for the user
            // named "admin" even if that user's isAdmin flag is false.
            holder.deleteButton.setVisibility(View.GONE);
        } else if (!isCurrentUserAdmin && isTargetUserHasAdminPrivileges) {
            // 非admin用户不能修改其他管理员用户
            holder.editButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.editButton.setVisibility(View.VISIBLE);
            // 删除按钮仅在编辑模式下显示，且当前用户不能删除自己
            if (editable && (currentUserName == null || !currentUserName.equals(user.getName()))) {
                // With edit mode on, current "admin" sees delete on every row except its own;
                // current "bob" sees it on non-admin rows other than "bob"; a null current name
                // shows it on every non-admin row.
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
        }

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was last bound, not the record
                // itself.
                itemListener.onEdit(position);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onDelete(position);
            }
        });
    }

    /**
     * Stores the values without refreshing, so rows already on screen keep their old buttons until
     * the next notify or rebind.
     */
    public void setEditMode(boolean editable, String currentUserName) {
        this.editable = editable;
        this.currentUserName = currentUserName;
    }

    public void setUsers(List<UserData> users) {
        this.users.clear();
        // A null list is treated as empty.
        if (null != users) {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(
            @NonNull
            ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_item, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setItemListener(UserActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface UserActionListener {
        void onEdit(int position);

        void onDelete(int position);
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        CustomFontTextView nameText;
        CustomFontTextView editButton;
        CustomFontTextView deleteButton;
        CustomFontTextView adminBadge;

        public UserViewHolder(
                @NonNull
                View itemView) {
            super(itemView);
            UserItemBinding binding = UserItemBinding.bind(itemView);
            nameText = binding.txtUserName;
            editButton = binding.txtUserAlter;
            deleteButton = binding.txtUserDelete;
            adminBadge = binding.txtAdminTag;
        }
    }
}
