/*
 * Wraps another NetworkApi and forwards each call to it. Every call except login goes through
 * decorateNetworkApi. That method checks connectivity once, retries some HTTP errors with growing
 * waits, runs the request on the IO scheduler and reports failures to Crashlytics. Login and the
 * token-taking profile update write the returned user into SessionStore and the Flutter
 * preferences. Logout clears both, plus the Intercom user, whatever the outcome, and calendar
 * marks unassigned slots as open before callers see them. All of these side effects sit in Rx
 * callbacks, so they happen only once the caller subscribes.
 */
package ai.zalmeza.employee.network;

import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.NetworkConnectivity;
import ai.zalmeza.employee.foundation.SessionStore;

import android.net.NetworkInfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.intercom.android.sdk.Intercom;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.RequestBody;

import retrofit2.HttpException;

public class NetworkClient implements NetworkApi {

  /**
   * The inner API whose Singles this class decorates. Each retry resubscribes to the same Single,
   * which sends the request again.
   */
  private final NetworkApi networkApi;
  private final SessionStore sessionStore;
  private final NetworkConnectivity networkConnectivity;
  private final FlutterSharedPreferencesManager flutterSharedPreferencesManager;

  public NetworkClient(
      NetworkApi networkApi,
      SessionStore sessionStore,
      NetworkConnectivity networkConnectivity,
      FlutterSharedPreferencesManager flutterSharedPreferencesManager
  ) {
    this.networkApi = networkApi;
    this.sessionStore = sessionStore;
    this.networkConnectivity = networkConnectivity;
    this.flutterSharedPreferencesManager = flutterSharedPreferencesManager;
  }

  @Override
  public Single<LoginResponse> login(LoginRequest loginRequest) {
    // Bypasses decorateNetworkApi, so login has no connectivity check, no retry and no Crashlytics
    // report, only the IO scheduler. The session is saved only when the response carries data, so
    // a successful reply without data leaves any previous session in place.
    return networkApi.login(loginRequest)
        .subscribeOn(Schedulers.io())
        .doOnSuccess(response -> {
          UserData data = response.getData();
          if (data != null) {
            sessionStore.setSession(
                data.getUser_id(),
                data.getUser_token(),
                data.getChat(),
                data.getPin()
            );
            flutterSharedPreferencesManager.setFlutterSession(data.getUser_id(), data.getUser_token());
          }
        });
  }

  @Override
  public Single<UserInfoResponse> userInfo() {
    return decorateNetworkApi(networkApi.userInfo());
  }

  @Override
  public Single<SendOtpResponse> sendOtpApi(SendOtpRequest otpRequest) {
    return decorateNetworkApi(networkApi.sendOtpApi(otpRequest));
  }

  @Override
  public Single<VerifyOtpResponse> verifyOtpApi(VerifyOtpRequest verifyOtpRequest) {
    return decorateNetworkApi(networkApi.verifyOtpApi(verifyOtpRequest));
  }

  @Override
  public Single<UpdateProfileResponse> updateProfileApi(
      String authorization,
      UpdateProfileRequest loginRequest
  ) {
    // The Bearer prefix is added here, so callers pass the bare token, and the bare token, not the
    // header value, is what gets stored. doOnSuccess sits after the retries, so the session is
    // written once, after the final successful attempt.
    return decorateNetworkApi(networkApi.updateProfileApi("Bearer " + authorization, loginRequest))
        .doOnSuccess(response -> {
          UserData data = response.getData();
          if (data != null) {
            sessionStore.setSession(
                data.getUser_id(),
                authorization,
                data.getChat(),
                data.getPin()
            );
            // A sign-up is a login, so the offline module gets the session as after login.
            flutterSharedPreferencesManager.setFlutterSession(data.getUser_id(), authorization);
          }
        });
  }

  @Override
  public Single<UpdateProfileResponse> updateProfileApi(UpdateProfileRequest loginRequest) {
    // Unlike the overload above, this one leaves the stored session untouched.
    return decorateNetworkApi(networkApi.updateProfileApi(loginRequest));
  }

  @Override
  public Single<ForgotPasswordResponse> forgotPasswordApi(ForgotPasswordRequest forgotPasswordRequest) {
    return decorateNetworkApi(networkApi.forgotPasswordApi(forgotPasswordRequest));
  }

  @Override
  public Single<BroadcastResponse> broadcasts() {
    return decorateNetworkApi(networkApi.broadcasts());
  }

