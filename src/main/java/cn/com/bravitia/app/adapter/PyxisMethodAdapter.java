/*
 * Lists PyxisMethodList methods with their calibration and activation state, plus edit and delete
 * buttons whose taps go to an OnMethodActionListener. A method counts as editable only when its
 * calibration status is 0 and it is not active. The same test sets the edit button's label at bind
 * time and the flag passed to onEdit at tap time. Positions are read when the tap happens, so each
 * tap acts on the row's current place in the list given to setMethods.
 */
package cn.com.bravitia.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.pyxis.PyxisMethodList;

import com.android.commonweight.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

public class PyxisMethodAdapter extends RecyclerView.Adapter<PyxisMethodAdapter.MethodViewHolder> {
    private List<PyxisMethodList.Method> methods = new ArrayList<>();
    private OnMethodActionListener listener;

    // 定义接口：处理编辑和删除事件
    public interface OnMethodActionListener {
        /**
         * isAbleToChange is true only for a method that is uncalibrated (status 0) and not active.
         */
        void onEdit(String methodName, boolean isAbleToChange);

        /**
         * Receives the row's adapter position; this adapter neither removes the entry nor
         * refreshes the list itself.
         */
        void onDelete(int position);
    }

    public PyxisMethodAdapter(OnMethodActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_recycler_pyxis_method, parent, false);
        return new MethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MethodViewHolder holder, int position) {
        holder.nameText.setText(methods.get(position).getName());
        // Status 0 reads as not calibrated; any other value reads as calibrated.
        holder.calibratedText.setText(methods.get(position).getCalibrationStatus() == 0 ? "未标定" : "已标定");
        holder.activeText.setText(methods.get(position).isActive() ? "启用中" : "未启用");
        // The label is "编辑" (edit) only for an uncalibrated, inactive method; otherwise it is "查看"
        // (view).
        holder.editButton.setText(methods.get(position).getCalibrationStatus() == 0 && !methods.get(position).isActive() ? "编辑" : "查看");

        // Delete is disabled for an active method and whenever the list holds a single method, so
        // the last method cannot be deleted from here.
        holder.deleteButton.setEnabled(!methods.get(position).isActive() && methods.size() > 1);
    }

    public void setMethods(List<PyxisMethodList.Method> methods) {
        // Keeps the caller's list; getItemCount and both tap handlers read it directly.
        this.methods = methods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    class MethodViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView calibratedText;
        TextView activeText;
        CustomFontTextView editButton;
        CustomFontTextView deleteButton;

        public MethodViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            calibratedText = itemView.findViewById(R.id.tv_calibrated);
            activeText = itemView.findViewById(R.id.tv_is_active);
            editButton = itemView.findViewById(R.id.btn_edit);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            // 编辑按钮点击事件
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps while the row has no adapter position, such as during a pending
                    // layout change.
                    if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (methods.get(getBindingAdapterPosition()).getCalibrationStatus() == 0 && !methods.get(getBindingAdapterPosition()).isActive()) {
                            listener.onEdit(methods.get(getBindingAdapterPosition()).getName(), true);
                        } else {
                            listener.onEdit(methods.get(getBindingAdapterPosition()).getName(), false);
                        }
                    }
                }
            });

            // 删除按钮点击事件
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onDelete(getBindingAdapterPosition());
                    }
                }
            });
        }
    }
}
