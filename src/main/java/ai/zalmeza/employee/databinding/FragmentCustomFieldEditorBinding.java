/*
 * Maps the fragment_custom_field_editor layout, a FrameLayout root holding views for text input,
 * signature drawing and image handling plus a shared title and cancel button, onto typed fields.
 * inflate builds the tree and passes its root to bind, which looks up twenty-one views by id,
 * reuses the root for customFieldEditorView, and hands all of them to the private constructor.
 * Every one of these views is required at once, so the layout must contain all of them for bind to
 * succeed; the first id not found stops binding with a NullPointerException naming it.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

/**
 * One public final field per required view; none is optional, so a layout variant that drops any
 * of these views cannot be bound by this class.
 */
public final class FragmentCustomFieldEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton customFieldBottomRemoveImageButton;

  @NonNull
  public final MaterialButton customFieldBottomUploadImageButton;

  @NonNull
  public final LinearLayout customFieldChooseFromPhotos;

  @NonNull
  public final LinearLayout customFieldChooseFromPhotosSelectArea;

  @NonNull
  public final ImageButton customFieldEditorCancelButton;

  @NonNull
  public final TextView customFieldEditorTitle;

  /**
   * Set from the root rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout customFieldEditorView;

  @NonNull
  public final FrameLayout customFieldImageContainer;

  @NonNull
  public final ImageView customFieldImageContent;

  @NonNull
  public final LinearLayout customFieldImageEditor;

  @NonNull
  public final MaterialButton customFieldSaveStringButton;

  @NonNull
  public final LinearLayout customFieldSignatureBottomContainer;

  @NonNull
  public final MaterialButton customFieldSignatureClearButton;

  @NonNull
  public final TextView customFieldSignatureDescription;

  @NonNull
  public final MaterialButton customFieldSignatureDoneButton;

  @NonNull
  public final LinearLayout customFieldSignatureEditor;

  /**
   * bind only checks that a SignaturePad exists under this id; nothing in this class reads or
   * clears its drawing.
   */
  @NonNull
  public final SignaturePad customFieldSignaturePad;

  /**
   * Typed as plain View, so any view class under its id satisfies bind.
   */
  @NonNull
  public final View customFieldSignatureSeparator;

  @NonNull
  public final LinearLayout customFieldStringEditor;

  @NonNull
  public final EditText customFieldStringInputArea;

  @NonNull
  public final LinearLayout customFieldTakePicture;

  @NonNull
  public final LinearLayout customFieldTakePictureSelectArea;

  /**
   * Private and fed only by bind; takes the root plus twenty-two views in field order.
   */
  private FragmentCustomFieldEditorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton customFieldBottomRemoveImageButton,
      @NonNull MaterialButton customFieldBottomUploadImageButton,
      @NonNull LinearLayout customFieldChooseFromPhotos,
      @NonNull LinearLayout customFieldChooseFromPhotosSelectArea,
      @NonNull ImageButton customFieldEditorCancelButton,
      @NonNull TextView customFieldEditorTitle,
      @NonNull FrameLayout customFieldEditorView,
      @NonNull FrameLayout customFieldImageContainer,
      @NonNull ImageView customFieldImageContent,
      @NonNull LinearLayout customFieldImageEditor,
      @NonNull MaterialButton customFieldSaveStringButton,
      @NonNull LinearLayout customFieldSignatureBottomContainer,
      @NonNull MaterialButton customFieldSignatureClearButton,
      @NonNull TextView customFieldSignatureDescription,
      @NonNull MaterialButton customFieldSignatureDoneButton,
      @NonNull LinearLayout customFieldSignatureEditor, @NonNull SignaturePad customFieldSignaturePad,
      @NonNull View customFieldSignatureSeparator, @NonNull LinearLayout customFieldStringEditor,
      @NonNull EditText customFieldStringInputArea, @NonNull LinearLayout customFieldTakePicture,
      @NonNull LinearLayout customFieldTakePictureSelectArea) {
    this.rootView = rootView;
    this.customFieldBottomRemoveImageButton = customFieldBottomRemoveImageButton;
    this.customFieldBottomUploadImageButton = customFieldBottomUploadImageButton;
    this.customFieldChooseFromPhotos = customFieldChooseFromPhotos;
    this.customFieldChooseFromPhotosSelectArea = customFieldChooseFromPhotosSelectArea;
    this.customFieldEditorCancelButton = customFieldEditorCancelButton;
    this.customFieldEditorTitle = customFieldEditorTitle;
    this.customFieldEditorView = customFieldEditorView;
    this.customFieldImageContainer = customFieldImageContainer;
    this.customFieldImageContent = customFieldImageContent;
    this.customFieldImageEditor = customFieldImageEditor;
    this.customFieldSaveStringButton = customFieldSaveStringButton;
    this.customFieldSignatureBottomContainer = customFieldSignatureBottomContainer;
    this.customFieldSignatureClearButton = customFieldSignatureClearButton;
    this.customFieldSignatureDescription = customFieldSignatureDescription;
    this.customFieldSignatureDoneButton = customFieldSignatureDoneButton;
    this.customFieldSignatureEditor = customFieldSignatureEditor;
    this.customFieldSignaturePad = customFieldSignaturePad;
    this.customFieldSignatureSeparator = customFieldSignatureSeparator;
    this.customFieldStringEditor = customFieldStringEditor;
    this.customFieldStringInputArea = customFieldStringInputArea;
    this.customFieldTakePicture = customFieldTakePicture;
    this.customFieldTakePictureSelectArea = customFieldTakePictureSelectArea;
  }

  /**
   * Returns FrameLayout rather than View, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static FragmentCustomFieldEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFieldEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root that bind casts, while a given parent
    // still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_custom_field_editor, parent, false);
    // A null parent here throws NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its local's declared type, so an id present on a view of another
   * class throws ClassCastException rather than the missing-view NullPointerException;
   * customFieldSignatureSeparator, declared View, is exempt from this.
   */
  @NonNull
  public static FragmentCustomFieldEditorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the earliest one here is the
      // one reported.
      id = R.id.customFieldBottomRemoveImageButton;
      MaterialButton customFieldBottomRemoveImageButton = rootView.findViewById(id);
      if (customFieldBottomRemoveImageButton == null) {
        break missingId;
      }

      id = R.id.customFieldBottomUploadImageButton;
      MaterialButton customFieldBottomUploadImageButton = rootView.findViewById(id);
      if (customFieldBottomUploadImageButton == null) {
        break missingId;
      }

      id = R.id.customFieldChooseFromPhotos;
      LinearLayout customFieldChooseFromPhotos = rootView.findViewById(id);
      if (customFieldChooseFromPhotos == null) {
        break missingId;
      }

      id = R.id.customFieldChooseFromPhotosSelectArea;
      LinearLayout customFieldChooseFromPhotosSelectArea = rootView.findViewById(id);
      if (customFieldChooseFromPhotosSelectArea == null) {
        break missingId;
      }

      id = R.id.customFieldEditorCancelButton;
      ImageButton customFieldEditorCancelButton = rootView.findViewById(id);
      if (customFieldEditorCancelButton == null) {
        break missingId;
      }

      id = R.id.customFieldEditorTitle;
      TextView customFieldEditorTitle = rootView.findViewById(id);
      if (customFieldEditorTitle == null) {
        break missingId;
      }

      // Reached once the first six lookups pass; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view message.
      FrameLayout customFieldEditorView = (FrameLayout) rootView;

      id = R.id.customFieldImageContainer;
      FrameLayout customFieldImageContainer = rootView.findViewById(id);
      if (customFieldImageContainer == null) {
        break missingId;
      }

      id = R.id.customFieldImageContent;
      ImageView customFieldImageContent = rootView.findViewById(id);
      if (customFieldImageContent == null) {
        break missingId;
      }

      id = R.id.customFieldImageEditor;
      LinearLayout customFieldImageEditor = rootView.findViewById(id);
      if (customFieldImageEditor == null) {
        break missingId;
      }

      id = R.id.customFieldSaveStringButton;
      MaterialButton customFieldSaveStringButton = rootView.findViewById(id);
      if (customFieldSaveStringButton == null) {
        break missingId;
      }

      id = R.id.customFieldSignatureBottomContainer;
      LinearLayout customFieldSignatureBottomContainer = rootView.findViewById(id);
      if (customFieldSignatureBottomContainer == null) {
        break missingId;
      }

      id = R.id.customFieldSignatureClearButton;
      MaterialButton customFieldSignatureClearButton = rootView.findViewById(id);
      if (customFieldSignatureClearButton == null) {
        break missingId;
      }

      id = R.id.customFieldSignatureDescription;
      TextView customFieldSignatureDescription = rootView.findViewById(id);
      if (customFieldSignatureDescription == null) {
        break missingId;
      }

      id = R.id.customFieldSignatureDoneButton;
      MaterialButton customFieldSignatureDoneButton = rootView.findViewById(id);
      if (customFieldSignatureDoneButton == null) {
        break missingId;
      }

      id = R.id.customFieldSignatureEditor;
      LinearLayout customFieldSignatureEditor = rootView.findViewById(id);
      if (customFieldSignatureEditor == null) {
        break missingId;
      }

      id = R.id.customFieldSignaturePad;
      SignaturePad customFieldSignaturePad = rootView.findViewById(id);
      if (customFieldSignaturePad == null) {
        break missingId;
      }

      // Only presence is tested here; the View type imposes no class on the match.
      id = R.id.customFieldSignatureSeparator;
      View customFieldSignatureSeparator = rootView.findViewById(id);
      if (customFieldSignatureSeparator == null) {
        break missingId;
      }

      id = R.id.customFieldStringEditor;
      LinearLayout customFieldStringEditor = rootView.findViewById(id);
      if (customFieldStringEditor == null) {
        break missingId;
      }

      // Typed as EditText, so any EditText subclass under this id passes the cast.
      id = R.id.customFieldStringInputArea;
      EditText customFieldStringInputArea = rootView.findViewById(id);
      if (customFieldStringInputArea == null) {
        break missingId;
      }

      id = R.id.customFieldTakePicture;
      LinearLayout customFieldTakePicture = rootView.findViewById(id);
      if (customFieldTakePicture == null) {
        break missingId;
      }

      id = R.id.customFieldTakePictureSelectArea;
      LinearLayout customFieldTakePictureSelectArea = rootView.findViewById(id);
      if (customFieldTakePictureSelectArea == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; many neighbours share types, such as eight
      // LinearLayouts and five MaterialButtons, so a swap would compile yet bind the wrong view to
      // a field.
      return new FragmentCustomFieldEditorBinding((FrameLayout) rootView,
          customFieldBottomRemoveImageButton, customFieldBottomUploadImageButton,
          customFieldChooseFromPhotos, customFieldChooseFromPhotosSelectArea,
          customFieldEditorCancelButton, customFieldEditorTitle, customFieldEditorView,
          customFieldImageContainer, customFieldImageContent, customFieldImageEditor,
          customFieldSaveStringButton, customFieldSignatureBottomContainer,
          customFieldSignatureClearButton, customFieldSignatureDescription,
          customFieldSignatureDoneButton, customFieldSignatureEditor, customFieldSignaturePad,
          customFieldSignatureSeparator, customFieldStringEditor, customFieldStringInputArea,
          customFieldTakePicture, customFieldTakePictureSelectArea);
    }
    // Turns the failing id into a readable name, for example
    // "ai.zalmeza.employee:id/customFieldSignaturePad". Ids absent from the resources throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with customFieldTakePictureSelectArea the only absent view, all twenty earlier
    // lookups pass and the message ends in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