  @Override
  public Single<AccountPageSummaryResponse> accountPageSummary() {
    return decorateNetworkApi(networkApi.accountPageSummary());
  }

  @Override
  public Single<RequestTimeoffResponse> requestTimeoff(RequestTimeoffRequest requestTimeoff) {
    return decorateNetworkApi(networkApi.requestTimeoff(requestTimeoff));
  }

  @Override
  public Single<CancelTimeOffResponse> cancelTimeoff(CancelTimeoffRequest cancelTimeoffRequest) {
    return decorateNetworkApi(networkApi.cancelTimeoff(cancelTimeoffRequest));
  }

  @Override
  public Single<MyStatsResponse> myStats() {
    return decorateNetworkApi(networkApi.myStats());
  }

  @Override
  public Single<CheckInResponse> checkIn(CheckInRequest checkInRequest) {
    return decorateNetworkApi(networkApi.checkIn(checkInRequest));
  }

  @Override
  public Single<CheckOutResponse> checkOut(CheckOutRequest checkOutRequest) {
    return decorateNetworkApi(networkApi.checkOut(checkOutRequest));
  }

  @Override
  public Single<ShiftBreakResponse> shiftBreak(ShiftBreakRequest shiftBreak) {
    return decorateNetworkApi(networkApi.shiftBreak(shiftBreak));
  }

  @Override
  public Single<ShiftDetailResponse> shiftDetail(ShiftDetailRequest shiftDetail) {
    return decorateNetworkApi(networkApi.shiftDetail(shiftDetail));
  }

  @Override
  public Single<ReleaseShiftResponse> releaseShift(ReleaseShiftRequest releaseShift) {
    return decorateNetworkApi(networkApi.releaseShift(releaseShift));
  }

  @Override
  public Single<ShiftsByDateResponse> shiftsByDate(ShiftsByDateRequest shiftByDateRequest) {
    return decorateNetworkApi(networkApi.shiftsByDate(shiftByDateRequest));
  }

  @Override
  public Single<ClaimShiftResponse> claimShift(ClaimShiftRequest claimShiftRequest) {
    return decorateNetworkApi(networkApi.claimShift(claimShiftRequest));
  }

  @Override
  public Single<DashboardResponse> dashboardV2Api(DashboardRequest dashboardRequest) {
    return decorateNetworkApi(networkApi.dashboardV2Api(dashboardRequest));
  }

  @Override
  public Single<LogoutResponse> logout() {
    // doFinally runs on success, on error and on disposal. The local session, the Flutter session
    // and the Intercom user are therefore cleared even when the server call fails or the device is
    // offline. The clearing runs after the terminal event reaches the subscriber, so the
    // subscriber's own callback still sees the old session.
    return decorateNetworkApi(networkApi.logout())
        .doFinally(() -> {
          sessionStore.clearSession();
          flutterSharedPreferencesManager.clearSignOut();
          Intercom.client().logout();
        });
  }

  @Override
  public Single<MonthCalendarSlotResponse> monthlyCalendarSlot(CalendarSlotRequest
      calendarSlotRequest) {
    return decorateNetworkApi(networkApi.monthlyCalendarSlot(calendarSlotRequest));
  }

  @Override
  public Single<SetTimePreferencesResponse> setTimePreference(TimePreferences timePreferences) {
    return decorateNetworkApi(networkApi.setTimePreference(timePreferences));
  }

  @Override
  public Single<GetTimePreferencesResponse> getTimePreferences() {
    return decorateNetworkApi(networkApi.getTimePreferences());
  }

  @Override
  public Single<PushTokenResponse> uploadPushToken(UploadPushTokenRequest uploadPushTokenRequest) {
    return decorateNetworkApi(networkApi.uploadPushToken(uploadPushTokenRequest));
  }

  @Override
  public Single<PushTokenResponse> deletePushToken(String token) {
    return decorateNetworkApi(networkApi.deletePushToken(token));
  }

  @Override
  public Single<UpdateTaskResponse> updateTask(UpdateTaskRequest updateTask) {
    return decorateNetworkApi(networkApi.updateTask(updateTask));
  }

  @Override
  public Single<EarningsResponse> earnings(EarningsRequest earningsRequest) {
    return decorateNetworkApi(networkApi.earnings(earningsRequest));
  }

  @Override
  public Single<CreateUnscheduledResponse> createUnscheduled(
      CreateUnscheduledRequest createUnscheduledRequest
  ) {
    return decorateNetworkApi(networkApi.createUnscheduled(createUnscheduledRequest));
  }

