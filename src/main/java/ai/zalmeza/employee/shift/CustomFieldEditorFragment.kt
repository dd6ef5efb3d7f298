/*
 * Shows a full-screen dialog that edits one custom field value in one of three modes (text, image
 * or signature), chosen by boolean arguments set in the companion factories. Text is handed
 * straight to the save listener. Images from the gallery or camera go through a cropper into a
 * single cache file, and a drawn signature is written as a JPEG to that same file; the file is
 * then uploaded and the returned URL is passed to the listener. imageUrl holds the latest saved or
 * removed image URL and drives which bottom buttons are shown. The caller must set the save
 * listener before any save or upload can complete.
 */
package ai.zalmeza.employee.shift

import ai.zalmeza.employee.R
import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.util.CommonUtils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.yalantis.ucrop.UCrop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class CustomFieldEditorFragment : DialogFragment() {
    /**
     * Built in onAttach so that permission requests are tied to this fragment; onLibraryClick and
     * onCameraClick use it.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds only the permission-request subscriptions, which are cleared in onDestroyView; the
     * upload is disposed through AutoDispose instead.
     */
    private val disposableBag = CompositeDisposable()
    interface OnSaveClickListener {
        fun onSaveClick(value : String?, now : Long?)
    }

    /**
     * Filled by the application component in onAttach, so it can only be used after the fragment
     * is attached.
     */
    @Inject
    lateinit var networkApi: NetworkApi

    /**
     * lateinit with no default, so a save or a finished upload before setSaveClickListener is
     * called throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnSaveClickListener: OnSaveClickListener

    /**
     * One cache file shared by every image path: camera output, crop destination, signature JPEG
     * and upload source. Each new capture or signature overwrites the previous contents.
     */
    private lateinit var file: File

    /**
     * The two request codes let onActivityResult tell a camera result from a gallery pick; the
     * cropper reports with its own code, UCrop.REQUEST_CROP.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_LIBRARY_PICK = 2
    /**
     * FileProvider.getUriForFile throws if no provider is configured with this authority, so it
     * must match the app's declared file provider.
     */
    val FILE_ACCESS_AUTHORITY = "ai.zalmeza.employee.fileprovider"

    /**
     * Three states: null means no image has been uploaded or removed in this session, empty means
     * the user removed the image, and non-empty is an uploaded URL. updateButtonVisibility maps
     * each state to button visibility.
     */
    private var imageUrl: String? = null

    /**
     * Title, value and save-button label read the arguments null-safely. For the image and
     * signature factories, saveButton is 0 because no label is stored, but only the text mode
     * reads it.
     */
    private val title by lazy { arguments?.getString(ARG_TITLE) }
    private val value by lazy { arguments?.getString(ARG_VALUE) }
    private val saveButton by lazy { arguments?.getInt(ARG_SAVE_BUTTON) }
    /**
     * The mode flags use requireArguments, so the fragment has to be built through one of the
     * companion factories.
     */
    private val showStringEditor by lazy { requireArguments().getBoolean(ARG_SHOW_STRING_EDITOR) }
    private val showImageEditor by lazy { requireArguments().getBoolean(ARG_SHOW_IMAGE_EDITOR) }
    private val showSignatureDialog by lazy { requireArguments().getBoolean(ARG_SHOW_SIGNATURE_EDITOR) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
        rxPermissions = RxPermissions(this)
        file = File(context.cacheDir, "custom_fields.jpg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onViewCreated.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light)
    }

    override fun onResume() {
        super.onResume()
        // The signature pad is shown in landscape; onDestroyView sets the activity back to
        // portrait.
        if (showSignatureDialog) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Every image result targets the cache file: a gallery pick is cropped from its own URI
        // into the file, and a camera photo, already written to the file through EXTRA_OUTPUT, is
        // cropped in place.
        val uri = Uri.fromFile(file)
        if (requestCode == REQUEST_LIBRARY_PICK) {
            // A gallery result with no data URI is ignored.
            val sourceUri: Uri = imageReturnedIntent?.data ?: return
            launchCropActivity(sourceUri, uri)
        }
        else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            launchCropActivity(uri, uri)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The crop has written its output to the file, so the file is uploaded now.
            makeUploadFileRequest()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.fragment_custom_field_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN keeps the input field visible above the keyboard without resizing the dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requireView().findViewById<ImageButton>(R.id.customFieldEditorCancelButton).setOnClickListener {
            dismiss()
        }
        title?.let {
            requireView().findViewById<TextView>(R.id.customFieldEditorTitle).text = it
        }
        // The upload button starts hidden in every mode. Only updateButtonVisibility shows it,
        // once imageUrl is no longer null.
        requireView().findViewById<MaterialButton>(R.id.customFieldBottomUploadImageButton).visibility = View.GONE
        // Modes are checked in order text, image, signature, so if more than one flag were set,
        // only the first would apply. The factories always set exactly one.
        if (showStringEditor) {
            // imageUrl is still null here, so this call hides both image buttons.
            updateButtonVisibility()
            requireView().findViewById<LinearLayout>(R.id.customFieldStringEditor).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.customFieldImageEditor).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.customFieldSignatureEditor).visibility = View.INVISIBLE
            // Only the text and image modes hide the signature panel with INVISIBLE instead of
            // GONE. The pad is also disabled so it takes no strokes.
            requireView().findViewById<SignaturePad>(R.id.customFieldSignaturePad).isEnabled = false
            value?.let { requireView().findViewById<EditText>(R.id.customFieldStringInputArea).setText(it) }
            saveButton?.let { requireView().findViewById<MaterialButton>(R.id.customFieldSaveStringButton).setText(it) }
            requireView().findViewById<EditText>(R.id.customFieldStringInputArea).requestFocus()

            val inputManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requireView().findViewById<MaterialButton>(R.id.customFieldSaveStringButton).setOnClickListener {
                inputManager.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // Text values are saved with a null timestamp. The image and signature paths pass
                // the current time instead.
                mOnSaveClickListener.onSaveClick(requireView().findViewById<EditText>(R.id.customFieldStringInputArea).text.toString(), null)
            }
            // The lambda returns the result of hideSoftInputFromWindow, so a touch that actually
            // closes the keyboard is reported as handled.
            requireView().findViewById<FrameLayout>(R.id.customFieldEditorView).setOnTouchListener { v, event ->
                inputManager.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            }
        } else if (showImageEditor) {
            requireView().findViewById<LinearLayout>(R.id.customFieldStringEditor).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.customFieldImageEditor).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.customFieldSignatureEditor).visibility = View.INVISIBLE
            requireView().findViewById<SignaturePad>(R.id.customFieldSignaturePad).isEnabled = false
            // An existing non-empty URL is shown as a preview together with the remove button.
            // imageUrl stays null, though, so the upload button stays hidden until the user
            // uploads or removes an image.
            if (value != null) {
                if (value!!.isNotEmpty()) {
                    Glide.with(this).load(value).into(requireView().findViewById<ImageView>(R.id.customFieldImageContent))
                    requireView().findViewById<MaterialButton>(R.id.customFieldBottomRemoveImageButton).visibility = View.VISIBLE
                }
                else {
                    requireView().findViewById<MaterialButton>(R.id.customFieldBottomRemoveImageButton).visibility = View.GONE
                }
            }
            else {
                requireView().findViewById<MaterialButton>(R.id.customFieldBottomRemoveImageButton).visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.customFieldChooseFromPhotosSelectArea).setOnClickListener { onLibraryClick() }
            requireView().findViewById<LinearLayout>(R.id.customFieldTakePictureSelectArea).setOnClickListener { onCameraClick(it) }

            // Removing sets imageUrl to empty rather than null. updateButtonVisibility then hides
            // remove and shows upload, so the user can save the empty value to clear the field.
            requireView().findViewById<MaterialButton>(R.id.customFieldBottomRemoveImageButton).setOnClickListener {
                imageUrl = ""
                Glide.with(this).load(imageUrl).into(requireView().findViewById<ImageView>(R.id.customFieldImageContent))
                updateButtonVisibility()
            }

            requireView().findViewById<MaterialButton>(R.id.customFieldBottomUploadImageButton).setOnClickListener {
                // Sends whatever imageUrl holds at that moment, which is empty after a remove. A
                // successful upload already saves and dismisses through makeUploadFileRequest.
                mOnSaveClickListener.onSaveClick(imageUrl, System.currentTimeMillis())
            }
        } else if (showSignatureDialog) {
            requireView().findViewById<LinearLayout>(R.id.customFieldStringEditor).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.customFieldImageEditor).visibility = View.GONE
            requireView().findViewById<SignaturePad>(R.id.customFieldSignaturePad).isEnabled = true

            requireView().findViewById<LinearLayout>(R.id.customFieldSignatureEditor).visibility = View.VISIBLE
            updateButtonVisibility()

            requireView().findViewById<MaterialButton>(R.id.customFieldSignatureClearButton).setOnClickListener {
                requireView().findViewById<SignaturePad>(R.id.customFieldSignaturePad).clear()
            }
            requireView().findViewById<MaterialButton>(R.id.customFieldSignatureDoneButton).setOnClickListener {
                if (requireView().findViewById<SignaturePad>(R.id.customFieldSignaturePad).isEmpty) {
                    // nothing has been drawn, so an empty string is saved instead of uploading an empty image
                    mOnSaveClickListener.onSaveClick("", System.currentTimeMillis())
                }
                else {
                    // The signature is flattened into the shared cache file first, because
                    // makeUploadFileRequest always uploads that file.
                    saveBitmapToJPG(
                            requireView().findViewById<SignaturePad>(R.id.customFieldSignaturePad).signatureBitmap,
                            file
                    )
                    makeUploadFileRequest()
                }
            }
        }
    }

    private fun makeUploadFileRequest() {
        // The progress dialog is dismissed in doFinally, so it closes on success, on error and on
        // disposal alike.
        val progressdialog = CommonUtils.showProgressDialog(context)
        // Sends the cache file's raw bytes with the "jpg" type argument. The subscription is bound
        // to this fragment's lifecycle, so a result that arrives after the view is gone is
        // dropped.
        networkApi.uploadFile(
                "jpg",
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    progressdialog.dismiss()
                }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        {
                            // A response counts as success only when it has a URL and no error.
                            // The URL is stored, passed to the listener with the current time, and
                            // the dialog is closed.
                            if (it.data?.url != null && it.error == null) {
                                imageUrl = it.data.url
                                mOnSaveClickListener.onSaveClick(imageUrl, System.currentTimeMillis())
                                dismiss()
                                updateButtonVisibility()
                            } else {
                                CommonUtils.showSnackBar(view, it.error!!.message)
                            }
                        }
                ) {
                    // Network or parsing failures show the throwable's message, and the dialog
                    // stays open so the user can retry.
                    CommonUtils.showSnackBar(view, it.message)
                }
    }

    private fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // JPEG has no alpha channel, so the signature bitmap is drawn over an opaque white canvas
        // of the same size before compression. This gives black strokes on white instead of
        // undefined transparent areas.
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0F, 0F, null)
        val stream: OutputStream = FileOutputStream(photo)
        // Quality 80 out of 100. The stream is closed right after compressing, so the file is
        // complete before the upload reads it.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    private fun updateButtonVisibility() {
        // For example, after the remove button imageUrl is "", which hides remove and shows
        // upload; after a successful upload it is a URL, which shows both.
        if (imageUrl == null) {
            requireView().findViewById<MaterialButton>(R.id.customFieldBottomRemoveImageButton).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.customFieldBottomUploadImageButton).visibility = View.GONE
        } else if (imageUrl.isNullOrEmpty()) {
            requireView().findViewById<MaterialButton>(R.id.customFieldBottomRemoveImageButton).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.customFieldBottomUploadImageButton).visibility = View.VISIBLE
        } else {
            requireView().findViewById<MaterialButton>(R.id.customFieldBottomRemoveImageButton).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.customFieldBottomUploadImageButton).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Cancels pending permission requests so that their callbacks cannot start activities once
        // the view is gone.
        disposableBag.clear()
        super.onDestroyView()
        // Runs for every mode, not only the signature mode that switched to landscape in onResume.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun onLibraryClick() {
        disposableBag.add(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // If the permission is refused, nothing happens and no message is shown.
                    if (it) {
                        val libraryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(libraryIntent, REQUEST_LIBRARY_PICK)
                    }
                })
    }

    private fun onCameraClick(view: View) {
        disposableBag.add(rxPermissions
                .request(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val packageManager = context?.packageManager
                        // The capture intent is started only if a camera app can handle it;
                        // otherwise the tap is silently ignored.
                        if (packageManager != null && takePictureIntent.resolveActivity(packageManager) != null) {
                            // With EXTRA_OUTPUT set, the camera writes the full-size photo into
                            // the cache file through a content URI. onActivityResult therefore
                            // reads the file, not the returned intent.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(
                                            view.context,
                                            FILE_ACCESS_AUTHORITY,
                                            file))
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                        }
                    }
                })
    }


    private fun launchCropActivity(sourceUri: Uri, destinationUri: Uri) {
        // The crop is limited to 512 by 512 pixels with no grid, frame or bottom controls.
        // Starting it with this fragment sends its result back to this fragment's onActivityResult
        // as UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
                .withOptions(UCrop.Options().apply {
                    setHideBottomControls(true)
                    setShowCropGrid(false)
                    setShowCropFrame(false)
                })
                .withMaxResultSize(512, 512)
                .start(requireContext(), this)
    }

    /**
     * Returns the fragment itself so that a factory call, this setter and showing the dialog can
     * be chained.
     */
    fun setSaveClickListener(mOnSaveClickListener : OnSaveClickListener) : CustomFieldEditorFragment {
        this.mOnSaveClickListener = mOnSaveClickListener
        return this
    }

    companion object {

        @JvmStatic
        fun stringEditor(title: String?, value: String?, saveButton : Int?) : CustomFieldEditorFragment {
            val fragment = CustomFieldEditorFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_VALUE, value)
            // A null label falls back to R.string.zr__save. The value is stored as a string
            // resource id that setText resolves later.
            if (saveButton != null) {
                args.putInt(ARG_SAVE_BUTTON, saveButton)
            }
            else {
                args.putInt(ARG_SAVE_BUTTON, R.string.zr__save)
            }
            // Each factory sets exactly one of the three mode flags to true and the other two to
            // false.
            args.putBoolean(ARG_SHOW_STRING_EDITOR, true)
            args.putBoolean(ARG_SHOW_IMAGE_EDITOR, false)
            args.putBoolean(ARG_SHOW_SIGNATURE_EDITOR, false)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun imageEditor(title: String?, value: String?) : CustomFieldEditorFragment {
            val fragment = CustomFieldEditorFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_VALUE, value)
            args.putBoolean(ARG_SHOW_STRING_EDITOR, false)
            args.putBoolean(ARG_SHOW_IMAGE_EDITOR, true)
            args.putBoolean(ARG_SHOW_SIGNATURE_EDITOR, false)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun signatureEditor(title: String?, value: String?) : CustomFieldEditorFragment {
            val fragment = CustomFieldEditorFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_VALUE, value)
            args.putBoolean(ARG_SHOW_STRING_EDITOR, false)
            args.putBoolean(ARG_SHOW_IMAGE_EDITOR, false)
            args.putBoolean(ARG_SHOW_SIGNATURE_EDITOR, true)
            fragment.arguments = args
            return fragment
        }

        /**
         * These keys are shared by the factories, which write the arguments, and the lazy
         * properties, which read them.
         */
        const val ARG_TITLE = "editor_title"
        const val ARG_VALUE = "editor_VALUE"
        const val ARG_SAVE_BUTTON = "save_button_action"
        const val ARG_SHOW_STRING_EDITOR = "show_string_editor"
        const val ARG_SHOW_IMAGE_EDITOR = "show_image_editor"
        const val ARG_SHOW_SIGNATURE_EDITOR = "show_signature_editor"
    }
}
