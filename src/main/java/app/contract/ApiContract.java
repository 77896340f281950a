/*
 * Declares the license server's two POST calls, each sending its values as query parameters and
 * expecting no response body.
 */
package app.contract;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The license server's Retrofit interface.
 */
public interface ApiContract {
    @POST("send-otp")
    Call<Void> sendOtp(@Query("phone") String phone, @Query("device_id") String deviceId);

    @POST("verify-otp")
    Call<Void> verifyOtp(@Query("phone") String phone, @Query("otp") String otp, @Query("device_id") String deviceId);
}
