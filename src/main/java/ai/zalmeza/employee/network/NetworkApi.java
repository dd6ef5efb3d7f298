/*
 * Declares the server's HTTP endpoints for Retrofit, which builds the implementation. Each method
 * maps to one request, and its Single either emits the parsed response once or fails with the HTTP
 * or I/O error. NetworkClient implements the same interface and forwards every call to an inner
 * instance, adding session handling, retries and connectivity checks. Arguments marked @Body are
 * serialized into the request body by whatever converter the Retrofit instance is built with.
 */
package ai.zalmeza.employee.network;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkApi {

  /**
   * Returns the user id and token that NetworkClient stores as the session. No Authorization
   * header is declared for this call.
   */
  @POST("/api/v2/login")
  Single<LoginResponse> login(@Body LoginRequest loginRequest);

  @GET("/api/user_info")
  Single<UserInfoResponse> userInfo();

  @POST("/api/v2/send_otp")
  Single<SendOtpResponse> sendOtpApi(@Body SendOtpRequest otpRequest);

  @POST("/api/v2/verify_user_phone_otp")
  Single<VerifyOtpResponse> verifyOtpApi(@Body VerifyOtpRequest verifyOtpRequest);

  /**
   * Overload that sends an explicit Authorization header. The value is sent exactly as given, so
   * the caller must include any scheme prefix such as Bearer.
   */
  @POST("/api/v2/update_profile")
  Single<UpdateProfileResponse> updateProfileApi(
      @Header("Authorization") String authorization,
      @Body UpdateProfileRequest loginRequest
  );

  /**
   * Same endpoint with no Authorization header declared, so any credential must be supplied
   * elsewhere by the HTTP client.
   */
  @POST("/api/v2/update_profile")
  Single<UpdateProfileResponse> updateProfileApi(@Body UpdateProfileRequest loginRequest);

  @POST("/api/v2/forgot_password")
  Single<ForgotPasswordResponse> forgotPasswordApi(@Body ForgotPasswordRequest forgotPasswordRequest);

  @GET("/api/v2/broadcasts")
  Single<BroadcastResponse> broadcasts();

  @GET("/api/account_page_summary")
  Single<AccountPageSummaryResponse> accountPageSummary();

  @POST("/api/v2/add_leave_request")
  Single<RequestTimeoffResponse> requestTimeoff(@Body RequestTimeoffRequest requestTimeoff);

  @POST("/api/v2/cancel_leave_request")
  Single<CancelTimeOffResponse> cancelTimeoff(@Body CancelTimeoffRequest cancelTimeoffRequest);

  @GET("/api/v2/my_stats")
  Single<MyStatsResponse> myStats();

  @POST("/api/v2/check_in")
  Single<CheckInResponse> checkIn(@Body CheckInRequest checkInRequest);

  @POST("/api/v2/check_out")
  Single<CheckOutResponse> checkOut(@Body CheckOutRequest checkOutRequest);

  @POST("/api/v2/shift_break")
  Single<ShiftBreakResponse> shiftBreak(@Body ShiftBreakRequest shiftBreak);

  @POST("/api/v2/shift_detail")
  Single<ShiftDetailResponse> shiftDetail(@Body ShiftDetailRequest shiftDetail);

  @POST("/api/v2/release_shift")
  Single<ReleaseShiftResponse> releaseShift(@Body ReleaseShiftRequest releaseShift);

  @POST("/api/v2/shift_by_date")
  Single<ShiftsByDateResponse> shiftsByDate(@Body ShiftsByDateRequest shiftByDateRequest);

  /**
   * Retrofit resolves a path without a leading slash, as here, relative to the base URL's path,
   * while a path that starts with a slash replaces that path. Both forms give the same URL when
   * the base URL has no path.
   */
  @POST("api/v3/claim_shift")
  Single<ClaimShiftResponse> claimShift(@Body ClaimShiftRequest claimShiftRequest);

  @POST("/api/v3/dashboard")
  Single<DashboardResponse> dashboardV2Api(@Body DashboardRequest dashboardRequest);

  /**
   * Takes no body or parameters, so the user is identified only by whatever credentials the client
   * attaches.
   */
  @POST("/api/v2/logout")
  Single<LogoutResponse> logout();

  @POST("/api/v2/calendar_slot")
  Single<MonthCalendarSlotResponse> monthlyCalendarSlot(@Body CalendarSlotRequest
      calendarSlotRequest);

  @POST("/api/v2/set_preferences")
  Single<SetTimePreferencesResponse> setTimePreference(@Body TimePreferences timePreferences);

  @GET("/api/v2/get_preferences")
  Single<GetTimePreferencesResponse> getTimePreferences();

  @POST("/api/push_token")
  Single<PushTokenResponse> uploadPushToken(@Body UploadPushTokenRequest uploadPushTokenRequest);

  /**
   * Retrofit substitutes the token into the path and URL-encodes it. A null token is rejected with
   * an IllegalArgumentException before any request is sent.
   */
  @DELETE("/api/push_token/{token}")
  Single<PushTokenResponse> deletePushToken(@Path("token") String token);

  @POST("/api/task")
  Single<UpdateTaskResponse> updateTask(@Body UpdateTaskRequest updateTask);

  @POST("/api/v3/earnings")
  Single<EarningsResponse> earnings(@Body EarningsRequest earningsRequest);

  @POST("/api/web/shift/create_unscheduled")
  Single<CreateUnscheduledResponse> createUnscheduled(@Body CreateUnscheduledRequest
      createUnscheduledRequest);

  @POST("/api/v2/job_code")
  Single<JobCodeResponse> jobCode(@Body JobCodeRequest jobCodeRequest);

  @GET("/api/performance/{user_id}")
  Single<PerformanceResponse> getPerformance(@Path("user_id") String userId);

  @POST("api/v3/leave_request")
  Single<RequestLeaveResponse> requestLeave(@Body RequestLeaveRequest requestLeave);

  @DELETE("api/v3/leave_request/{leave_id}")
  Single<DeleteLeaveResponse> deleteLeave(@Path("leave_id") String leaveId);

  @POST("api/custom_field")
  Single<CustomFieldResponse> customField(@Body CustomFieldRequest customFieldRequest);

  /**
   * The fixed Content-Type marks the body as raw bytes. suffix is sent as a query parameter, and
   * Retrofit leaves it out of the URL when it is null.
   */
  @Headers("Content-Type: application/octet-stream")
  @POST("api/web/common/upload_file")
  Single<UploadFileResponse> uploadFile(@Query("suffix") String suffix, @Body RequestBody body);

  @POST("/api/v3/calendar")
  Single<CalendarResponse> calendar(@Body CalendarRequest calendarRequest);
}
