/*
 * Lets a user add a profile picture during onboarding from the camera or the photo library, or
 * skip that step, and then completes sign-up with the profile update API. Each button first asks
 * for a runtime permission and then starts an activity for result. onActivityResult sends both
 * camera and library results through a square UCrop step. The crop output is read back,
 * base64-encoded and passed to updateProfile, which also registers the push token, fills the
 * session and navigates to the main screen. The single cache file created in onAttach is the
 * camera output, the crop destination and the source that is read, so every step overwrites the
 * last.
 */
package ai.zalmeza.employee.prelogin.onboarding

import ai.zalmeza.employee.R
import ai.zalmeza.employee.analytics.ZiraAnalytics
import ai.zalmeza.employee.app.AdminManager
import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.foundation.BaseFragment
import ai.zalmeza.employee.foundation.PushTokenManager
import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.network.UpdateProfileRequest
import ai.zalmeza.employee.network.VerifyOtpResponse
import ai.zalmeza.employee.util.CommonUtils
import ai.zalmeza.employee.util.ValueCoderSessionManagement

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.yalantis.ucrop.UCrop

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.TimeZone

import javax.inject.Inject

class AddPictureFragment: BaseFragment() {
    @Inject lateinit var pushTokenManager: PushTokenManager
    @Inject lateinit var networkApi: NetworkApi
    @Inject lateinit var analytics: ZiraAnalytics
    @Inject lateinit var adminManager: AdminManager
    @Inject lateinit var session: ValueCoderSessionManagement

    /**
     * onActivityResult checks these two codes before UCrop.REQUEST_CROP, so if either matched
     * UCrop's code, the earlier branch would also take the crop result.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_LIBRARY_PICK = 2
    /**
     * Must match a FileProvider authority configured for the app, or getUriForFile in
     * onCameraClick throws.
     */
    val FILE_ACCESS_AUTHORITY = "ai.zalmeza.employee.fileprovider"

    private lateinit var rxPermissions: RxPermissions
    private lateinit var file: File
    /**
     * These four are read lazily from the navigation arguments on first use, which happens inside
     * updateProfile's flatMap on the io thread; missing arguments throw there and end in the error
     * snackbar.
     */
    private val verifiedData: VerifyOtpResponse.Data by lazy { arguments?.let { AddPictureFragmentArgs.fromBundle(it).verifiedData }!! }
    private val password: String by lazy { arguments?.let { AddPictureFragmentArgs.fromBundle(it).password }!! }
    private val updatedFirstName: String by lazy { arguments?.let { AddPictureFragmentArgs.fromBundle(it).updatedFirstName }!! }
    private val updatedLastName: String by lazy { arguments?.let { AddPictureFragmentArgs.fromBundle(it).updatedLastName }!! }

