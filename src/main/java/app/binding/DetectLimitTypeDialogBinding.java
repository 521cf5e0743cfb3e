/*
 * Gives typed, direct access to the views of the dialog_detect_limit_type layout. A caller either
 * uses inflate, which builds the tree and passes its root to bind, or calls bind on a tree that
 * already exists. bind finds eleven child views by ID in a fixed order, casts each one to its
 * declared type and only then calls the private constructor, so any instance it returns holds no
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetectLimitTypeDialogBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, whose return type narrows the ViewBinding contract to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RadioGroup lets at most one of the radio buttons inside it be checked at a time. The
     * layout, not this class, decides which of the six radio buttons below belong to this group
     * and which belong to unitRadioGroup.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup unitRadioGroup;

    @NonNull
    public final CustomFontRadioButton methaneRadio;

    @NonNull
    public final CustomFontRadioButton totalHydrocarbonRadio;

    @NonNull
    public final CustomFontRadioButton unitMgM3Ch4Radio;

    @NonNull
    public final CustomFontRadioButton unitMgCm3Radio;

    @NonNull
    public final CustomFontRadioButton unitPpmCh4Radio;

    @NonNull
    public final CustomFontRadioButton unmethaneRadio;

    @NonNull
    public final CustomFontTextView cancelText;

    @NonNull
    public final CustomFontTextView confirmText;

    @NonNull
    public final CustomFontTextView topText;

    private DetectLimitTypeDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioGroup radioGroup, @NonNull RadioGroup unitRadioGroup,
            @NonNull CustomFontRadioButton methaneRadio,
            @NonNull CustomFontRadioButton totalHydrocarbonRadio,
            @NonNull CustomFontRadioButton unitMgM3Ch4Radio,
            @NonNull CustomFontRadioButton unitMgCm3Radio,
            @NonNull CustomFontRadioButton unitPpmCh4Radio,
            @NonNull CustomFontRadioButton unmethaneRadio, @NonNull CustomFontTextView cancelText,
            @NonNull CustomFontTextView confirmText, @NonNull CustomFontTextView topText) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.unitRadioGroup = unitRadioGroup;
        this.methaneRadio = methaneRadio;
        this.totalHydrocarbonRadio = totalHydrocarbonRadio;
        this.unitMgM3Ch4Radio = unitMgM3Ch4Radio;
        this.unitMgCm3Radio = unitMgCm3Radio;
        this.unitPpmCh4Radio = unitPpmCh4Radio;
        this.unmethaneRadio = unmethaneRadio;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.topText = topText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new root is attached to nothing until the caller adds
     * getRoot() to a container.
     */
    @NonNull
    public static DetectLimitTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetectLimitTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
        // returns parent rather than the new root and bind would then search the wrong view;
        // parent is still passed so it can supply layout params for the root.
        View root = inflater.inflate(R.layout.dialog_detect_limit_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetectLimitTypeDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup.
        int id;
        // Each break missingId leaves this block with id still set to the lookup that failed, and
        // the code after the block turns that ID into a readable name.
        missingId: {
            id = R.id.radio_group;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when nothing matches; a match of the wrong class fails this cast with
            // ClassCastException instead of reaching the missing-view message.
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_group_unit;
            RadioGroup unitRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (unitRadioGroup == null) {
                break missingId;
            }

            id = R.id.rbtn_methane;
            CustomFontRadioButton methaneRadio = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (methaneRadio == null) {
                break missingId;
            }

            id = R.id.rbtn_total_hydrocarbon;
            CustomFontRadioButton totalHydrocarbonRadio = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (totalHydrocarbonRadio == null) {
                break missingId;
            }

            id = R.id.rbtn_unit_mgM3CH4;
            CustomFontRadioButton unitMgM3Ch4Radio = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (unitMgM3Ch4Radio == null) {
                break missingId;
            }

            id = R.id.rbtn_unit_mgcm3;
            CustomFontRadioButton unitMgCm3Radio = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (unitMgCm3Radio == null) {
                break missingId;
            }

            id = R.id.rbtn_unit_ppmch4;
            CustomFontRadioButton unitPpmCh4Radio = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (unitPpmCh4Radio == null) {
                break missingId;
            }

            id = R.id.rbtn_unmethane;
            CustomFontRadioButton unmethaneRadio = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (unmethaneRadio == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            CustomFontTextView cancelText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.txt_confirm;
            CustomFontTextView confirmText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.txt_top;
            CustomFontTextView topText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout; any other root throws
            // ClassCastException here, after all lookups have passed.
            return new DetectLimitTypeDialogBinding((RelativeLayout) rootView, radioGroup,
                    unitRadioGroup, methaneRadio, totalHydrocarbonRadio, unitMgM3Ch4Radio,
                    unitMgCm3Radio, unitPpmCh4Radio, unmethaneRadio, cancelText, confirmText, topText
           );
        }
        // Worked case: if txt_confirm is absent, nine lookups pass, id is left at
        // R.id.txt_confirm, and getResourceName yields a name of the form package:id/txt_confirm
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
