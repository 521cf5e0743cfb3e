/*
 * Binds the views of a data block layout that is inflated directly into a caller-supplied
 * container. inflateInto adds the layout's contents to the target and then calls bind on that same
 * target, so the binding's root is the container and the lookups search its children. bind
 * requires all ten child views, which come in pairs with and without a _server suffix, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import java.util.Objects;

public final class PyxisDataBlockBinding implements ViewBinding {
    /**
     * Typed View rather than a specific layout class, because bind stores whatever view it is
     * given without a cast. After inflateInto this is the target container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat llAvgTxt;

    @NonNull
    public final LinearLayoutCompat llAvgTxtServer;

    @NonNull
    public final LinearLayout llInnerBlock;

    @NonNull
    public final LinearLayout llInnerBlockServer;

    @NonNull
    public final CustomFontTextView tvName;

    @NonNull
    public final CustomFontTextView tvNameServer;

    @NonNull
    public final CustomFontTextView tvUnit;

    @NonNull
    public final CustomFontTextView tvUnitServer;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValueServer;

    private PyxisDataBlockBinding(@NonNull View rootView, @NonNull LinearLayoutCompat llAvgTxt,
            @NonNull LinearLayoutCompat llAvgTxtServer, @NonNull LinearLayout llInnerBlock,
            @NonNull LinearLayout llInnerBlockServer, @NonNull CustomFontTextView tvName,
            @NonNull CustomFontTextView tvNameServer, @NonNull CustomFontTextView tvUnit,
            @NonNull CustomFontTextView tvUnitServer, @NonNull TextView tvValue,
            @NonNull TextView tvValueServer) {
        this.rootView = rootView;
        this.llAvgTxt = llAvgTxt;
        this.llAvgTxtServer = llAvgTxtServer;
        this.llInnerBlock = llInnerBlock;
        this.llInnerBlockServer = llInnerBlockServer;
        this.tvName = tvName;
        this.tvNameServer = tvNameServer;
        this.tvUnit = tvUnit;
        this.tvUnitServer = tvUnitServer;
        this.tvValue = tvValue;
        this.tvValueServer = tvValueServer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the inflate methods of the other bindings, there is no detached form: the
     * two-argument inflate always attaches the layout to target. bind then runs on target, not on
     * the inflated view, so any children target already held are searched as well. Those children
     * come before the new ones, which are appended after them.
     */
    @NonNull
    public static PyxisDataBlockBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup target) {
        // Fails at once with the message "parent" before anything is inflated, so a null target
        // never reaches the inflater.
        Objects.requireNonNull(target, "parent");
        inflater.inflate(R.layout.pyxis_data_block_view, target);
        return bind(target);
    }

    /**
     * Uses the same first-missing-wins lookup as the other bindings over ten ids, each plain id
     * followed by its _server partner. If rootView is not a ViewGroup, findChildViewById finds
     * nothing, and the message names ll_avg_txt, the first id checked.
     */
    @NonNull
    public static PyxisDataBlockBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the exception.
        int id;
        // A break leaves this labeled block and skips the return, reaching the exception code with
        // id still holding the failed lookup.
        missingId: {
            id = R.id.ll_avg_txt;
            LinearLayoutCompat llAvgTxt = ViewBindings.findChildViewById(rootView, id);
            if (llAvgTxt == null) {
                break missingId;
            }

            id = R.id.ll_avg_txt_server;
            LinearLayoutCompat llAvgTxtServer = ViewBindings.findChildViewById(rootView, id);
            if (llAvgTxtServer == null) {
                break missingId;
            }

            id = R.id.ll_inner_block;
            LinearLayout llInnerBlock = ViewBindings.findChildViewById(rootView, id);
            if (llInnerBlock == null) {
                break missingId;
            }

            id = R.id.ll_inner_block_server;
            LinearLayout llInnerBlockServer = ViewBindings.findChildViewById(rootView, id);
            if (llInnerBlockServer == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_server;
            CustomFontTextView tvNameServer = ViewBindings.findChildViewById(rootView, id);
            if (tvNameServer == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            CustomFontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit_server;
            CustomFontTextView tvUnitServer = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitServer == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_value_server;
            TextView tvValueServer = ViewBindings.findChildViewById(rootView, id);
            if (tvValueServer == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so bind accepts any container that holds
            // the ten views.
            return new PyxisDataBlockBinding(rootView, llAvgTxt, llAvgTxtServer, llInnerBlock, llInnerBlockServer, tvName, tvNameServer, tvUnit, tvUnitServer, tvValue, tvValueServer);
        }
        // Reached only through a break, so the name resolved here is that of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