    /**
     * Holds only the permission subscriptions; updateProfile uses AutoDispose instead.
     */
    private val disposableBag = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)

        rxPermissions = RxPermissions(this)
        // Fixed name in the app-private cache, so a new capture or crop replaces the previous
        // picture.
        file = File(context.cacheDir, "profile.jpg")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_add_picture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Compared with false so that a null context or package manager leaves the camera button
        // visible.
        if (context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == false) {
            view.findViewById<MaterialButton>(R.id.picture_from_camera_button).visibility = View.GONE
        }

        view.findViewById<MaterialButton>(R.id.picture_from_camera_button).setOnClickListener { onCameraClick(it) }
        view.findViewById<MaterialButton>(R.id.picture_from_library_button).setOnClickListener { onLibraryClick() }
        view.findViewById<MaterialButton>(R.id.add_picture_skip_button).setOnClickListener { onSkipClick() }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposableBag.dispose()
    }

    //region Image picking/Cropping

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker, camera or crop does nothing, and the user stays on this screen.
        if (resultCode != Activity.RESULT_OK) return

        val output = Uri.fromFile(file)

        if (requestCode == REQUEST_LIBRARY_PICK) {
            // The destination defines where the result of the cropping will be saved.
            data?.data?.let { launchCropActivity(it, output) }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // The camera already wrote into file through EXTRA_OUTPUT, so the crop reads and
            // writes the same path.
            launchCropActivity(output, output)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Runs lazily on the io thread chosen in updateProfile, after UCrop has written the
            // cropped JPEG to file.
            val single = Single.fromCallable { context?.contentResolver?.openInputStream(output)?.buffered()?.use { it.readBytes() } }
                    .map { Base64.encodeToString(it, Base64.NO_WRAP) }
            updateProfile(single)
        }
    }

    private fun onCameraClick(view: View) {
        disposableBag.add(rxPermissions
                .request(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { granted ->
                    if (granted) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        // With no camera app the click does nothing; a detached fragment also ends
                        // the callback through the null package manager.
                        if (intent.resolveActivity(context?.packageManager ?: return@subscribe) != null) {
                            // A content URI lets the external camera app write into this app's
                            // private cache file.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(view.context, FILE_ACCESS_AUTHORITY, file))
                            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
                        }
                    }
                })
    }

    private fun onLibraryClick() {
        disposableBag.add(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { granted ->
                    if (granted) {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        // Normalizing lowercases the MIME type, and the wildcard lets any image
                        // type be picked.
                        intent.setTypeAndNormalize("image/*")

                        startActivityForResult(intent, REQUEST_LIBRARY_PICK)
                    }
                })
    }

    private fun onSkipClick() {
        // An empty string marks a skip; updateProfile then sends an empty picture field instead of
        // a data URI.
        val single = Single.just("")
        updateProfile(single)
    }

    /** Started from this fragment so the crop result is delivered to its onActivityResult */
    private fun launchCropActivity(source: Uri, destination: Uri) {
        // Starting the crop with this fragment sends its result back to onActivityResult as
        // UCrop.REQUEST_CROP.
        val crop = UCrop.of(source, destination)

        val options = UCrop.Options()
        options.setHideBottomControls(true)
        // The 1:1 ratio makes the output square; the circular dimmed layer only masks the preview
        // and does not change the saved image.
        options.withAspectRatio(1f, 1f)
        options.setCircleDimmedLayer(true)
        options.setShowCropGrid(false)
        options.setShowCropFrame(false)

        crop
                .withOptions(options)
                .withMaxResultSize(512, 512)
                .start(requireContext(), this)
    }

    //endregion

    private fun updateProfile(profilePictureBase64: Single<String>) {
        // doFinally dismisses the dialog on success, error or disposal.
        val dialog = CommonUtils.showProgressDialog(context)

        profilePictureBase64
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // The picture becomes a JPEG data URI, or stays empty when skipped. The next
                    // flatMap sends the push token and keeps this response, so a failure in either
                    // call, or a null deviceToken, goes to the error callback. AutoDispose drops
                    // the chain when the fragment reaches the lifecycle end event that matches its
                    // state at subscription.
                    networkApi.updateProfileApi(
                            verifiedData.basic_info.user_token,
                            UpdateProfileRequest(
                                    if (it == "") "" else "data:image/jpeg;base64,$it",
                                    TimeZone.getDefault().id,
                                    "1",
                                    password,
                                    updatedFirstName,
                                    updatedLastName,
                                    "1",
                                    verifiedData.basic_info.phone,
                                    verifiedData.basic_info.email,
                                    verifiedData.basic_info.street_address,
                                    verifiedData.basic_info.apt,
                                    verifiedData.basic_info.state,
                                    verifiedData.basic_info.zip_code,
                                    verifiedData.basic_info.ssn,
                                    session.deviceToken!!,
                                    verifiedData.basic_info.country_id
                            ))
                }
                .flatMap { t -> pushTokenManager.sendToken().map { t } }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dialog.dismiss() }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe({ response ->
                    val data = response.data
                    // A successful call can still carry no data; the server's error message is
                    // shown and navigation does not happen.
                    if (data != null) {
                        analytics.track(ZiraAnalytics.Event.SIGN_UP)

                        // Only store ids are passed on, together with the user id, to refresh
                        // admin status.
                        val stores = data.stores.map { it.store_id }
                        adminManager.updateAdminStatus(data.user_id, stores)

                        // The password comes from the navigation arguments, not from the response.
                        session.setUserData(
                                data.user_id,
                                data.first_name,
                                data.last_name,
                                data.phone,
                                data.email,
                                data.data_updated,
                                data.apt,
                                data.street_address,
                                data.state,
                                data.zip_code,
                                data.ssn,
                                data.profile_pic,
                                password,
                                data.country_name,
                                data.country_id
                        )
                        // Navigation happens only after the session and admin status are updated,
                        // so the main screen finds the user data already stored.
                        findNavController().navigate(AddPictureFragmentDirections.onboardingAddPictureToMain())
                    } else {
                        CommonUtils.showSnackbar(view, response.error?.message)
                    }
                }, { throwable ->
                    CommonUtils.showSnackBar(view, throwable.message)
                })
    }
}
