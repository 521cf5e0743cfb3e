/*
 * Declares the upload server's HTTP interface for Retrofit. Five POST calls send a single object
 * as the JSON body, and two multipart calls send quality-check form fields together with images.
 * Each returns an Observable of the server's parsed reply. UploadService wraps these calls and
 * builds the multipart parts for them.
 */
package cn.com.bravitia.app.network;

import cn.com.bravitia.app.entry.BaseUploadData;
import cn.com.bravitia.app.entry.BindingResult;
import cn.com.bravitia.app.entry.CancelQcData;
import cn.com.bravitia.app.entry.RespData;
import cn.com.bravitia.app.entry.UploadPF300Data;
import cn.com.bravitia.app.entry.UploadPF300DataListWrapper;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {
    /**
     * The relative path has no leading '/', so Retrofit appends it to the base URL's path instead
     * of replacing that path.
     */
    @POST("access/api/device/status")
    Observable<BindingResult> checkDeviceStatus(@Body BaseUploadData data);

    /**
     * The body object is serialized to JSON by the converter set on the Retrofit builder.
     */
    @POST("access/api/upload")
    Observable<RespData> upload(@Body UploadPF300Data data);

    /**
     * Takes the same wrapper type as batchUpload, and only the server path differs.
     */
    @POST("access/api/retry/upload")
    Observable<RespData> retryUpload(@Body UploadPF300DataListWrapper data);

    @POST("access/api/batch/upload")
    Observable<RespData> batchUpload(@Body UploadPF300DataListWrapper data);

    /**
     * The reply is parsed into the same RespData type as the upload calls.
     */
    @POST("qc/api/operate")
    Observable<RespData> cancelQc(@Body CancelQcData cancelQcData);

    @Multipart
    @POST("qc/api/upload/qc/basic")
    Observable<RespData> uploadQcBasic(@Part("appId") RequestBody appId,
                                    @Part("appScript") RequestBody appScript,
                                    @Part("orderId") RequestBody orderId,
                                    @Part("protocolVersion") RequestBody protocolVersion,
                                    @Part("deviceNumber") RequestBody deviceNumber,
                                    @Part("qcGroupNum") RequestBody qcGroupNum,
                                    @Part("qcImgType") RequestBody qcImgType,
                                    @Part("qcType") RequestBody qcType,
                                    @Part("standardGasNum") RequestBody standardGasNum,
                                    @Part("standardGasConcentration") RequestBody standardGasConcentration,
                                    @Part("standardGasConcentrationUnit") RequestBody standardGasConcentrationUnit,
                                    @Part("standardGasExpiryDate") RequestBody expiryDate,
    @Part MultipartBody.Part img);

    /**
     * Sends the same twelve text fields as uploadQcBasic, then two image parts and an items field,
     * in this order in the request body.
     */
    @Multipart
    @POST("qc/api/upload/qc/items")
    Observable<RespData> uploadQcItems(@Part("appId") RequestBody appId,
                                    @Part("appScript") RequestBody appScript,
                                    @Part("orderId") RequestBody orderId,
                                    @Part("protocolVersion") RequestBody protocolVersion,
                                    @Part("deviceNumber") RequestBody deviceNumber,
                                    @Part("qcGroupNum") RequestBody qcGroupNum,
                                    @Part("qcImgType") RequestBody qcImgType,
                                    @Part("qcType") RequestBody qcType,
                                    @Part("standardGasNum") RequestBody standardGasNum,
                                    @Part("standardGasConcentration") RequestBody standardGasConcentration,
                                    @Part("standardGasConcentrationUnit") RequestBody standardGasConcentrationUnit,
                                    @Part("standardGasExpiryDate") RequestBody expiryDate,
                                    @Part MultipartBody.Part startImg,
                                    @Part MultipartBody.Part endImg,
                                    @Part("items") RequestBody items);
}
