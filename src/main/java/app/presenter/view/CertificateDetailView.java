/*
 * Single callback delivering a certificate detail response to the screen.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.CertificateDetailRespone;

public interface CertificateDetailView extends BaseView {
    void onCertificateDetail(CertificateDetailRespone certificateDetailRespone);
}
