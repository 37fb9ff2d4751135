/*
 * Lets a user attach proof images for a study-abroad fee payment, grouped into payment
 * instructions, offer, one of three ID document types, an I20 form shown only for "USA", and other
 * files. The activity loads the stored attachments through the presenter, and onAttachmentList
 * redraws each category's badge count, first thumbnail and add button. An add button records the
 * category in enclosureType and points currentList at that category's path list. The action sheet
 * then opens the camera or album under request code 101, and onActivityResult sends the chosen
 * images through compressImages to upload. onUploadSuccess appends the path and refreshAttachments
 * bumps that category's count, while the next button either sends a delete for a changed ID type
 * or validates the counts and moves on.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.app.Activity;
import com.bumptech.glide.Glide;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.huantansheng.easyphotos.EasyPhotos;

import app.annotation.BindPresenter;
import app.presenter.AttachmentPresenter;
import app.presenter.view.UploadView;
import app.common.ImageLoader;
import app.config.AppConstants;
import app.user.state.Flag;
import app.ui.dialog.ActionSheetDialog;
import app.util2.FileUtil;
import app.util2.Logger;
import app.util2.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AttachmentBean;
import com.zaltedex.tuition.entity.AttachmentListResponse;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.Image;
import com.zaltedex.tuition.entity.UploadRequest;
import com.zaltedex.tuition.entity.UploadResponse;
import com.zaltedex.tuition.enums.EnclosureEnum;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.PointImageView;
import com.zaltedex.tuition.ui.widget.StepView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity calls loadAttachments, uploadAttachment and deleteAttachment on this presenter, and
 * it overrides onAttachmentList, onUploadSuccess and onError2 from UploadView to update the
 * screen.
 */
@BindPresenter(P = AttachmentPresenter.class)
public class EditVerificationActivity extends MvpActivity<AttachmentPresenter> implements UploadView, View.OnClickListener {
    public final static String TAG = EditVerificationActivity.class.getName();