  @Override
  public Single<JobCodeResponse> jobCode(JobCodeRequest jobCodeRequest) {
    return decorateNetworkApi(networkApi.jobCode(jobCodeRequest));
  }

  @Override
  public Single<PerformanceResponse> getPerformance(String userId) {
    return decorateNetworkApi(networkApi.getPerformance(userId));
  }

  @Override
  public Single<RequestLeaveResponse> requestLeave(RequestLeaveRequest requestLeave) {
    return decorateNetworkApi(networkApi.requestLeave(requestLeave));
  }

  @Override
  public Single<DeleteLeaveResponse> deleteLeave(String leaveId) {
    return decorateNetworkApi(networkApi.deleteLeave(leaveId));
  }

  @Override
  public Single<CustomFieldResponse> customField(CustomFieldRequest customFieldRequest) {
    return decorateNetworkApi(networkApi.customField(customFieldRequest));
  }

  @Override
  public Single<UploadFileResponse> uploadFile(String suffix, RequestBody body) {
    return decorateNetworkApi(networkApi.uploadFile(suffix, body));
  }

  @Override
  public Single<CalendarResponse> calendar(CalendarRequest calendarRequest) {
    // The map comes after the retries, so only a successful response is changed. Every unassigned
    // slot has its status set to OPEN in place, and a response with null data passes through
    // unchanged.
    return decorateNetworkApi(networkApi.calendar(calendarRequest))
        .map(r -> {
          if (r.getData() != null) {
            for (CalendarShiftSlot slot: r.getData().getUnassigned()) {
              slot.setStatus(CalendarShiftStatus.OPEN);
            }
          }
          return r;
        });
  }

  /**
   * Adds the connectivity check, retries, IO scheduler and Crashlytics reporting to a request
   * Single. The result is cold: nothing is sent until it is subscribed, and each subscription runs
   * the whole chain again.
   */
  private <T> Single<T> decorateNetworkApi(Single<T> networkApiSingle) {
    // Retries HTTP errors with exponential backoff, except for 400/404/405/500.
    Single<T> retriedSingle = networkApiSingle
        .retryWhen(
            flowable -> {
              // Created inside the retryWhen function, so every subscription gets its own counter,
              // starting at -1.
              final AtomicInteger retryCount = new AtomicInteger(-1);
              Predicate<Throwable> retry = throwable -> {
                    if (throwable instanceof HttpException) {
                      HttpException httpException = (HttpException) throwable;
                      switch (httpException.code()) {
                        case 400:
                        case 500:
                        case 404:
                        case 405:
                          return false;
                      }
                    }
                    // getAndIncrement is reached only for retryable HTTP errors, so
                    // 400/404/405/500 and non-HTTP errors such as timeouts fail at once without
                    // moving the counter. On the first four retryable failures the counter reads
                    // -1, 0, 1 and 2 and the test returns true. The timer then reads the
                    // incremented value, giving waits of 1, 2, 4 and 8 seconds. The fifth failure
                    // reads 3 and is passed on, so a call makes at most five attempts.
                    return throwable instanceof HttpException && retryCount.getAndIncrement() != 3;
                  };
              // A failure that is not retried is passed on as it is, so callers and Crashlytics
              // see the HTTP or network error itself.
              return flowable
                  .flatMap(throwable -> retry.test(throwable)
                      ? Flowable.timer((long) Math.pow(2, retryCount.get()), TimeUnit.SECONDS)
                      : Flowable.error(throwable)
                  );
            }
        );
    // Only the first connectivity state emitted is used, so a connection lost during the retries
    // is never rechecked. If the updates stream ends without emitting, firstOrError fails with
    // NoSuchElementException, which is then reported to Crashlytics.
    return networkConnectivity
        .updates()
        .firstOrError()
        .flatMap(connectivity -> {
          // Any state other than CONNECTED, including CONNECTING, fails at once without sending
          // the request.
          if (connectivity.state() == NetworkInfo.State.CONNECTED) {
            return retriedSingle;
          } else {
            return Single.error(new NetworkNotConnectedException("No network connection."));
          }
        })
        .subscribeOn(Schedulers.io())
        .doOnError(e -> {
          // doOnError sits outside the retries, so a failed call is recorded once, with its final
          // error. The offline error raised above is skipped.
          if (!(e instanceof  NetworkNotConnectedException)) {
            FirebaseCrashlytics.getInstance().recordException(e);

          }
        });
  }

}
