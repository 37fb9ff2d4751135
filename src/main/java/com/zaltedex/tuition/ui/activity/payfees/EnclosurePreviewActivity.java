/*
 * Shows the attachments of one file type for a study-abroad record as horizontally paged images,
 * lets the user delete the one in view, and toggles the toolbars with a tap. initData reads
 * studyAbroadId, fileType and title from the intent, builds the pager and asks the presenter for
 * the attachment list. onAttachmentList then picks the sublist matching fileType and fills the
 * adapter. currentPosition is updated when scrolling stops and is what onClickDelete sends to the
 * presenter. The delete result arrives through onError, which removes that item, updates the
 * counter and finishes once the list is empty.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.annotation.BindPresenter;
import app.presenter.EnclosurePresenter;
import app.presenter.view.AttachmentView;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AttachmentBean;
import com.zaltedex.tuition.entity.AttachmentListResponse;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.DeleteRequest;
import com.zaltedex.tuition.entity.EnclosurePreviewResponse;
import com.zaltedex.tuition.enums.EnclosureEnum;
import com.zaltedex.tuition.ui.adapter.PreviewImageAdapter;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(P = EnclosurePresenter.class)
public class EnclosurePreviewActivity extends MvpActivity<EnclosurePresenter> implements AttachmentView {
    @BindView(R.id.rv_preview)
    public IRecycleView recyclerView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_current)
    public TextView tvCurrent;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.rl_bottom_bar)
    public RelativeLayout rlBottomBar;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    /**
     * Created in setupRecyclerView; the same instance receives the loaded list and the removal
     * notifications.
     */
    public PreviewImageAdapter adapter;
    /**
     * Tracks whether the app bar and bottom bar are shown, so a tap on an image toggles them the
     * other way.
     */
    public boolean barVisible = true;
    public LinearLayoutManager layoutManager;
    /**
     * Static, so the last title set is shared by every instance of this activity rather than held
     * per screen.
     */
    public static String currentTitle;
    public String studyAbroadId;
    public String fileType;
    /**
     * Replaced by the response's sublist in onAttachmentList, so it can become null when the
     * response carries none for this type.
     */
    public List<AttachmentBean> attachments = new ArrayList<>();
    /**
     * Zero-based index of the page in view; the counter shows it plus one, so index 2 of 5 reads
     * "3/5".
     */
    public int currentPosition = 0;

    @Override
    public void initData() {
        // The request filters by studyAbroadId only; fileType is applied when the response
        // arrives.
        studyAbroadId = getIntent().getStringExtra("studyAbroadId");
        fileType = getIntent().getStringExtra("fileType");
        String title = getIntent().getStringExtra("title");
        currentTitle = title;
        this.title.setText(title);
        // The adapter must exist before the list is reported, since onAttachmentList hands the
        // data straight to it.
        setupRecyclerView();
        AuditRequest request = new AuditRequest();
        request.setStudyAbroadId(studyAbroadId);
        presenter.loadAttachments(request);
    }

    @OnClick({R.id.tv_delete})
    public void onClickDelete() {
        // Nothing is shown to delete before the list has loaded, or when it came without one.
        if (attachments == null || currentPosition >= attachments.size()) {
            return;
        }
        DeleteRequest request = new DeleteRequest();
        // Sends the id of the attachment in view; the local list changes only after the presenter
        // reports success.
        request.setEnclosureId(attachments.get(currentPosition).getEnclosureId());
        presenter.deleteAttachment(request);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_review);
    }

    @Override
    public void onError(BaseResp response) {
        // Views and the list are changed on the UI thread, whichever thread delivered the
        // response.
        runOnUiThread(() -> {
            hideLoading();
            String resultCode = response.resultCode;
            // A success code here means the deletion went through; any other code shows the
            // response's error description instead.
            if (ResponseCode.SUCCESS.getCode().equals(resultCode)) {
                ToastUtils.show(EnclosurePreviewActivity.this, "删除成功");
                attachments.remove(currentPosition);
                adapter.notifyItemRemoved(currentPosition);
                // Rebinds the items from the removed position onward, so those after it pick up
                // their new positions.
                adapter.notifyItemRangeChanged(currentPosition, attachments.size());
                if (attachments.size() != 0) {
                    // The next page slid into currentPosition, or the previous one is shown when the
                    // last page went; the counter is one-based.
                    if (currentPosition == 0) {
                        tvCurrent.setText("1/" + attachments.size());
                    } else {
                        tvCurrent.setText(Math.min(currentPosition + 1, attachments.size()) + "/" + attachments.size());
                    }
                } else {
                    // With nothing left to preview, the activity returns result code 1000 to its
                    // caller and closes.
                    setResult(1000);
                    finish();
                }
                // When the last page was deleted, currentPosition now equals the size and points
                // past the end, so stepping back keeps it on the page shown. For example, deleting
                // index 2 of 3 leaves size 2 and index 1. If the list became empty it drops to -1,
                // but by then the activity is already finishing.
                if (currentPosition == attachments.size()) {
                    currentPosition = currentPosition - 1;
                }
            } else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });

    }

    private void setupRecyclerView() {
        // The horizontal layout and the PagerSnapHelper below make each attachment a full page
        // that snaps into place.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        adapter = new PreviewImageAdapter(this);
        adapter.bindToRecyclerView(recyclerView);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // A tap on any image toggles both bars, whichever item was tapped.
        adapter.setClickListener((adapter, view, position) -> {
            if (barVisible) {
                hideToolbars();
            } else {
                showToolbars();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reads the page only once scrolling has settled, when the snap helper has left
                // one page in view, so the last visible position is the current one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition = layoutManager.findLastVisibleItemPosition();
                    tvCurrent.setText((currentPosition + 1) + "/" + attachments.size());
                }
            }
        });

    }

    private void hideToolbars() {
        barVisible = false;
        // Slides the app bar up by its own height over 300 ms; it is set to GONE only once that
        // slide ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(appBarLayout, "translationY", 0, -appBarLayout.getHeight()).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (appBarLayout != null) {
                    appBarLayout.setVisibility(View.GONE);
                    // After the bar is GONE, the status bar is hidden too, posted with a 5 ms
                    // delay.
                    appBarLayout.postDelayed(new Runnable() {
                        @RequiresApi(api = 16)
                        @Override
                        public void run() {
                            applyFullscreen(EnclosurePreviewActivity.this, false);
                        }
                    }, 5);
                }
            }
        });
        animator.start();
        // The bottom bar slides down by its own height at the same time; it is moved off-screen
        // rather than hidden.
        ObjectAnimator.ofFloat(rlBottomBar, "translationY", 0, (float) rlBottomBar.getHeight()).setDuration(300)
                .start();
    }

    @RequiresApi(api = 16)
    public static void applyFullscreen(EnclosurePreviewActivity activity, boolean fullscreen) {
        activity.setFullscreen(fullscreen);
    }

    @RequiresApi(api = 16)
    private void showToolbars() {
        barVisible = true;
        // The status bar comes back first, and the bars slide back in 100 ms later.
        applyFullscreen(EnclosurePreviewActivity.this, true);
        appBarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (appBarLayout != null) {
                    ObjectAnimator animator = ObjectAnimator
                            .ofFloat(appBarLayout, "translationY", appBarLayout.getTranslationY(), 0)
                            .setDuration(300);

                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if (appBarLayout != null) {
                                appBarLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    animator.start();
                    ObjectAnimator
                            .ofFloat(rlBottomBar, "translationY", rlBottomBar.getTranslationY(), 0).setDuration(300)
                            .start();
                }

            }
        }, 100);
    }

    // true keeps the status bar visible over a full-screen layout; false hides it as well
    @RequiresApi(api = 16)
    private void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onEnclosurePreview(EnclosurePreviewResponse response) {

    }

    @Override
    public void onAttachmentList(AttachmentListResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            // Picks the sublist for fileType; if fileType matches none of these types, attachments
            // keeps its previous value.
            if (EnclosureEnum.PAYMENT_INSTRUCTIONS.getType().equals(fileType)) {
                attachments = response.getPaymentInstructions();
            } else if (EnclosureEnum.OFFER.getType().equals(fileType)) {
                attachments = response.getOffers();
            } else if (EnclosureEnum.IDENTITY_CARD.getType().equals(fileType)) {
                attachments = response.getIdentityCards();
            } else if (EnclosureEnum.HOUSEHOLD_REGISTER.getType().equals(fileType)) {
                attachments = response.getHouseholdRegisters();
            } else if (EnclosureEnum.PASSPORT.getType().equals(fileType)) {
                attachments = response.getPassports();
            } else if (EnclosureEnum.I20.getType().equals(fileType)) {
                attachments = response.getI20s();
            } else if (EnclosureEnum.OTHERS.getType().equals(fileType)) {
                attachments = response.getOthers();
            }
            adapter.setNewData(attachments);
            // The counter and scroll position reset only when there is something to show; an empty
            // or null list leaves the counter as it was.
            if (attachments != null && attachments.size() > 0) {
                tvCurrent.setText("1/" + attachments.size());
                recyclerView.scrollToPosition(0);
            }
        });

    }
}
