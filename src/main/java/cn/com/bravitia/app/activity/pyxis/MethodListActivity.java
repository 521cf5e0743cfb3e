/*
 * Shows a list of methods fetched from a Pyxis service, marks the active one, and lets the user
 * delete methods or open an editor to add or change them. onCreate chooses the service, shows a
 * spinner, then either logs in (no stored token) or goes straight to loadActiveMethod. Each step
 * is chained from the previous one's success callback: login stores a token, loadActiveMethod
 * yields the active method name, and loadMethodList fills the shared methods list that backs the
 * adapter. Every subscription goes into one CompositeDisposable that onDestroy disposes, and an OK
 * result from the editor restarts the chain at loadActiveMethod.
 */
package cn.com.bravitia.app.activity.pyxis;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.PyxisMethodAdapter;
import cn.com.bravitia.app.entry.ActiveMethod;
import cn.com.bravitia.app.entry.BasePyxisData;
import cn.com.bravitia.app.entry.pyxis.LoginResult;
import cn.com.bravitia.app.entry.pyxis.PyxisMethodList;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.ui.CommonDialog;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class MethodListActivity extends AppCompatActivity
{
    /**
     * Used for both the add and edit launches; onActivityResult reloads only when this code comes
     * back together with RESULT_OK.
     */
    public static final int REQUEST_CODE_EDIT = 5433;
    /**
     * Chosen once in onCreate, and every network call in this activity goes through it.
     */
    private PyxisService api;
    private ProgressDialog progressDialog;
    /**
     * Backing list for the adapter, cleared and refilled on each load; deletion removes by adapter
     * position, so its indexes must line up with the displayed rows.
     */
    private final List<PyxisMethodList.Method> methods = new ArrayList<>();
    private PyxisMethodAdapter adapter;
    /**
     * Holds every subscription so onDestroy can cancel requests still in flight before their
     * callbacks reach views that no longer exist.
     */
    private CompositeDisposable disposables;
    private String methodName;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_method_list);

        ((CustomFontTextView) this.findViewById(R.id.txt_base_title)).setText("方法详情");

        this.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        this.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        
        // The close button is reused as an add button; it opens the editor with EXTRA_IS_NEW set
        // and no method name.
        this.findViewById(R.id.txt_close_btn).setVisibility(View.VISIBLE);
        ((CustomFontTextView) this.findViewById(R.id.txt_close_btn)).setText("添加");
        this.findViewById(R.id.txt_close_btn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivityForResult(new Intent(MethodListActivity.this, EditMethodActivity.class)
                        .putExtra("EXTRA_IS_NEW", true), REQUEST_CODE_EDIT);
            }
        });

        RecyclerView recyclerView = this.findViewById(R.id.rv_method);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener connects rows to actions: delete asks for confirmation before calling
        // deleteMethod, and edit opens the editor with the row's name and editable flag.
        recyclerView.setAdapter(adapter = new PyxisMethodAdapter(new PyxisMethodAdapter.OnMethodActionListener()
                                                {
                                                    @Override
                                                    public void onDelete(final int position)
                                                    {
                                                        final CommonDialog commonDialog = new CommonDialog
                                                                (MethodListActivity.this);
                                                        commonDialog.setMessage("确认删除该方法？");
                                                        commonDialog.setButtonMode(1);
                                                        commonDialog.setConfirmListener(new CommonDialog.ConfirmListener()
                                                        {
                                                            @Override
                                                            public void onConfirm(CommonDialog dialog)
                                                            {
                                                                // The name is looked up from methods at confirm time
                                                                // using the position captured when delete was
                                                                // tapped, and the same position is later passed to
                                                                // onDeleteSuccess.
                                                                deleteMethod(methods.get(position).getName(), position);
                                                                dialog.onStop2();
                                                            }


                                                            @Override
                                                            public void onCancel(CommonDialog dialog)
                                                            {
                                                                dialog.onStop2();
                                                            }
                                                        });
                                                        commonDialog.show();
                                                    }


                                                    @Override
                                                    public void onEdit(String method, boolean isEditable)
                                                    {
                                                        startActivityForResult(new Intent(MethodListActivity.this,
                                                                EditMethodActivity.class)
                                                                .putExtra("EXTRA_NAME", method)
                                                                .putExtra("EXTRA_IS_EDITABLE", isEditable)
                                                                , REQUEST_CODE_EDIT);
                                                    }

                }));
        // When the preference flag reads true, requests go to PyxisApiClient; otherwise they go to
        // LocalPyxisService.
        api = PreferenceUtils.getBooleanOrFalse(this, "PYXIS_ENABLE_TEST_API_KEY") ? PyxisApiClient.getInstance() :
                LocalPyxisService.getInstance();
        disposables = new CompositeDisposable();

        // One dialog instance is reused: it is shown here and again after an editor result, and
        // the list-loaded and error callbacks dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_msg));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.show();

        // -1 marks "no stored token": for example, with nothing saved yet the flow starts at
        // login, while with a saved token it skips to loadActiveMethod and relies on
        // onMethodListLoaded to log in again if the server rejects the token.
        long tokenId = PreferenceUtils.getLong2(this, "PYXIS_TOKEN_KEY", -1L);
        if(tokenId == -1)
        {
            login();
        }
        else
        {
            loadActiveMethod();
        }
    }
    
    @Override
    protected void onDestroy()
    {
        // Disposing cancels every request added in this activity, so no callback runs after the
        // activity is destroyed.
        if (!disposables.isDisposed())
        {
            disposables.dispose();
        }
        super.onDestroy();
    }

    private void login()
    {
        // Work runs on the io scheduler and results arrive on the main thread so the callbacks can
        // update views; the handlers declare throws Exception because RxJava's Consumer.accept
        // does.
        disposables.add(api.login()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(login -> onLoginSuccess(login), throwable -> onLoginError(throwable)));
    }

    private void onLoginSuccess(LoginResult login) throws Exception
    {
        // The status is compared case-insensitively, so "OK" and "ok" both count as success.
        if(login.getStatus().toLowerCase().equals("ok"))
        {
            // Saved under the same key that onCreate and loadMethodList read, then the chain
            // continues to the active method.
            PreferenceUtils.putLong(this, "PYXIS_TOKEN_KEY", login.getValues().getToken().intValue());
            Log.i("pyxis login", "" + login.getValues().getToken());
            loadActiveMethod();
        }
        else
        {
            // On a non-ok status the chain stops here with only a toast.
            ToastUtils.showTextToast("登录失败，请重启应用：" + login.getDesc());
        }
    }
    
    private void onLoginError(Throwable throwable) throws Exception
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
        
        Log.e("pyxis login", "" + throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        
        // Only connection, timeout and unknown-host failures show a toast; any other exception is
        // only logged.
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException)
        {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void loadActiveMethod()
    {
        disposables.add(api.getActiveMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(methodList -> onActiveMethodLoaded(methodList), throwable -> onActiveMethodError(throwable)));
    }
    
    private void onActiveMethodLoaded(ActiveMethod methodList) throws Exception
    {
        // The active method file name becomes the key that onMethodListLoaded matches against
        // method names to mark the active row.
        loadMethodList(methodList.getValues().getActiveMethodFile());
    }

    private void onActiveMethodError(Throwable throwable) throws Exception
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }

        Log.e("getActiveMethod", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());

        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException)
        {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void loadMethodList(final String activeMethod)
    {
        // The token is read from preferences at call time, so a token just saved by a re-login is
        // the one sent.
        disposables.add(api.getMethodList(PreferenceUtils.getLong2(this, "PYXIS_TOKEN_KEY", -1L), "A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(methodList -> onMethodListLoaded(activeMethod, methodList),
                        throwable -> onMethodListError(throwable)));
    }

    private void onMethodListLoaded(String activeMethod, PyxisMethodList methodList) throws Exception
    {
        // This is checked before the status and before the dialog is dismissed, so the spinner
        // stays up while login runs and restarts the chain through loadActiveMethod.
        if(methodList.getDesc().toLowerCase().contains("invalid token"))
        {
            login();
            return;
        }

        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
        if(methodList.getStatus().toLowerCase().equals("ok"))
        {
            methods.clear();
            methods.addAll(methodList.getValues().getMethods());
            // Only the first name equal to activeMethod is marked because of the break; if no name
            // matches, no row is marked active.
            for (PyxisMethodList.Method method : methods)
            {
                if (method.getName().equals(activeMethod))
                {
                    method.setActive(true);
                    break;
                }
            }

            // The adapter receives this same list instance, which is why onDeleteSuccess can
            // remove from methods and then just notify.
            adapter.setMethods(methods);
            Log.i("getMethodList", "" + methodList.getValues().getMethods().size());
        }
        else
        {
            ToastUtils.showTextToast(methodList.getDesc());
        }
    }

    private void onMethodListError(Throwable throwable) throws Exception
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }

        Log.e("getMethodList", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());

        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException)
        {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    private void deleteMethod(String methodName, final int position)
    {
        disposables.add(api.deleteMethod(methodName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onDeleteSuccess(position, data), throwable -> onDeleteError(throwable)));
    }

    private void onDeleteSuccess(int position, BasePyxisData data) throws Exception
    {
        // A non-ok status leaves both the list and the adapter unchanged.
        if(!data.getStatus().toLowerCase().equals("ok"))
        {
            ToastUtils.showTextToastLongTime("删除失败，请重试：" + data.getDesc());
            return;
        }
        // Removes the row at the position captured when delete was tapped and redraws the whole
        // list.
        methods.remove(position);
        adapter.notifyDataSetChanged();
        ToastUtils.showTextToast("删除成功");
    }

    private void onDeleteError(Throwable throwable) throws Exception
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }

        Log.e("deleteMethod", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());

        // Unlike the other error handlers, every other exception also shows a toast, carrying its
        // message.
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException)
        {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
        else
        {
            ToastUtils.showTextToastLongTime("删除失败，请重试：" + throwable.getMessage());
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor leaves the list as it is; an OK result shows the spinner again and
        // reloads from loadActiveMethod, reusing the stored token.
        if(requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK)
        {
            if (progressDialog != null)
            {
                progressDialog.show();
            }
            loadActiveMethod();
        }
    }
}
