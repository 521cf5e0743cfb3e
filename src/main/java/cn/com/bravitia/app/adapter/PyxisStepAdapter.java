/*
 * Shows a list of Stepramp temperature steps with time, start temperature, end temperature and a
 * derived rate, and reports edits and deletions to an OnStepListener. The adapter does not write
 * edits into the steps. A time or end-temperature change goes to the listener when its field loses
 * focus, and the Done key clears focus to make that happen. The editable flag is fixed at
 * construction; when false it disables those two fields and hides every delete button. The first
 * step never shows a delete button.
 */
package cn.com.bravitia.app.adapter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.pyxis.PyxisMethod;
import cn.com.bravitia.app.ui.BackButtonClearFocusEditText;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PyxisStepAdapter extends RecyclerView.Adapter<PyxisStepAdapter.StepViewHolder> {
    private List<PyxisMethod.Stepramp> steps = new ArrayList<>();
    private OnStepListener listener;
    /**
     * Set only by the constructor and read by each holder constructor and each bind.
     */
    private boolean editable = false;

    /**
     * Always shows one decimal: 2 formats as "2.0", and 1.25 as "1.2" under DecimalFormat's
     * default half-even rounding.
     */
    private static final DecimalFormat RATE_FORMAT = new DecimalFormat("0.0");

    public PyxisStepAdapter(OnStepListener listener, boolean editable) {
        this.listener = listener;
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        holder.timeEdit.setText(steps.get(position).getTime());
        holder.startTempEdit.setText(steps.get(position).getStarttemp());
        holder.endTempEdit.setText(steps.get(position).getEndtemp());
        // The rate is (end − start) / time, parsed from the step's strings and worked out again on
        // every bind. For example, start 20, end 80 and time 30 give 60 / 30 = 2.0. Each of the
        // three strings must parse as a float.
        holder.gradientEdit.setText(RATE_FORMAT.format((Float.parseFloat(steps.get(position).getEndtemp())
                - Float.parseFloat(steps.get(position).getStarttemp()))/Float.parseFloat(steps.get(position).getTime())));

        // Delete shows only when editable and never on row 0, so the first step cannot be removed
        // from this list.
        holder.deleteButton.setVisibility(editable && position != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_recycler_pyxis_method_step, parent, false);
        return new StepViewHolder(view);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes to it appear
     * after the next refresh.
     */
    public void setSteps(List<PyxisMethod.Stepramp> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    class StepViewHolder extends RecyclerView.ViewHolder {

        private BackButtonClearFocusEditText timeEdit;
        private final EditText startTempEdit;
        private BackButtonClearFocusEditText endTempEdit;
        private final EditText gradientEdit;
        private final CustomFontTextView deleteButton;

        public StepViewHolder(@NonNull View itemView) {
            super(itemView);
            timeEdit = itemView.findViewById(R.id.et_time);
            startTempEdit = itemView.findViewById(R.id.et_start_temp);
            endTempEdit = itemView.findViewById(R.id.et_end_temp);
            gradientEdit = itemView.findViewById(R.id.et_gradient);
            deleteButton = itemView.findViewById(R.id.btn_delete);

            // Only time and end temperature are disabled here; the start temperature and rate
            // fields are left as the layout sets them.
            if (!editable) {
                timeEdit.setEnabled(false);
                endTempEdit.setEnabled(false);
            }

            timeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reports only when focus is lost, so a value is sent once when the user
                    // leaves the field, not on each keystroke.
                    if (hasFocus) {
                        return;
                    }
                    // An empty field sends nothing, so clearing a value never reaches the
                    // listener.
                    if (timeEdit.getText() == null || timeEdit.getText().length() == 0) {
                        return;
                    }
                    // The text is sent unparsed. The position is read at this moment so it matches
                    // the row's current place.
                    listener.onTimeChanged(getBindingAdapterPosition(), timeEdit.getText().toString());
                }
            });

            timeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    // Done clears focus, which fires the focus listener above and so sends the
                    // value. Returning true consumes the action so the keyboard does nothing more
                    // with it.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        timeEdit.clearFocus();
                        return true;
                    }
                    return false;
                }
            });

            endTempEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (hasFocus) {
                        return;
                    }
                    if (endTempEdit.getText() == null || endTempEdit.getText().length() == 0) {
                        return;
                    }
                    // Same rules as for time: sent only on focus loss, never when empty, with the
                    // position read at the moment of sending.
                    listener.onEndTempChanged(getBindingAdapterPosition(), endTempEdit.getText().toString());
                }
            });

            endTempEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return false;
                    }

                    // Done commits the end temperature by clearing focus, as for the time field.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        endTempEdit.clearFocus();
                        return true;
                    }
                    return false;
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Passes the current index; the listener owns the step list and decides how to
                    // remove it.
                    listener.onStepDelete(getBindingAdapterPosition());
                }
            });
        }

    }
    /**
     * Positions are binding-adapter positions taken when the event happens, and edited values
     * arrive as raw strings.
     */
    public interface OnStepListener {
        void onStepDelete(int position);
        void onTimeChanged(int position, String time);
        void onEndTempChanged(int position, String endTemp);
    }
}
