/*
 * Gives typed access to the views of the activity_qc_group_data layout, including a nested binding
 * for its title bar. The inflate overloads create the view tree from that layout and pass its root
 * to bind. bind resolves every required descendant by id in a fixed order and wraps the title bar
 * view with TitleBarBinding.bind. It builds the binding only when all lookups succeed. A missing
 * view stops the chain at the first absent id and raises NullPointerException carrying that id's
 * resource name, so an instance holds no view that failed its lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class QcGroupDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind itself, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_end. Like every public view field here, it is set once by the constructor
   * after bind has checked that its lookup found a view.
   */
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  /**
   * Bound from ll_major, and the next field from ll_minor; both are required, so removing either
   * id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final LinearLayout llMinor;

  /**
   * bind only locates this RecyclerView under R.id.rv_data_view and sets nothing on it, leaving
   * adapter and layout manager to the caller.
   */
  @NonNull
  public final RecyclerView rvDataView;

  /**
   * Not a raw view but the binding returned by TitleBarBinding.bind for the view with id
   * title_bar, so the title bar's children are reached through that object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The five title* fields come from ids prefixed title_, each looked up separately and each
   * required.
   */
  @NonNull
  public final CustomFontTextView titleExpiryDate;

  @NonNull
  public final CustomFontTextView titleGasConcentration;

  @NonNull
  public final CustomFontTextView titleGasNum;

  @NonNull
  public final CustomFontTextView titleQcGroupName;

  @NonNull
  public final CustomFontTextView titleQcType;

  /**
   * The six tv* fields map to ids prefixed tv_, in the same order the constructor receives them.
   */
  @NonNull
  public final CustomFontTextView tvExpiryDate;

  @NonNull
  public final CustomFontTextView tvGasConcentration;

  @NonNull
  public final CustomFontTextView tvGasNum;

  @NonNull
  public final CustomFontTextView tvQcGroupName;

  @NonNull
  public final CustomFontTextView tvQcType;

  @NonNull
  public final CustomFontTextView tvStandardGasType;

  /**
   * The txtColumn* fields map one-to-one to ids prefixed txt_column_. The ids keep ppmCH4 in mixed
   * case, as in R.id.txt_column_methane_ppmCH4, which the field names carry as PpmCH4.
   */
  @NonNull
  public final CustomFontTextView txtColumnDilutionRatio;

  @NonNull
  public final CustomFontTextView txtColumnMethaneMgcM3;

  @NonNull
  public final CustomFontTextView txtColumnMethaneMgcM3Undiluted;

  @NonNull
  public final CustomFontTextView txtColumnMethanePpmCH4;

  @NonNull
  public final CustomFontTextView txtColumnMethanePpmCH4Undiluted;

  @NonNull
  public final CustomFontTextView txtColumnSyncState;

  @NonNull
  public final CustomFontTextView txtColumnTotalHydrocarbonMgcM3;

  @NonNull
  public final CustomFontTextView txtColumnTotalHydrocarbonMgcM3Undiluted;

  @NonNull
  public final CustomFontTextView txtColumnTotalHydrocarbonPpmCH4;

  @NonNull
  public final CustomFontTextView txtColumnTotalHydrocarbonPpmCH4Undiluted;

  @NonNull
  public final CustomFontTextView txtColumnUnmethaneMgcM3;

  @NonNull
  public final CustomFontTextView txtColumnUnmethaneMgcM3Undiluted;

  @NonNull
  public final CustomFontTextView txtColumnUnmethanePpmCH4;

  @NonNull
  public final CustomFontTextView txtColumnUnmethanePpmCH4Undiluted;

  /**
   * The last four fields come from txt_is_qc, txt_qc_group_name, txt_qc_standard_gas_type and
   * txt_qc_type, the final lookups bind performs.
   */
  @NonNull
  public final CustomFontTextView txtIsQc;

  @NonNull
  public final CustomFontTextView txtQcGroupName;

  @NonNull
  public final CustomFontTextView txtQcStandardGasType;

  @NonNull
  public final CustomFontTextView txtQcType;

  /**
   * Private so instances come only from bind, which has already checked every lookup. The argument
   * order must match the call in bind exactly: many parameters share the CustomFontTextView type,
   * so a swap would still compile and silently bind the wrong view.
   */
  private QcGroupDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull LinearLayout llMajor, @NonNull LinearLayout llMinor,
      @NonNull RecyclerView rvDataView, @NonNull TitleBarBinding titleBar,
      @NonNull CustomFontTextView titleExpiryDate,
      @NonNull CustomFontTextView titleGasConcentration,
      @NonNull CustomFontTextView titleGasNum, @NonNull CustomFontTextView titleQcGroupName,
      @NonNull CustomFontTextView titleQcType, @NonNull CustomFontTextView tvExpiryDate,
      @NonNull CustomFontTextView tvGasConcentration, @NonNull CustomFontTextView tvGasNum,
      @NonNull CustomFontTextView tvQcGroupName, @NonNull CustomFontTextView tvQcType,
      @NonNull CustomFontTextView tvStandardGasType,
      @NonNull CustomFontTextView txtColumnDilutionRatio,
      @NonNull CustomFontTextView txtColumnMethaneMgcM3,
      @NonNull CustomFontTextView txtColumnMethaneMgcM3Undiluted,
      @NonNull CustomFontTextView txtColumnMethanePpmCH4,
      @NonNull CustomFontTextView txtColumnMethanePpmCH4Undiluted,
      @NonNull CustomFontTextView txtColumnSyncState,
      @NonNull CustomFontTextView txtColumnTotalHydrocarbonMgcM3,
      @NonNull CustomFontTextView txtColumnTotalHydrocarbonMgcM3Undiluted,
      @NonNull CustomFontTextView txtColumnTotalHydrocarbonPpmCH4,
      @NonNull CustomFontTextView txtColumnTotalHydrocarbonPpmCH4Undiluted,
      @NonNull CustomFontTextView txtColumnUnmethaneMgcM3,
      @NonNull CustomFontTextView txtColumnUnmethaneMgcM3Undiluted,
      @NonNull CustomFontTextView txtColumnUnmethanePpmCH4,
      @NonNull CustomFontTextView txtColumnUnmethanePpmCH4Undiluted,
      @NonNull CustomFontTextView txtIsQc, @NonNull CustomFontTextView txtQcGroupName,
      @NonNull CustomFontTextView txtQcStandardGasType, @NonNull CustomFontTextView txtQcType) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llMajor = llMajor;
    this.llMinor = llMinor;
    this.rvDataView = rvDataView;
    this.titleBar = titleBar;
    this.titleExpiryDate = titleExpiryDate;
    this.titleGasConcentration = titleGasConcentration;
    this.titleGasNum = titleGasNum;
    this.titleQcGroupName = titleQcGroupName;
    this.titleQcType = titleQcType;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGasConcentration = tvGasConcentration;
    this.tvGasNum = tvGasNum;
    this.tvQcGroupName = tvQcGroupName;
    this.tvQcType = tvQcType;
    this.tvStandardGasType = tvStandardGasType;
    this.txtColumnDilutionRatio = txtColumnDilutionRatio;
    this.txtColumnMethaneMgcM3 = txtColumnMethaneMgcM3;
    this.txtColumnMethaneMgcM3Undiluted = txtColumnMethaneMgcM3Undiluted;
    this.txtColumnMethanePpmCH4 = txtColumnMethanePpmCH4;
    this.txtColumnMethanePpmCH4Undiluted = txtColumnMethanePpmCH4Undiluted;
    this.txtColumnSyncState = txtColumnSyncState;
    this.txtColumnTotalHydrocarbonMgcM3 = txtColumnTotalHydrocarbonMgcM3;
    this.txtColumnTotalHydrocarbonMgcM3Undiluted = txtColumnTotalHydrocarbonMgcM3Undiluted;
    this.txtColumnTotalHydrocarbonPpmCH4 = txtColumnTotalHydrocarbonPpmCH4;
    this.txtColumnTotalHydrocarbonPpmCH4Undiluted = txtColumnTotalHydrocarbonPpmCH4Undiluted;
    this.txtColumnUnmethaneMgcM3 = txtColumnUnmethaneMgcM3;
    this.txtColumnUnmethaneMgcM3Undiluted = txtColumnUnmethaneMgcM3Undiluted;
    this.txtColumnUnmethanePpmCH4 = txtColumnUnmethanePpmCH4;
    this.txtColumnUnmethanePpmCH4Undiluted = txtColumnUnmethanePpmCH4Undiluted;
    this.txtIsQc = txtIsQc;
    this.txtQcGroupName = txtQcGroupName;
    this.txtQcStandardGasType = txtQcStandardGasType;
    this.txtQcType = txtQcType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root's layout_ attributes then
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // the parent instead of the layout root that bind needs; the parent still supplies layout
    // params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qc_group_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, bind runs after addView, so a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static QcGroupDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was absent.
    int id;
    // Each null check breaks out of this block, while a full pass returns from inside it, so
    // reaching the code after the block always means a lookup failed.
    missingId: {
      // Ids are checked in alphabetical order of their names, which decides which id is reported
      // when several are missing; for example, with both iv_start and txt_qc_type absent, the
      // message names iv_start.
      id = R.id.iv_end;
      // findChildViewById searches below the root and yields null when the id is absent, and the
      // check below turns that null into the error path.
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_major;
      LinearLayout llMajor = ViewBindings.findChildViewById(rootView, id);
      if (llMajor == null) {
        break missingId;
      }

      id = R.id.ll_minor;
      LinearLayout llMinor = ViewBindings.findChildViewById(rootView, id);
      if (llMinor == null) {
        break missingId;
      }

      id = R.id.rv_data_view;
      RecyclerView rvDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvDataView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Kept as a plain View because it is only handed to TitleBarBinding.bind rather than stored
      // directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before a
      // later missing id would be reported.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.title_expiry_date;
      CustomFontTextView titleExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (titleExpiryDate == null) {
        break missingId;
      }

      id = R.id.title_gas_concentration;
      CustomFontTextView titleGasConcentration = ViewBindings.findChildViewById(rootView, id);
      if (titleGasConcentration == null) {
        break missingId;
      }

      id = R.id.title_gas_num;
      CustomFontTextView titleGasNum = ViewBindings.findChildViewById(rootView, id);
      if (titleGasNum == null) {
        break missingId;
      }

      id = R.id.title_qc_group_name;
      CustomFontTextView titleQcGroupName = ViewBindings.findChildViewById(rootView, id);
      if (titleQcGroupName == null) {
        break missingId;
      }

      id = R.id.title_qc_type;
      CustomFontTextView titleQcType = ViewBindings.findChildViewById(rootView, id);
      if (titleQcType == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      CustomFontTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_gas_concentration;
      CustomFontTextView tvGasConcentration = ViewBindings.findChildViewById(rootView, id);
      if (tvGasConcentration == null) {
        break missingId;
      }

      id = R.id.tv_gas_num;
      CustomFontTextView tvGasNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGasNum == null) {
        break missingId;
      }

      id = R.id.tv_qc_group_name;
      CustomFontTextView tvQcGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvQcGroupName == null) {
        break missingId;
      }

      id = R.id.tv_qc_type;
      CustomFontTextView tvQcType = ViewBindings.findChildViewById(rootView, id);
      if (tvQcType == null) {
        break missingId;
      }

      id = R.id.tv_standard_gas_type;
      CustomFontTextView tvStandardGasType = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardGasType == null) {
        break missingId;
      }

      id = R.id.txt_column_dilution_ratio;
      CustomFontTextView txtColumnDilutionRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnDilutionRatio == null) {
        break missingId;
      }

      id = R.id.txt_column_methane_mgc_m3;
      CustomFontTextView txtColumnMethaneMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnMethaneMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_column_methane_mgc_m3_undiluted;
      CustomFontTextView txtColumnMethaneMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnMethaneMgcM3Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_column_methane_ppmCH4;
      CustomFontTextView txtColumnMethanePpmCH4 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnMethanePpmCH4 == null) {
        break missingId;
      }

      id = R.id.txt_column_methane_ppmCH4_undiluted;
      CustomFontTextView txtColumnMethanePpmCH4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnMethanePpmCH4Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_column_sync_state;
      CustomFontTextView txtColumnSyncState = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnSyncState == null) {
        break missingId;
      }

      id = R.id.txt_column_total_hydrocarbon_mgc_m3;
      CustomFontTextView txtColumnTotalHydrocarbonMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnTotalHydrocarbonMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_column_total_hydrocarbon_mgc_m3_undiluted;
      CustomFontTextView txtColumnTotalHydrocarbonMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnTotalHydrocarbonMgcM3Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_column_total_hydrocarbon_ppmCH4;
      CustomFontTextView txtColumnTotalHydrocarbonPpmCH4 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnTotalHydrocarbonPpmCH4 == null) {
        break missingId;
      }

      id = R.id.txt_column_total_hydrocarbon_ppmCH4_undiluted;
      CustomFontTextView txtColumnTotalHydrocarbonPpmCH4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnTotalHydrocarbonPpmCH4Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_mgc_m3;
      CustomFontTextView txtColumnUnmethaneMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethaneMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_mgc_m3_undiluted;
      CustomFontTextView txtColumnUnmethaneMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethaneMgcM3Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_ppmCH4;
      CustomFontTextView txtColumnUnmethanePpmCH4 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethanePpmCH4 == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_ppmCH4_undiluted;
      CustomFontTextView txtColumnUnmethanePpmCH4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethanePpmCH4Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_is_qc;
      CustomFontTextView txtIsQc = ViewBindings.findChildViewById(rootView, id);
      if (txtIsQc == null) {
        break missingId;
      }

      id = R.id.txt_qc_group_name;
      CustomFontTextView txtQcGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtQcGroupName == null) {
        break missingId;
      }

      id = R.id.txt_qc_standard_gas_type;
      CustomFontTextView txtQcStandardGasType = ViewBindings.findChildViewById(rootView, id);
      if (txtQcStandardGasType == null) {
        break missingId;
      }

      id = R.id.txt_qc_type;
      CustomFontTextView txtQcType = ViewBindings.findChildViewById(rootView, id);
      if (txtQcType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a root of another
      // type passes every check and then fails with ClassCastException.
      return new QcGroupDataBinding((ConstraintLayout) rootView, ivEnd, ivStart, llMajor, llMinor,
          rvDataView, binding_titleBar, titleExpiryDate, titleGasConcentration, titleGasNum,
          titleQcGroupName, titleQcType, tvExpiryDate, tvGasConcentration, tvGasNum, tvQcGroupName,
          tvQcType, tvStandardGasType, txtColumnDilutionRatio, txtColumnMethaneMgcM3,
          txtColumnMethaneMgcM3Undiluted, txtColumnMethanePpmCH4, txtColumnMethanePpmCH4Undiluted,
          txtColumnSyncState, txtColumnTotalHydrocarbonMgcM3,
          txtColumnTotalHydrocarbonMgcM3Undiluted, txtColumnTotalHydrocarbonPpmCH4,
          txtColumnTotalHydrocarbonPpmCH4Undiluted, txtColumnUnmethaneMgcM3,
          txtColumnUnmethaneMgcM3Undiluted, txtColumnUnmethanePpmCH4,
          txtColumnUnmethanePpmCH4Undiluted, txtIsQc, txtQcGroupName, txtQcStandardGasType,
          txtQcType);
    }
    // getResourceName gives the package-qualified name of the failed id in the form
    // package:id/name, so the message points at the exact layout entry, for example txt_qc_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and no partly built binding
    // ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
