/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds an implementation at runtime.
 * Each method is a Kotlin suspend function seen from Java: the trailing Continuation receives the
 * decoded response, and the Object return is either that result or the coroutine suspension
 * marker. Account creation and login send form fields. The location lookups take the id of the
 * enclosing area in their path. The remaining calls carry a caller-supplied Authorization header
 * value, which is sent as given.
 */
package com.lorvaria.citizens.data.api;

import com.lorvaria.citizens.data.api.response.CityResponseItem;
import com.lorvaria.citizens.data.api.response.DeviceInfoRequestBody;
import com.lorvaria.citizens.data.api.response.DeviceInfoResponse;
import com.lorvaria.citizens.data.api.response.DistrictResponseItem;
import com.lorvaria.citizens.data.api.response.LoginResponse;
import com.lorvaria.citizens.data.api.response.OtpBody;
import com.lorvaria.citizens.data.api.response.PasswordResponse;
import com.lorvaria.citizens.data.api.response.PinResponse;
import com.lorvaria.citizens.data.api.response.ProfileResponse;
import com.lorvaria.citizens.data.api.response.ProvinceResponseItem;
import com.lorvaria.citizens.data.api.response.QrCodeResponse;
import com.lorvaria.citizens.data.api.response.RegisterResponse;
import com.lorvaria.citizens.data.api.response.SubDistrictResponseItem;
import com.lorvaria.citizens.data.api.response.TransactionHistoryResponse;
import com.lorvaria.citizens.data.api.response.GalveDorResponse;
import com.lorvaria.citizens.data.api.response.UpdateProfileResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Form-encoded: Retrofit sends the fields as an application/x-www-form-urlencoded body, in
     * parameter order.
     */
    @FormUrlEncoded
    @POST("api/login")
    Object loginAccount(
            @Field("email") String email,
            @Field("password") String password,
            Continuation<? super LoginResponse> continuation
    );

    @FormUrlEncoded
    @POST("api/register")
    Object registerAccount(
            @Field("name") String name,
            @Field("id_role") String idRole,
            @Field("no_hp") String phone,
            @Field("email") String email,
            @Field("password") String password,
            @Field("confirm_password") String confirmPassword,
            Continuation<? super RegisterResponse> continuation
    );

    /**
     * Posts to the same path as registerAccount but sends no phone or password fields, and decodes
     * the reply as LoginResponse rather than RegisterResponse.
     */
    @FormUrlEncoded
    @POST("api/register")
    Object registerAccountWithGoogle(
            @Field("name") String name,
            @Field("id_role") String idRole,
            @Field("email") String email,
            Continuation<? super LoginResponse> continuation
    );

    /**
     * A null email leaves the query parameter out entirely instead of sending an empty one.
     */
    @GET("api/email/password/reset")
    Object forgetPassword(
            @Query("email") String email,
            Continuation<? super PasswordResponse> continuation
    );

    @GET("api/location/provinsi")
    Object getProvinceData(
            Continuation<? super List<ProvinceResponseItem>> continuation
    );

    /**
     * The int id replaces the path placeholder, so provinceId 12 requests api/location/kota/12
     * relative to the base URL.
     */
    @GET("api/location/kota/{idProvince}")
    Object getCityData(
            @Path("idProvince") int provinceId,
            Continuation<? super List<CityResponseItem>> continuation
    );

    @GET("api/location/kecamatan/{idKabKota}")
    Object getDistrictData(
            @Path("idKabKota") int cityId,
            Continuation<? super List<DistrictResponseItem>> continuation
    );

    @GET("api/location/desa/{idDistrict}")
    Object getSubDistrictData(
            @Path("idDistrict") int districtId,
            Continuation<? super List<SubDistrictResponseItem>> continuation
    );

    /**
     * The device info object becomes the whole request body, serialised by the converter
     * configured on the Retrofit instance.
     */
    @POST("api/user-device")
    Object postUserDeviceInfo(
            @Header("Authorization") String token,
            @Body DeviceInfoRequestBody deviceInfo,
            Continuation<? super DeviceInfoResponse> continuation
    );

    @FormUrlEncoded
    @POST("api/buat-pin")
    Object createPin(
            @Header("Authorization") String token,
            @Field("pin") String pin,
            @Field("confirm_pin") String confirmPin,
            Continuation<? super PinResponse> continuation
    );

    @FormUrlEncoded
    @POST("api/login-pin")
    Object loginPin(
            @Header("Authorization") String token,
            @Field("pin") String pin,
            Continuation<? super PinResponse> continuation
    );

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment the base URL carries, unlike the relative paths elsewhere in this interface.
     */
    @GET("/api/pin/reset/otp-request")
    Object sendOtpForgetPin(
            @Header("Authorization") String token,
            Continuation<? super PinResponse> continuation
    );

    /**
     * Also resolved from the host root; the OtpBody is serialised by the converter as the entire
     * body.
     */
    @POST("/api/pin/reset/otp-confirm")
    Object verificationOtpForgetPin(
            @Header("Authorization") String token,
            @Body OtpBody otp,
            Continuation<? super PinResponse> continuation
    );

    @FormUrlEncoded
    @POST("api/verifikasi-akun-lupa-pin")
    Object verificationForgetPin(
            @Header("Authorization") String token,
            @Field("email") String email,
            @Field("nik") String nik,
            Continuation<? super PinResponse> continuation
    );

    @FormUrlEncoded
    @POST("api/lupa-pin")
    Object resetPin(
            @Header("Authorization") String token,
            @Field("pin") String pin,
            @Field("confirm_pin") String confirmPin,
            Continuation<? super PinResponse> continuation
    );

    /**
     * search goes into the query string, and a null value omits the parameter.
     */
    @GET("api/list-bank-sampah")
    Object getGalveDorList(
            @Header("Authorization") String token,
            @Query("search") String search,
            Continuation<? super GalveDorResponse> continuation
    );

    @GET("api/qrcode-citizens")
    Object getQrCode(
            @Header("Authorization") String token,
            Continuation<? super QrCodeResponse> continuation
    );

    /**
     * userId fills a path segment and is URL-encoded; Retrofit rejects a null value with
     * IllegalArgumentException.
     */
    @GET("api/get-profile-citizens/{userId}")
    Object fetchUserprofile(
            @Header("Authorization") String token,
            @Path("userId") String userId,
            Continuation<? super ProfileResponse> continuation
    );

    /**
     * Multipart request: each RequestBody becomes a part named by its annotation, while photoFile,
     * a prebuilt MultipartBody.Part, is added as is with its own headers.
     */
    @Multipart
    @POST("api/profile-citizens/{userId}")
    Object updateUserProfile(
            @Header("Authorization") String token,
            @Path("userId") String userId,
            @Part("tipe") RequestBody type,
            @Part("name") RequestBody name,
            @Part("tempat_lahir") RequestBody birthPlace,
            @Part("tanggal_lahir") RequestBody birthDate,
            @Part("jenis_kelamin") RequestBody gender,
            @Part("email") RequestBody email,
            @Part("no_hp") RequestBody phone,
            @Part("id_role") RequestBody idRole,
            @Part MultipartBody.Part photoFile,
            Continuation<? super UpdateProfileResponse> continuation
    );

    /**
     * page is a primitive, so it is always sent; for example, page 2 appends page=2 after the
     * jenis and tanggal parameters, each of which is dropped when null.
     */
    @GET("api/riwayat-transaksi-bank-sampah")
    Object fetchTransactionHistory(
            @Header("Authorization") String token,
            @Query("jenis") String action,
            @Query("tanggal") String date,
            @Query("page") int page,
            Continuation<? super TransactionHistoryResponse> continuation
    );

    /**
     * Singleton holder reached through COMPANION; its private constructor keeps INSTANCE the only
     * object of this class.
     */
    final class Companion {
        private static final String AUTHORIZATION = "Authorization";

        static final ApiService.Companion INSTANCE = new ApiService.Companion();

        private Companion() {
        }
    }

    /**
     * Interface fields are implicitly public static final, so ApiService.COMPANION is a constant
     * reference to the single Companion instance.
     */
    ApiService.Companion COMPANION = ApiService.Companion.INSTANCE;
}
