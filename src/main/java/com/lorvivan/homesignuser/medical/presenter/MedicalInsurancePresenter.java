/*
 * Routes four medical-insurance queries from the view to QX_Request and maps each reply onto the
 * view's success and failure callbacks. Account, enrolment and payment replies come parsed by Gson
 * into entities and are handled by observers created once with the presenter. The health card
 * status reply arrives as raw JSON, and its observer parses it itself. No loading dialog is shown
 * for any of these queries.
 */
package com.lorvivan.homesignuser.medical.presenter;

import com.google.gson.Gson;
import com.lorvivan.homesignuser.medical.contract.IMedicalInsuranceContract;
import com.lorvivan.homesignuser.medical.entity.ErrorRsp;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceAccount;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceInfo;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurancePay;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceRsp;
import com.lorvivan.homesignuser.medical.network.QX_Request;

import rx.Observer;

public class MedicalInsurancePresenter implements IMedicalInsuranceContract.Presenter {

	private QX_Request request = null;
	private IMedicalInsuranceContract.View mView;

	public MedicalInsurancePresenter(IMedicalInsuranceContract.View mView) {
		this.mView = mView;
		request = QX_Request.getIntance();
	}

	/**
	 * The three observers are fields, so every call of a query reuses the same observer. onError
	 * in each observer reports a network failure to the view.
	 */
	Observer<MedicalInsuranceAccount> observer = new Observer<MedicalInsuranceAccount>() {
		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			mView.getMedicalInsuranceAccountInfoFailure("网络不给力，请检查网络设置");
		}

		@Override
		public void onNext(MedicalInsuranceAccount medicalInsuranceAccount) {
			if(medicalInsuranceAccount != null) {
				// Here success is a boolean flag, unlike the string comparison in
				// InHospitalPayPresenter.
				if (medicalInsuranceAccount.isSuccess()) {
					// With a null data message the account goes to the view. The text "查不到数据"
					// becomes a failure, and any other data message produces no callback.
					if (medicalInsuranceAccount.getData().getMsg() == null)
						mView.getMedicalInsuranceAccountInfoSuccess(medicalInsuranceAccount.getData());
					else if ("查不到数据".equals(medicalInsuranceAccount.getData().getMsg()))
						mView.getMedicalInsuranceAccountInfoFailure("查不到数据");
				} else
					mView.getMedicalInsuranceAccountInfoFailure(medicalInsuranceAccount.getMsg());
			}
		}
	};

	Observer<MedicalInsuranceInfo> observer2 = new Observer<MedicalInsuranceInfo>() {
		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			mView.getParticipateInInsuranceInfoFailure("网络不给力，请检查网络设置");
		}

		@Override
		public void onNext(MedicalInsuranceInfo medicalInsuranceInfo) {
			if(medicalInsuranceInfo != null) {
				if (medicalInsuranceInfo.isSuccess()) {
					// With a null data message the enrolment info is shown. Only two specific
					// messages become failures, and any other data message is silently dropped.
					if (medicalInsuranceInfo.getData().getMsg() == null)
						mView.getParticipateInInsuranceInfoSuccess(medicalInsuranceInfo.getData());
					else if ("找不到个人参保信息".equals(medicalInsuranceInfo.getData().getMsg()))
						mView.getParticipateInInsuranceInfoFailure("找不到个人参保信息");
					else if ("查不到个人参保信息查询".equals(medicalInsuranceInfo.getData().getMsg()))
						mView.getParticipateInInsuranceInfoFailure("查不到个人参保信息查询");

				} else
					mView.getParticipateInInsuranceInfoFailure(medicalInsuranceInfo.getMsg());
			}
		}
	};

	Observer<MedicalInsurancePay> observer3 = new Observer<MedicalInsurancePay>() {
		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			mView.getMedicaInsurancePaymentRecordsFailure("网络不给力，请检查网络设置");
		}

		@Override
		public void onNext(MedicalInsurancePay medicalInsurancePay) {
			if(medicalInsurancePay != null) {
				// The inner data message is not checked here, so any successful reply goes
				// straight to the view.
				if (medicalInsurancePay.isSuccess())
					mView.getMedicaInsurancePaymentRecordsSuccess(medicalInsurancePay.getData());
				else
					mView.getMedicaInsurancePaymentRecordsFailure(medicalInsurancePay.getMsg());
			}
		}
	};

	@Override
	public void getMedicalInsuranceAccountInfo(String idCard, int queryType) {
		// Each call subscribes the shared observer field instead of creating a new one.
		request.ybzhQuery(idCard, queryType, observer);
	}

	@Override
	public void getParticipateInInsuranceInfo(String idCard, int queryType) {
		request.grcbQuery(idCard, queryType, observer2);
	}

	@Override
	public void getMedicaInsurancePaymentRecords(String idCard,
												 String yearMonth,
												 int queryType) {
		request.jfhbQuery(idCard, yearMonth, queryType, observer3);
	}

	@Override
	public void heathCardStatus(String idCard) {
		request.heathCardStatus(idCard, new Observer<String>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				mView.getHeathCardStatusFailure("网络不给力，请检查网络设置");
			}

			@Override
			public void onNext(String json) {
				// 先按成功结构解析，失败时改按错误结构解析
				try	{
					MedicalInsuranceRsp medicalInsuranceRsp = new Gson().fromJson(json, MedicalInsuranceRsp.class);
					// An empty list or a missing data object throws here too, which sends the
					// reply to the error-structure branch. Only the first list element reaches the
					// view.
					mView.getHeathCardStatusSuccess(medicalInsuranceRsp.getData().getList().get(0));
				}
				catch(Exception e)	{
					ErrorRsp errorRsp = new Gson().fromJson(json, ErrorRsp.class);
					// The failure text shown is the error structure's data message, not the fixed
					// network-failure text.
					mView.getHeathCardStatusFailure(errorRsp.getData().getMsg());
				}
			}
		});
	}
}
