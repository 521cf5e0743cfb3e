/*
 * Sends device, measurement and quality-check data to the upload server. getInstance keeps one
 * UploadService for the base URL stored in preferences and rebuilds it when that setting changes,
 * and each instance wraps a Retrofit-built UploadApi. The JSON-body calls forward their object
 * unchanged. The two quality-check calls first turn each string into a form part and each File
 * into an image part before handing them to the API. Requests go out only when the returned
 * Observable is subscribed, and all instances share one logging OkHttpClient.
 */
package cn.com.bravitia.app.network;

import android.util.Log;

import cn.com.bravitia.app.entry.BaseUploadData;
import cn.com.bravitia.app.entry.BindingResult;
import cn.com.bravitia.app.entry.CancelQcData;
import cn.com.bravitia.app.entry.RespData;
import cn.com.bravitia.app.entry.UploadPF300Data;
import cn.com.bravitia.app.entry.UploadPF300DataListWrapper;

import androidx.annotation.NonNull;

import cn.com.norvotro.utils.PreferenceUtils;

import com.bradania.library.AppGlobals;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadService {
    private static final String BASE_URL = "http://iot.upload.example/";
    /**
     * Preference holding the upload server's base URL; unset, BASE_URL is used.
     */
    public static final String UPLOAD_BASE_URL_KEY = "UPLOAD_BASE_URL_KEY";
    /**
     * Bound to baseUrl at construction. A changed setting yields a new UploadService rather than a
     * new proxy on this one.
     */
    private final UploadApi api;
    /**
     * getInstance checks this to decide whether to reuse the instance.
     */
    private final String baseUrl;
    /**
     * Shared by every instance, so rebuilding the service keeps the same connection pool. The
     * interceptor logs headers and bodies at info level under "http".
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.
            Builder().
            addInterceptor(
                    new HttpLoggingInterceptor(
                            new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(@NonNull String message) {
                                    Log.i("http", message);
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY)).
            build();
    /**
     * Built by getInstance for the base URL it was last asked for.
     */
    private static UploadService INSTANCE;
    /**
     * Private, so instances come only from getInstance. Retrofit.Builder.baseUrl throws if the
     * stored URL is malformed or its path does not end in '/'.
     */
    private UploadService(String baseUrl) {
        this.baseUrl = baseUrl;
        // Uses a default Gson rather than the lenient one in LocalPyxisService, so malformed reply
        // JSON fails the Observable with a parse error.
        api = new Retrofit.Builder().
                baseUrl(baseUrl).
                addConverterFactory(GsonConverterFactory.create()).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                client(HTTP_CLIENT).
                build().
                create(UploadApi.class);
    }

    public Observable<BindingResult> checkDeviceStatus(BaseUploadData data){
        return api.checkDeviceStatus(data);
    }

    public Observable<RespData> upload(UploadPF300Data data){
        return api.upload(data);
    }

    /**
     * Reads five identity fields from baseUploadData and pairs them with the seven quality-check
     * strings. All twelve are sent as text fields, and the file goes as the "img" part.
     */
    public Observable<RespData> uploadQcBasic(BaseUploadData baseUploadData, String qcGroupNum, String qcImgType,
                                              String qcType, String standardGasNum,String standardGasConcentration,
                                              String standardGasConcentrationUnit, String standardGasExpiryDate,
                                              File img){
        // RequestBody.create with a String calls getBytes on it, so a null from any getter or
        // argument throws NullPointerException here, before any request exists.
        RequestBody appId = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getAppId());
        RequestBody appScript = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getAppScript());
        RequestBody orderId = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getOrderId());
        RequestBody protocolVersion = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getProtocolVersion());
        RequestBody deviceNumber = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getDeviceNumber());
        RequestBody qcGroup = RequestBody.create(MediaType.parse("multipart/form-data"), qcGroupNum);
        RequestBody qcImgTypePart = RequestBody.create(MediaType.parse("multipart/form-data"), qcImgType);
        RequestBody qcTypePart = RequestBody.create(MediaType.parse("multipart/form-data"), qcType);
        RequestBody standardGasNumPart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasNum);
        RequestBody standardGasConcentrationPart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasConcentration);
        RequestBody standardGasConcentrationUnitPart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasConcentrationUnit);
        RequestBody standardGasExpiryDatePart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasExpiryDate);
        // The File is only referenced here. Its bytes are read when the body is written during the
        // request, so a missing or unreadable file surfaces as an error on the Observable rather
        // than at this line.
        RequestBody imgPart = RequestBody.create(MediaType.parse("image/*"), img);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("img", img.getName(), imgPart);
        // The arguments must follow UploadApi.uploadQcBasic's parameter order, because every text
        // part has the same type and a swapped pair would still compile.
        return api.uploadQcBasic(appId,appScript,orderId,protocolVersion,deviceNumber,
                qcGroup,qcImgTypePart,qcTypePart,standardGasNumPart,standardGasConcentrationPart,
                standardGasConcentrationUnitPart,standardGasExpiryDatePart,body);
    }

    /**
     * Unlike uploadQcBasic, this method takes no qcImgType parameter, because the value it sends
     * is fixed.
     */
    public Observable<RespData> uploadQcItems(BaseUploadData baseUploadData, String qcGroupNum,
                                              String qcType, String standardGasNum,String standardGasConcentration,
                                              String standardGasConcentrationUnit, String standardGasExpiryDate,
                                              File startImg, File endImg, List<UploadPF300Data> items){
        RequestBody appId = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getAppId());
        RequestBody appScript = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getAppScript());
        RequestBody orderId = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getOrderId());
        RequestBody protocolVersion = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getProtocolVersion());
        RequestBody deviceNumber = RequestBody.create(MediaType.parse("multipart/form-data"), baseUploadData.getDeviceNumber());
        RequestBody qcGroup = RequestBody.create(MediaType.parse("multipart/form-data"), qcGroupNum);
        // qcImgType is always "3" for this call.
        RequestBody qcImgTypePart = RequestBody.create(MediaType.parse("multipart/form-data"), "3");
        RequestBody qcTypePart = RequestBody.create(MediaType.parse("multipart/form-data"), qcType);
        RequestBody standardGasNumPart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasNum);
        RequestBody standardGasConcentrationPart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasConcentration);
        RequestBody standardGasConcentrationUnitPart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasConcentrationUnit);
        RequestBody standardGasExpiryDatePart = RequestBody.create(MediaType.parse("multipart/form-data"), standardGasExpiryDate);
        RequestBody startImgPart = RequestBody.create(MediaType.parse("image/*"), startImg);
        RequestBody endImgPart = RequestBody.create(MediaType.parse("image/*"), endImg);
        // The field name "startImg" must match the server form field, and the file's own name
        // becomes the upload name.
        MultipartBody.Part startImgBody =
                MultipartBody.Part.createFormData("startImg", startImg.getName(), startImgPart);
        // The same pattern as the start image, under the field name "endImg".
        MultipartBody.Part endImgBody =
                MultipartBody.Part.createFormData("endImg", endImg.getName(), endImgPart);
        // A fresh default Gson serializes the items into one JSON text field, so an empty list
        // sends "[]" and a null list sends "null".
        RequestBody qcItems = RequestBody.create(MediaType.parse("multipart/form-data"), new Gson().toJson(items));
        // Follows the same ordering rule as uploadQcBasic, with the two images and the items
        // appended last.
        return api.uploadQcItems(appId,appScript,orderId,protocolVersion,deviceNumber,
                qcGroup,qcImgTypePart,qcTypePart,standardGasNumPart,standardGasConcentrationPart,
                standardGasConcentrationUnitPart,standardGasExpiryDatePart,startImgBody,endImgBody,
                qcItems);
    }

    /**
     * Rebuilt when the UPLOAD_BASE_URL_KEY setting has changed since the last call.
     */
    public static synchronized UploadService getInstance(){
        // Falls back to BASE_URL when the preference is unset. The synchronized method keeps two
        // threads from each building an instance.
        String url = PreferenceUtils.getString2(AppGlobals.getApplication(), UPLOAD_BASE_URL_KEY, BASE_URL);
        // The comparison is exact string equality, so any textual difference, even a trailing
        // slash, counts as a change.
        if (INSTANCE == null || !INSTANCE.baseUrl.equals(url)) {
            INSTANCE = new UploadService(url);
        }
        return INSTANCE;
    }

    /**
     * Forwards the wrapper unchanged, and it is serialized as the JSON body.
     */
    public Observable<RespData> batchUpload(UploadPF300DataListWrapper dataList){
        return api.batchUpload(dataList);
    }

    /**
     * Takes the same body type as batchUpload, and only the server path differs.
     */
    public Observable<RespData> retryUpload(UploadPF300DataListWrapper dataList){
        return api.retryUpload(dataList);
    }

    /**
     * Posts the object as JSON to the quality-check operate path, with the reply parsed as
     * RespData.
     */
    public Observable<RespData> cancelQc(CancelQcData cancelQcData){
        return api.cancelQc(cancelQcData);
    }
}
