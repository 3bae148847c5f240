/*
 * Hands out one lazily created implementation for each SDK role: charger, activity stub, exiter,
 * user manager and extend. Each getter creates its object on the first call and returns that same
 * object afterwards, so state such as the charger's current PayInfo lives in one instance per
 * factory.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	private SdkChargerImpl chargerImpl;
	/**
	 * Each of these fields stays null until its getter first runs.
	 */
	private SdkActivityStub activityStubImpl;
	private SdkExiterImpl exiterImpl;
	private SdkUserManagerImpl userManagerImpl;
	private SdkExtendImpl extend;

	@Override
	public ICharger charger() {
		if (chargerImpl == null) {
			chargerImpl = new SdkChargerImpl();
		}
		return chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if (activityStubImpl == null) {
			activityStubImpl = new SdkActivityStub();
		}
		 
		return activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if (exiterImpl == null) {
			exiterImpl = new SdkExiterImpl();
		}
		return exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if (userManagerImpl == null) {
			userManagerImpl = new SdkUserManagerImpl();
		}
		return userManagerImpl;
	}

	@Override
	public IExtend extend() {
		if (extend == null) {
			extend = new SdkExtendImpl();
		}
		return extend;
	}
}