    @BindView(R.id.iv_add_instruction)
    public ImageView ivAddInstruction;
    @BindView(R.id.iv_add_offer)
    public ImageView ivAddOffer;
    @BindView(R.id.iv_add_idcard)
    public ImageView ivAddIdcard;
    @BindView(R.id.iv_add_form)
    public ImageView ivAddForm;
    @BindView(R.id.iv_add_others)
    public ImageView ivAddOthers;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.step_view)
    public StepView stepView;
    @BindView(R.id.tv_example)
    public TextView tvExample;
    @BindView(R.id.pointview_instruction)
    public PointImageView pointviewInstruction;
    @BindView(R.id.pointview_offer)
    public PointImageView pointviewOffer;
    @BindView(R.id.pointview_idcard)
    public PointImageView pointviewIdcard;
    @BindView(R.id.pointview_form)
    public PointImageView pointviewForm;
    @BindView(R.id.pointview_others)
    public PointImageView pointviewOthers;
    @BindView(R.id.idcard)
    public TextView idcard;
    @BindView(R.id.iform)
    public TextView iform;
    @BindView(R.id.offer)
    public TextView offer;
    @BindView(R.id.lineform)
    public View lineform;
    @BindView(R.id.rl_form)
    public RelativeLayout rlForm;
    @BindView(R.id.rl_upload_instruction)
    public RelativeLayout rlUploadInstruction;
    @BindView(R.id.editframe)
    public RelativeLayout editframe;
    @BindView(R.id.frame)
    public RelativeLayout frame;

    /**
     * Points at whichever category list the last add button chose, so it is the same object as
     * that list, not a copy. onUploadSuccess appends to it, refreshAttachments stores it back
     * under the same category, and the camera receives it as the already selected paths.
     */
    public ArrayList<String> currentList;
    /**
     * Local paths uploaded in this session for each category. onAttachmentList never refills them
     * from the server, so only the counts below include attachments that already existed.
     */
    public ArrayList<String> instructionPaths;
    public ArrayList<String> offerPaths;
    public ArrayList<String> idcardPaths;
    public ArrayList<String> i20Paths;
    public ArrayList<String> othersPaths;

    /**
     * Per-category totals: onAttachmentList sets each to the server's list size and
     * refreshAttachments adds one per successful upload. They drive the badges, the album's
     * remaining-slot limit and validateInputs.
     */
    public int instructionCount;
    public int offerCount;
    public int idcardCount;
    public int i20Count;
    public int othersCount;
    /**
     * Read from the intent; only the exact string "USA" shows the I20 row.
     */
    public String threeCode;
    public String studyAbroadId;
    /**
     * Set from the "isEdit" extra; in edit mode the next button only closes the screen instead of
     * validating.
     */
    public boolean isEdit;
    /**
     * Category sent with each upload and each preview. The tapped button sets it, and for ID
     * documents it is copied from idType.
     */
    public String enclosureType;
    public ActionSheetDialog actionSheet;
    /**
     * Rebuilt for each file just before its upload and updated in onUploadSuccess with the value
     * returned by getEnclosureId.
     */
    public Image currentImage;
    public int attachmentIndex;
    /**
     * null until onAttachmentList copies the server's option item or the picker sets it to the
     * IDENTITY_CARD, HOUSEHOLD_REGISTER or PASSPORT type.
     */
    public String idType;            //证件类型

    /**
     * Once true, onAttachmentList stops overwriting idType from the server, and the next button
     * sends a delete instead of going straight to goToConfirm.
     */
    public boolean idTypeChanged;//证件类型是否改变了

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_prove);
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_0285F0)
                .setTitleResource(R.string.upload_verification);
    }

    @Override
    public void initView() {
        // Edit mode swaps the main frame for the edit frame and relabels the next button as
        // confirm; goToConfirm then only finishes.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            frame.setVisibility(View.GONE);
            editframe.setVisibility(View.VISIBLE);
            btnNext.setText(R.string.confirm);
        }
        stepView.setSteps(2);
        studyAbroadId = getIntent().getStringExtra("studyAbroadId");
        threeCode = getIntent().getStringExtra("threeCode");
        // The constant comes first in equals, so a missing "threeCode" extra (null) just hides the
        // I20 row and its divider line.
        if ("USA".equals(threeCode)) {
            rlForm.setVisibility(View.VISIBLE);
            lineform.setVisibility(View.VISIBLE);
        } else {
            rlForm.setVisibility(View.GONE);
            lineform.setVisibility(View.GONE);
        }

        // Builds the ID type picker here so optionPicker is ready by the time clickId shows it.
        showIdTypeDialog();
        // Every category list starts empty; each add button later makes currentList the same
        // object as one of these.
        currentList = new ArrayList<>();
        instructionPaths = new ArrayList<>();
        offerPaths = new ArrayList<>();
        idcardPaths = new ArrayList<>();
        othersPaths = new ArrayList<>();
        i20Paths = new ArrayList<>();
        actionSheet = new ActionSheetDialog(this);
        ivAddInstruction.setOnClickListener(this);
        ivAddOffer.setOnClickListener(this);
        ivAddIdcard.setOnClickListener(this);
        ivAddForm.setOnClickListener(this);
        ivAddOthers.setOnClickListener(this);
        pointviewInstruction.setOnClickListener(this);
        pointviewIdcard.setOnClickListener(this);
        pointviewOffer.setOnClickListener(this);
        pointviewForm.setOnClickListener(this);
        pointviewOthers.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvExample.setOnClickListener(this);
        // Index 1 opens the camera and index 2 the album. Both use request code 101, so
        // onActivityResult handles them the same way, and the sheet is dismissed after any item.
        actionSheet.setOnSheetItemClickListener(index -> {
            if (index == 1) {
                // 拍照
                EasyPhotos.createCamera(this)
                        .setFileProviderAuthority("com.zaltedex.tuition.fileprovider")
                        .setSelectedPhotoPaths(currentList)
                        .start(101);

            } else if (index == 2) {
                // 相册
                if (EnclosureEnum.PAYMENT_INSTRUCTIONS.getType().equals(enclosureType)) {
                    // The album limit is the slots left for the category: MAX_FILE_COUNT minus
                    // what it already holds. For example, with 2 instructions stored the picker
                    // allows MAX_FILE_COUNT - 2 more.
                    EasyPhotos.createAlbum(this, false, ImageLoader.getInstance())
                            .setCount(AppConstants.MAX_FILE_COUNT - instructionCount)
                            .start(101);

                } else if (EnclosureEnum.OFFER.getType().equals(enclosureType)) {
                    EasyPhotos.createAlbum(this, false, ImageLoader.getInstance())
                            .setCount(AppConstants.MAX_FILE_COUNT - offerCount)
                            .start(101);

                } else if (EnclosureEnum.IDENTITY_CARD.getType().equals(enclosureType) ||
                        EnclosureEnum.HOUSEHOLD_REGISTER.getType().equals(enclosureType) ||
                        EnclosureEnum.PASSPORT.getType().equals(enclosureType)) {
                    // ID documents take MIN_FILE_COUNT as their cap, the same bound
                    // refreshAttachments uses to hide the ID add button. If idType is still null,
                    // no branch here matches and the album option opens nothing.
                    EasyPhotos.createAlbum(this, false, ImageLoader.getInstance())
                            .setCount(AppConstants.MIN_FILE_COUNT - idcardCount)
                            .start(101);

                } else if (EnclosureEnum.OTHERS.getType().equals(enclosureType)) {
                    EasyPhotos.createAlbum(this, false, ImageLoader.getInstance())
                            .setCount(AppConstants.MAX_FILE_COUNT - othersCount)
                            .start(101);

                } else if (EnclosureEnum.I20.getType().equals(enclosureType)) {
                    EasyPhotos.createAlbum(this, false, ImageLoader.getInstance())
                            .setCount(AppConstants.MAX_FILE_COUNT - i20Count)
                            .start(101);

                }
            }
            actionSheet.dismiss();
        });
        // First load of the stored attachments; the result arrives in onAttachmentList, which sets
        // every count, badge and add button.
        AuditRequest request = new AuditRequest();
        request.setStudyAbroadId(studyAbroadId);
        presenter.loadAttachments(request);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed camera or album result is compressed starting at retry 0. Any cancelled
        // result, for either request code, reloads the list from the server.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // EasyPhotos returns the chosen file paths under this extra key.
                ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                compressImages(paths, 0);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            AuditRequest request = new AuditRequest();
            request.setStudyAbroadId(studyAbroadId);
            presenter.loadAttachments(request);
        }
    }

    @Override
    public void onClick(View v) {
        // Add buttons set both currentList and enclosureType before the sheet opens, so the later
        // upload knows where to file its result. Badge taps set only enclosureType and open the
        // preview.
        switch (v.getId()) {
            case R.id.iv_add_instruction:
                currentList = instructionPaths;
                enclosureType = EnclosureEnum.PAYMENT_INSTRUCTIONS.getType();
                actionSheet.show();
                break;
            case R.id.iv_add_offer:
                currentList = offerPaths;
                enclosureType = EnclosureEnum.OFFER.getType();
                actionSheet.show();
                break;
            // The ID row uses whatever idType currently holds, so the picker or the server list
            // decides which ID category the upload goes to.
            case R.id.iv_add_idcard:
                currentList = idcardPaths;
                enclosureType = idType;
                actionSheet.show();
                break;
            case R.id.iv_add_others:
                currentList = othersPaths;
                enclosureType = EnclosureEnum.OTHERS.getType();
                actionSheet.show();
                break;
            case R.id.iv_add_form:
                currentList = i20Paths;
                enclosureType = EnclosureEnum.I20.getType();
                actionSheet.show();
                break;
            case R.id.pointview_instruction:
                enclosureType = EnclosureEnum.PAYMENT_INSTRUCTIONS.getType();
                openPreview(getString(R.string.remittance_instruction));
                break;
            case R.id.pointview_offer:
                enclosureType = EnclosureEnum.OFFER.getType();
                openPreview(getString(R.string.offer));
                break;
            case R.id.pointview_idcard:
                enclosureType = idType;
                openPreview(getString(R.string.idcard_img));
                break;
            case R.id.pointview_others:
                enclosureType = EnclosureEnum.OTHERS.getType();
                openPreview(getString(R.string.others));
                break;
            case R.id.pointview_form:
                enclosureType = EnclosureEnum.I20.getType();
                openPreview(getString(R.string.i20));
                break;
            // With a changed ID type, a delete request carrying the current idType goes to the
            // presenter instead of confirming. In this class goToConfirm is otherwise reached only
            // from onError2.
            case R.id.btn_next:
                if (idTypeChanged){
                    UploadRequest uploadRequest = new UploadRequest();
                    uploadRequest.setEnclosureType(idType);
                    uploadRequest.setStudyAbroadId(studyAbroadId);
                    presenter.deleteAttachment(uploadRequest);
                }else {
                    goToConfirm();
                }
                break;
            case R.id.tv_example:
                Intent intent = new Intent(this, ShowExampleActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Passes the category, study id and title to the preview screen. Request code 1000 is not
     * matched in onActivityResult, so only a cancelled return has an effect, which is a reload.
     */
    private void openPreview( String title) {
        Intent intent = new Intent(this, EnclosurePreviewActivity.class);
        intent.putExtra("fileType", enclosureType);
        intent.putExtra("studyAbroadId", studyAbroadId);
        intent.putExtra("title", title);
        startActivityForResult(intent, 1000);
    }


    /**
     * Tapping the ID label shows the picker built in showIdTypeDialog.
     */
    @OnClick(R.id.idcard)
    public void clickId() {
        optionPicker.show();
    }

    public OptionsPickerView optionPicker;

    /**
     * The picker offers the three ID names in a fixed order (identity card, household register,
     * passport), and the chosen index maps to the EnclosureEnum type in that same order.
     */
    private void showIdTypeDialog() {
        List<String> idType = new ArrayList<>();
        idType = new ArrayList<String>() {
            {
                add(getString(R.string.identity_card));
                add(getString(R.string.household));
                add(getString(R.string.passport));
            }
        };
        List<String> finalIdType = idType;
        // On selection the label changes, idTypeChanged is set and the list reloads, so
        // onAttachmentList keeps the chosen idType and shows that type's stored images. For
        // example, index 2 sets the PASSPORT type, and the ID badge then counts getPassports().
        optionPicker = FileUtil.buildPicker(this, finalIdType,  index -> {
            idcard.setText(finalIdType.get(index));
            idTypeChanged = true;
            if (index == 0) {
                this.idType = EnclosureEnum.IDENTITY_CARD.getType();
            } else if (index == 1) {
                this.idType = EnclosureEnum.HOUSEHOLD_REGISTER.getType();
            } else if (index == 2) {
                this.idType = EnclosureEnum.PASSPORT.getType();
            }
            AuditRequest request = new AuditRequest();
            request.setStudyAbroadId(studyAbroadId);
            presenter.loadAttachments(request);
        });
    }

    /**
     * Edit mode only closes. Otherwise the Flag event is posted and the confirm screen opened only
     * after validateInputs passes, and finish keeps back navigation from returning here.
     */
    private void goToConfirm() {
        if (isEdit) {
            finish();
        } else if (validateInputs()) {
            EventBus.getDefault().post(new Flag());
            Intent intent = new Intent(this, ConfirmBaseInfoActivity.class);
            intent.putExtra("studyAbroadId", studyAbroadId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 上传成功后刷新对应附件的数量和缩略图
     */
    private void refreshAttachments() {
        //说明类型
        if (EnclosureEnum.PAYMENT_INSTRUCTIONS.getType().equals(enclosureType)) {
            // currentList is already this same list, so this assignment keeps the field pointing
            // at the list onUploadSuccess just appended to.
            this.instructionPaths = currentList;
            if (instructionPaths.size() > 0) {
                // Each successful upload adds exactly one on top of the server count set by
                // onAttachmentList; with 4 stored and one new upload the badge shows 5.
                instructionCount += 1;
                // The add button hides once the cap is reached and is not shown again here; the
                // next onAttachmentList call makes it visible again when the stored count is under
                // 5.
                if (instructionCount >= AppConstants.MAX_FILE_COUNT) {
                    ivAddInstruction.setVisibility(View.GONE);
                }
                pointviewInstruction.setVisibility(View.VISIBLE);
                pointviewInstruction.setMessageNum(instructionCount);
            } else {
                pointviewInstruction.setVisibility(View.GONE);
            }
            // Unlike onAttachmentList, which shows the first stored thumbnail, this loads the
            // newest local file into the badge.
            Glide.with(this).load(instructionPaths.get(instructionPaths.size() - 1)).into(pointviewInstruction);

        } else if (EnclosureEnum.OFFER.getType().equals(enclosureType)) {
            this.offerPaths = currentList;
            if (offerPaths.size() > 0) {
                offerCount += 1;
                if (offerCount >= AppConstants.MAX_FILE_COUNT) {
                    ivAddOffer.setVisibility(View.GONE);
                }
                pointviewOffer.setVisibility(View.VISIBLE);
                pointviewOffer.setMessageNum(offerCount);
            } else {
                pointviewOffer.setVisibility(View.GONE);
            }
            Glide.with(this).load(offerPaths.get(offerPaths.size() - 1)).into(pointviewOffer);

        } else if (EnclosureEnum.IDENTITY_CARD.getType().equals(enclosureType) ||
                EnclosureEnum.HOUSEHOLD_REGISTER.getType().equals(enclosureType) ||
                EnclosureEnum.PASSPORT.getType().equals(enclosureType)) {
            this.idcardPaths = currentList;
            if (idcardPaths.size() > 0) {
                idcardCount += 1;
                // The ID cap is MIN_FILE_COUNT, the same bound the album limit and validateInputs
                // use for identity cards.
                if (idcardCount >= AppConstants.MIN_FILE_COUNT) {
                    ivAddIdcard.setVisibility(View.GONE);
                }
                pointviewIdcard.setVisibility(View.VISIBLE);
                pointviewIdcard.setMessageNum(idcardCount);
            } else {
                pointviewIdcard.setVisibility(View.GONE);
            }
            Glide.with(this).load(idcardPaths.get(idcardPaths.size() - 1)).into(pointviewIdcard);

        } else if (EnclosureEnum.OTHERS.getType().equals(enclosureType)) {
            this.othersPaths = currentList;
            if (othersPaths.size() > 0) {
                othersCount += 1;
                if (othersCount >= AppConstants.MAX_FILE_COUNT) {
                    ivAddOthers.setVisibility(View.GONE);
                }
                pointviewOthers.setVisibility(View.VISIBLE);
                pointviewOthers.setMessageNum(othersCount);
            } else {
                pointviewOthers.setVisibility(View.GONE);
            }
            Glide.with(this).load(othersPaths.get(othersPaths.size() - 1)).into(pointviewOthers);

        } else if (EnclosureEnum.I20.getType().equals(enclosureType)) {
            this.i20Paths = currentList;
            if (i20Paths.size() > 0) {
                i20Count += 1;
                if (i20Count >= AppConstants.MAX_FILE_COUNT) {
                    ivAddForm.setVisibility(View.GONE);
                }
                pointviewForm.setVisibility(View.VISIBLE);
                pointviewForm.setMessageNum(i20Count);
            } else {
                pointviewForm.setVisibility(View.GONE);
            }
            Glide.with(this).load(i20Paths.get(i20Paths.size() - 1)).into(pointviewForm);

        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. For
     * example, no instructions and one offer gives verify_prove_payment; the general message needs
     * all three counts at zero. An identity card needs at least MIN_FILE_COUNT images, and a
     * household register or passport at least one. I20 and other files are never checked, and an
     * idType that matches none of the three types passes the ID check.
     */
    private boolean validateInputs() {
        if (instructionCount == 0 && offerCount == 0 && idcardCount == 0) {
            ToastUtils.show(this, R.string.verify_prove);
            return false;
        }
        if (instructionCount == 0) {
            ToastUtils.show(this, R.string.verify_prove_payment);
            return false;
        }
        if (offerCount == 0) {
            ToastUtils.show(this, R.string.verify_prove_offer);
            return false;
        }
        if (EnclosureEnum.IDENTITY_CARD.getType().equals(idType) && idcardCount < AppConstants.MIN_FILE_COUNT) {
            ToastUtils.show(this, R.string.verify_prove_idcard);
            return false;
        } else if (EnclosureEnum.HOUSEHOLD_REGISTER.getType().equals(idType) && idcardCount == 0) {
            ToastUtils.show(this, R.string.verify_prove_identity);
            return false;
        } else if (EnclosureEnum.PASSPORT.getType().equals(idType) && idcardCount == 0) {
            ToastUtils.show(this, R.string.verify_prove_identity);
            return false;
        }
        return true;
    }


    /**
     * Decodes at inSampleSize 2, which halves width and height, so a 4000 by 3000 photo becomes
     * 2000 by 1500 with a quarter of the pixels. It then re-encodes the image as JPEG at quality
     * 100, writes it to a temp file and returns that file's path.
     */
    public static String compressBitmap(String path) {
        Bitmap bitmap;
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inDither = false;
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inSampleSize = 2;

        bitmap = BitmapFactory.decodeFile(path, newOpts);
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        // Encoding into memory first makes the file write below a plain byte copy.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
        // Every call writes a new temp file in the app's own temp folder, so other apps cannot
        // read it and images of one batch do not overwrite each other.
        File file;
        try {
            file = File.createTempFile("temp", ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(bao.toByteArray());
            int x = 0;
            // Copies the encoded bytes in 100 KB chunks until read returns -1.
            byte[] b = new byte[1024 * 100];
            while ((x = is.read(b)) != -1) {
                fos.write(b, 0, x);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing complete was written, so the next pass takes the input again.
            return path;
        }
        return file.getAbsolutePath();
    }


    /**
     * Each pass that is still too large calls this again with a one-element list holding the
     * output of compressBitmap, so later rounds compress a single file. compressRetries counts
     * the passes that image has had.
     */
    private void compressImages(final ArrayList<String> newPaths, final int compressRetries) {
        // ignoreBy(300) makes Luban leave files under 300 KB as they are. onSuccess runs once per
        // file in newPaths, so a batch of three picks starts three separate uploads.
        Luban.with(this).load(newPaths).ignoreBy(300).setTargetDir(FileUtil.getLubanImageDir()).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                Logger.log("upload_debug", "压缩成功------路径=" + file.getAbsolutePath());
                Logger.log("upload_debug", "压缩文件大小------大小=" + file.length());
                //大于300k继续压缩
                if (file.length() / 1000 > 300 && compressRetries + 1 < 3) {
                    ArrayList<String> compressedPath = new ArrayList<>();
                    compressedPath.add(compressBitmap(file.getAbsolutePath()));//二次压缩
                    compressImages(compressedPath, compressRetries + 1);
                } else {
                    // The upload reads enclosureType now, and onUploadSuccess later appends to
                    // currentList. Both must therefore still name the category chosen when the
                    // sheet opened.
                    currentImage = new Image(file.getAbsolutePath(), "");
                    UploadRequest uploadRequest = new UploadRequest();
                    // The file is sent inline as Base64, and the local path goes along so
                    // onUploadSuccess can record it.
                    uploadRequest.setEnclosureBase64(FileUtil.fileToBase64(file));
                    uploadRequest.setEnclosureType(enclosureType);
                    uploadRequest.setStudyAbroadId(studyAbroadId);
                    presenter.uploadAttachment(uploadRequest, file.getAbsolutePath());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.log("upload_debug", "压缩出错：" + e.getMessage());
                ToastUtils.show(EditVerificationActivity.this, R.string.compress_fail);
            }

            @Override
            public void onStart() {

            }
        }).launch();
    }


    @Override
    public void onUploadSuccess(UploadResponse result, String path) {
        // Views are touched only inside runOnUiThread. A non-success code just closes the loading
        // dialog without recording the path or counting it.
        runOnUiThread(() -> {
            closeLoadingDialog();
            if (ResponseCode.SUCCESS.getCode().equals(result.resultCode)) {
                Logger.log("upload_debug", "上传成功：");
                currentImage.setStudyAbroadId(result.getEnclosureId());
                // Appending before refreshAttachments is what makes that method's size check pass
                // and gives it the newest path for the thumbnail.
                currentList.add(path);
                refreshAttachments();
            }
        });
    }

    @Override
    public void onAttachmentList(AttachmentListResponse result) {
        runOnUiThread(() -> {
            closeLoadingDialog();
            if (ResponseCode.SUCCESS.getCode().equals(result.resultCode)) {
                // Keeps a picker choice from being overwritten by the server's stored option when
                // the list reloads after a type change.
                if(!idTypeChanged){
                    this.idType = result.getOptionItem();
                }
                // Set before the size check, so an empty server list resets the count to zero.
                instructionCount = result.getPaymentInstructions().size();
                //汇款说明
                if (result.getPaymentInstructions().size() > 0) {
                    this.instructionCount = result.getPaymentInstructions().size();
                    pointviewInstruction.setVisibility(View.VISIBLE);
                    pointviewInstruction.setMessageNum(instructionCount);
                    // The badge thumbnail is decoded from the first stored item's Base64
                    // thumbnail.
                    Bitmap list = FileUtil.decodeBase64Bitmap((result.getPaymentInstructions().get(0)).getThumbFileBase64());
                    Glide.with(this).load(list).into(pointviewInstruction);
                    // Stored categories hide their add button at 5 or more items; the ID category
                    // below hides it at 2.
                    if (5 <= result.getPaymentInstructions().size()) {
                        ivAddInstruction.setVisibility(View.GONE);
                    } else {
                        ivAddInstruction.setVisibility(View.VISIBLE);
                    }
                } else {
                    pointviewInstruction.setVisibility(View.GONE);
                    ivAddInstruction.setVisibility(View.VISIBLE);
                }

                //OFFER
                offerCount = result.getOffers().size();
                if (result.getOffers().size() > 0) {
                    this.offerCount = result.getOffers().size();
                    pointviewOffer.setVisibility(View.VISIBLE);
                    pointviewOffer.setMessageNum(offerCount);
                    Bitmap list = FileUtil.decodeBase64Bitmap((result.getOffers().get(0)).getThumbFileBase64());
                    Glide.with(this).load(list).into(pointviewOffer);
                    if (5 <= result.getOffers().size()) {
                        ivAddOffer.setVisibility(View.GONE);
                    } else {
                        ivAddOffer.setVisibility(View.VISIBLE);
                    }
                } else {
                    pointviewOffer.setVisibility(View.GONE);
                    ivAddOffer.setVisibility(View.VISIBLE);
                }

                //身份证
                List<AttachmentBean> attachmentBeans = new ArrayList<>();
                if (EnclosureEnum.IDENTITY_CARD.getType().equals(idType)) {
                    attachmentBeans = result.getIdentityCards();
                    idcard.setText(getString(R.string.identity_card));
                } else if (EnclosureEnum.HOUSEHOLD_REGISTER.getType().equals(idType)) {
                    attachmentBeans = result.getHouseholdRegisters();
                    idcard.setText(getString(R.string.household));
                } else if (EnclosureEnum.PASSPORT.getType().equals(idType)) {
                    attachmentBeans = result.getPassports();
                    idcard.setText(getString(R.string.passport));
                }
                idcardCount = attachmentBeans.size();
                if (attachmentBeans.size() > 0) {
                    pointviewIdcard.setVisibility(View.VISIBLE);
                    pointviewIdcard.setMessageNum(idcardCount);
                    Bitmap list = FileUtil.decodeBase64Bitmap(attachmentBeans.get(0).getThumbFileBase64());
                    Glide.with(this).load(list).into(pointviewIdcard);
                    if (2 <= attachmentBeans.size()) {
                        ivAddIdcard.setVisibility(View.GONE);
                    } else {
                        ivAddIdcard.setVisibility(View.VISIBLE);
                    }
                } else {
                    pointviewIdcard.setVisibility(View.GONE);
                    ivAddIdcard.setVisibility(View.VISIBLE);
                }

                othersCount = result.getOthers().size();
                //其它附件
                if (result.getOthers().size() > 0) {
                    this.othersCount = result.getOthers().size();
                    pointviewOthers.setVisibility(View.VISIBLE);
                    pointviewOthers.setMessageNum(othersCount);
                    Bitmap list = FileUtil.decodeBase64Bitmap((result.getOthers().get(0)).getThumbFileBase64());
                    Glide.with(this).load(list).into(pointviewOthers);
                    if (5 <= result.getOthers().size()) {
                        ivAddOthers.setVisibility(View.GONE);
                    } else {
                        ivAddOthers.setVisibility(View.VISIBLE);
                    }
                } else {
                    pointviewOthers.setVisibility(View.GONE);
                    ivAddOthers.setVisibility(View.VISIBLE);
                }

                i20Count = result.getI20s().size();
                //I20
                if (result.getI20s().size() > 0) {
                    this.i20Count = result.getI20s().size();
                    pointviewForm.setVisibility(View.VISIBLE);
                    pointviewForm.setMessageNum(i20Count);
                    Bitmap list = FileUtil.decodeBase64Bitmap((result.getI20s().get(0)).getThumbFileBase64());
                    Glide.with(this).load(list).into(pointviewForm);
                    if (5 <= result.getI20s().size()) {
                        ivAddForm.setVisibility(View.GONE);
                    } else {
                        ivAddForm.setVisibility(View.VISIBLE);
                    }
                } else {
                    pointviewForm.setVisibility(View.GONE);
                    ivAddForm.setVisibility(View.VISIBLE);
                }

            } else {
                // On failure the server's error description is shown and every count keeps its
                // previous value.
                ToastUtils.show(this, result.errorCodeDes);
            }
        });

    }


    @Override
    public void onError2(BaseResp baseResp) {
        runOnUiThread(() -> {
            closeLoadingDialog();
            goToConfirm();
        });
    }

}
