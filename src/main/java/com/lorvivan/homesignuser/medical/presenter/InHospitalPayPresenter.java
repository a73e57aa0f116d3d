/*
 * Connects the in-hospital payment screen to QX_Request. Each request shows a loading dialog,
 * starts a query, and lets its observer hide the dialog and pass the outcome to a success or
 * failure callback on the view. A network error gives a fixed message. A reply gets checked for
 * its "true" success flag and, for payment records, for an inner message.
 */
package com.lorvivan.homesignuser.medical.presenter;

import com.lorvivan.homesignuser.medical.contract.IInHospitalPayContract;
import com.lorvivan.homesignuser.medical.entity.InHospitalPayDetail;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;
import com.lorvivan.homesignuser.medical.network.QX_Request;

import rx.Observer;

public class InHospitalPayPresenter implements IInHospitalPayContract.Presenter {
	private IInHospitalPayContract.View mView;
	private QX_Request request = null;

	public InHospitalPayPresenter(IInHospitalPayContract.View mView) {
		this.mView = mView;
		request = QX_Request.getIntance();
	}

	@Override
	public void getInHospitalPayRecords(String serialNo, int queryType) {
		mView.showLoadingDialog();
		request.zysfQuery(serialNo, queryType, new Observer<PharmacyPay>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// The dialog is hidden on errors as well, because onCompleted does nothing and
				// onNext never runs after an error.
				mView.hideLoadingDialog();
				mView.getPayRecordsFailure("网络不给力，请检查网络设置");
			}

			@Override
			public void onNext(PharmacyPay pharmacyPay) {
				mView.hideLoadingDialog();
				if(pharmacyPay != null) {
					// Success is a string compared with "true", so a null flag counts as failure.
					// With success and a null data message, the records go to the view. If the
					// data message equals "查无住院收费记录", it is reported as a failure. Any other data
					// message produces no callback.
					if ("true".equals(pharmacyPay.getSuccess())) {
						if (pharmacyPay.getData().getMsg() == null)
							mView.getPayRecordsSuccess(pharmacyPay.getData());
						else {
							if ("查无住院收费记录".equals(pharmacyPay.getData().getMsg()))
								mView.getPayRecordsFailure(pharmacyPay.getData().getMsg());
						}
					}
					else
						mView.getPayRecordsFailure(pharmacyPay.getMsg());
				}
			}
		});
	}

	@Override
	public void getInHospitalPayDetail(String billNo,
									   int rows,
									   int cpage,
									   int queryType) {
		mView.showLoadingDialog();
		request.zysfmxQuery(billNo, rows, cpage, queryType, new Observer<InHospitalPayDetail>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				mView.hideLoadingDialog();
				// Network errors for details are reported through getInHospitalPayDetailFail.
				mView.getInHospitalPayDetailFail("网络不给力，请检查网络设置");
			}

			@Override
			public void onNext(InHospitalPayDetail inHospitalPayDetail) {
				mView.hideLoadingDialog();
				// A null reply triggers no view callback, though the dialog has already been
				// hidden.
				if(inHospitalPayDetail != null) {
					if ("true".equals(inHospitalPayDetail.getSuccess()))
						mView.getInHospitalPayDetailSucc(inHospitalPayDetail.getData());
					else
						mView.getInHospitalPayDetailFail(inHospitalPayDetail.getMsg());
				}
			}
		});
	}
}
